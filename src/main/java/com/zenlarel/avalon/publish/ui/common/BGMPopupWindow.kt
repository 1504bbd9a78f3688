/*
 * Shows a popup list of background tracks fetched page by page and previews the chosen one through
 * a single shared MediaPlayer. Each list row registers itself as both a selection and a playing
 * listener, so broadcasting a selected track or playing id makes every row refresh its own
 * highlight. The factory passes the current track and the clear option as arguments. onViewCreated
 * reads them, starts the preselected track and requests the first page. Load-more follows the
 * next-page URL from the last response and stops when none is returned.
 */
package com.zenlarel.avalon.publish.ui.common

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.crash.service.CrashServiceProvider
import app.ui.binding.showToast
import app.network.ApiGateway
import app.publish.api.WorkApi
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.model.Bgm
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.publish.databinding.LayoutBgmItemBinding
import com.zenlarel.avalon.publish.databinding.PopupBgmListBinding
import app.http.client.Callback2
import app.http.client.RResponse
import app.log.Logger
import app.list.item.ListItem
import tech.obnevik.ui.recyclerview.item.RViewHolder
import java.io.IOException

class BGMPopupWindow : BasePopupWindow<PopupBgmListBinding>() {

    override fun isDarkModel(): Boolean {
        return true
    }

    /**
     * Holds the next-page URL from the latest response and is null until the first response
     * arrives.
     */
    private var nextQuery: String? = null

    interface OnBgmSelectedListener {

        fun onBgmSelected(bgm: Bgm?)

    }

    interface OnBgmPlayingListener {

        fun onBgmPlaying(bgmId: String)

    }

    private var selectedBgm: Bgm? = null
    var canClear = false

    /**
     * Runs when the clear button is tapped, before the selection is reset.
     */
    var clearCallback: (() -> Unit)? = null

    fun setOnClearListener(clear: () -> Unit) {
        clearCallback = clear
    }

    /**
     * Receives every row built by populateList plus any outside listener. Entries are added and
     * never removed.
     */
    private val selectionListeners = ArrayList<OnBgmSelectedListener>()

    private val playingListeners = ArrayList<OnBgmPlayingListener>()

