/*
 * Shows one picture to publish as a list row whose editable description writes each edit back into
 * the works object. A text watcher kept in the field's tag is swapped on every bind; image clicks
 * go to the item listener and analytics, and long text scrolls inside the field.
 */
package app.publish.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.publish.model.PictureWorks
import com.zenlarel.avalon.publish.databinding.LayoutListItemPictrueBinding
import app.list.item.ListItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class PictureItem(private val works: PictureWorks) : ListItem<PictureWorks, RViewHolder>(works) {
    var position = 0
    /**
     * Notifies the listener inherited from ListItem when one is set, then records the click with
     * the Sensors Data tracker.
     */
    @SensorsDataInstrumented
    private fun onImageClicked(view: View) {
        if (mOnItemClickListener != null) mOnItemClickListener!!.onClick(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * When the text has more lines than maxLines, a press stops the parent from taking the gesture
     * so the field can scroll, and release lifts that. Returning false keeps the field's own touch
     * handling.
     */
    private fun onTextTouched(binding: LayoutListItemPictrueBinding, v: View?, event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN && binding.publishText.lineCount > binding.publishText.maxLines) {
            v?.parent?.requestDisallowInterceptTouchEvent(true)
        } else if (event != null && MotionEvent.ACTION_UP == event.action) v?.parent?.requestDisallowInterceptTouchEvent(false)
        return false
    }

    /**
     * Disables and then re-enables the description field each time the row is attached to the
     * window.
     */
    override fun onViewAttachedToWindow(holder: RViewHolder) {
        val binding = holder.getBinding()
        if (binding is LayoutListItemPictrueBinding) {
            binding.publishText.isEnabled = false
            binding.publishText.isEnabled = true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindData(holder: RViewHolder, index: Int) {
        val binding = holder.getBinding()
        if (binding is LayoutListItemPictrueBinding) {
            // A recycled view still holds the previous item's watcher; without removing it,
            // setText would write this text into that item's description and watchers would pile
            // up.
            if (binding.publishText.tag != null) binding.publishText.removeTextChangedListener(binding.publishText.tag as TextWatcher)
            binding.publishText.setText(works.description)
            val watcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Stores the field's current text, so the description follows every edit.
                    if (s != null && s.toString().isEmpty()) works.description = "" else works.description = s?.toString()
                }
            }
            binding.publishText.addTextChangedListener(watcher)
            binding.publishText.tag = watcher
            binding.publishImage.loadImage(works.path ?: "", position)
            binding.publishImage.setOnClickListener { v -> onImageClicked(v) }
            binding.publishText.setOnTouchListener { v, event ->
                onTextTouched(binding, v, event)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        // The holder keeps the binding so onBindData can fetch it back and type-check it.
        val binding: LayoutListItemPictrueBinding = LayoutListItemPictrueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(binding.root, binding)
    }
}
