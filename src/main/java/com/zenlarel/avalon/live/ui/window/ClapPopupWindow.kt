/*
 * Shows a dark popup listing claps for a live stream, with one tab for the current stream and one
 * for its anchor, plus the viewer's own rank and clap count. It reads the parent fragment's
 * LiveDetailViewModel, asks it for a list and a count when a tab is chosen, and redraws when its
 * two LiveData emit. onViewCreated must get the view model and the stream snapshot before
 * initViews runs, because the click handlers and the first load use both. Both send buttons close
 * the popup and then run the callback from setDismissCallback.
 */
package com.zenlarel.avalon.live.ui.window

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.log.Logger
import app.ui.binding.currentUserProfile
import app.ui.binding.isRestricted
import app.ui.binding.promptIfRestricted
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.live.R
import com.zenlarel.avalon.live.common.model.ClapModel
import com.zenlarel.avalon.live.common.model.ClapTimes
import androidx.recyclerview.widget.DividerItemDecoration
import com.zenlarel.avalon.live.databinding.PopupWindowClapBinding
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import live.clap.adapter.ClapAdapter

class ClapPopupWindow : BasePopupWindow<PopupWindowClapBinding>() {

    companion object {
        fun newInstance(): ClapPopupWindow {
            return ClapPopupWindow()
        }
    }

