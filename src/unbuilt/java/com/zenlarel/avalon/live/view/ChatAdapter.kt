/*
 * Holds live chat messages in a RecyclerView and renders each one as a single styled line of text.
 * Creating the adapter attaches it to the given list. addMessage appends to dataSet, trims it once
 * it holds more than 1000 entries and scrolls to the newest row. Each bind builds a Spannable with
 * the user name in yellow, then the text, and for follow-type messages a trailing label whose
 * wording, color and clickability depend on the shared followed flag. setFollowed changes that
 * flag and rebinds every row, and taps on the label reach the listener given to
 * setMessageClickListener.
 */
package com.zenlarel.avalon.live.view

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.live.databinding.ItemLiveChatTextBinding
import com.zenlarel.avalon.live.model.CustomMessage
import common.app.core.span.ColorTextSpan

/**
 * 聊天消息的adapter
 */
class ChatAdapter(
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so any outside edit needs a
     * matching notify call.
     */
    val dataSet = ArrayList<CustomMessage>()

    /**
     * Decides how the label on follow-type messages reads; it is read on every bind and again at
     * tap time.
     */
    private var followed: Boolean = false

    private var clickListener : View.OnClickListener? = null

    init {
        // Because the adapter attaches itself here, creating it is enough to show it, with no
        // separate setAdapter call.
        recyclerView.adapter = this
    }

    fun addMessage(message: CustomMessage) {
        // Once more than 1000 messages are held, the entry at index 1 is dropped, so the item at
        // index 0 is kept and the list stays near that size.
        if (dataSet.size > 1000) {
            dataSet.removeAt(1)
            notifyItemRemoved(1)

        }
        dataSet.add(message)
        // When cmd equals the string "8" the whole list is redrawn; otherwise only the new last
        // row is inserted.
        if (message.cmd == 8.toString()) {
            notifyDataSetChanged()
        } else {
            notifyItemInserted(dataSet.size - 1)
        }

        // Scrolling after every add keeps the view on the newest message.
        recyclerView.smoothScrollToPosition(dataSet.size - 1)
    }

    fun setMessageClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    fun setFollowed(followed: Boolean) {
        this.followed = followed
        // Any row may show a follow label, so all rows are rebound to pick up the new wording and
        // color.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemLiveChatTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    override fun getItemCount() = dataSet.size

    /**
     * The label is always the last message.length characters. For example, userName "Ann", msg
     * "hi" and not followed give "Ann hi 我也关注", 11 characters long, so the name span covers 0 to 3
     * and the label covers 7 to 11.
     */
    fun buildMessageSpannable(data : CustomMessage, callback: ()-> Unit): Spannable {
         val spannableStringBuilder = SpannableStringBuilder()
        val userName = data.userName ?: ""
        val msg = data.msg ?: ""
        var message = ""
        if (data.isFollowedCmd) {
            if (followed) {
                message = "已关注" // 已关注状态
            } else {
                message = "我也关注"
            }
        }

        val content = "$userName $msg $message"
        // indexOf returns 0 because the name starts the string; an empty name gives an empty span
        // at 0.
        val userNameStart = content.indexOf(userName)
        val userNameEnd = userNameStart + userName.length
        val messageStart = content.length - message.length
        val messageEnd = messageStart + message.length
        val usernameColor = Color.parseColor("#FFD629")
        val messageColor = Color.parseColor(
            if (followed) "#828489" else "#CC3843"
        )
        val usernameColorSpan = ForegroundColorSpan(usernameColor)
        val messageColorSpan = ColorTextSpan(messageColor, 15)
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                callback()
            }

            // Uses the paint's link color and drops the default underline that a ClickableSpan
            // would draw.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }


        spannableStringBuilder.append(content)
        spannableStringBuilder.setSpan(
            usernameColorSpan,
            userNameStart,
            userNameEnd,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        if (data.isFollowedCmd) {
            spannableStringBuilder.setSpan(
                messageColorSpan,
                messageStart,
                messageEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        // The label is tappable only while not followed; a tap runs the callback passed in by
        // bind.
        if (!followed) {
            spannableStringBuilder.setSpan(
                clickSpan,
                messageStart,
                messageEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        return spannableStringBuilder

    }

    inner class ViewHolder(
        val binding: ItemLiveChatTextBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CustomMessage) {
            // The ClickableSpan only receives taps with LinkMovementMethod set, and the
            // transparent highlight hides the press tint.
            binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
            binding.tvMessage.highlightColor = Color.TRANSPARENT

            val span = buildMessageSpannable(data, callback = {
                if (!followed) {
                    clickListener?.onClick(binding.tvMessage)
                }
            })
            binding.tvMessage.text = span
        }
    }

}
