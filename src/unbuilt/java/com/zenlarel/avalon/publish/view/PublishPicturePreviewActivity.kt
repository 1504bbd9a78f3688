/*
 * Shows a swipeable preview of the pictures passed in the launching intent, lets the user delete
 * them when the caller allows it, and returns the remaining list. onCreate reads the extras, wraps
 * each PictureWorks in a PicturePreviewItem inside a CompoundAdapter and binds it to a ViewPager2.
 * Page changes post the index to the view model's LiveData, and its observer sets the title. The
 * delete item, the up button and the back key all end in finishWithResult, which sets a result
 * only after a deletion.
 */
package com.zenlarel.avalon.publish.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.databinding.ActivityPublishPicturePreviewBinding
import com.zenlarel.avalon.publish.model.PictureWorks
import com.zenlarel.avalon.publish.viewmodel.PictureViewpagerViewModel
import base.common.app.util.ToastUtil
import base.common.app.media.preview.PicturePreviewItem
import androidx.viewpager2.widget.ViewPager2
import tech.obnevik.ui.recyclerview.item.CompoundAdapter

@Route(path = "/publish/picture/preview")
class PublishPicturePreviewActivity : BaseActivity<ActivityPublishPicturePreviewBinding>() {
    private var imageStyle = 0
    private var position = 0
    private var dataList: java.util.ArrayList<PictureWorks>? = null
    /**
     * Set from the intent, this only decides whether the delete menu is inflated.
     */
    private var hasDelete = false
    private lateinit var listAdapter: CompoundAdapter
    /**
     * Becomes true on the first deletion and stays true, so the caller gets the trimmed list only
     * when something changed.
     */
    private var pictureDeleted: Boolean = false

    private val viewModel: PictureViewpagerViewModel by lazy {
        ViewModelProvider(this)[PictureViewpagerViewModel::class.java]
    }

    fun getAdapter() = listAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The total is read from the adapter on every update, so it shrinks after deletions; for
        // example, index 2 with 5 items shows "3/5".
        viewModel.dateChangeLiveData.observe(this) {
            title = "${it + 1}/${getAdapter().getItems().size}"
        }

        intent.let {
            imageStyle = it.getIntExtra("imageStyle", 0)
            dataList = it.getParcelableArrayListExtra("dataList")
            position = it.getIntExtra("position", 0)
            hasDelete = it.getBooleanExtra("hasDelete", false)
        }

        listAdapter = CompoundAdapter(applicationContext)
        val tmpList = mutableListOf<PicturePreviewItem>()
        // A missing "dataList" extra leaves the adapter empty.
        dataList?.map { PicturePreviewItem(it) }?.forEach {
            it.setImageStyle(imageStyle)
            tmpList.add(it)
        }

        listAdapter.addItems(tmpList, false)

        mViewBinding.let {
            it.viewPager.adapter = getAdapter()
            it.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.dateChangeLiveData.postValue(position)
                }
            })
            // This jumps without animation to the page the caller asked for.
            it.viewPager.setCurrentItem(position, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (hasDelete) {
            menuInflater.inflate(R.menu.publish_picture_viewpager_menu, menu)
        }

        return true
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        
        val result = if (item.itemId == R.id.id_menu_delete) {
            ToastUtil.showToast(this, getString(R.string.tip_delete), Toast.LENGTH_SHORT)

            pictureDeleted = true
            // The page at the pager's current index is removed, and that index is posted again so
            // the title shows the reduced count.
            listAdapter.removeItemAt(mViewBinding.viewPager.currentItem)
            viewModel.dateChangeLiveData.postValue(mViewBinding.viewPager.currentItem)

            // Deleting the last picture closes the screen and returns an empty list.
            if (listAdapter.getItems().isEmpty()) {
                finishWithResult()
            }

            true
        } else if (item.itemId == android.R.id.home) {
            finishWithResult()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        
        // Tracking runs for every menu item, after the result has been chosen.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result
    }

    /**
     * The back key is intercepted so it goes through finishWithResult instead of a plain finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Without a deletion no result is set before finish, so the caller gets the default outcome.
     */
    fun finishWithResult() {
        if (pictureDeleted) {
            val intent = Intent()
            val data = ArrayList<PictureWorks>()
            // The list is rebuilt in adapter order from each item's data, cast back to
            // PictureWorks.
            getAdapter().getItems().forEach { data.add(it.getData() as PictureWorks) }
            intent.putParcelableArrayListExtra("listData", data)

            setResult(Activity.RESULT_OK, intent)
        }

        finish()
    }
}
