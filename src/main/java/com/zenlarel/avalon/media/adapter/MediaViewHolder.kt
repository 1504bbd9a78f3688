/*
 * Wraps either a preview image binding or a preview video binding. The constructor that runs sets
 * its own field and leaves the other null, so callers read the field that matches the item's view
 * type.
 */
package com.zenlarel.avalon.media.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.media.databinding.LayoutItemMediaPreviewImageBinding
import com.zenlarel.avalon.media.databinding.LayoutItemMediaPreviewVideoBinding

class MediaViewHolder: RecyclerView.ViewHolder {
    var imageBinding:LayoutItemMediaPreviewImageBinding? = null
    var videoBinding:LayoutItemMediaPreviewVideoBinding? = null
    constructor(dataBind: LayoutItemMediaPreviewImageBinding):super(dataBind.root){
        this.imageBinding = dataBind
    }

    constructor(dataBind: LayoutItemMediaPreviewVideoBinding):super(dataBind.root){
        this.videoBinding = dataBind
    }
}
