/*
 * Shows the detail screen of a gallery work: a vertical list of photos under a header with the
 * description and profile, plus an optional looping background track shown by a spinning icon.
 * onViewCreated reads the WorkData from the arguments and hands it to bindData, which builds the
 * adapter, header and photo items, and starts preparing the music asynchronously. Lifecycle
 * callbacks pause and resume the player and the animator. BgmPreparedListener sets bgmPrepared,
 * which onResume checks before starting the player. Tapping a photo turns the adapter's items into
 * PictureWorks and navigates to a preview route at the tapped position.
 */
package com.zenlarel.avalon.publish.view

import android.animation.ObjectAnimator
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.Bgm
import com.zenlarel.avalon.model.Photo
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.publish.databinding.FragmentDetailImageBinding
import com.zenlarel.avalon.publish.databinding.LayoutDetailImageHeaderBinding
import com.zenlarel.avalon.publish.databinding.LayoutItemDetailsImageBinding
import com.zenlarel.avalon.publish.model.PictureWorks
import com.zenlarel.avalon.publish.viewmodel.WorkViewModel
import app.core.base.router.Navigator
import app.core.base.track.page.PageTrack
import ui.kit.recycler.item.base.WorkItem
import ui.kit.util.display.dp
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import tech.obnevik.ui.recyclerview.item.RViewHolder

@PageTrack(currentPage = "galleryDetail")
class ImageDetailFragment : BaseVMFragment<FragmentDetailImageBinding, WorkViewModel>() {

    companion object {
        /**
         * The "workData" key must match the one onViewCreated reads back, or the cast there fails.
         */
        fun newInstance(workData: WorkData): ImageDetailFragment {
            val detailsActivity = ImageDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("workData", workData)
            detailsActivity.arguments = bundle
            return detailsActivity
        }
    }

    /**
     * Assigned in bindData; PhotoClickListener reads its items again at click time instead of
     * keeping its own copy.
     */
    private lateinit var listAdapter: CompoundAdapter

    private lateinit var headerBinding: LayoutDetailImageHeaderBinding
    private var mediaPlayer: MediaPlayer? = null
    private var animator: ObjectAnimator? = null
    /**
     * Stays false until BgmPreparedListener runs, so a resume during preparation leaves the start
     * to onPrepared.
     */
    private var bgmPrepared = false

    fun bindData(data: WorkData) {
        val binding = mViewBinding
        val bgm = data.galleryContent?.bgm
        if (bgm != null) {
            // The music icon appears only when status is 2, the URL is non-empty and the duration
            // is positive; any other bgm hides it.
            if (bgm.status == 2 && bgm.audio_url.isNotEmpty() && bgm.audio_duration > 0) {
                binding.imageMusic.visibility = View.VISIBLE
                if (data.is_self_owned) {
                    binding.imageMusic.apply {
                        (layoutParams as RelativeLayout.LayoutParams).apply {
                            // When is_self_owned is true the icon's right margin becomes 62dp, and
                            // layoutParams is reassigned so the view picks up the change.
                            rightMargin = 62f.dp()
                        }.also {
                            layoutParams = it
                        }
                    }
                }
                // The icon rotates a full turn every 5000 ms and restarts forever; it begins
                // spinning before the music is ready.
                animator = ObjectAnimator.ofFloat(binding.imageMusic, "rotation", 0f, 360f).apply {
                    duration = 5000
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.RESTART
                    start()
                }
                mediaPlayer = MediaPlayer()
                mediaPlayer?.apply {
                    setDataSource(bgm.audio_url)
                    // prepareAsync returns at once, and playback waits for the prepared callback
                    // registered below.
                    prepareAsync()
                    setOnPreparedListener(
                        BgmPreparedListener(
                            this,
                            bgm,
                            binding,
                            this@ImageDetailFragment,
                            data
                        )
                    )
                }
            } else {
                binding.imageMusic.visibility = View.GONE
            }
        }
        // Covers a work with no bgm at all, which the branch above never enters.
        if (data.galleryContent?.bgm == null) {
            binding.imageMusic.visibility = View.GONE
        }
        val recyclerView = binding.recyclerView
        val context = recyclerView.context
        if (context != null) {
            listAdapter = CompoundAdapter(context)
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = listAdapter
        }
        // The header is added before the photo items, so it sits at the top of the list.
        headerBinding = LayoutDetailImageHeaderBinding.inflate(layoutInflater)
        headerBinding.workData = data
        headerBinding.text.text = data.galleryContent?.description
        headerBinding.profileInfo.bindProfile(data, true)
        listAdapter.addHeaderView(headerBinding.root)

        val newList = ArrayList<PhotoItem>()
        // Each photo becomes a PhotoItem with the theme's styleId, or -1 when there is no theme.
        // Each gets its own PhotoClickListener, all sharing the same newList.
        data.galleryContent?.photos?.forEach { its ->
            newList.add(PhotoItem(its).apply {
                setStyleId(data.galleryContent?.theme?.styleId ?: -1)
                setClickListener(PhotoClickListener(this, newList, this@ImageDetailFragment, data))
            })
        }
        // Items are added without notifying, and a single notifyDataSetChanged then refreshes the
        // list once.
        listAdapter.addItems(newList, notify = false)
        listAdapter.notifyDataSetChanged()
        binding.actionView.setData(data)

        applyBackground(data.galleryContent?.theme?.styleId)
    }

