/*
 * Builds the header view of a society screen and fills it from response data: society detail with
 * hex logo, up to three badge medals, labels, a bio, the first topic, a horizontal master list and
 * a row of up to six member avatars. The host calls getRootView to place the header, then calls
 * the bind methods as each piece of data arrives. Most bind methods clear or replace what they
 * added before, so calling them again does not stack views. bindSociety stores the detail in the
 * binding, and openMembers later reads that stored detail, so bindSociety should run before the
 * members screen is opened.
 */
package society.header

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageBindings
import app.ui.binding.setDebouncedClickListener
import app.core.Navigator
import app.analytics.tracker.TrackerProvider
import app.ui.hex.HexImageBindings
import app.image.TextHelper
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.society.R
import com.zenlarel.avalon.society.databinding.ViewLabelTextBinding
import com.zenlarel.avalon.society.databinding.ViewSocietyHeaderBinding
import com.zenlarel.avalon.society.model.Badge
import com.zenlarel.avalon.society.model.Label
import com.zenlarel.avalon.society.model.Member
import com.zenlarel.avalon.society.model.SocietyDetail
import com.zenlarel.avalon.society.model.SocietyTopic
import com.zenlarel.avalon.society.ui.adapter.MasterListAdapter
import com.zenlarel.avalon.society.ui.window.BadgeDetailWindow
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import app.util.MainHandler
import app.util.ScreenUtil
import tech.obnevik.library.event.RDataBus

/**
 * Holds one inflated header binding for its whole lifetime; activity is the context for new views
 * and navigation, and must also be a FragmentActivity for badge windows to open, because
 * showBadgeDetail casts it.
 */
