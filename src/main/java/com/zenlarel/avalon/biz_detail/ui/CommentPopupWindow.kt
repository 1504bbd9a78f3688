/*
 * Shows a popup listing the comments on one work, where the user can post a top-level comment,
 * reply to a comment or reply, and load more replies under a comment. The factory stores the work
 * id, the starting count and an optional comment id in the arguments, and onViewCreated reads
 * them, observes four LiveData streams on WorkViewModel, then requests the first page. When a
 * comment id is given, the first list result drops that comment and fetches it on its own, then
 * pins it at the top. startReply sets the reply target, which createComment and handleSentComment
 * read. The target is cleared after a send or when the keyboard closes.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.PermissionHelper
import app.ui.binding.addActionSendCallback
import app.ui.binding.hideKeyboard
import app.ui.binding.addLoginInterceptor
import app.ui.binding.showKeyboard
import app.ui.binding.showToast
import app.analytics.tracker.TrackerProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.biz_detail.R
import com.zenlarel.avalon.biz_detail.viewmodel.WorkViewModel
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.model.CommentData
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.service_providers.model.TrackData
import app.list.item.ListItem
import app.util.MainHandler
import tech.obnevik.common.databinding.IncludeItemCommentBinding
import tech.obnevik.common.databinding.LayoutItemCommentBinding
import tech.obnevik.common.databinding.PopupCommentsBinding
import tech.obnevik.ui.recyclerview.item.RViewHolder

class CommentPopupWindow : BasePopupWindow<PopupCommentsBinding>() {
    private lateinit var mViewModel: WorkViewModel
    private var workId: String? = null
    /**
     * Starts from the argument and goes up by one on each successful send. The title is rebuilt
     * from it.
     */
    private var commentCount = 0
    /**
     * The list row to refresh after a reply is sent. It is null while writing a top-level comment.
     */
    private var replyTarget: ListItem<CommentData, *>? = null
    /**
     * The comment being answered. createComment takes its parentId and replyToId from it.
     */
    private var replyToComment: CommentData? = null
    /**
     * Only one row is remembered. Each sub-comment response is appended to whichever row was last
     * tapped.
     */
    private var moreRepliesTarget: ListItem<CommentData, *>? = null

    override fun isDarkModel(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        workId = arguments?.getString("workId")
        commentCount = arguments?.getInt("commentCount") ?: 0
        // A var so the observer below can null it after its first use. Later list results then
        // filter nothing and fetch nothing.
        var comment = arguments?.getString("commentId")
        setupViews()
        mViewModel = ViewModelProvider(this)[WorkViewModel::class.java]
        mViewModel.mCommentListLiveData.observe(viewLifecycleOwner) { data ->
            showComments(data, comment)
            if (workId != null && comment != null) {
                // The !! is needed because comment is a captured var changed inside this lambda,
                // so it cannot be smart-cast.
                mViewModel.getCommentDetail(workId!!, comment!!)
                comment = null
            }
        }
        mViewModel.mCreateCommentLiveData.observe(viewLifecycleOwner) { data ->
            data?.let {
                handleSentComment(it)
            }
        }
        mViewModel.mCommentSubDetailsLiveData.observe(viewLifecycleOwner) { data ->
            data?.let { appendMoreReplies(it) }
        }
        mViewModel.mCommentDetailLiveData.observe(viewLifecycleOwner) { data ->
            data?.apply {
                // The fetched target comment gets isTop = true before it is put at the head of the
                // list. A null result adds nothing.
                isTop = true
            }
            prependComment(data)
        }

        // Called after all observers are registered, so the first result is not missed.
        loadComments()
    }

    private fun startReply(dataItem: ListItem<CommentData, *>, comment: CommentData) {
        val binding = mViewBinding ?: return
        replyTarget = dataItem
        replyToComment = comment
        // The hint names the author's subName, for example "回复：" followed by that name.
        binding.etComment.hint = "回复：" + comment.author.subName
        binding.etComment.showKeyboard()
    }

    /**
     * The target is stored even when mData is null, though no request is made then.
     */
    private fun loadSubComments(dataItem: ListItem<CommentData, *>) {
        moreRepliesTarget = dataItem
        dataItem.mData?.let {
            mViewModel.getSubCommentDetail(it.nextQuery)
        }
    }

    /**
     * false asks for the first page. A null workId makes every load a no-op.
     */
    private fun loadComments(needNextPage: Boolean = false) {
        workId?.let {
            mViewModel.getCommentsOfWorkId(it, needNextPage)
        }
    }

    /**
     * A reply goes into the stored row's subcomments at index 0. Anything else becomes a new top
     * row, and the list scrolls to it.
     */
    private fun handleSentComment(comment: CommentData) {
        TrackerProvider.getTracker()?.track("commentSend", TrackData(suid = workId, clid = comment.id))
        replyTarget?.let {
            showToast("回复成功")
            // If subcomments is null nothing is inserted, but the row is still refreshed.
            it.mData?.subcomments?.add(0, comment)
            it.refreshItem()
            replyTarget = null
            replyToComment = null
        } ?: kotlin.run {
            showToast("评论成功")
            mViewBinding?.pageView?.addTopData(ParentCommentItem(comment))
            mViewBinding?.pageView?.recyclerView?.smoothScrollToPosition(0)
        }

        // Prefix increment, so the title shows the new total. For example, 12 becomes "全部评论（13）".
        setTitle("全部评论（${++commentCount}）")

        mViewBinding?.etComment?.run {
            // Clearing the text and hiding the keyboard also fires the keyboard listener, which
            // resets the hint.
            text = null
            hideKeyboard()
        }
    }

    /**
     * Appends the response to the remembered row's data, then rebinds that row so its reply views
     * are rebuilt.
     */
    private fun appendMoreReplies(comments: ListDataResp<CommentData>) {
        moreRepliesTarget?.mData?.addMoreSubComment(comments)
        moreRepliesTarget?.refreshItem()
    }

    /**
     * Used for the comment fetched by getCommentDetail. It is added as a CommentItem, not a
     * ParentCommentItem.
     */
    private fun prependComment(comment: CommentData?) {
        if (comment != null) {
            mViewBinding?.pageView?.addTopData(CommentItem(comment))
            mViewBinding?.pageView?.recyclerView?.smoothScrollToPosition(0)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        // Each time the keyboard hides, the reply state is cleared after 300 ms, even if typed
        // text remains in the field.
        PermissionHelper.observeFragmentKeyboardVisibility(this) {
            if (!it) {
                // Once the keyboard is hidden, go back to writing a top-level comment
                MainHandler.postDelayed({
                    replyTarget = null
                    replyToComment = null
                    mViewBinding?.etComment?.run {
                        hint = "说点什么..."
                        clearFocus()
                    }
                }, 300)
            }
        }

        // Labelled so code inside the TextWatcher object, where this means the watcher, can still
        // call showToast on the binding.
        mViewBinding?.run binding@{
            setTitle("全部评论（$commentCount）")

            pageView.setEmptyText(R.mipmap.ic_empty_view_gray, "还没有评论哦~\n成为第一个评论人吧")
            pageView.addRefreshListener(null)
            pageView.enableLoadMore {
                loadComments(true)
            }

            etComment.run {
                addLoginInterceptor()

                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // The toast fires only when the length is exactly 150. This listener does
                        // not block longer input.
                        if (s.toString().length == 150) {
                            this@binding.showToast("最多输入150个字")
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                })
                addActionSendCallback(5) { editText ->
                    val content = editText.text.toString()
                    // Only an empty string is rejected. Whitespace-only text is sent.
                    if (content.isEmpty()) {
                        this@binding.showToast("请输入评论内容")
                    } else {
                        createComment(content)
                    }
                }
            }
        }
    }

    /**
     * Both ids are null when no reply target is set, which makes a top-level comment.
     */
    private fun createComment(text: String) {
        val parentId = replyToComment?.parentId
        val replyToId = replyToComment?.replyToId
        workId?.let {
            mViewModel.createComment(
                it,
                text,
                parentId,
                replyToId
                )
        }
    }

    /**
     * The highlighted comment is removed here because it is fetched and prepended separately,
     * which keeps it from showing twice. Null data passes an empty list to finishRefresh.
     */
    private fun showComments(data: ListDataResp<CommentData>?, commentID: String?) {
        val listItems = mutableListOf<ListItem<CommentData, RViewHolder>>()
        data?.data?.filter { it.id != commentID }?.run {
            forEach { listItems.add(ParentCommentItem(it)) }
        }
        mViewBinding?.pageView?.finishRefresh(listItems)
    }


    /**
     * A list row for a comment from the paged list. It wires reply and "more replies" taps back to
     * the popup.
     */
    inner class ParentCommentItem(val comment: CommentData) : ListItem<CommentData, RViewHolder>(comment) {
        var binding: LayoutItemCommentBinding? = null

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RViewHolder(binding.root, binding)
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            // Kept in a field so bindSubComments can rebuild the reply views for the bound holder.
            binding = holder.getBinding() as? LayoutItemCommentBinding
            binding?.run {
                comment = this@ParentCommentItem.comment
                tvMoreSubComment.setOnClickListener {
                    loadSubComments(this@ParentCommentItem)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                includeComment.llCommentReply.setOnClickListener {
                    startReply(this@ParentCommentItem, this@ParentCommentItem.comment)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                bindSubComments()
            }
        }

        /**
         * Removes the old reply views before inflating one per sub-comment, so repeated binds do
         * not duplicate them. Tapping a reply answers that reply, but the parent row is the one
         * refreshed.
         */
        fun bindSubComments() {
            binding?.llSubComments?.removeAllViews()
            val subcomments = comment.subcomments
            if (subcomments.isNullOrEmpty()) {
                return
            }
            comment.subcomments?.forEach {
                val itemBinding = IncludeItemCommentBinding.inflate(LayoutInflater.from(context))
                itemBinding.comment = it
                itemBinding.llCommentReply.setOnClickListener { v ->
                    startReply(this@ParentCommentItem, it)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                binding?.llSubComments?.addView(itemBinding.root)
            }
        }
    }

    /**
     * Used only for the comment fetched by id. It binds and wires taps the same way
     * ParentCommentItem does.
     */
    inner class CommentItem(val comment: CommentData) : ListItem<CommentData, RViewHolder>(comment) {
        var binding: LayoutItemCommentBinding? = null

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RViewHolder(binding.root, binding)
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            binding = holder.getBinding() as? LayoutItemCommentBinding
            binding?.run {
                comment = this@CommentItem.comment
                tvMoreSubComment.setOnClickListener {
                    loadSubComments(this@CommentItem)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                includeComment.llCommentReply.setOnClickListener {
                    startReply(this@CommentItem, this@CommentItem.comment)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                bindSubComments()
            }
        }

        /**
         * Rebuilds the reply views from scratch on each call, and removes them all when there are
         * no sub-comments.
         */
        fun bindSubComments() {
            binding?.llSubComments?.removeAllViews()
            val subcomments = comment.subcomments
            if (subcomments.isNullOrEmpty()) {
                return
            }
            comment.subcomments?.forEach {
                val itemBinding = IncludeItemCommentBinding.inflate(LayoutInflater.from(context))
                itemBinding.comment = it
                itemBinding.llCommentReply.setOnClickListener { v ->
                    startReply(this@CommentItem, it)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                binding?.llSubComments?.addView(itemBinding.root)
            }
        }
    }

    companion object Factory {
        /**
         * Builds the arguments read in onViewCreated. A null commentId means no comment is pinned
         * or filtered.
         */
        fun create(workId: String, commentCount: Int, commentId: String?): CommentPopupWindow {
            return CommentPopupWindow().apply {
                arguments = Bundle().apply {
                    putString("workId", workId)
                    putInt("commentCount", commentCount)
                    putString("commentId", commentId)
                }
            }
        }
    }
}
