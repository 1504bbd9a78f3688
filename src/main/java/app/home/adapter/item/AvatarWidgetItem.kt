/*
 * Shows one avatar widget as a list row. Binding hands the model to the layout and wires the row
 * and a dialog trigger. Row clicks are forwarded only for widgets that are not expired. The dialog
 * shows the widget's expiry time and name.
 */
package app.home.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zenlarel.avalon.component.BaseDialog
import com.zenlarel.avalon.user.databinding.LayoutItemAvatarWidgetBinding
import com.zenlarel.avalon.user.model.AvatarWidget
import app.list.item.ListItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class AvatarWidgetItem(
    private val avatarWidget: AvatarWidget
) : ListItem<AvatarWidget, RViewHolder>(avatarWidget) {

    /**
     * Binding of the holder bound last. It is null before onBindData runs, or when the holder
     * carries another binding type.
     */
    var binding: LayoutItemAvatarWidgetBinding? = null

    override fun onBindData(holder: RViewHolder, position: Int) {
        binding = holder.getBinding() as? LayoutItemAvatarWidgetBinding
        binding?.apply {
            avatarWidget = this@AvatarWidgetItem.avatarWidget
            // Comparing with false makes a null is_expired behave like expired. The listener is
            // cleared in that case so a recycled holder does not keep the click handler of an
            // earlier item.
            if (this@AvatarWidgetItem.avatarWidget.is_expired == false) {
                root.setOnClickListener {
                    mOnItemClickListener?.onClick(it)
                }
            } else {
                root.setOnClickListener(null)
            }
            tvShowDialog.setOnClickListener {
                // The dialog needs a FragmentManager, so a tap shows nothing when the view's
                // context is not a FragmentActivity.
                if (it.context is FragmentActivity) {
                    BaseDialog.newInstance(
                        this@AvatarWidgetItem.avatarWidget.getExpiredTime(),
                        this@AvatarWidgetItem.avatarWidget.name ?: ""
                    )
                        .apply {
                            setLeftButton("我知道了") {
                                dismissAllowingStateLoss()
                            }
                            show(
                                (it.context as FragmentActivity).supportFragmentManager,
                                "tips"
                            )
                        }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutItemAvatarWidgetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RViewHolder(binding.root, binding)
    }
}
