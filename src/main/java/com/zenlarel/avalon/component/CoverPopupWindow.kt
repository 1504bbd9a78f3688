/*
 * Dark bottom sheet that shows the covers passed to newInstance in a three-column grid and reports
 * the user's choice through the listener set by selectedItemCallback. On view creation it reads
 * its arguments, preselects the cover whose image_url matches the default, and fills the grid.
 * Each tap moves the highlight and reports the tapped cover at once with the flag false. The
 * confirm button sets mConfirm and dismisses, and onStop then reports the final result.
 */
package com.zenlarel.avalon.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.model.CoverData
import app.list.item.ListItem
import tech.obnevik.common.databinding.LayoutItemCoverBinding
import tech.obnevik.common.databinding.PopupCoverGridBinding
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration
import tech.obnevik.ui.recyclerview.item.RViewHolder

class CoverPopupWindow : BasePopupWindow<PopupCoverGridBinding>() {

    companion object {
        /**
         * Either argument may be null. A null list leaves the grid empty, and the default is then
         * reported on close.
         */
        fun newInstance(
            coverDataList: java.util.ArrayList<CoverData>?,
            defaultCover: CoverData?
        ) = CoverPopupWindow().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("coverDataList", coverDataList)
                putParcelable("defaultCover", defaultCover)
            }
        }
    }

    override fun isDarkModel(): Boolean = true

    private var mConfirm = false
    private var mCoverDataList: ArrayList<CoverData>? = null
    private var mDefaultCover: CoverData? = null
    private var itemSelectListener: ((Boolean, CoverData?) -> Unit)? = null
    /**
     * -1 means no selection; getOrNull(-1) yields null, so onStop falls back to the default cover.
     */
    private var mSelectedPosition = -1

    inner class Item(private val itemData: CoverData) : ListItem<CoverData, RViewHolder>(itemData) {

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RViewHolder(binding.root, binding)
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            (holder.getBinding() as? LayoutItemCoverBinding)?.let { binding ->
                binding.setSelected(mSelectedPosition == position)
                binding.cover = itemData
                binding.root.setOnClickListener {
                    itemSelectListener?.invoke(mConfirm, itemData)
                    // Both rows are marked for rebinding, and the new position is stored before
                    // the next layout pass binds them. The old row therefore redraws unselected
                    // and the tapped one selected. For example, with row 2 selected, a tap on 5
                    // rebinds rows 2 and 5.
                    mAdapter?.notifyItemChanged(mSelectedPosition)
                    mAdapter?.notifyItemChanged(position)
                    mSelectedPosition = position
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    /**
     * Item order follows the data, so an index here equals the row position. If several urls
     * match, the last one is selected; if none match, the selection stays as it was.
     */
    private fun updateUI(data: List<CoverData>) {
        val resData = mutableListOf<Item>()
        data.forEachIndexed { index, coverData ->
            if (mDefaultCover?.image_url == coverData.image_url) {
                mSelectedPosition = index
            }
            resData.add(Item(coverData))
        }
        mViewBinding?.apply {
            pageView.finishRefresh(resData)
        }
    }

    override fun onStop() {
        // Only the confirm button sets mConfirm. Any other way of closing, or a confirm with no
        // cover chosen, reports the original default cover back. A stop that does not close the
        // popup (the app going to the background) reports nothing.
        if (isRemoving) {
            // For example, with four covers, row 2 tapped and then confirm, cover 2 is reported
            // with true.
            val data = if (mConfirm) mCoverDataList?.getOrNull(mSelectedPosition) ?: mDefaultCover else mDefaultCover
            itemSelectListener?.invoke(mConfirm, data)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCoverDataList = arguments?.getParcelableArrayList("coverDataList")
        mDefaultCover = arguments?.getParcelable("defaultCover")

        setTitle("精选封面")

        mViewBinding?.let { viewBinding ->
            val pageView = viewBinding.pageView
            pageView.addRefreshListener(null)
            pageView.setLayoutManager(GridLayoutManager(view.context, 3))
            pageView.addItemDecoration(GridItemDecoration(1f, 1f))
            pageView.finishRefresh(null)
            viewBinding.tvConfirm.setOnClickListener {
                mConfirm = true
                dismissAllowingStateLoss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        mCoverDataList?.let {
            updateUI(it)
        }
    }

    fun selectedItemCallback(itemCallback: (Boolean, CoverData?) -> Unit) {
        this.itemSelectListener = itemCallback
    }
}