    /**
     * The optional second argument marks the row as selected from the start; the pinned row passes
     * the same track as both arguments.
     */
    class BgmItem(
        val bgm: Bgm,
        private var selectedBgm: Bgm? = null
    ) : ListItem<Bgm, RViewHolder>(bgm), OnBgmSelectedListener, OnBgmPlayingListener {

        interface OnBgmItemClickListener {
            fun onBgmClicked(bgm: Bgm)
        }

        private var playing = false

        var clickListener: OnBgmItemClickListener? = null

        fun setOnItemClickListener(listener: OnBgmItemClickListener) {
            clickListener = listener
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            (holder.getBinding() as? LayoutBgmItemBinding)?.let {
                it.item = bgm
                it.playing = playing
                // Matches by id, so a different instance carrying the same id still shows as
                // selected.
                it.selected = bgm.id == selectedBgm?.id
                it.root.setOnClickListener { v ->
                    clickListener?.onBgmClicked(bgm)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutBgmItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RViewHolder(binding.root, binding)
        }

        // Refreshes only the matching row, or a row that was selected before, so a broadcast does
        // not rebind every row. A null argument from clearSelection deselects whichever row held
        // the selection.
        override fun onBgmSelected(getbgm: Bgm?) {
            if (getbgm?.id == bgm.id) {
                Logger.log("selected", " getbgm ${getbgm?.id}, curbgm ${bgm.id}")
                selectedBgm = getbgm
                mAdapter?.refreshDataItem(this)
            } else if (selectedBgm != null) {
                Logger.log("selected", " getbgm ${getbgm?.id}, curbgm ${bgm.id}")
                selectedBgm = null
                mAdapter?.refreshDataItem(this)
            }
        }

        // The empty id sent by clearSelection matches no row, so it turns off the playing flag
        // wherever it was set.
        override fun onBgmPlaying(bgmId: String) {
            if (bgmId == bgm.id) {
                playing = true
                mAdapter?.refreshDataItem(this)
            } else if (playing) {
                playing = false
                mAdapter?.refreshDataItem(this)
            }
        }
    }

    private val clickListener = View.OnClickListener {
        when (it) {
            // Only the clear button is handled; every click is still tracked.
            mViewBinding?.clear -> {
                clearCallback?.invoke()
                clearSelection()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * Does nothing when nothing is selected. It stops playback and broadcasts an empty playing id
     * before broadcasting a null selection, so rows drop both highlights.
     */
    fun clearSelection() {
        if (selectedBgm == null) return
        selectedBgm = null
        if (player.isPlaying) {
            player.stop()
            playingListeners.forEach { it.onBgmPlaying("") }
        }
        selectionListeners.forEach { it.onBgmSelected(null) }
    }

    private val player = MediaPlayer()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar(false)
        // newInstance may store a null track, and in that case the selection stays null.
        arguments?.getSerializable("bgmData")?.let {
            selectedBgm = it as Bgm
        }
        canClear = arguments != null && arguments?.getBoolean("canClear", false) ?: false
        if (canClear) {
            mViewBinding?.clear?.visibility = View.VISIBLE
        }
        mViewBinding?.let { binding ->
            binding.onClick = clickListener
            binding.pageView.addRefreshListener(null)
            binding.pageView.enableLoadMore {
                loadBgms(true)
            }
        }
        // playAudio ignores null, so nothing plays when no track was preselected.
        playAudio(selectedBgm)
        loadBgms()
    }

    private val selectListener = object : BgmItem.OnBgmItemClickListener {
        override fun onBgmClicked(data: Bgm) {
            // Tapping the already selected row is ignored, so its preview does not restart.
            if (selectedBgm?.id == data.id) return
            selectedBgm = data
            playBgm(data)
            selectionListeners.forEach {
                it.onBgmSelected(data)
            }
        }
    }

    /**
     * The first page uses a fixed path and later pages use nextQuery. A null or empty URL ends
     * loading with finishRefresh(null) and sends no request.
     */
    private fun loadBgms(loadMore: Boolean = false) {
        val url = if (loadMore) {
            nextQuery
        } else {
            "/v1/recitations/assets/bgms"
        }

        if (url.isNullOrEmpty()) {
            mViewBinding?.pageView?.finishRefresh(null)
        } else {
            ApiGateway.getService(WorkApi::class.java).searchBgm(url).enqueue(dataCallback)
        }
    }

    private val dataCallback = object : Callback2<ListDataResp<Bgm>> {
        override fun onSuccess(response: RResponse<ListDataResp<Bgm>>) {
            response.data?.let {
                populateList(it)
            }
        }

        override fun onFailed(
            throwable: Throwable,
            response: RResponse<ListDataResp<Bgm>>?
        ) {
            // A failure only shows a toast and leaves nextQuery and the list unchanged.
            showToast("获取背景音乐失败")
        }

    }

    private fun populateList(data: ListDataResp<Bgm>) {
        val list = ArrayList<ListItem<*, *>>()

        // An empty nextQuery means the first page is loading, because nextQuery is only
        // overwritten below.
        if (nextQuery.isNullOrEmpty()) {
            //首次加载，添加已选择项到第一项
            selectedBgm?.let {
                // The preselected track is pinned at the top of the first page. The filter below
                // drops it from the server data; for example, with id 7 selected, a page of 5, 7,
                // 9 becomes 7, 5, 9.
                val item = BgmItem(it, it).apply {
                    setOnItemClickListener(selectListener)
                }
                addPlayingListener(item)
                addSelectionListener(item)
                list.add(item)
            }
        }
        // Updated only after the first-page check above has read the old value.
        nextQuery = data.nextQuery()

        data.data?.forEach {
            if (selectedBgm == null || it.id != selectedBgm?.id) {
                val item = BgmItem(it).apply {
                    setOnItemClickListener(selectListener)
                }
                addPlayingListener(item)
                addSelectionListener(item)
                list.add(item)
            }
        }
        mViewBinding?.pageView?.finishRefresh(list)
    }

    private fun playBgm(data: Bgm) {
        playAudio(data)
    }

    /**
     * The player is reused, so it is reset before each new source. When preparation finishes it
     * starts and announces the track id to all rows. An IOException from setDataSource is recorded
     * with the URL and playback is skipped.
     */
    private fun playAudio(data: Bgm?) {
        data?.let {
            val player = player
            player.reset()
            try {
                player.setDataSource(data.audio_url)
                player.prepareAsync()
                player.setOnPreparedListener {
                    player.start()
                    playingListeners.forEach { listener ->
                        listener.onBgmPlaying(data.id)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                CrashServiceProvider.getCrashService()?.recordException(
                    e,
                    "setDataSource url=${data.audio_url}"
                )
            }
        }
    }

    private fun addPlayingListener(listener: OnBgmPlayingListener) {
        playingListeners.add(listener)
    }

    fun addSelectionListener(listener: OnBgmSelectedListener) {
        selectionListeners.add(listener)
    }

    /**
     * The shared player is stopped and released before the base teardown.
     */
    override fun onDestroy() {
        player.stop()
        player.release()
        super.onDestroy()
    }

    override fun onPause() {
        player.pause()
        super.onPause()
    }

    companion object Factory {
        /**
         * Packs the current track and the clear option into arguments, which onViewCreated reads
         * back.
         */
        fun newInstance(bgm: Bgm?, canClear: Boolean = false): BGMPopupWindow {
            return BGMPopupWindow().apply {
                arguments = Bundle().also {
                    it.putSerializable("bgmData", bgm)
                    it.putBoolean("canClear", canClear)
                }
            }
        }
    }

}
