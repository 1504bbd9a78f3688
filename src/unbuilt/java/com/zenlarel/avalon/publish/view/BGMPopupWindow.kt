/*
 * Lists background music tracks page by page in a popup, previews the chosen track with a
 * MediaPlayer, and tells registered listeners about selection and playback. create stores the
 * starting track in the arguments. onViewCreated starts playing that track and requests the first
 * page. Each loaded BgmItem is registered as both a selection listener and a play-state listener,
 * so every tap, clear or finished preparation is broadcast to all rows, and each row redraws only
 * when its own flag changes.
 */
package com.zenlarel.avalon.publish.view

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.model.Bgm
import com.zenlarel.avalon.publish.databinding.LayoutBgmItemBinding
import com.zenlarel.avalon.publish.databinding.PopupBgmListBinding
import com.zenlarel.avalon.publish.model.BGMResp
import framework.core.base.log.Logger
import framework.core.base.net.Callback
import framework.core.base.net.Response
import framework.core.ui.recycler.item.WorkItem
import shared.app.core.ext.showToast
import shared.app.core.net.api.ApiFactory
import shared.app.core.repo.publish.PostService
import tech.obnevik.ui.recyclerview.item.RViewHolder

class BGMPopupWindow : BasePopupWindow<PopupBgmListBinding>() {

    companion object {
        /**
         * Stores the initial track and the clear-button flag under the keys that onViewCreated
         * reads back. A null data means nothing starts preselected or playing.
         */
        fun create(data: Bgm?, clear: Boolean = false): BGMPopupWindow {
            val dlg = BGMPopupWindow()
            val args = Bundle()
            args.putSerializable("bgmData", data)
            args.putBoolean("canClear", clear)
            dlg.arguments = args
            return dlg
        }
    }

    interface OnPlayStateListener {
        fun onPlayStarted(bgmId: String)
    }

    interface OnBgmSelectedListener {
        fun onSelectionChanged(bgm: Bgm?)
    }

    /**
     * selectedBgm is non-null only while this row's track is the selection. isPlaying mirrors the
     * last play-state broadcast. onBindData reads both.
     */
    class BgmItem(private val bgm: Bgm, var selectedBgm: Bgm? = null) :
        WorkItem<Bgm, RViewHolder>(data = bgm),
        OnBgmSelectedListener, OnPlayStateListener {
        interface OnItemClickListener {
            fun onItemClick(bgm: Bgm)
        }

        private var listener: OnItemClickListener? = null
        var isPlaying = false

        fun setOnItemClickListener(listener: OnItemClickListener) {
            this.listener = listener
        }

        /**
         * Refreshes only on a change: the matching row turns on, the row that was playing turns
         * off, and every other row returns untouched. A broadcast to all rows therefore redraws at
         * most two.
         */
        override fun onPlayStarted(bgmId: String) {
            if (bgmId == bgm.id) {
                isPlaying = true
                getAdapter()?.refreshItem(this@BgmItem)
            } else if (!isPlaying) {
                return
            } else {
                isPlaying = false
                getAdapter()?.refreshItem(this@BgmItem)
            }
        }

        /**
         * Same pattern for the selection. A null newBgm, as sent by clearSelection, never matches
         * an id, so it unselects whichever row held the selection.
         */
        override fun onSelectionChanged(newBgm: Bgm?) {
            if (newBgm?.id == bgm.id) {
                Logger.log("selected", " getbgm ${newBgm?.id}, curbgm ${bgm.id}")
                selectedBgm = newBgm
                getAdapter()?.refreshItem(this@BgmItem)
            } else if (selectedBgm == null) {
                return
            } else {
                Logger.log("selected", " getbgm ${newBgm?.id}, curbgm ${bgm.id}")
                selectedBgm = null
                getAdapter()?.refreshItem(this@BgmItem)
            }
        }

        override fun createViewHolder(parent: ViewGroup): RViewHolder {
            val binding =
                LayoutBgmItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RViewHolder(binding.root, binding)
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            val binding = holder.getBinding() as? LayoutBgmItemBinding
            binding?.apply {
                item = this@BgmItem.bgm
                playing = this@BgmItem.isPlaying
                selected = bgm.id == selectedBgm?.id
                root.setOnClickListener {
                    listener?.onItemClick(bgm)
                }
            }
        }
    }

    /**
     * Holds the next link from the last response. While it is null or empty, appendBgms treats a
     * response as the first page and loadPage(true) turns load-more off.
     */
    private var nextUrl: String? = null
    private var clearCallback: (() -> Unit)? = null
    private var currentBgm: Bgm? = null
    private var canClear = false
    private val selectListeners = mutableListOf<OnBgmSelectedListener>()
    private val playListeners = mutableListOf<OnPlayStateListener>()

