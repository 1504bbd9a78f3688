/*
 * Shows a popup with a three-column grid of preset cover images and reports the cover the user
 * picked when they press confirm. onViewCreated wires the confirm button, then fillCovers fills
 * the covers list and refreshCovers passes it through updateUI, which wraps the whole list in a
 * single Item shown by pageView. That Item draws a nested RecyclerView whose CoverAdapter tracks
 * the highlighted cover and forwards each tap to the popup's selectedCover through
 * Item.SelectListener. The confirm button calls the CoverSelectListener, when set, only if
 * selectedCover is non-empty, and dismisses the popup either way.
 */
package com.zenlarel.avalon.user.ui.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.user.databinding.LayoutProfileCoverItemBinding
import com.zenlarel.avalon.user.databinding.PopupProfileCoverListBinding
import app.list.item.ListItem
import app.ui.binding.currentUserProfile
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration
import tech.obnevik.ui.recyclerview.item.RViewHolder

class ProfileCoverPopupWindow : BasePopupWindow<PopupProfileCoverListBinding>() {
    /**
     * Filled by fillCovers and passed as the same list object into Item and its CoverAdapter by
     * updateUI.
     */
    private val covers: MutableList<String> = mutableListOf()
    private var coverListener: CoverSelectListener? = null

    /**
     * Set only by a tap in the grid, so confirming without a tap sends nothing, even though the
     * adapter already highlights the current cover.
     */
    private var selectedCover: String? = null

    fun refreshCovers() {
        updateUI(covers)
    }

    // Builds the URLs of the preset backgrounds bg01 ... bg18
    fun fillCovers() {
        val urlCount = 18
        for (i in 1..urlCount) {
            // Pads to two digits: 7 becomes 07, while 12 stays 12.
            val suffix = if (i < 10) "0$i" else i.toString()
            // Inserting at i - 1 puts the covers in order 1 to 18, as long as the list starts
            // empty.
            covers.add(
                index = i - 1, element = "https://assets.example/media/images/background/bg${suffix}_750.png"
            )
        }
    }

    interface CoverSelectListener {
        fun onCoverSelected(cover: String?)
    }

    fun setCoverListener(listener: CoverSelectListener) {
        this.coverListener = listener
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
                if (!selectedCover.isNullOrEmpty()) {
                    coverListener?.onCoverSelected(selectedCover)
                }
                dismiss()
            }
        }
        // Must run before refreshCovers, otherwise updateUI gets an empty list and the adapter's
        // covers[0] fallback has nothing to read.
        fillCovers()
        refreshCovers()
    }

    override fun isDarkModel(): Boolean = true

    fun updateUI(data: List<String>) {
        val items: MutableList<ListItem<*, *>> = mutableListOf()

        // The whole cover list is one list item, and its listener copies each tap into the popup's
        // selectedCover.
        items.add(Item(data).apply {
            setListener(object : Item.SelectListener {
                override fun onSelect(data: String) {
                    selectedCover = data
                }
            })
        })
        mViewBinding?.pageView?.finishRefresh(items)
    }

    class Item(private val covers: List<String>) : ListItem<List<String>, RViewHolder>(covers) {
        interface SelectListener {
            fun onSelect(data: String)
        }

        private var selectListener: SelectListener? = null

        override fun getItemView(parent: ViewGroup): View {
            return RecyclerView(parent.context).apply {
                layoutParams =
                    RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
                // Three covers per row, so the 18 presets fill six rows.
                layoutManager = GridLayoutManager(parent.context, 3)
                addItemDecoration(GridItemDecoration())
            }
        }

        public fun setListener(listener: SelectListener) {
            selectListener = listener
        }

        override fun onBindData(holder: RViewHolder, index: Int) {
            val recyclerView = holder.itemView as RecyclerView
            // A new adapter is made on every bind, so the highlight goes back to the profile's
            // current cover each time the item is rebound.
            recyclerView.adapter = CoverAdapter(covers)
        }

        inner class CoverAdapter(private val covers: List<String>) : RecyclerView.Adapter<RViewHolder>() {
            /**
             * Stays -1 when the profile's cover matches no entry in covers.
             */
            private var selectedPosition = -1
            private var selectedCover: String? = null
            init {
                // Preselect the user's current cover, falling back to the first preset
                selectedCover = currentUserProfile()?.coverUrl ?: covers[0]
                findSelectedPosition()
            }

            private fun onItemClick(itemData: String, position: Int, item: Item) {
                // Redraws the previously highlighted cell first so it loses its highlight, then
                // the tapped one; selectedPosition has to be read before it is overwritten.
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                selectedCover = itemData
                item.selectListener?.onSelect(itemData)
                notifyItemChanged(position)
            }

            private fun findSelectedPosition() {
                // If a cover appears twice, the last matching index wins.
                covers.forEachIndexed { index, cover ->
                    if(cover == selectedCover) {
                        selectedPosition = index
                    }
                }
            }

            override fun onBindViewHolder(
                holder: RViewHolder, @SuppressLint("RecyclerView") position: Int
            ) {
                val data = covers[position]
                val binding = holder.getBinding()
                if (binding is LayoutProfileCoverItemBinding) {
                    binding.apply {
                        cover = data
                        // The highlight is decided by comparing URLs, not positions.
                        selected = selectedCover == data
                        binding.root.setOnClickListener {
                            // Uses the position captured when this cell was bound.
                            onItemClick(data, position, this@Item)
                        }
                    }
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): RViewHolder {
                val binding = LayoutProfileCoverItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return RViewHolder(binding.root, binding)
            }

            override fun getItemCount(): Int {
                return covers.size
            }
        }
    }

    companion object Factory {
        fun create(): ProfileCoverPopupWindow {
            return ProfileCoverPopupWindow()
        }
    }
}
