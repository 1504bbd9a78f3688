/*
 * Builds the header view of a society's member page from one inflated data binding and keeps it
 * updated. The caller takes the root from getRootView, then passes in the owner profile through
 * bindOwner and the society through bindSocietyDetail. onFollowed and onUnfollowed change the
 * bound society detail in place after a follow result. The badge strip is a horizontal
 * RecyclerView whose layout manager sends every smooth scroll through a scroller that pins the
 * target item's start to the list start, so idle snapping and the previous and next buttons land
 * on item boundaries.
 */
package com.zenlarel.avalon.society.ui.header

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.State
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.society.databinding.ViewMembersHeaderBinding
import com.zenlarel.avalon.society.model.SocietyDetail
import com.zenlarel.avalon.society.ui.adapter.BadgesListAdapter
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import app.ui.binding.promptIfRestricted
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showToast
import app.ui.hex.loadHexImage
import app.core.Navigator
import app.analytics.tracker.TrackerProvider
import app.follow.service.FollowServiceProvider
import app.image.TextHelper
import app.util.ScreenUtil

class SocietyMemberHeader(
    private val activity: ComponentActivity,
    private val mViewModel: SocietyViewModel
) {
    /**
     * Set only in bindSocietyDetail, which also installs every listener that reads it.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    private val binding = ViewMembersHeaderBinding.inflate(LayoutInflater.from(activity))
    private val badgesAdapter = BadgesListAdapter(activity)

    fun onFollowed(isFollowed: Boolean?) {
        // Only a true result updates anything; false and null leave the state as it is.
        when (isFollowed) {
            true -> {
                showToast("已关注")
                // Assigning the changed detail back through the binding setter makes the bound
                // views pick up the new follow flag and count; if no society is bound yet, the
                // safe call keeps it null.
                binding.societyDetail = binding.societyDetail?.apply {
                    is_following = true
                    follower_count += 1
                }
            }

            else -> {}
        }
    }

    fun getRootView(): View {
        // An inflated view with no parent has no layout params, so the root is given full screen
        // width and wrapping height here.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ScreenUtil.getScreenWidth(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return binding.root
    }

    fun onUnfollowed(isFollowed: Boolean?) {
        when (isFollowed) {
            true -> {
                showToast("已取消关注")
                binding.societyDetail =
                    binding.societyDetail?.apply {
                        is_following = false
                        follower_count -= 1
                    }
            }

            else -> {}
        }
    }

    fun bindOwner(userProfile: UserProfile, isMyself: Boolean) {
        binding.ownerInfo = userProfile
        binding.isMyself = isMyself
        // Posted so the bio view has been measured first; before layout its measuredWidth would
        // still be 0.
        binding.ownerBioText.post {
            TextHelper.countLines(
                binding.ownerBioText,
                userProfile.bio ?: "",
                binding.ownerBioText.measuredWidth
            ).let {
                // A bio of two or more lines aligns the nickname and the label beside it to the
                // top; a one-line or empty bio centres them vertically.
                if (it > 1) {
                    binding.ownerNickName.gravity = Gravity.TOP
                    binding.ownerShezhang.gravity = Gravity.TOP
                } else {
                    binding.ownerNickName.gravity = Gravity.CENTER_VERTICAL
                    binding.ownerShezhang.gravity = Gravity.CENTER_VERTICAL
                }
            }
        }
        binding.ownerButtonFollow.setDebouncedClickListener {
            // followed_by_me is the current state; the callback receives the new state and stores it
            // on the profile.
            FollowServiceProvider.getFollowService()?.setFollowState(
                targetId = userProfile.id ?: "",
                currentState = userProfile.followed_by_me ?: false
            ) {
                showToast(if (it) "已关注" else "已取消关注")
                userProfile.followed_by_me = it
                // Reassigning the profile makes the binding redraw the owner's follow button.
                binding.ownerInfo = userProfile
            }
        }
    }

    fun bindSocietyDetail(data: SocietyDetail) {
        binding.societyDetail = data
        binding.societyHeaderImage.loadHexImage(activity, data.logo)
        binding.badgesList.run {
            // The field is replaced here, and the listeners read the field when an event fires, so
            // they always use the current manager.
            linearLayoutManager = SmoothLinearLayoutManager(activity)
            layoutManager = linearLayoutManager
            // Paging slop requires a longer drag before a scroll starts.
            setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling stops, snap to the item that covers more of the start edge
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                        val firstVisibleView = linearLayoutManager.findViewByPosition(firstVisibleItem)
                        firstVisibleView?.let {
                            // Example: for a 200px item with its left edge at -120, more than half
                            // is hidden (-120 < -100), so the next item is used; at -80 the same
                            // item is scrolled fully back into view.
                            if (it.left < -it.width / 2) {
                                linearLayoutManager.smoothScrollToPosition(recyclerView, State(), firstVisibleItem + 1)
                            } else {
                                linearLayoutManager.smoothScrollToPosition(recyclerView, State(), firstVisibleItem)
                            }
                        }
                    }
                }
            })
            adapter = badgesAdapter
        }
        badgesAdapter.addBadges(data.badges)
        binding.buttonPre.setOnClickListener {
            val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
            // Rejects position 0, which has no item before it, and NO_POSITION (-1), which is
            // returned when nothing is visible.
            if(firstVisibleItem>=1){
                linearLayoutManager.smoothScrollToPosition(binding.badgesList, State(), firstVisibleItem - 1)
            }
        }
        binding.buttonNext.setOnClickListener {
            val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
            // The target is the item after the first visible one, and the scroller brings its
            // start to the list start.
            linearLayoutManager.smoothScrollToPosition(binding.badgesList, State(), firstVisibleItem + 1)
        }

        binding.buttonJoin.setDebouncedClickListener {
            // A true result stops the handler here, so neither the tracking event nor the
            // navigation happens.
            if(binding.promptIfRestricted()){
                return@setDebouncedClickListener
            }
            TrackerProvider.getTracker()?.track(
                event = "applyJoinSocietyClick",
                data = TrackData(
                    societyId = data.id,
                )
            )
            // The apply screen reads the society id and application notice under these keys.
            val bundle = Bundle().apply {
                putString("societyId", data.id)
                putString("application_notice", data.application_notice)
            }
            Navigator.navigate(activity, "/society/apply", bundle)
        }
    }

    /**
     * Horizontal layout manager whose smooth scrolls all align the target item's start with the
     * list start.
     */
    class SmoothLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
        init {
            orientation = HORIZONTAL
        }

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?, state: State?, position: Int
        ) {
            // The passed state is ignored, and a new scroller is built for each request.
            val startAlignSmoothScroller = StartAlignSmoothScroller(recyclerView?.context)
            startAlignSmoothScroller.targetPosition = position
            startSmoothScroll(startAlignSmoothScroller)
        }
    }

    class StartAlignSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // This gives 100 ms per inch, four times slower than LinearSmoothScroller's default of
            // 25. At 480 dpi each pixel takes about 0.21 ms, so a 300px move takes about 63 ms.
            return 100f / displayMetrics?.densityDpi!!
        }

        // Aligns the target item's start with the start of the list
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
        ): Int {
            // The end edges and snap preference are ignored. Example: a target starting at 350 in
            // a box starting at 0 gives -350, which moves it left until the two starts meet.
            return boxStart - viewStart
        }
    }
}
