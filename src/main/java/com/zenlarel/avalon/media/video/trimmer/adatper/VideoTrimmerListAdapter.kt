/*
 * Keeps extracted frame bitmaps in the order they arrive and shows each in an ImageView built in
 * code, so adapter position n is simply bitmap n. The strip grows by one cell on each addBitmap
 * call.
 */
package com.zenlarel.avalon.media.video.trimmer.adatper

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal strip of video thumbnails, each itemWidth px wide and as tall as the list. Frames
 * are appended as they are extracted.
 */
class VideoTrimmerListAdapter(
    private val mContext: Context,
    private val itemWidth: Int
) : RecyclerView.Adapter<VideoTrimmerListAdapter.ThumbViewHolder>() {
    private val bitmaps = ArrayList<Bitmap>()

    fun addBitmap(bitmap: Bitmap) {
        bitmaps.add(bitmap)
        // The new bitmap's index is size - 1, so only that one cell is inserted and the rest are
        // not rebound. With three frames already shown, the fourth is announced at position 3.
        notifyItemInserted(bitmaps.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbViewHolder {
        val imageView = ImageView(mContext)
        imageView.layoutParams = RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ThumbViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ThumbViewHolder, position: Int) {
        holder.imageView.setImageBitmap(bitmaps[position])
    }

    override fun getItemCount(): Int {
        return bitmaps.size
    }

    class ThumbViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
