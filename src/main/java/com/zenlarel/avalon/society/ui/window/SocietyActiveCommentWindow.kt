/*
 * Popup window that lists comments for one work, with a title showing the comment count from its
 * arguments and an input box for posting. onViewCreated reads workId and commentCount from the
 * arguments, sets up the views, creates the view model, then triggers the first load. Later pages
 * come from the page view's load-more callback, which calls loadComments(true). The input field
 * requires login, warns at 150 characters, and hands non-empty text to submitComment. When the
 * keyboard hides, a delayed task restores the default hint and clears focus.
 */
package com.zenlarel.avalon.society.ui.window

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.list.item.ListItem
import app.ui.binding.PermissionHelper
import app.ui.binding.addActionSendCallback
import app.ui.binding.addLoginInterceptor
import app.ui.binding.showToast
import app.util.MainHandler
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.model.CommentData
import com.zenlarel.avalon.society.R
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import tech.obnevik.common.databinding.PopupCommentsBinding

class SocietyActiveCommentWindow: BasePopupWindow<PopupCommentsBinding>() {

    private  var workId:String?=null
    private var commentCount:Int=0

    private var commentAdapter: ListItem<CommentData, *>? = null
    // 当前正在回复的评论目标，用于区分是回复一级评论还是回复其他回复
    private var replyTarget: CommentData? = null


    private lateinit var  viewModel:SocietyViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are optional; a missing count falls back to 0, so the title then reads
        // with a count of zero.
        workId=arguments?.getString("workId")
        commentCount=arguments?.getInt("commentCount")?:0
        arguments?.getString("commentId")
        initViews()

        viewModel= ViewModelProvider(this)[SocietyViewModel::class.java]

        loadComments()
    }


    @SuppressLint("SetTextI18n")
    private fun initViews() {

        // The 300 ms delay runs only on the hide event, so the hint and focus reset after the
        // keyboard has closed rather than during the transition.
        PermissionHelper.observeFragmentKeyboardVisibility(
            this
        ) { isVisible ->
                if(!isVisible) {
                    // 延迟清除
                    MainHandler.postDelayed({
                        commentAdapter = null
                        mViewBinding?.etComment?.hint = "说点什么..."
                        mViewBinding?.etComment?.clearFocus()
                    }, 300L)
                }}

        mViewBinding?.apply {
            setTitle("全部评论（$commentCount）")
            pageView.setEmptyText(
                R.mipmap.ic_empty_view_gray,
                "还没有评论哦~\n成为第一个评论人吧"
            )
            pageView.addRefreshListener(null)
            pageView.enableLoadMore {
                loadComments(true)
            }

            etComment.addLoginInterceptor()
            // 添加输入长度监听器
            etComment.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: android.text.Editable?) {
                    // This is an equality check, so the toast shows when the length reaches
                    // exactly 150, for example on typing the 150th character, not on every
                    // keystroke after it.
                    if (s.toString().length == 150) {
                        this@apply.showToast("最多输入150个字")
                    }
                }
            })
            etComment.addActionSendCallback(5) {
                var commentText = it.text.toString()
                // Only an empty string is rejected with a toast; any other text, including
                // whitespace alone, goes to submitComment.
                if (commentText.isEmpty()) this@apply.showToast("请输入评论内容")  else submitComment(commentText)
            }
        }
    }

    private fun submitComment(text: String) {
        // With no reply target set, both ids are null.
        val parentId = replyTarget?.parentId
        val replyToId = replyTarget?.replyToId
        workId?.let {

        }
    }



    private fun loadComments(loadMore: Boolean = false) {
        workId?.let {

        }

    }

    override fun isDarkModel(): Boolean {
        return false
    }
    companion object{

    }
}
