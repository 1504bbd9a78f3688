/*
 * Shows one selectable theme as a list row: binding passes the name and demo URL to the layout's
 * data-binding variables, marks the text selected from the model, and sends image taps to the item
 * listener.
 */
package app.publish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.publish.model.ThemeModel
import com.zenlarel.avalon.publish.databinding.LayoutListItemThemeBinding
import app.list.item.ListItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class ThemeItem(val theme: ThemeModel) : ListItem<ThemeModel, RViewHolder>(theme) {
    /**
     * Notifies the ListItem listener when one is set, then logs the click with the Sensors Data
     * tracker.
     */
    @SensorsDataInstrumented
    private fun onThemeClicked(view: View) {
        if (mOnItemClickListener != null) mOnItemClickListener!!.onClick(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onBindData(holder: RViewHolder, index: Int) {
        val binding = holder.getBinding()
        if (binding is LayoutListItemThemeBinding) {
            binding.name = theme.name
            binding.url = theme.demo_url
            // Set on every bind, so a recycled row never keeps the selection of the theme it
            // showed before.
            binding.themeText.isSelected = theme.isSelected
            binding.themeImage.setOnClickListener { v -> onThemeClicked(v) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val listItemThemeBinding = LayoutListItemThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(listItemThemeBinding.root, listItemThemeBinding)
    }
}