    fun setOnClearListener(clear: () -> Unit) {
        clearCallback = clear
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val initData = arguments?.getSerializable("bgmData")
        if (initData != null) {
            currentBgm = initData as Bgm
        }
        canClear = arguments?.getBoolean("canClear", false) == true
        if (canClear) {
            mViewBinding.clear.visibility = View.VISIBLE
        }
        mViewBinding.onClick = clickListener
        mViewBinding.pageView.apply {
            // Pull-to-refresh gets no handler. Later pages come only from load-more, which passes
            // true so loadPage follows nextUrl.
            addRefreshListener(null)
            enableLoadMore {
                loadPage(true)
            }
        }
        // The preselected track starts preparing before any rows exist. Rows built later take
        // their playing state from mediaPlayer.isPlaying in appendBgms.
        playBgm(currentBgm)
        loadPage()
    }

    private val mediaPlayer = MediaPlayer()

    private fun playBgm(bgm: Bgm?) {
        bgm ?: return
        mediaPlayer.apply {
            // reset returns the shared player to idle, so a new source can be set even while
            // another track is loaded or playing. Playback starts in PlaybackPreparedListener once
            // the asynchronous preparation finishes.
            reset()
            setDataSource(bgm.audio_url)
            prepareAsync()
            setOnPreparedListener(
                PlaybackPreparedListener(
                    player = this,
                    window = this@BGMPopupWindow,
                    bgm = bgm
                )
            )
        }
    }

    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        mediaPlayer.pause()
        super.onPause()
    }

    /**
     * Does nothing when no track is selected. Otherwise it drops the selection, stops a playing
     * track and broadcasts null so the selected row unselects.
     */
    private fun clearSelection() {
        if (currentBgm == null) {
            return
        }
        currentBgm = null
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        selectListeners.forEach {
            it.onSelectionChanged(null)
        }
    }

    private fun loadPage(next: Boolean = false) {
        // The first page always uses the fixed path. For later pages, a null or empty nextUrl
        // means no page is left, so load-more is switched off and no request is sent.
        val url = if (next) nextUrl else "/v1/recitations/assets/bgms"
        if (url.isNullOrEmpty()) {
            mViewBinding.pageView.disableLoadMore()
            return
        }
        ApiFactory.create(PostService::class.java).getBgms(url).enqueue(responseCallback)
    }

    private val clickListener = View.OnClickListener {
        when (it) {
            mViewBinding.clear -> {
                clearCallback?.invoke()
                clearSelection()
            }
        }
    }

    private val responseCallback = object : Callback<BGMResp>() {
        override fun onFailure(throwable: Throwable, response: Response<BGMResp>?) {
            showToast("获取背景音乐失败")
        }

        override fun onSuccess(response: Response<BGMResp>) {
            response.body()?.let {
                appendBgms(it)
            }
        }
    }

    private fun addPlayListener(listener: OnPlayStateListener) {
        playListeners.add(listener)
    }

    fun addSelectListener(listener: OnBgmSelectedListener) {
        selectListeners.add(listener)
    }

    private val itemSelectListener = object : BgmItem.OnItemClickListener {
        override fun onItemClick(data: Bgm) {
            // Tapping the track that is already selected does nothing, so its playback is not
            // restarted.
            if (currentBgm?.id == data.id) {
                return
            }
            currentBgm = data
            this@BGMPopupWindow.onBgmSelected(data)
            selectListeners.forEach {
                it.onSelectionChanged(data)
            }
        }
    }

    private fun onBgmSelected(data: Bgm) {
        playBgm(data)
    }

    private fun appendBgms(data: BGMResp) {
        val items = mutableListOf<BgmItem>()
        // On the first page the current selection is listed first
        if (nextUrl.isNullOrEmpty()) {
            currentBgm?.let {
                val item = BgmItem(it, it)
                // runCatching turns any exception from isPlaying into false, so the row then shows
                // as not playing.
                item.isPlaying = runCatching { mediaPlayer.isPlaying }.getOrDefault(false)
                item.setOnItemClickListener(itemSelectListener)
                addPlayListener(item)
                addSelectListener(item)
                items.add(item)
            }
        }
        // Overwritten only after the first-page check above, because that check depends on the
        // previous value.
        nextUrl = data.links.next
        data.data.forEach {
            // The selected track is skipped wherever it appears in a page, so it is never listed
            // twice next to the row added at the top.
            if (it.id == currentBgm?.id) {
                return@forEach
            }
            val item = BgmItem(it)
            item.setOnItemClickListener(itemSelectListener)
            addPlayListener(item)
            addSelectListener(item)
            items.add(item)
        }
        mViewBinding.pageView.finishRefresh(items)
    }

    /**
     * Starts the prepared player and tells every registered row which track is now playing. As a
     * nested class, it can read the window's private playListeners.
     */
    private class PlaybackPreparedListener(
        private val player: MediaPlayer,
        private val window: BGMPopupWindow,
        private val bgm: Bgm,
    ) : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer?) {
            player.start()
            window.playListeners.forEach {
                it.onPlayStarted(bgm.id)
            }
        }
    }
}
