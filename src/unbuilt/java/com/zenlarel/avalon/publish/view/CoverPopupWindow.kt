/*
 * Shows cover images from the asset service in a three-column grid and reports choices through
 * OnCoverSelectedListener. The whole response becomes a single Item whose row is its own
 * RecyclerView with a CoverAdapter, so the outer page view holds just one row. A tap on a cover is
 * reported at once. The confirm button only marks the choice as kept and dismisses the window.
 * onStop reports null when the window is removed without that confirmation.
 */
package com.zenlarel.avalon.publish.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.model.AssetType
import com.zenlarel.avalon.publish.databinding.LayoutCoverItemBinding
import com.zenlarel.avalon.publish.databinding.PopupCoverListBinding
import com.zenlarel.avalon.publish.model.AssetsResp
import framework.core.base.net.Callback
import framework.core.base.net.Response
import framework.core.base.util.DisplayUtil
import framework.core.ui.recycler.item.WorkItem
import shared.app.core.ext.showToast
import shared.app.core.net.api.ApiFactory
import shared.app.core.repo.publish.PostService
import tech.obnevik.ui.recyclerview.decoration.GrdItemDecoration
import tech.obnevik.ui.recyclerview.item.RViewHolder

class CoverPopupWindow : BasePopupWindow<PopupCoverListBinding>() {

    interface OnCoverSelectedListener {
        fun onCoverSelected(cover: AssetsResp?)
    }

    /**
     * Holds the full cover list, so one instance renders every cover.
     */
    class Item(private val covers: List<AssetsResp>) :
        WorkItem<List<AssetsResp>, RViewHolder>(covers) {

        interface OnCoverClickListener {
            fun onCoverClick(cover: AssetsResp)
        }

        private var listener: OnCoverClickListener? = null

        fun setOnCoverClickListener(listener: OnCoverClickListener) {
            this.listener = listener
        }

        override fun createItemView(parent: ViewGroup): View {
            return RecyclerView(parent.context).apply {
                // Shows three covers per row. The item fills its parent and keeps a 10dp gap
                // below.
                layoutManager = GridLayoutManager(parent.context, 3)
                addItemDecoration(
                    GrdItemDecoration()
                )
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    bottomMargin = DisplayUtil.dp2px(10f)
                }
            }
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            holder.itemView.apply {
                this as RecyclerView
                // A new adapter is attached on every bind, so the grid always shows this item's
                // own list.
                adapter = CoverAdapter(covers)
            }
        }

        /**
         * Inner, so each cover's click handler reads the enclosing Item's listener at tap time. A
         * tap before setOnCoverClickListener does nothing.
         */
        inner class CoverAdapter(private val items: List<AssetsResp>) :
            RecyclerView.Adapter<RViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RViewHolder {
                val binding =
                    LayoutCoverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RViewHolder(binding.root, binding)
            }

            override fun onBindViewHolder(
                holder: RViewHolder,
                position: Int
            ) {
                val cover = items[position]
                val binding = holder.getBinding() as? LayoutCoverItemBinding
                binding?.apply {
                    this.cover = cover
                    root.setOnClickListener {
                        listener?.onCoverClick(cover)
                    }
                }
            }

            override fun getItemCount(): Int = items.size
        }
    }

    companion object {
        fun create(): CoverPopupWindow {
            return CoverPopupWindow()
        }
    }

    private var listener: OnCoverSelectedListener? = null
    /**
     * Set only by the confirm button. onStop uses it to tell confirmation apart from any other way
     * of closing.
     */
    private var confirmed = false

    fun setOnCoverSelectedListener(listener: OnCoverSelectedListener) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.pageView.apply {
            addRefreshListener(null)
            // The asset request returns one unpaged list, so load-more is turned off and
            // pull-to-refresh has no handler.
            disableLoadMore()
        }
        mViewBinding.tvConfirm.setOnClickListener {
            confirmed = true
            dismiss()
        }
        loadCovers()
    }

    override fun onStop() {
        // Closed without confirming: report that no cover was chosen
        if (!confirmed && isRemoving) {
            listener?.onCoverSelected(null)
        }
        super.onStop()
    }

    private fun loadCovers() {
        ApiFactory.create(PostService::class.java).getAssets(AssetType.cover).enqueue(object: Callback<List<AssetsResp>>() {
            override fun onFailure(throwable: Throwable, response: Response<List<AssetsResp>>?) {
                // On failure only a toast appears, and no rows are added.
                showToast("获取封面失败")
            }

            override fun onSuccess(response: Response<List<AssetsResp>>) {
                response.body()?.let {
                    showCovers(it)
                }
            }
        })
    }

    private fun showCovers(data: List<AssetsResp>) {
        val items = mutableListOf<Item>()
        val item = Item(data).apply {
            setOnCoverClickListener(object : Item.OnCoverClickListener {
                override fun onCoverClick(cover: AssetsResp) {
                    // Passed straight to the window's listener without setting confirmed, so a tap
                    // alone does not count as confirmation.
                    this@CoverPopupWindow.listener?.onCoverSelected(cover)
                }
            })
        }
        items.add(item)
        mViewBinding.pageView.finishRefresh(items)
    }
}