    fun applyBackground(styleId: Int?) {
        // Style 1 or 3 gives light grey, 5 gives near-white, and anything else, including null or
        // -1, gives white. bindData calls this last, so headerBinding is already set.
        val bgColor = when (styleId) {
            1, 3 -> Color.parseColor("#DADADA")
            5 -> Color.parseColor("#f5f5f5")
            else -> Color.parseColor("#ffffff")
        }
        mViewBinding.rootLayout.setBackgroundColor(bgColor)
        headerBinding.rootView.setBackgroundColor(bgColor)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and the animator is cancelled only if it is still running.
        mediaPlayer?.apply {
            release()
        }
        animator?.apply {
            if (isRunning) {
                cancel()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The player is paused only while playing and the animator only once started, so a pause
        // during preparation does nothing to the player.
        mediaPlayer?.apply {
            if (isPlaying) {
                pause()
            }
        }
        animator?.apply {
            if (isStarted) {
                pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume comes while the music is still preparing; onPrepared starts it then.
        if (bgmPrepared) mediaPlayer?.start()
        // The animator is started again only if onPause paused it.
        animator?.apply {
            if (isPaused) {
                start()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast relies on the argument that newInstance stored.
        val workData = arguments?.getSerializable("workData") as WorkData
        bindData(workData)
    }

    class BgmPreparedListener(
        private val player: MediaPlayer,
        bgm: Bgm,
        binding: FragmentDetailImageBinding,
        private val fragment: ImageDetailFragment,
        data: WorkData
    ) :
        MediaPlayer.OnPreparedListener {
        /**
         * Looping is turned on, the flag is set for later resumes, and the music and the icon
         * rotation are started together.
         */
        override fun onPrepared(mp: MediaPlayer) {
            player.isLooping = true
            fragment.bgmPrepared = true
            player.start()
            fragment.animator?.start()
        }
    }

    class PhotoClickListener(
        private val item: WorkItem<Photo, RViewHolder>,
        private val photoItems: List<WorkItem<Photo, RViewHolder>>,
        private val fragment: ImageDetailFragment,
        data: WorkData
    ) :
        View.OnClickListener {
        /**
         * Every adapter item is mapped to a PictureWorks of its description and URL. For example,
         * tapping the third photo sends position 2, along with that item's styleId and hasDelete
         * false.
         */
        override fun onClick(v: View?) {
            val dataList = ArrayList<PictureWorks>()
            val photos = fragment.listAdapter.getItems()
            val pictureWorks = photos.map { its ->
                (its.getItemData() as Photo).let { its2 ->
                    PictureWorks(its2.description, its2.url)
                }
            }
            dataList.addAll(pictureWorks)
            Bundle().apply {
                putParcelableArrayList("dataList", dataList)
                putInt("position", photos.indexOf(item))
                putInt("imageStyle", (item as PhotoItem).getStyleId())
                putBoolean("hasDelete", false)
            }.also {
                Navigator.navigate(
                    fragment.requireActivity(),
                    "/publish/picture/preview",
                    it
                )
            }
        }
    }

    inner class PhotoItem(val photo: Photo) : WorkItem<Photo, RViewHolder>(photo) {

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemDetailsImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RViewHolder(binding.root, binding)
        }

        override fun onBindData(viewHolder: RViewHolder, position: Int) {
            val binding = viewHolder.getViewBinding()
            if (binding is LayoutItemDetailsImageBinding) {
                // A missing size passes 0 for both dimensions to loadImage.
                val w = photo.size?.width ?: 0
                val h = photo.size?.height ?: 0
                binding.image.loadImage(
                    photo.url,
                    w,
                    h,
                    styleId
                )
                binding.text.text = photo.description
                // the listener is looked up at click time
                binding.image.setOnClickListener { getClickListener()?.onClick(it) }
            }
        }

        /**
         * Stays 0 until bindData calls setStyleId, which it does before the item is added to the
         * adapter.
         */
        private var styleId: Int = 0

        fun getStyleId(): Int {
            return styleId
        }

        fun setStyleId(f: Int) {
            this.styleId = f
        }
    }
}