class SocietyHeader(
    private val activity: ComponentActivity,
    private val mViewModel: SocietyViewModel
){
    /**
     * Inflated without a parent, so the root has no layout params until getRootView sets them.
     */
    private val headerViewBind: ViewSocietyHeaderBinding = ViewSocietyHeaderBinding.inflate(LayoutInflater.from(activity))

    fun getRootView() : View {
        // Full screen width and wrap-content height.
        headerViewBind.root.layoutParams = ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT)
        return headerViewBind.root;
    }

    /**
     * The detail is posted as sticky data on the "societyDetail" event before navigating, so the
     * members screen can still read it after it starts; it is null if bindSociety has not run yet.
     */
    fun openMembers() {
        RDataBus.getOrCreateEvent<SocietyDetail?>("societyDetail").setStickyData(headerViewBind.societyDetail)
        Navigator.navigate(activity, "/society/members");
    }

    fun showBadgeDetail(view: View) {
        // bindSociety tags only the medal views that hold a badge; placeholder medals carry a null
        // tag, so tapping them does nothing.
        if (view.getTag() is Badge) {
            val badge: Badge = view.getTag() as Badge
            val badgeDetailWindow: BadgeDetailWindow = BadgeDetailWindow.create()
            badgeDetailWindow.setBadge(badge)
            badgeDetailWindow.show((activity as FragmentActivity).getSupportFragmentManager(), "badgeWindwo")
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden image takes no space.
     */
    fun setEmptyImageVisible(visible: Boolean) {
        headerViewBind.listEmptyImage.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    fun bindMasterList(resp: ListDataResp<Member>?) {
        // A null response, null data and an empty list all hide the title, list and background
        // together.
        if (resp?.data.isNullOrEmpty()) {
            headerViewBind.masterText.setVisibility(View.GONE)
            headerViewBind.masterList.setVisibility(View.GONE)
            headerViewBind.masterListBg.setVisibility(View.GONE)
            return
        }
        headerViewBind.masterText.setVisibility(View.VISIBLE)
        headerViewBind.masterList.setVisibility(View.VISIBLE)
        headerViewBind.masterListBg.setVisibility(View.VISIBLE)
        // A new layout manager and adapter are made on every call, so rebinding replaces the old
        // members instead of appending to them.
        headerViewBind.masterList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val adapter = MasterListAdapter()
        headerViewBind.masterList.setAdapter(adapter)
        adapter.addMembers(resp?.data)
    }

    fun bindMemberAvatars(resp: ListDataResp<Member>?) {
        if (resp?.data.isNullOrEmpty()) {
            headerViewBind.membersText.setVisibility(View.GONE)
            headerViewBind.activityMemberLayout.setVisibility(View.GONE)
            return
        }
        headerViewBind.membersText.setVisibility(View.VISIBLE)
        headerViewBind.activityMemberLayout.setVisibility(View.VISIBLE)
        var i = 0
        // The full list size, not capped at six; it decides where the "all" button goes.
        val count = resp?.data?.size ?: 0
        // six equally sized avatars per row, separated by five gaps
        val spacing = ScreenUtil.dpToPx(12f)
        // Example: a measured width of 1080px with spacing of 36px gives (1080 - 5 * 36) / 6 =
        // 150px per avatar; the result depends on the layout having been measured already.
        val width = (headerViewBind.activityMemberLayout.getMeasuredWidth() - spacing * 5) / 6
        // Old avatars are removed, so repeated calls do not stack rows.
        if (headerViewBind.activityMemberLayout.getChildCount() > 0) {
            headerViewBind.activityMemberLayout.removeAllViews()
        }
        // Reached only with non-empty data; the elvis return just yields a non-null list.
        val members = resp?.data ?: return
        for (member in members) {
            // Stops once index 6 is reached, so at most six avatars are added.
            if (i > 5) {
                break
            }
            val iv = ImageView(activity)
            ImageBindings.loadCircleImage(iv, member.avatar_url)
            // A tap opens the member's profile and sends a "visitUserProfile" event with the
            // member id and a flag for a non-empty avatar widget url.
            iv.setDebouncedClickListener {
                Navigator.openUserProfile(headerViewBind.activityMemberLayout.getContext(), member.id)
                // If no tracker is provided, nothing is tracked.
                TrackerProvider.getTracker()?.track("visitUserProfile", TrackData(null, null, null, null, null, null, member.id,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        member.avatar_widget_url.isNotEmpty()))
            }

            val layoutParams: ViewGroup.LayoutParams = LinearLayout.LayoutParams(width, width);
            // Only avatars after the first get a left margin, which gives the five gaps assumed in
            // the width formula.
            if (i > 0) {
                (layoutParams as LinearLayout.LayoutParams).leftMargin = spacing
            }
            headerViewBind.activityMemberLayout.addView(iv, layoutParams)
            // The "all" button follows the last member only when the loop reaches it, that is with
            // six or fewer members; with three members the row holds four views, and with seven
            // the loop breaks at index 6 and no button is added.
            if (i == count - 1) {
                val more = ImageView(activity)
                more.setImageResource(R.mipmap.society_button_all)
                more.setDebouncedClickListener {
                    openMembers()
                }
                val params: ViewGroup.LayoutParams = LinearLayout.LayoutParams(width, width)
                (params as LinearLayout.LayoutParams).leftMargin = spacing
                headerViewBind.activityMemberLayout.addView(more, params)
            }
            i++
        }
    }

    /**
     * Only the first topic is bound; with a null or empty response the topic views keep their
     * previous topic and listeners.
     */
    fun bindTopic(resp: ListDataResp<SocietyTopic>?) {
        if (resp != null) {
            val data = resp.data
            if (data != null && data.size > 0) {
                val societyTopic: SocietyTopic = data[0]
                headerViewBind.societyTopic = (societyTopic)
                headerViewBind.topicMore.setDebouncedClickListener {
                    val bundle = Bundle()
                    // If the topic has no society, the id is stored as null.
                    bundle.putString("societyId", societyTopic.society?.id)
                    Navigator.navigate(activity, "/society/events", bundle)
                }
                headerViewBind.topicLayout.setDebouncedClickListener {
                    val bundle = Bundle()
                    bundle.putString("topicId", societyTopic.id)
                    Navigator.navigate(activity, "/society/active/detail", bundle)
                }
            }
        }
        // Always set, even without topics; it opens the events list with an empty bundle.
        headerViewBind.topicStart.setDebouncedClickListener {
            val bundle = Bundle()
            Navigator.navigate(activity, "/society/events", bundle)
        }
    }

    /**
     * The second hex view, which bindSociety loads with the same logo as the visible one.
     */
    fun getHexagonImageInvisible(): View {
        return headerViewBind.hexagonImageInvisible
    }

    fun bindSociety(societyDetail: SocietyDetail) {
        headerViewBind.societyDetail = (societyDetail)
        headerViewBind.societyHeader = this
        HexImageBindings.loadHexImage(headerViewBind.hexagonImage, activity, societyDetail.logo)
        HexImageBindings.loadHexImage(headerViewBind.hexagonImageInvisible, activity, societyDetail.logo)
        //-----------modal------------
        headerViewBind.modalImageLeft.setImageResource(R.mipmap.society_medal)
        headerViewBind.modalImageMiddle.setImageResource(R.mipmap.society_medal)
        headerViewBind.modalImageRight.setImageResource(R.mipmap.society_medal)
        headerViewBind.modalImageLeft.setTag(null)
        headerViewBind.modalImageMiddle.setTag(null)
        headerViewBind.modalImageRight.setTag(null)
        headerViewBind.modalImageLeft.setDebouncedClickListener {
            showBadgeDetail(it)
        }
        headerViewBind.modalImageMiddle.setDebouncedClickListener {
            showBadgeDetail(it)
        }
        headerViewBind.modalImageRight.setDebouncedClickListener {
            showBadgeDetail(it)
        }
        // Example: one badge fills the middle slot only, two fill left and middle, and three or
        // more fill all three slots while extra badges are ignored; zero leaves the placeholders.
        val badgesCount = societyDetail.badges?.size ?: 0
        when (badgesCount) {
            0 -> {

            }
            1 -> {
                ImageBindings.loadImage(headerViewBind.modalImageMiddle, societyDetail.badges?.get(0)?.image)
                headerViewBind.modalImageMiddle.setTag(societyDetail.badges?.get(0))
            }
            2 -> {
                ImageBindings.loadImage(headerViewBind.modalImageLeft, societyDetail.badges?.get(0)?.image)
                headerViewBind.modalImageLeft.setTag(societyDetail.badges?.get(0))
                ImageBindings.loadImage(headerViewBind.modalImageMiddle, societyDetail.badges?.get(1)?.image)
                headerViewBind.modalImageMiddle.setTag(societyDetail.badges?.get(1))
            }
            else -> {
                ImageBindings.loadImage(headerViewBind.modalImageLeft, societyDetail.badges?.get(0)?.image)
                headerViewBind.modalImageLeft.setTag(societyDetail.badges?.get(0))
                ImageBindings.loadImage(headerViewBind.modalImageMiddle, societyDetail.badges?.get(1)?.image)
                headerViewBind.modalImageMiddle.setTag(societyDetail.badges?.get(1))
                ImageBindings.loadImage(headerViewBind.modalImageRight, societyDetail.badges?.get(2)?.image)
                headerViewBind.modalImageRight.setTag(societyDetail.badges?.get(2))
            }
        }
        //-----------modal------------

        MainHandler.postDelayed(Runnable { bindIntroduction(societyDetail, this@SocietyHeader) },  300);
        //----------labels-------------
        if (headerViewBind.labelLayout.getChildCount() > 0) {
            headerViewBind.labelLayout.removeAllViews()
        }
        var labels : List<Label>? = societyDetail.labels
        if (labels == null || labels.isEmpty()) {
            headerViewBind.tabsText.setVisibility(View.GONE);
            headerViewBind.labelLayout.setVisibility(View.GONE);
        } else {
            headerViewBind.tabsText.setVisibility(View.VISIBLE);
            headerViewBind.labelLayout.setVisibility(View.VISIBLE);
            for (label in labels) {
                var itemBinding = ViewLabelTextBinding.inflate(LayoutInflater.from(activity));
                // Labels with empty names get no view.
                if (label.name.isNotEmpty()) {
                    // padding on each side plus 18dp per character
                    var width = if (label.name.length == 1 || label.name.length == 2) 24 else 20
                    // Color.parseColor throws IllegalArgumentException for a color string it
                    // cannot parse.
                    itemBinding.labelImage.setColorFilter(Color.parseColor(label.background_color));
                    itemBinding.labelText.text = label.name;
                    var params : ViewGroup.LayoutParams = ViewGroup.LayoutParams(ScreenUtil.dpToPx(label.name.length * 18 + width * 2f), ScreenUtil.dpToPx(28f));
                    headerViewBind.labelLayout.addView(itemBinding.getRoot(), params);
                }
            }
        }
    }

    companion object {
        /**
         * Takes the header as a parameter so the delayed Runnable can call it, and reaches the
         * header's private binding through it.
         */
        fun bindIntroduction(society: SocietyDetail, header: SocietyHeader) {
            // A null bio is treated like an empty one, which hides the whole introduction block.
            var introId : String = society.bio ?: "";
            if (introId.isEmpty()) {
                header.headerViewBind.introductionTextLayout.setVisibility(View.GONE);
            } else {
                var lineCount = TextHelper.countLines(header.headerViewBind.introductionText, introId, header.headerViewBind.introductionText.measuredWidth);
                // Text that fits on a single line needs no expand link.
                if (lineCount <= 1) {
                    header.headerViewBind.introductionTextLook.setVisibility(View.GONE);
                } else {
                    header.headerViewBind.introductionTextLook.setVisibility(View.VISIBLE);
                    header.headerViewBind.introductionTextLook.setDebouncedClickListener {
                        // Example: a bio counted at 4 lines gets a limit of 8; the expand link
                        // then hides itself, so expanding happens once.
                        header.headerViewBind.introductionText.setMaxLines(lineCount * 2)
                        header.headerViewBind.introductionTextLook.setVisibility(View.GONE);
                    }
                }
                // The text is set only after counting and the block is then shown.
                header.headerViewBind.introductionText.setText(introId);
                header.headerViewBind.introductionTextLayout.setVisibility(View.VISIBLE);
            }
        }

    }

}
