/*
 * Shows an empty-state block of icon, title and action button, stacked vertically and centred,
 * inflated once into this layout. Each setter controls one part. A null or empty argument hides
 * that part with GONE, so it leaves no gap. Any other value shows the part and fills it in.
 */
package tech.obnevik.ui.empty

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import tech.obnevik.ui.databinding.RViewEmptyBinding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: RViewEmptyBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // attachToRoot true adds the inflated views as children of this LinearLayout, so the
        // orientation and gravity set above apply to them.
        binding = RViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setButton(text: String?, listener: OnClickListener) {
        if (text.isNullOrEmpty()) {
            binding.emptyAction.visibility = GONE
        } else {
            binding.emptyAction.visibility = VISIBLE
            binding.emptyAction.text = text
            // The caller's listener runs first, then the click is reported to SensorsData
            // tracking. A later call replaces this listener.
            binding.emptyAction.setOnClickListener { view ->
                listener.onClick(view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    fun setIcon(@DrawableRes iconRes: Int?) {
        if (iconRes == null) {
            binding.emptyImage.visibility = GONE
        } else {
            binding.emptyImage.visibility = VISIBLE
            binding.emptyImage.setImageResource(iconRes)
        }
    }

    fun setTitle(text: String) {
        binding.emptyTitle.text = text
        binding.emptyTitle.visibility = if (text.isEmpty()) GONE else VISIBLE
    }
}
