/*
 * Binds one society summary into an ItemSocietyBinding row. It sets the binding's variables, picks
 * up to four avatar URLs from top_active, and wires a debounced click that records a tracking
 * event and then navigates to the society page with the society id. onCreateViewHolder inflates
 * the binding and stores it in the RViewHolder. onBindData later reads it back through getBinding,
 * so only holders created here pass the cast.
 */
package app.home.adapter.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.list.item.ListItem
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.society.model.SocietyDetail
import com.zenlarel.avalon.user.databinding.ItemSocietyBinding
import tech.obnevik.ui.recyclerview.item.RViewHolder

class SocietyCardItem(val activity: ComponentActivity, val societyDetail: SocietyDetail) :
    ListItem<SocietyDetail, RViewHolder>(societyDetail) {

    /**
     * Holds the binding from the most recent bind; each call to onBindData replaces it.
     */
    private var binding: ItemSocietyBinding? = null

    override fun onBindData(holder: RViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.getBinding()
        // A safe cast: if the holder carries some other binding type, the result is null and the
        // whole apply block is skipped, so nothing is bound.
        this.binding = binding as? ItemSocietyBinding
        this.binding?.apply {
            this.societyDetail = this@SocietyCardItem.societyDetail
            this.activity = this@SocietyCardItem.activity
            this.showMemberCount = true
            // All four slots are cleared before the avatar logic runs, so a reused binding never
            // keeps URLs from an earlier society when the new one has fewer or no active members.
            this.headerUrl0 = ""
            this.headerUrl1 = ""
            this.headerUrl2 = ""
            this.headerUrl3 = ""
            // A null or empty top_active list skips every headerUrl assignment below, so the slots
            // stay empty.
            this@SocietyCardItem.societyDetail.top_active?.let { topActive ->
                if (topActive.isNotEmpty()) {
                    // Show up to four member avatars; unused slots get an empty URL
                    when (this@SocietyCardItem.societyDetail.top_active?.size) {
                        0 -> {
                            this.headerUrl0 = ""
                            this.headerUrl1 = ""
                            this.headerUrl2 = ""
                            this.headerUrl3 = ""
                        }
                        1 -> {
                            this.headerUrl0 = this@SocietyCardItem.societyDetail.top_active?.get(0)?.avatar_url
                            this.headerUrl1 = ""
                            this.headerUrl2 = ""
                            this.headerUrl3 = ""
                        }
                        2 -> {
                            this.headerUrl0 = this@SocietyCardItem.societyDetail.top_active?.get(0)?.avatar_url
                            this.headerUrl1 = this@SocietyCardItem.societyDetail.top_active?.get(1)?.avatar_url
                            this.headerUrl2 = ""
                            this.headerUrl3 = ""
                        }
                        3 -> {
                            this.headerUrl0 = this@SocietyCardItem.societyDetail.top_active?.get(0)?.avatar_url
                            this.headerUrl1 = this@SocietyCardItem.societyDetail.top_active?.get(1)?.avatar_url
                            this.headerUrl2 = this@SocietyCardItem.societyDetail.top_active?.get(2)?.avatar_url
                            this.headerUrl3 = ""
                        }
                        else -> {
                            // Covers four or more members. For example, seven entries fill slots 0
                            // to 3 from indices 0 to 3, and indices 4 to 6 are never shown.
                            this.headerUrl0 = this@SocietyCardItem.societyDetail.top_active?.get(0)?.avatar_url
                            this.headerUrl1 = this@SocietyCardItem.societyDetail.top_active?.get(1)?.avatar_url
                            this.headerUrl2 = this@SocietyCardItem.societyDetail.top_active?.get(2)?.avatar_url
                            this.headerUrl3 = this@SocietyCardItem.societyDetail.top_active?.get(3)?.avatar_url
                        }
                    }
                }
            }
            // The debounced listener is replaced on every bind, so a click always acts on the
            // society most recently bound to this row.
            clickLayout.setDebouncedClickListener {

                // If getTracker returns null, the event is dropped, but navigation below still
                // runs.
                TrackerProvider.getTracker()?.track(
                    "societyCardClick", TrackData(
                        societyId = this@SocietyCardItem.societyDetail.id
                    )
                )


                // The route receives the society id under the key "societyId"; nothing else is
                // passed.
                val bundle = Bundle().apply {
                    putString("societyId", this@SocietyCardItem.societyDetail.id)
                }
                // Uses the item view's context captured when the row was bound.
                Navigator.navigate(context, "/society/index", bundle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val itemView = ItemSocietyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(itemView.root, itemView)
    }

}
