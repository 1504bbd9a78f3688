/*
 * Feeds WorkData items to a swiper, showing each item's author avatar cropped to a circle. getView
 * inflates a new row only when no view is offered for reuse. It stores the row's ImageView in the
 * view tag and reads it back when a view is reused. Then it loads the avatar.
 */
package app.ui.livingtab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.data.ObservableDataSource
import app.ui.binding.loadCircleImage
import com.zenlarel.avalon.databinding.TabItemLivingSwiperBinding
import com.zenlarel.avalon.model.WorkData

class LivingTabItemAdapter(private val context: Context) :
    ObservableDataSource<WorkData>() {
    override fun getView(position: Int, convertView: View?): View {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            val binding: TabItemLivingSwiperBinding = TabItemLivingSwiperBinding.inflate(
                LayoutInflater.from(context))
            convertView = binding.getRoot()
            holder = ViewHolder(binding.image)
            // The tag holds the ViewHolder so a reused view skips inflation and view lookup.
            convertView.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
        }

        // A null item, user_info or avatar_url makes this pass a null URL to loadCircleImage.
        holder.imageView.loadCircleImage(
            getItem(position)?.user_info?.avatar_url)

        return convertView!!
    }

    internal class ViewHolder(val imageView: ImageView)
}
