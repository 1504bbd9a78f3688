/*
 * Shows one picture as a pager page: onCreateViewHolder inflates the page layout and keeps its
 * binding in the holder, and onBindData loads works.path into the image with Glide.
 */
package app.publish.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlarel.avalon.publish.model.PictureWorks
import com.zenlarel.avalon.publish.databinding.LayoutViewpagerItemPictrueBinding
import com.bumptech.glide.Glide
import app.list.item.ListItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class PictureViewPagerItem(val works: PictureWorks) : ListItem<PictureWorks, RViewHolder>(works) {
    override fun onBindData(holder: RViewHolder, index: Int) {
        val binding = holder.getBinding()
        if (binding is LayoutViewpagerItemPictrueBinding) {
            // Glide ties the load to the image view, so a rebound page replaces its earlier
            // request.
            Glide.with(binding.image).load(works.path).into(binding.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutViewpagerItemPictrueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return RViewHolder(binding.root, binding)
    }

    var position = 0

}