    private lateinit var liveDetailViewModel: LiveDetailViewModel
    private var workData: WorkData? = null
    private var dismissCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireParentFragment shares one view model with the parent fragment, so this
        // popup sees the stream data and list results the parent already holds.
        liveDetailViewModel = ViewModelProvider(requireParentFragment())[
                LiveDetailViewModel::class.java]
        Logger.log("liveDetailViewModel=${liveDetailViewModel}")
        // A one-time snapshot: if the stream value is still null here, no list or count is ever
        // requested.
        workData = liveDetailViewModel.mLiveStreamData.value
        initViews()
        liveDetailViewModel.clapListLiveData.observe(this) { data ->
            onClapListChanged(data)
        }
        liveDetailViewModel.clapTimesLiveData.observe(this) { clapTimes ->
            onClapTimesChanged(clapTimes)
        }
    }

    override fun hasBottom(): Boolean {
        return false
    }

    override fun isDarkModel(): Boolean {
        return true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onClapListChanged(data: ListDataResp<ClapModel>?) {
        showClapList(data)
    }

    /**
     * showClapList sets the rank text, and this method only decides whether it is shown: a total
     * of zero or a null value hides the number, clears its text and shows the heart instead.
     */
    private fun onClapTimesChanged(clapTimes: ClapTimes?) {
        mViewBinding?.let { binding ->
            if (clapTimes != null && clapTimes.total > 0) {
                binding.contentText.text = "为老师鼓掌 ${clapTimes.total} 次"
                binding.textNumber.visibility = View.VISIBLE
                binding.iconHeart.visibility = View.INVISIBLE
            } else {
                mViewBinding?.contentText?.text = "期待您的鼓励"
                binding.textNumber.visibility = View.INVISIBLE
                binding.textNumber.text = ""
                binding.iconHeart.visibility = View.VISIBLE
            }
        }
    }

    fun initViews() {
        showTopBar(false)
        setBackgroundTransparent()
        mViewBinding?.let { binding ->
            binding.closeView.setOnClickListener(::onCloseClick)
            // Views are reached only through mViewBinding, so nothing is set up if the binding is
            // null.
            binding.pagingView.setEmptyButtonClick {
                dismissAllowingStateLoss()
            }
            binding.pagingView.addItemDecoration(
                DividerItemDecoration(context, 1).apply {
                    setDrawable(resources.getDrawable(R.drawable.gradient_clap_list_item_decoration))
                }
            )
            binding.pagingView.hideEmptyView(true)
            binding.btnLeft.setDebouncedClickListener {
                // Tapping the tab that is already selected sends no new request.
                if (binding.btnLeft.isSelected) return@setDebouncedClickListener
                workData?.let { data ->
                    binding.pagingView.showLoading()
                    binding.pagingView.clearDataSets()
                    liveDetailViewModel.getCurrentLiveClapList(data.id)
                    binding.textNumber.visibility = View.INVISIBLE
                    binding.textNumber.text = ""
                    binding.iconHeart.visibility = View.VISIBLE
                    liveDetailViewModel.getClapTimes(data.id)
                }
                binding.emptyLayout.visibility = View.GONE
                binding.btnLeft.isSelected = true
                binding.btnRight.isSelected = false
            }
            binding.btnRight.setDebouncedClickListener {
                if (binding.btnRight.isSelected) return@setDebouncedClickListener
                workData?.let { data ->
                    binding.pagingView.showLoading()
                    binding.pagingView.clearDataSets()
                    // The anchor list and count are keyed by the anchor's user id, not by the
                    // stream id, and the list is only requested when that id is non-null.
                    data.user_info.id?.let { liveDetailViewModel.getCurrentAnchorClapList(it) }
                    binding.emptyLayout.visibility = View.GONE
                    binding.textNumber.visibility = View.INVISIBLE
                    binding.textNumber.text = ""
                    binding.iconHeart.visibility = View.VISIBLE
                    liveDetailViewModel.getClapTimes(null, data.user_info.id)
                }
                binding.btnLeft.isSelected = false
                binding.btnRight.isSelected = true
            }
            // The first load matches the left tab, so that tab starts selected.
            binding.btnLeft.isSelected = true
            workData?.let { workData ->
                binding.textNumber.visibility = View.INVISIBLE
                binding.textNumber.text = ""
                binding.iconHeart.visibility = View.VISIBLE
                liveDetailViewModel.getCurrentLiveClapList(workData.id)
                liveDetailViewModel.getClapTimes(workData.id)
            }
            binding.emptyLayout.visibility = View.GONE
            // Restricted users see a login prompt in place of their own row.
            if (binding.isRestricted()) {
                binding.loginText.visibility =
                    View.VISIBLE
                binding.mineLayout.visibility = View.GONE
            } else {
                binding.loginText.visibility = View.GONE
                binding.mineLayout.visibility = View.VISIBLE
            }
            binding.headerImage.setUserProfile(binding.currentUserProfile())
            binding.sendClapImage.setDebouncedClickListener {
                // The popup is dismissed before the callback runs, so the callback executes after
                // the dismissal has been requested.
                dismissAllowingStateLoss()
                dismissCallback?.invoke()
            }

            binding.loginText.setDebouncedClickListener {
                binding.promptIfRestricted()
            }
            binding.emptyHeaderImage.setUserProfile(binding.currentUserProfile())
            binding.emptySend.setDebouncedClickListener {
                dismissAllowingStateLoss()
                dismissCallback?.invoke()
            }
        }
    }

    fun setDismissCallback(block: () -> Unit) {
        dismissCallback = block
    }

    /**
     * Builds the rows from the response and works out the viewer's rank by matching each entry's
     * user id against the current profile id.
     */
    fun showClapList(data: ListDataResp<ClapModel>?) {
        mViewBinding?.let { binding ->
            var myClap = false
            val list = mutableListOf<ClapAdapter>()
            val currentUserId = binding.currentUserProfile()?.id
            data?.data?.forEachIndexed { index, bean ->
                if (bean.user_info?.id == currentUserId) {
                    // The rank is one-based: a match at index 2 shows "3". When several entries
                    // match, the last one sets the text.
                    binding.textNumber.text = (index + 1).toString()
                    myClap = true
                }
                list.add(ClapAdapter(bean))
            }
            // An empty or null list shows the empty layout and leaves the rank text as it was.
            if (list.size == 0) {
                binding.emptyLayout.visibility = View.VISIBLE
            } else if (!myClap) {
                binding.textNumber.text = "50+"
            }
            // The footer is added only when exactly 50 rows came back, so the adapter then gets 51
            // items.
            if (list.size == 50) {
                // 前50名
                list.add(ClapAdapter(ClapModel(description = "仅展示前50名")))
            }
            binding.pagingView.finishRefresh(list)
        }
    }
}
