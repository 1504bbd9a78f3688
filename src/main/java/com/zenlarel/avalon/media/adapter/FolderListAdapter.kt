/*
 * Binds a fixed list of Folder entries to rows showing a cover thumbnail, the folder name and its
 * image count. Rows are inflated into FolderViewHolder. A tap on a row passes its adapter position
 * to the callback set through setClickListener, which is read only when the tap happens.
 */
package com.zenlarel.avalon.media.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtil
import com.bumptech.glide.Glide
import com.zenlarel.avalon.media.R
import com.zenlarel.avalon.media.databinding.LayoutItemFolderListBinding
import com.zenlarel.avalon.media.model.Folder

class FolderListAdapter(
    private val mContext: Context,
    private val list: List<Folder>
) : RecyclerView.Adapter<FolderViewHolder>() {
    /**
     * Stays null until setClickListener is called, so taps before then do nothing.
     */
    private var clickListener: ((Int) -> Unit)? = null

    fun setClickListener(click: (Int) -> Unit) {
        clickListener = click
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val viewBinding =
            LayoutItemFolderListBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return FolderViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val binding: LayoutItemFolderListBinding = holder.binding
        val folder: Folder = list[position]
        //加载图片
        binding.folderItemImage.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // The folder's first image serves as its cover, and a folder with no images passes an
        // empty path.
        val coverPath: String =
            if (folder.images.size > 0) folder.images[0].path.orEmpty() else ""
        Glide.with(binding.folderItemImage)
            .load(coverPath)
            .placeholder(R.drawable.picture_icon_placeholder)
            .override(ScreenUtil.dpToPx(50f))
            .into(binding.folderItemImage)

        binding.name.text = folder.name
        // Shows the count in parentheses, for example "(12)" for a folder holding twelve images.
        binding.number.text = "(" + folder.images.size + ")"
        binding.folderLayout.setOnClickListener(
            {
                clickListener?.invoke(position)
            })
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
