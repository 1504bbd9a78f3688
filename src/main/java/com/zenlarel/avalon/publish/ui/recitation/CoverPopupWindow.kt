/*
 * Shows a popup that fetches cover assets from WorkApi and lets the user pick one from a
 * three-column grid. onViewCreated wires the buttons and then calls loadCovers, whose success path
 * hands the list to updateUI. updateUI wraps the whole list in a single Item, and that Item
 * renders a nested RecyclerView driven by CoverAdapter. A tap in the adapter moves the highlight
 * and reports the cover through the Item's listener into selectedCover. Confirm then passes
 * selectedCover to callback and dismisses the popup.
 */
package com.zenlarel.avalon.publish.ui.recitation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.model.Cover
import com.zenlarel.avalon.publish.databinding.LayoutCoverItemBinding
import com.zenlarel.avalon.publish.databinding.PopupCoverListBinding
import app.network.ApiGateway
import app.publish.api.WorkApi
import app.http.client.Callback2
import app.http.client.RResponse
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showToast
import app.util.ScreenUtil
import app.list.item.ListItem
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration
import tech.obnevik.ui.recyclerview.item.RViewHolder

class CoverPopupWindow : BasePopupWindow<PopupCoverListBinding>() {

    /**
     * Stays null until a cover is tapped, so confirming before any tap hands null to the callback.
     */
    private var selectedCover: Cover? = null

    companion object {

        fun newInstance(): CoverPopupWindow {
            return CoverPopupWindow()
        }
    }

    /**
     * Nothing is notified on confirm unless setCallback ran before the tap.
     */
    private var callback: ((Cover?) -> Unit)? = null

    fun setCallback(callback: (Cover?) -> Unit) {
        this.callback = callback
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showTopBar(false)

        mViewBinding?.apply {
            pageView.apply {
                addRefreshListener(null)
                finishRefresh(null)
            }
            tvConfirm.setOnClickListener {
                // The latest tapped cover is delivered, and it may be null.
                callback?.invoke(selectedCover)
                dismissAllowingStateLoss()
            }
            close.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
        }

        loadCovers()
    }

    fun loadCovers() {
        ApiGateway.getService(WorkApi::class.java).getRecitationCoverAssets()
            .enqueue(object : Callback2<List<Cover>> {

                override fun onSuccess(response: RResponse<List<Cover>>) {
                    val list = response.data
                    // A success with null data leaves the page as it was and shows no toast.
                    if (list != null) {
                        updateUI(list)
                    }
                }

                override fun onFailed(throwable: Throwable, response: RResponse<List<Cover>>?) {
                    // Any failure only shows a toast, and the list is not retried.
                    showToast("获取封面失败")
                }

            })
    }

    private fun updateUI(data: List<Cover>) {

        // The page always gets exactly one row, and that row holds the whole grid.
        val dataList = mutableListOf<Item>()

        val item = Item(data).apply {
            setListener {
                // Keeps only the most recent tap, because each tap overwrites the previous one.
                selectedCover = it
            }
        }

        dataList.add(item)

        mViewBinding?.pageView?.finishRefresh(dataList)

    }


    /**
     * One list row that holds its own grid of covers instead of one row per cover.
     */
    class Item(private val covers: List<Cover>) : ListItem<List<Cover>, RViewHolder>(covers) {

        override fun getItemView(parent: ViewGroup): View {
            val recyclerView = RecyclerView(parent.context)
            val layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                bottomMargin = ScreenUtil.dpToPx(10f)
            }
            // Three covers per grid row, so seven covers fill three rows (3, 3, 1).
            recyclerView.layoutManager = GridLayoutManager(parent.context, 3)
            recyclerView.addItemDecoration(
                GridItemDecoration(
                    1.5f,
                    1.5f
                )
            )
            recyclerView.layoutParams = layoutParams
            return recyclerView
        }

        private var listener: CoverSelectListener? = null

        fun setListener(listener: CoverSelectListener) {
            this.listener = listener
        }

        fun interface CoverSelectListener {
            fun onCoverSelected(cover: Cover)
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            val recyclerView = holder.itemView as RecyclerView
            // A fresh adapter is created on every bind, so its selection state starts empty
            // whenever the row is rebound, while the popup's selectedCover keeps its value.
            recyclerView.adapter = CoverAdapter(covers)
        }

        inner class CoverAdapter(private val covers: List<Cover>) :
            RecyclerView.Adapter<RViewHolder>() {

            var selectedCover: Cover? = null
            /**
             * Starts at 0, so the first tap also refreshes row 0, which does nothing visible.
             */
            var selectedPosition = 0

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RViewHolder {
                val viewBinding = LayoutCoverItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return RViewHolder(viewBinding.root, viewBinding)
            }

            override fun onBindViewHolder(holder: RViewHolder, position: Int) {
                val itemData = covers[position]
                val binding = holder.getBinding() as? LayoutCoverItemBinding
                binding?.apply {
                    cover = itemData
                    root.setOnClickListener {
                        selectedCover = itemData
                        // Refreshes the old row first so its check mark is hidden, then the new
                        // row. For example, moving from 2 to 5 notifies rows 2 and 5 and sets
                        // selectedPosition to 5.
                        notifyItemChanged(selectedPosition)
                        notifyItemChanged(position)
                        selectedPosition = position
                        listener?.onCoverSelected(itemData)
                    }
                    // Selection is matched by id, so any cover object with the same id shows as
                    // selected.
                    if (selectedCover?.id == itemData.id) {
                        selectedImage.visibility = View.VISIBLE
                    } else {
                        selectedImage.visibility = View.GONE
                    }
                }
            }

            override fun getItemCount(): Int {
                return covers.size
            }
        }

    }

    override fun isDarkModel(): Boolean {
        return true
    }

}
