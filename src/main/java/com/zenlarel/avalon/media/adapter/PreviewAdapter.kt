/*
 * Pages through a fixed list of MediaModel items for full-size preview, using an image layout for
 * pictures and a video layout for videos. getItemViewType returns 1 for a video and 2 for a
 * picture. onCreateViewHolder picks the binding from that type, and onBindViewHolder reads the
 * matching nullable binding from MediaViewHolder. A tap on the image or the video frame calls the
 * dismiss callback, while the play button passes the item to the media click callback.
 */
package com.zenlarel.avalon.media.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlarel.avalon.media.databinding.LayoutItemMediaPreviewImageBinding
import com.zenlarel.avalon.media.databinding.LayoutItemMediaPreviewVideoBinding
import com.zenlarel.avalon.media.model.MediaModel

class PreviewAdapter(
    private val mContext: Context,
    private val showList: List<MediaModel>

) : RecyclerView.Adapter<MediaViewHolder>() {
    /**
     * Both callbacks are read only when a tap happens, so they can be set after binding; while one
     * is unset, its taps do nothing.
     */
    private var dismissListener: (() -> Unit)? = null
    private var mediaClickListener: ((MediaModel) -> Unit)? = null

    fun setDismissListener(blocked: () -> Unit) {
        dismissListener = blocked
    }

    fun setMediaClickListener(blocked: (MediaModel) -> Unit) {
        mediaClickListener = blocked
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val media: MediaModel = showList[position]
        if (!media.isVideo()) {
            Glide.with(mContext)
                .load(media.uri)
                .into(holder.imageBinding?.photoView!!)
            //单击图片关闭
            if (holder.imageBinding != null) {
                holder.imageBinding?.photoView?.setOnClickListener() {
                    dismissListener?.invoke()
                }
            }
        } else {
            Glide.with(mContext)
                .load(media.uri)
                .into(holder.videoBinding?.ivVideo!!)


            //播放视频
            if (holder.videoBinding != null) {
                holder.videoBinding?.ivPlay?.setOnClickListener {
                    mediaClickListener?.invoke(media)
                }
            }

            //单击视频关闭
            if (holder.videoBinding != null) {
                holder.videoBinding?.ivVideo?.setOnClickListener {
                    dismissListener?.invoke()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return showList.size
    }

    /**
     * 1 marks a video and 2 a picture, and onCreateViewHolder depends on exactly these values.
     */
    override fun getItemViewType(position: Int): Int {
        //非视频，返回图片
        return if (showList[position].isVideo()) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        var holder: MediaViewHolder
        // Any type other than 2 gets the video layout, which matches the binding onBindViewHolder
        // reads for a video.
        if (viewType != 2) {
            val binding = LayoutItemMediaPreviewVideoBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
            holder = MediaViewHolder(binding)
        } else {
            val binding = LayoutItemMediaPreviewImageBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
            holder = MediaViewHolder(binding)
        }

        return holder

    }
}
