/*
 * A dialog-style popup that lists interest tags in a two-column grid, lets the user pick up to
 * four, and passes the chosen keys to the parent fragment's DiscoverViewModel. Interests arrive
 * through the arguments set by newInstance and are read in onViewCreated. Each one is wrapped as
 * an InterestItem whose click handler updates the shared selectedInterestMap and the confirm
 * button. Confirming sets isConfirmed, sends the keys, tracks the result and dismisses. onDismiss
 * then saves the selected keys, runs the caller's callback, and tracks a close only when nothing
 * was confirmed.
 */
package com.zenlarel.avalon.home.ui.discover

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.tracker.TrackerProvider
import app.ui.binding.showToast
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.home.databinding.LayoutDiscoverPopupItemBinding
import com.zenlarel.avalon.home.databinding.PopupDiscoverListBinding
import com.zenlarel.avalon.home.model.DiscoverInterests
import com.zenlarel.avalon.home.viewModel.DiscoverViewModel
import com.zenlarel.avalon.service_providers.model.TrackData
import app.util.CachePrefs
import app.list.item.ListItem
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration
import tech.obnevik.ui.recyclerview.item.RViewHolder

class DiscoverPopupWindow : BasePopupWindow<PopupDiscoverListBinding>() {

    private lateinit var viewModel: DiscoverViewModel
    private var isConfirmed: Boolean = false // 用于跟踪用户是否点击了确认按钮
    // 存储已选兴趣的 Map (key: 兴趣ID, value: 兴趣名称)， 确保唯一性和顺序
    private val selectedInterestMap = mutableMapOf<String, String>()

    private var onDismiss: (() -> Unit)? = null

    companion object {
        /**
         * The list is stored under the same key that onViewCreated reads back.
         */
        fun newInstance(allInterests: ArrayList<DiscoverInterests>): DiscoverPopupWindow {
            val fragment = DiscoverPopupWindow()
            val args = Bundle()
            args.putParcelableArrayList(
                "INTERESTS_DATA",
                allInterests
            )
            fragment.arguments = args
            return fragment
        }
    }

    private fun initList() {
        mViewBinding?.run {
            btnSelected.setOnClickListener {
                // The button's enabled state only changes after the first item click, so this
                // guard also stops a confirm with nothing selected.
                if (selectedInterestMap.isEmpty()) {
                    return@setOnClickListener
                }
                isConfirmed = true
                // The keys are copied into a new ArrayList, so later changes to the map do not
                // alter what was passed.
                viewModel.selectInterest(ArrayList(selectedInterestMap.keys))
                // This runs after isConfirmed is set, so the event carries the selected names as
                // tagId.
                trackInterestTagClick("选好了")
                // Dismissing triggers onDismiss, which sees isConfirmed as true and skips the
                // close event.
                dismissAllowingStateLoss()
            }
            pagingView.run {
                addItemDecoration(GridItemDecoration())
                setLayoutManager(GridLayoutManager(requireContext(), 2))
            }
        }
    }

    fun setOnDismissListener(func: (() -> Unit)) {
        onDismiss = func
    }


    inner class InterestItem(private val data: DiscoverInterests) :
        ListItem<DiscoverInterests, RViewHolder>(data) {
        private var binding: LayoutDiscoverPopupItemBinding? = null

        override fun onBindData(holder: RViewHolder, position: Int) {
            binding = (holder.getBinding() as? LayoutDiscoverPopupItemBinding)?.apply {
                setDiscoverData(data)
                root.setOnClickListener {
                    // The limit is checked before toggling. With four items already picked,
                    // tapping an unselected item only shows the toast. Tapping a selected item
                    // still deselects it.
                    if (!data.selected && selectedInterestMap.size == 4) {
                        showToast(
                            "最多选择4个兴趣"
                        )
                        return@setOnClickListener
                    }
                    // The flag is written on the model object itself, so later binds of this item
                    // show the new state.
                    data.selected = !data.selected
                    refreshItem()
                    if (data.selected) {
                        selectedInterestMap[data.key] = data.name
                    } else if (selectedInterestMap.contains(data.key)) {
                        selectedInterestMap.remove(data.key)
                    }
                    // 根据是否选中来启用/禁用按钮
                    mViewBinding?.btnSelected?.isEnabled = selectedInterestMap.isNotEmpty()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding =
                LayoutDiscoverPopupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RViewHolder(binding.root, binding)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the parent fragment, so this popup and the parent share one
        // instance. requireParentFragment throws when there is no parent fragment.
        viewModel = ViewModelProvider(requireParentFragment()).get(DiscoverViewModel::class.java)
        TrackerProvider.getTracker()?.track(
            "interestTagView",
            data = TrackData()
        )
        val allInterests = arguments?.getParcelableArrayList<DiscoverInterests>(
            "INTERESTS_DATA"
        )
        // The grid's layout manager and decoration are set before any items are delivered.
        initList()
        updateUI(allInterests)
    }

    /**
     * A null list yields no items, so the grid is refreshed with an empty list.
     */
    fun updateUI(list: List<DiscoverInterests>?) {
        val itemList = mutableListOf<InterestItem>()
        list?.forEach {
            itemList.add(InterestItem(it))
        }
        mViewBinding?.pagingView?.run {
            finishRefresh(itemList)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The keys are saved whether or not the user confirmed, so picks made before closing are
        // still stored.
        CachePrefs.putStringSet(
            "selectInterestKeys",
            selectedInterestMap.keys
        )
        onDismiss?.invoke()
        // 仅在未确认时汇报“关闭”操作
        if (!isConfirmed) {
            trackInterestTagClick("关闭")
        }
    }

    /**
     * tagId carries the selected names only after confirmation, so close events send null.
     */
    private fun trackInterestTagClick(result: String = "关闭") {
        TrackerProvider.getTracker()?.track(
            "interestTagClick",
            data = TrackData(
                result = result,
                tagId = if (isConfirmed) selectedInterestMap.values.toList() else null
            )
        )
    }

    override fun isDarkModel(): Boolean {
        return false
    }
}
