/*
 * Shows MediaModel items in a three-column grid and keeps a numbered multi-selection over them.
 * Each item's index field marks whether it is selected (0 means unselected). The order of
 * selectedList gives the badge numbers, and each successful toggle posts selectedList to
 * SelectedViewModel. Selection limits and badge visibility come from SelectionState's pickMode,
 * pictureMaxCount, cropRatio, selectMode and isResultEnabled. setMediaList supplies the items and
 * clearListeners drops both callbacks.
 */
package com.zenlarel.avalon.media.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.media.nav.SelectionState
import app.util.ScreenUtil
import app.image.DateUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenlarel.avalon.media.R
import com.zenlarel.avalon.media.databinding.LayoutItemMediaRecyclerviewBinding
import com.zenlarel.avalon.media.model.MediaModel
import com.zenlarel.avalon.media.viewmodel.SelectedViewModel

class MediaListAdapter(
    private val mContext: Context,
    private val selectedViewModel: SelectedViewModel
) : RecyclerView.Adapter<ViewHolder>() {
    val spanCount: Int = 3
    var mediaList: List<MediaModel> = ArrayList()
        private set
    /**
     * Holds the selected items in the order they were picked; an item's badge shows its position
     * here plus one.
     */
    val selectedList: ArrayList<MediaModel> = ArrayList()
    private var clickListener: ((Int) -> Unit)? = null
    private var limitReachedListener: (() -> Unit)? = null

    private var itemSize = 0

    init {
        // Gives the cell width in pixels as the screen width split over spanCount columns minus
        // 3dp; for example, a 1080-pixel screen gives 360 minus the pixel size of 3dp.
        itemSize = ScreenUtil.getScreenWidth() / spanCount - ScreenUtil.dpToPx(3f)
    }

    fun setClickListener(click: (Int) -> Unit) {
        clickListener = click
    }

    fun setLimitReachedListener(listener: () -> Unit) {
        limitReachedListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding =
            LayoutItemMediaRecyclerviewBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val media: MediaModel = mediaList[position]
        Glide.with(mContext)
            .load(media.uri)
            .override(itemSize)
            .placeholder(R.drawable.media_image_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.mediaImage)

        if (media.isVideo()) {
            holder.binding.mediaDuration.visibility = View.VISIBLE
            holder.binding.mediaDuration.text =
                DateUtils2.formatDuration(media.duration / 1000)
        } else {
            holder.binding.mediaDuration.visibility = View.GONE
        }

        // A nonzero index marks the item as selected. The number shown comes from its place in
        // selectedList, not from index, which this adapter only sets to 0 or 1.
        if (media.index != 0) {
            holder.binding.mediaIndex.text = (selectedList.indexOf(media) + 1).toString()
            holder.binding.mediaIndex.isSelected = true
            holder.binding.mediaMasking.alpha = 0.5f
        } else {
            holder.binding.mediaIndex.text = ""
            holder.binding.mediaIndex.isSelected = false
            holder.binding.mediaMasking.alpha = 0f
        }

        // 选择模式为 -1 时，图片和视频分别按各自的数量上限判断
        when (SelectionState.pickMode) {
            0 -> {
                if (SelectionState.pictureMaxCount == 1)
                    holder.binding.mediaIndex.visibility = View.GONE
                else
                    holder.binding.mediaIndex.visibility = View.VISIBLE
            }
            -1 -> {
                if (media.isVideo()) {
                    if (SelectionState.cropRatio == 1)
                        holder.binding.mediaIndex.visibility = View.GONE
                    else
                        holder.binding.mediaIndex.visibility = View.VISIBLE
                } else {
                    if (SelectionState.pictureMaxCount == 1)
                        holder.binding.mediaIndex.visibility = View.GONE
                    else
                        holder.binding.mediaIndex.visibility = View.VISIBLE
                }
            }
            1 -> {
                if (SelectionState.cropRatio == 1)
                    holder.binding.mediaIndex.visibility = View.GONE
                else
                    holder.binding.mediaIndex.visibility = View.VISIBLE
            }

            else -> {}
        }
        holder.binding.mediaIndex.setOnClickListener(
            {
                // Tapping an unselected item first works out a limit, held in cropRatio, and then
                // appends the item; tapping a selected item removes it.
                if (media.index == 0) {
                    var cropRatio = 0
                    when (SelectionState.pickMode) {
                        -1 -> {
                            // With isResultEnabled and a non-empty selection, the first selected
                            // item fixes the kind. Its limit applies, and an item of the other
                            // kind is refused with a toast. With an empty selection the limit
                            // stays 0. Without isResultEnabled, selectMode is the limit.
                            if (SelectionState.isResultEnabled) {
                                if (selectedList.isNotEmpty()) {
                                    cropRatio = if (selectedList[0].isVideo()) {
                                        SelectionState.cropRatio
                                    } else {
                                        SelectionState.pictureMaxCount
                                    }
                                    if (selectedList[0].isVideo()) {
                                        if (!media.isVideo()) {
                                            Toast.makeText(mContext, "不能同时选择图片和视频", Toast.LENGTH_LONG)
                                                .show()
                                            return@setOnClickListener
                                        }
                                    } else {
                                        if (media.isVideo()) {
                                            Toast.makeText(mContext, "不能同时选择图片和视频", Toast.LENGTH_LONG)
                                                .show()
                                            return@setOnClickListener
                                        }
                                    }
                                }

                            } else {
                                cropRatio = SelectionState.selectMode
                            }
                        }

                        0 -> cropRatio = SelectionState.pictureMaxCount
                        1 -> cropRatio = SelectionState.cropRatio

                        else -> {}
                    }
                    // Only limits above 1 are checked. For example, with a limit of 9 and nine
                    // items already picked, the tenth tap calls limitReachedListener and selects
                    // nothing.
                    if (cropRatio > 1) {
                        if (selectedList.size == cropRatio) {
                            limitReachedListener?.invoke()
                            return@setOnClickListener
                        }
                    }

                    media.index = 1
                    selectedList.add(media)
                    notifyItemChanged(position)
                } else {
                    media.index = 0
                    selectedList.remove(media)
                    // Removing an item shifts the numbers of later picks. With A, B and C picked,
                    // removing A makes B show 1 and C show 2, so every cell is rebound.
                    notifyDataSetChanged()
                }

                // Posts the adapter's own list after both adds and removals; refused and
                // over-limit taps return before reaching this line.
                selectedViewModel.selectedLiveData.postValue(selectedList)
            })
        holder.binding.mediaImage.setOnClickListener(
            {
                // A tap on the image itself goes to clickListener with the item's position and
                // does not change the selection.
                clickListener?.invoke(position)
            })
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    fun clearListeners() {
        limitReachedListener = null
        clickListener = null
    }

    fun setMediaList(list: List<MediaModel>) {
        mediaList = list
        notifyDataSetChanged()
    }
}
