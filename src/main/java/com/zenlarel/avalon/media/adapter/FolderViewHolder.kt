/*
 * Keeps the inflated folder row binding so FolderListAdapter can reach the row's views when
 * binding.
 */
package com.zenlarel.avalon.media.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.media.databinding.LayoutItemFolderListBinding

class FolderViewHolder(dataBind: LayoutItemFolderListBinding) :
        RecyclerView.ViewHolder(dataBind.root) {
    var binding: LayoutItemFolderListBinding = dataBind
}
