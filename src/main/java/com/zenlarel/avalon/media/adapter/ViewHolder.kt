/*
 * Keeps the inflated media grid cell binding so MediaListAdapter can reach the cell's views when
 * binding.
 */
package com.zenlarel.avalon.media.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.media.databinding.LayoutItemMediaRecyclerviewBinding

class ViewHolder(dataBind: LayoutItemMediaRecyclerviewBinding) :
    RecyclerView.ViewHolder(dataBind.root) {
    var binding: LayoutItemMediaRecyclerviewBinding = dataBind
}
