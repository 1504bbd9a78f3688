/*
 * Shows one work's detail screen, with audio playback of the recorded recitation over background
 * music and a horizontal list of other recitations. Each non-null work from the view model sets
 * workData, wires the player, binds the views, loads or toggles playback and requests related
 * works. The related-works response fills the list and decides whether two guide windows appear,
 * each shown at most once through a flag stored in LeaveTimeStore. Player callbacks go through
 * progressListener, which sets canPlay and the pause flag. isStopped blocks those UI updates
 * between onStop and onResume.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlarel.avalon.biz_detail.databinding.FragmentPoemDetailBinding
import com.zenlarel.avalon.biz_detail.databinding.IncludeLayoutItemOtherPoemBinding
import com.zenlarel.avalon.biz_detail.viewmodel.WorkViewModel
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.ui.PlayProgressBar
import app.image.LeaveTimeStore
import app.ui.binding.setDebouncedClickListener
import app.core.Navigator
import app.list.item.ListItem
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.recyclerview.item.RViewHolder

@PageTrack(currentPage = "recitationDetail")
class PoemPlayFragment : BaseVMFragment<FragmentPoemDetailBinding, WorkViewModel>() {

    var workData: WorkData? = null

    /**
     * Clears isStopped before the base resume runs, so player callbacks may again start playback
     * and update the pause flag.
     */
    override fun onResume() {
        isStopped = false
        super.onResume()
    }

    override fun onStop() {
        isStopped = true
        super.onStop()
    }

    /**
     * True between onStop and onResume; while set, a player that becomes ready does not
     * auto-start, and updatePlayState drops its update.
     */
    private var isStopped = false

    /**
     * Mirrors the last ready value reported by the player; the play button and updatePlayState
     * ignore input until it is true again.
     */
    private var canPlay = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        observeViewModel()
    }

    override fun useParentViewModel(): Boolean {
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindWork(data: WorkData) {
        activity?.title = data.title
        mViewBinding.workData = data
        mViewBinding.windowPgc1Close.setDebouncedClickListener {
            mViewBinding.windowPgc1.visibility = View.GONE
            mViewBinding.windowPgc1Close.visibility = View.GONE
        }
        mViewBinding.windowPgc2Close.setDebouncedClickListener {
            mViewBinding.windowPgc2.visibility = View.GONE
        }
        // Any touch on guide window 2 hides both guide windows and their close buttons; returning
        // false leaves the event unconsumed, so the view's own touch handling still runs.
        mViewBinding.windowPgc2.setOnTouchListener { _, _ ->
            mViewBinding.imagePgc2.visibility = View.GONE
            mViewBinding.windowPgc2Close.visibility = View.GONE
            mViewBinding.windowPgc1Close.visibility = View.GONE
            mViewBinding.windowPgc1.visibility = View.GONE
            false
        }
    }

    private fun observeViewModel() {
        // The order matters: workData is set first because trackPlayEvent and bindRelatedWorks
        // read it, and setupPlayer attaches progressListener before togglePlayback loads audio.
        mViewModel.mWorkDetail.observe(viewLifecycleOwner) {
            it?.let {
                workData = it
                setupPlayer(it)
                bindWork(it)
                togglePlayback(it)
                mViewModel.getRelatedWorks(it.id)
            }
        }
        mViewModel.mRelatedWorks.observe(viewLifecycleOwner) { resp ->
            resp?.let {
                bindRelatedWorks(it.data, it.total_count)
            }
        }
        // Sticky observation also delivers a toolbar click posted before this observer was added,
        // which hides guide window 2's image and close button.
        RDataBus.getOrCreateEvent<Boolean>("click_workDetail_toolBar")
            .observeSticky(this) {
                mViewBinding.imagePgc2.visibility = View.GONE
                mViewBinding.windowPgc2Close.visibility = View.GONE
            }
    }

    /**
     * Id of the work whose audio is loaded into playProgress; it stays null until the first load.
     */
    private var playingWorkId: String? = null

    private fun togglePlayback(workData: WorkData) {
        // Example: the first emission has id "a", which differs from null, so audio and bgm load;
        // a later button press for "a" goes to the else branch and only toggles. Missing URLs are
        // passed as empty strings.
        if (workData.id != playingWorkId) {
            playingWorkId = workData.id
            mViewBinding.playWorkId = playingWorkId
            mViewBinding.playProgress.playWithBgm(
                workData.poemContent?.recorded_audio_url ?: "",
                workData.poemContent?.bgm?.audio_url ?: ""
            )
            // The volume goes through string and double and is truncated to an int, then scaled by
            // 0.01: 80 gives 0.8f, and 55.7 gives 55, then 0.55f.
            workData.poemContent?.bgm_volume?.let {
                mViewBinding.playProgress.setBgmVolume(
                    it.toString().toDouble().toInt() * 0.01f
                )
            }
        } else {
            // Passes the state before toggling: if audio is playing, isPause becomes true, which
            // matches the pause that togglePlayback then applies.
            updatePlayState(mViewBinding.playProgress.isPlaying())
            mViewBinding.playProgress.togglePlayback()
        }
    }

    private fun updatePlayState(isPause: Boolean) {
        if (this.isStopped) {
            return
        }
        if (!canPlay) {
            return
        }
        // Refreshes the item at playingIndex, which is -1 until a related item has been clicked.
        mViewBinding.isPause = isPause
        mViewBinding.hsOtherWork.adapter.notifyItemChanged(playingIndex)
    }

    private fun bindRelatedWorks(items: List<WorkData>?, total_count: Int) {
        // The count comes from total_count in the response, not from how many items are listed.
        mViewBinding.tvOtherCount.text = "${total_count}人朗诵"
        val list = arrayListOf<OtherWorkAdapter>()
        var isPgc = false
        items?.let {
            for (work in it) {
                // The current work is kept out of the list. It sets isPgc, and if it is pgc and
                // its author is not followed, guide window 2 opens the first time only, since the
                // flag is stored before the window is shown.
                if (work.id == workData?.id) {
                    mViewBinding.isPgc = work.is_pgc
                    if (work.user_info.followed_by_me == false && work.is_pgc) {
                        // The guide window is shown only once
                        if (!LeaveTimeStore.getBoolean("window_show_2")) {
                            LeaveTimeStore.put("window_show_2", true)
                            mViewBinding.imagePgc2.visibility = View.VISIBLE
                            mViewBinding.windowPgc2Close.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Only the first of the other works decides about the guide window
                    if (list.isEmpty()) {
                        isPgc = work.is_pgc
                    }
                    list += OtherWorkAdapter(work)
                }
            }
        }
        // If items is null or holds only the current work, the list stays empty, so the group is
        // hidden and isPgc stays false.
        mViewBinding.groupOther.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        if (isPgc && !LeaveTimeStore.getBoolean("window_show_1")) {
            LeaveTimeStore.put("window_show_1", true)
            mViewBinding.windowPgc1.visibility = View.VISIBLE
            mViewBinding.windowPgc1Close.visibility = View.VISIBLE
        }else{
            mViewBinding.windowPgc1.visibility = View.GONE
            mViewBinding.windowPgc1Close.visibility = View.GONE
        }
        mViewBinding.hsOtherWork.finishRefresh(list as List<ListItem<*, RViewHolder>>)
    }

    private fun setupPlayer(workData: WorkData) {
        // Runs on every detail emission: it adds the bar as a lifecycle observer again and
        // replaces the click listener with one that captures this emission's work.
        lifecycle.addObserver(mViewBinding.playProgress)
        mViewBinding.playProgress.setProgressListener(progressListener)
        mViewBinding.iftPlay.setOnClickListener {
            if (canPlay) {
                // Tracking runs before the toggle, so the reported status reflects the state
                // before the click.
                trackPlayEvent("recitationDetailPlay", this@PoemPlayFragment.workData)
                togglePlayback(workData)
            }
        }
    }

    /**
     * Position of the related item clicked last; -1 until then.
     */
    private var playingIndex = -1

    private val progressListener = object : PlayProgressBar.ProgressListener {
        override fun onReadyChanged(ready: Boolean) {
            // Stores ready even while stopped, but starts playback only when not stopped.
            canPlay = ready
            if (ready && !isStopped) {
                mViewBinding.playProgress.startPlayback()
                mViewBinding.hsOtherWork.adapter.notifyItemChanged(playingIndex)
            }
        }

        override fun onPlaybackPaused(paused: Boolean) {
            // The paused argument is ignored; every pause callback sets isPause to true.
            updatePlayState(true)
        }

        override fun play() {
            updatePlayState(false)
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecycler() {
        mViewBinding.hsOtherWork.apply {
            // The horizontal list has no refresh listener and its loading view hidden. The count
            // text opens the related-works screen for the current work, with nulls if workData is
            // not yet set.
            addRefreshListener(null)
            hideLoading()
            setLayoutManager(LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            })
        }
        mViewBinding.tvOtherCount.setOnClickListener {
            Navigator.openRelateWork(
                context = context,
                tagName = "他人朗诵",
                workId = workData?.id,
                workType = workData?.getNavWorkType()
            )
        }
    }

    private fun trackPlayEvent(event: String, workData: WorkData?) {
        workData?.let { com ->
            val status = if (com.id == playingWorkId && mViewBinding.playProgress.isPlaying()) {
                "暂停"
            } else {
                "播放"
            }
            TrackerProvider.getTracker()?.track(
                event,
                TrackData(
                    trackTypeID = com.trackTypeID,
                    trackTitle = com.trackTitle,
                    id = com.id,
                    poemCategory = com.workTypeText,
                    typec = com.workCategoryText,
                    status = status
                )
            )
        }
    }

    /**
     * One list item per other work; binding holds the binding from the last onBindData call.
     */
    private inner class OtherWorkAdapter(val work: WorkData) :
        ListItem<WorkData, RViewHolder>(work) {
        var binding: IncludeLayoutItemOtherPoemBinding? = null

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = IncludeLayoutItemOtherPoemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RViewHolder(binding.root, binding)
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            this.binding = holder.getBinding() as? IncludeLayoutItemOtherPoemBinding
            binding?.let { binding ->
                val playerShouldBePaused = false
                binding.workData = work
                binding.playWorkId = playingWorkId
                // isPause comes from the player state for every item; the layout gets playWorkId
                // to compare against its own work.
                binding.isPause = !mViewBinding.playProgress.isPlaying()
                // On click it tracks, opens that work's detail, clears this item's pause flag,
                // refreshes the previous and the clicked positions, then records the clicked
                // position as playingIndex.
                binding.root.setDebouncedClickListener {
                    trackPlayEvent("relatedSimilarWorksClick", work)
                    Navigator.openWorkDetail(this@PoemPlayFragment.context, work.id, work.getNavWorkType())

                    binding.isPause = playerShouldBePaused
                    mAdapter?.notifyItemChanged(playingIndex)
                    mAdapter?.notifyItemChanged(position)
                    playingIndex = position
                }
            }
        }
    }
}
