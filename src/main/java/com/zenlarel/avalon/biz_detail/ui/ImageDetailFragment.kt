/*
 * Shows one gallery work: each non-null work detail from the view model is turned into a list with
 * a description header and one row per photo, plus a looping background-music player with a
 * spinning icon. Tapping a photo opens a preview with every photo, the tapped index, the style and
 * the current playback time. Long-pressing a photo opens a save popup that captures that image
 * view as a bitmap. The lifecycle callbacks pause the player and animator, resume them, and
 * release the player, with playerPausedByPage tying onPause to onResume.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracker.PageTrack
import app.ui.binding.isActivityDestroyed
import app.ui.binding.showToast
import app.image.BitmapCapture
import app.core.Navigator
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.biz_detail.databinding.FragmentDetailImageBinding
import com.zenlarel.avalon.publish.databinding.LayoutDetailImageHeaderBinding
import com.zenlarel.avalon.biz_detail.databinding.LayoutItemDetailsImageBinding
import com.zenlarel.avalon.biz_detail.viewmodel.WorkViewModel
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.Photo
import com.zenlarel.avalon.publish.model.PictureWorks
import com.zenlarel.avalon.model.WorkData
import app.util.ScreenUtil.dpToPx
import app.list.item.ListItem
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import tech.obnevik.ui.recyclerview.item.RViewHolder

@PageTrack(currentPage = "galleryDetail")
class ImageDetailFragment : BaseVMFragment<FragmentDetailImageBinding, WorkViewModel>() {
    /**
     * Created in bindData; onPhotoClick reads it, so photo taps rely on bindData having run first.
     */
    private lateinit var listAdapter: CompoundAdapter
    private lateinit var headerBinding: LayoutDetailImageHeaderBinding

    private var mediaPlayer: MediaPlayer? = null
    private var musicAnimator: ObjectAnimator? = null
    /**
     * Set only when onPause actually stopped a playing player, so onResume restarts only what the
     * page paused and not a player still preparing.
     */
    private var playerPausedByPage = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null details are ignored; each non-null emission runs bindData again, which builds a new
        // adapter, header and player.
        mViewModel.mWorkDetail.observe(viewLifecycleOwner) { workDetail ->
            workDetail?.also {
                bindData(workDetail)
            }
        }
    }

    inner class PhotoItem(
        val photo: Photo
    ) : ListItem<Photo, RViewHolder>(photo) {
        /**
         * Filled from the theme style id, or -1 when there is no theme, and used for both image
         * loading and the bottom margin.
         */
        var imageStyle: Int = 0

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemDetailsImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RViewHolder(binding.root, binding)
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            // A holder whose binding is not this layout is left unbound.
            val binding = holder.getBinding() as? LayoutItemDetailsImageBinding ?: return
            val size = photo.photoCompress
            // A missing size passes 0 for width and height to setImageUrl.
            val w = size.second?.width ?: 0
            val h = size.second?.height ?: 0
            binding.image.setImageUrl(size.first, w, h, imageStyle)

            //当海报含有描述文字时，海报的marginBottom设置为0，反之按样式设置为10dp或50dp
            val margin = if (imageStyle != 0 && imageStyle != 5) {
                50f
            } else {
                10f
            }
            val layoutParams = binding.image.layoutParams as ViewGroup.MarginLayoutParams
            if (photo.description.isNotEmpty()) {
                binding.text.visibility = View.VISIBLE
                binding.text.text = photo.description
                layoutParams.bottomMargin = 0
            } else {
                binding.text.visibility = View.GONE
                layoutParams.bottomMargin = dpToPx(margin)
            }
            binding.image.layoutParams = layoutParams

            binding.image.setOnClickListener { dispatchItemClick(this, it) }
            // Returning true from the long-click handler consumes the gesture, so the same press
            // does not also trigger the click.
            binding.image.setOnLongClickListener { onItemLongClick(position, this@ImageDetailFragment, it) }
        }

        @SensorsDataInstrumented
        private fun dispatchItemClick(item: PhotoItem, view: View) {
            item.mOnItemClickListener?.onClick(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun onItemLongClick(
        position: Int, fragment: ImageDetailFragment, view: View
    ): Boolean {
        // The popup receives the row position, and its save callback captures the pressed image
        // view.
        val frame = SaveImagePopupWindow.create(position)
        frame.setSaveCallback { saveImage(view) }
        frame.show(fragment.childFragmentManager, "save_image")
        return true
    }

    @SensorsDataInstrumented
    private fun onPhotoClick(fragment: ImageDetailFragment, item: PhotoItem, data: WorkData, view: View) {
        val dataList = ArrayList<PictureWorks>()
        val photos = fragment.listAdapter.getDataItems().also { list ->
            dataList.addAll(list.map {
                // Every data item is read as a Photo and becomes one PictureWorks entry for the
                // preview.
                val photo = it.mData as Photo
                PictureWorks(photo.description, photo.photoCompress.first)
            })
        }

        val bundle = Bundle().apply {
            putParcelableArrayList("dataList", dataList)
            // The index is -1 if the clicked item is not among the adapter's data items.
            putInt("position", photos.indexOf(item))
            putInt("imageStyle", item.imageStyle)
            putBoolean("hasDelete", false)

            val music = data.galleryContent?.bgm
            if (music?.audio_url != null) {
                putString("musicUrl", music.audio_url)
                // Passes the current playback position, so the preview can continue the music from
                // there; it is 0 when no player exists.
                putInt("currentTime",
                    mediaPlayer?.currentPosition ?: 0
                )
            }
        }
        Navigator.navigate(fragment.requireActivity(), "/publish/picture/preview", bundle)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun bindData(data: WorkData) {
        val binding = mViewBinding

        if (data.galleryContent?.bgm != null) {
            val music = data.galleryContent!!.bgm!!
            // The music is shown and played only when status is 2, the URL is non-empty and the
            // duration is positive; otherwise the icon is hidden.
            if (music.status == 2 && music.audio_url.isNotEmpty() && music.audio_duration > 0) {
                binding.imageMusic.visibility = View.VISIBLE

                if (data.is_self_owned) {
                    val params = binding.imageMusic.layoutParams as RelativeLayout.LayoutParams
                    // For self-owned works, the icon moves 62dp in from the right edge.
                    params.rightMargin = dpToPx(62f)
                    binding.imageMusic.layoutParams = params
                }

                // One rotation takes 5 seconds and repeats forever; the animator is started here
                // and started again once the audio is prepared.
                musicAnimator = ObjectAnimator.ofFloat(binding.imageMusic, "rotation", 0f, 360f)
                musicAnimator?.also {
                    it.duration = 5000
                    it.repeatCount = ObjectAnimator.INFINITE
                    it.repeatMode = ObjectAnimator.RESTART
                    it.start()
                }

                // Releasing the previous player keeps a repeated bindData from leaving two tracks
                // playing, and resetting the flag stops onResume from restarting a discarded
                // player.
                mediaPlayer?.release()
                playerPausedByPage = false
                mediaPlayer = MediaPlayer()
                mediaPlayer?.run {
                    setDataSource(music.audio_url)
                    prepareAsync()
                    // Playback begins only in the prepared callback, because prepareAsync returns
                    // before the source is ready.
                    setOnPreparedListener {
                        isLooping = true
                        start()
                        musicAnimator?.start()
                    }
                }
            } else {
                binding.imageMusic.visibility = View.GONE
            }
        }

        // Covers a work without background music; the else branch above covers music that cannot
        // be played.
        if (data.galleryContent?.bgm == null) {
            binding.imageMusic.visibility = View.GONE
        }

        binding.recyclerView.also {
            val context: Context = it.context ?: return@also
            listAdapter = CompoundAdapter(context)
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = listAdapter
            // 惯性滑动时暂停图片加载，停止或拖动时恢复
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // Only resuming is guarded against a destroyed activity; settling
                            // always pauses Glide requests.
                            if (!this@ImageDetailFragment.isActivityDestroyed()) {
                                Glide.with(it.context).resumeRequests()
                            }
                        }
                        else -> Glide.with(it.context).pauseRequests()
                    }
                }
            })
        }

        // A new header is inflated on each bind; its text is hidden when the gallery description
        // is empty or missing.
        headerBinding = LayoutDetailImageHeaderBinding.inflate(layoutInflater)
        if (data.galleryContent?.description?.isNotEmpty() == true) {
            headerBinding.text.text = data.galleryContent?.description
        } else {
            headerBinding.text.visibility = View.GONE
        }
        listAdapter.addHeaderView(headerBinding.root)

        val photos = ArrayList<PhotoItem>().also { list ->
            data.galleryContent?.photos?.forEach { item ->
                PhotoItem(item).also {
                    // Every photo row gets the same style, taken from the gallery theme.
                    it.imageStyle = data.galleryContent?.theme?.getStyleId() ?: -1
                    it.setOnItemClickListener { view ->
                        onPhotoClick(this@ImageDetailFragment, it, data, view)
                    }
                    list.add(it)
                }
            }
        }

        listAdapter.insertItems(photos, true)
    }

    private fun saveImage(frameView: View) {
        val bitmap = BitmapCapture.captureView(frameView)
        // The toast appears only when the callback returns a non-empty result.
        BitmapCapture.saveWithPermission(bitmap, true) {
            if (!it.isNullOrEmpty()) showToast("已经保存到相册~")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        // The player is released on destroy, and the animator is cancelled only if it is still
        // running.
        if (musicAnimator?.isRunning == true) {
            musicAnimator?.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.also {
            // Pauses only a player that is playing, so a player still preparing is not marked as
            // paused by the page.
            if (it.isPlaying) {
                it.pause()
                playerPausedByPage = true
            }
        }
        musicAnimator?.also {
            // isStarted also covers an animator in its start delay, which pause can stop as well.
            if (it.isStarted) {
                it.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before restarting, so a later resume does not restart the player
        // again unless onPause set it once more.
        if (playerPausedByPage) {
            playerPausedByPage = false
            mediaPlayer?.start()
        }
        musicAnimator?.also {
            // A paused animator is resumed, so the rotation continues from its current angle.
            if (it.isPaused) {
                it.resume()
            }
        }
    }

    override fun useParentViewModel(): Boolean = true
}
