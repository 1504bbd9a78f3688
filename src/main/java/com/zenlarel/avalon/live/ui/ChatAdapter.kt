/*
 * Shows live-room chat as one styled text line per CustomMessage: a coloured user name, the
 * message, and an optional trailing label on follow and clap lines. Constructing the adapter
 * attaches it to the given RecyclerView. addMessage appends a message and scrolls to it, and bind
 * turns each message into text through buildMessageSpannable. The shared followed flag decides
 * which follow messages are kept, what label and background they get, and whether the label is
 * clickable.
 */
package com.zenlarel.avalon.live.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.currentUserProfile
import app.ui.span.RoundBackgroundSpan
import com.zenlarel.avalon.live.databinding.ItemLiveChatTextBinding
import com.zenlarel.avalon.live.model.CustomMessage

class ChatAdapter(
    private val recyclerView: RecyclerView
) :
    RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    private val dataSet: ArrayList<CustomMessage> = arrayListOf()
    /**
     * Read both when a line is built and when its label is tapped; rows already drawn keep their
     * old label until setFollowed rebinds them.
     */
    private var followed = false
    private var followClickListener: View.OnClickListener? = null
    private var clapCallback: (() -> Unit)? = null //点赞回调
    private var shared = false

    init {
        recyclerView.adapter = this
    }

    fun addMessage(data: CustomMessage) {
        //如果用户已经关注，移除相关消息
        if (data.isFollowedCmd() && followed) {
            return
        }
        //数据太多的时候，移除一条旧消息
        if (dataSet.size > 1000) {
            // Removes index 1 and leaves the first entry in place; with the check at more than
            // 1000, the list holds at most 1001 entries after the add below.
            dataSet.removeAt(1)
            notifyItemRemoved(1)
        }
        dataSet.add(data)
        // Messages with cmd "8" or "13" rebind every row instead of inserting just one.
        if (data.cmd == "8" || data.cmd == "13") {
            notifyDataSetChanged()
        } else {
            notifyItemInserted(dataSet.size - 1)
        }
        recyclerView.smoothScrollToPosition(dataSet.size - 1)
    }

    inner class ViewHolder(private val binding: ItemLiveChatTextBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CustomMessage) {
            // LinkMovementMethod lets taps reach MessageClickSpan, and a highlight colour of 0
            // makes the pressed-span highlight transparent.
            binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
            binding.tvMessage.highlightColor = 0
            binding.tvMessage.text = buildMessageSpannable(data) {
                // The lambda reads followed at tap time, so tapping a follow label after following
                // no longer calls the listener.
                if (data.isFollowedCmd() && !followed) {
                    followClickListener?.onClick(binding.tvMessage)
                }
                if (data.isSendClapCmd()) { //点赞点击
                    clapCallback?.invoke()
                }
            }
        }
    }

    /**
     * Builds "name message label" with single spaces and places spans by offset. Example: "Ann",
     * "hi", "我也关注" give an 11-character string, so the name span covers 0 to 3 and the label spans
     * cover 7 to 11, counted back from the end. With an empty label, both label offsets equal the
     * string length and those spans cover nothing.
     */
    fun buildMessageSpannable(
        data: CustomMessage,
        callback: (() -> Unit)
    ): Spannable {
        return SpannableStringBuilder().apply {
            val userName = data.userName ?: ""
            val message = data.msg ?: ""
            val followedMessage = when {
                //发送点赞消息，如果不是自己的点赞信息，才显示点赞样式
                data.isSendClapCmd() ->
                    if(data.userID != this@ChatAdapter.currentUserProfile()?.id) "我也送" else ""
                data.isFollowedCmd() ->
                    if (followed) {
                        "已关注"
                    } else {
                        "我也关注"
                    }
                else -> ""
            }
            val str = "$userName $message $followedMessage"
            //颜色
            val nameStart = str.indexOf(userName)
            val nameEnd = nameStart + userName.length
            val messageStart = str.length - followedMessage.length
            val messageEnd = messageStart + followedMessage.length
            val nameSpan =
                ForegroundColorSpan(Color.parseColor("#FFD629")) //用户名颜色
            val messageSpan =
                ForegroundColorSpan(Color.parseColor("#99ffffff"))//留言内容颜色
            val followSpan = RoundBackgroundSpan(
                when {
                    // Clap lines take this colour whatever followed is; other lines switch on
                    // followed.
                    data.isSendClapCmd() -> Color.parseColor("#987136") //点赞
                    followed -> {
                        Color.parseColor("#828489") //已关注
                    }
                    else -> {
                        Color.parseColor("#CC3843") //关注的颜色
                    }
                }
                , 15
            )
            //点击
            val clickSpan = MessageClickSpan(callback)
            append(str)
            setSpan(
                nameSpan,
                nameStart,
                nameEnd,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            if (data.isFollowedCmd() || data.isSendClapCmd()) { //关注和点赞的背景样式
                setSpan(
                    followSpan,
                    messageStart,
                    messageEnd,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            if (data.isEnterRoomCmd()) {
                // Starts one past nameEnd to skip the separating space, and runs to the end, so
                // any label is included.
                setSpan(
                    messageSpan,
                    nameEnd + 1,
                    str.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )//进房间单独对内容处理
            }
            // While not followed, every line gets the click span, even a zero-length one when
            // there is no label; once followed, only clap lines stay clickable.
            if (!followed || data.isSendClapCmd()) {
                setSpan(
                    clickSpan,
                    messageStart,
                    messageEnd,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    /**
     * Keeps the link colour, drops the underline, and forwards taps to the lambda built in bind.
     */
    class MessageClickSpan(private val callback: (() -> Unit)) : ClickableSpan() {
        override fun onClick(widget: View) {
            callback.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLiveChatTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    override fun getItemCount() = dataSet.size

    fun setFollowed(value: Boolean) {
        followed = value
        // Rebinds every row so each line rebuilds its label, background and click span for the new
        // state.
        notifyDataSetChanged()
    }

    fun setFollowClickListener(listener: View.OnClickListener) {
        followClickListener = listener
    }

    //点赞事件
    fun setClapCallback(listener: () -> (Unit)){
        clapCallback = listener
    }

    /**
     * Returns true only when the share state actually changes.
     */
    fun setShareState(value: Boolean): Boolean {
        if (shared == value) return false
        shared = value
        return true
    }
}
