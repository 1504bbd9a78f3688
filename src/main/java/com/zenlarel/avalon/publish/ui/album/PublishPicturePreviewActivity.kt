/*
 * Shows a swipeable pager of pictures handed in through intent extras. The title tracks the page
 * as "current/total" through the view model's live data. When a music URL is passed, it loops that
 * track from a given offset, pausing and resuming with the screen and releasing it on destroy.
 * When deletion is enabled, pages can be removed, and leaving by back, up or emptying the list
 * returns the remaining pictures to the caller.
 */
package com.zenlarel.avalon.publish.ui.album

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.showToast
import app.publish.adapter.PictureViewPagerItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.publish.model.PictureWorks
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.databinding.ActivityPublishPicturePreviewBinding
import com.zenlarel.avalon.publish.viewmodel.PictureViewpagerViewModel
import app.list.item.ListItem
import tech.obnevik.ui.recyclerview.item.CompoundAdapter

@Route(path = "/publish/picture/preview")
class PublishPicturePreviewActivity : BaseActivity<ActivityPublishPicturePreviewBinding>() {

    /**
     * Copied into every page item's position field while the items are built in onCreate.
     */
    var imageStyle: Int = 0
    var position: Int = 0
    var dataList: ArrayList<PictureWorks>? = null
    var hasDelete: Boolean = false
    var musicUrl: String? = null
    var currentTime: Int = 0
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set only in the prepared listener, so onResume never calls start on a player whose
     * asynchronous prepare has not finished.
     */
    private var isPrepared = false
    lateinit var listAdapter: CompoundAdapter
    /**
     * Set by any delete; finishWithResult returns the trimmed list only when this is true.
     */
    var deleted = false

    private val viewModel by lazy {
        ViewModelProvider(this).get(PictureViewpagerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // listAdapter is read when a value arrives, after it has been initialized below; for
        // example, index 2 with five items gives "3/5".
        viewModel.dateChangeLiveData.observe(this) {
            title = "${it + 1}/${listAdapter.getDataItems().size}"
        }

        val intent = getIntent()
        imageStyle = intent.getIntExtra("imageStyle", 0)
        dataList = intent.getParcelableArrayListExtra("dataList")
        position = intent.getIntExtra("position", 0)
        hasDelete = intent.getBooleanExtra("hasDelete", false)
        musicUrl = intent.getStringExtra("musicUrl")
        currentTime = intent.getIntExtra("currentTime", 0)

        // Without a URL no player is created, and every later mediaPlayer call becomes a null-safe
        // no-op.
        if (musicUrl != null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.also {
                it.setDataSource(musicUrl!!)
                it.prepareAsync()
                // On prepare, the track loops from currentTime, which MediaPlayer.seekTo takes as
                // milliseconds, and the flag lets onResume restart it later.
                it.setOnPreparedListener {
                    it.isLooping = true
                    it.seekTo(currentTime)
                    isPrepared = true
                    it.start()
                }
            }
        }
        listAdapter = CompoundAdapter(applicationContext)
        val list = mutableListOf<ListItem<*, *>>()
        dataList?.forEach {
            val viewPagerItem = PictureViewPagerItem(it)
            viewPagerItem.position = imageStyle
            list.add(viewPagerItem)
        }

        listAdapter.insertItems(list, false)


        mViewBinding.apply {
            viewPager.adapter = listAdapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.dateChangeLiveData.postValue(position)
                }
            })
            // Jumps straight to the page chosen by the caller without a smooth-scroll animation.
            viewPager.setCurrentItem(position, false)
        }

    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The delete action exists only when the caller allowed deletion, so onOptionsItemSelected
        // can only see that id in that case.
        if (hasDelete) {
            menuInflater.inflate(R.menu.publish_picture_viewpager_menu, menu)
        }
        return true
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.id_menu_delete) {
            showToast(getString(R.string.tip_delete), 0)
            deleted = true
            // Removes the page on screen, then reposts the current index so the title is rebuilt
            // with the smaller count.
            listAdapter.removeDataItemAt(mViewBinding.viewPager.currentItem)
            viewModel.dateChangeLiveData.postValue(mViewBinding.viewPager.currentItem)
            // Deleting the last picture leaves nothing to show, so the screen closes at once and
            // returns an empty list, because deleted is already true.
            if((listAdapter?.getDataItems()?.size ?: 0) == 0) {
                finishWithResult()
            }
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            return true
        }
        if (item.itemId == android.R.id.home) {
            finishWithResult()
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            return true
        }

        val onOptionsItemSelected = super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return onOptionsItemSelected
    }

    /**
     * Back is routed through finishWithResult so that deletions reach the caller instead of being
     * dropped.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * With no deletion, no result is set and the caller gets the default cancel. Otherwise each
     * item's data is cast back to PictureWorks and returned under "listData".
     */
    fun finishWithResult() {
        if (deleted) {
            val intent = Intent()
            val list = ArrayList<PictureWorks>()
            listAdapter.getDataItems().forEach {
                list.add(it.mData as PictureWorks)
            }
            intent.putParcelableArrayListExtra("listData", list)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
    }

    override fun onResume() {
        super.onResume()
        if (isPrepared) {
            mediaPlayer?.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }
}
