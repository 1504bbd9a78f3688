/*
 * Lets the user build a picture post of up to nine images, pick a filter theme and background
 * music, add text and publish it. onCreate reads the style id, activity flag and image paths from
 * the intent, builds the two lists, registers observers on PictureWorksViewModel and then posts
 * the initial pictures. Picking pictures, returning from the preview screen, choosing a theme and
 * choosing music all post to the view model's LiveData, and PicturesObserver, ThemesObserver and
 * the inline observers apply those values to the adapters and header. publish compresses and
 * uploads each picture off the main thread, creates the work, deletes the compressed files and
 * opens the new work.
 */
package com.zenlarel.avalon.publish.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.component.BaseDialog
import com.zenlarel.avalon.ext.showToast
import com.zenlarel.avalon.image.ImageCompressor
import com.zenlarel.avalon.model.Bgm
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.picker.MediaPicker
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.api.PublishApiProvider
import com.zenlarel.avalon.publish.databinding.ActivityPublishPictureBinding
import com.zenlarel.avalon.publish.databinding.LayoutPublishFooterListPictureBinding
import com.zenlarel.avalon.publish.databinding.LayoutPublishHeaderListPictureBinding
import com.zenlarel.avalon.publish.model.PictureWorks
import com.zenlarel.avalon.publish.model.ThemeModel
import com.zenlarel.avalon.publish.model.UploadWorkModel
import com.zenlarel.avalon.publish.viewmodel.PictureWorksViewModel
import com.zenlarel.avalon.router.Navigator
import com.zenlarel.avalon.service.track.AnalyticsHolder
import com.zenlarel.avalon.service.track.TrackPage
import com.zenlarel.avalon.service.upload.UploadManager
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UploadObjectType
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.obnevik.common.util.DisplayUtil
import tech.obnevik.ui.recyclerview.item.CompoundAdapter

@Route(path = "/publish/picture")
@TrackPage(currentPage = "galleryCreateDetail")
class PublishPictureActivity : BaseActivity<ActivityPublishPictureBinding>() {
    /**
     * Upper bound on pictures; PicturesObserver hides the add-picture footer once the adapter
     * holds this many items.
     */
    private val maxPictureCount = 9
    /**
     * Holds the picture rows between the header (text and music) and the footer (add picture);
     * publish reads its items, not the view model, to build the upload.
     */
    lateinit var listAdapter: CompoundAdapter
    lateinit var themeAdapter: CompoundAdapter

    private lateinit var layoutPublishHeaderListPictureBinding: LayoutPublishHeaderListPictureBinding
    private lateinit var layoutPublishFooterListPictureBinding: LayoutPublishFooterListPictureBinding

    /**
     * Links the preview launched from a picture click to the result handled in onActivityResult.
     */
    private val previewRequestCode = 1010
    private val viewModel: PictureWorksViewModel by lazy { ViewModelProvider(this).get(PictureWorksViewModel::class.java) }

    /**
     * Built on the first call to showExitDialog and reused after that.
     */
    private var exitDialog: BaseDialog? = null

    /**
     * Read from the intent; it preselects the matching theme when themes load and sets the
     * category of every analytics event.
     */
    private var styleId: Int = 0
    /**
     * Initial pictures built from the intent's listPath strings, each with an empty description;
     * posted once at the end of onCreate.
     */
    private var pictureWorksList: List<PictureWorks>? = null
    /**
     * Passed through unchanged to createWork.
     */
    private var isActivity = false


    /**
     * Must run before the observers are registered in onCreate, because they use listAdapter and
     * the header and footer bindings, which are lateinit and assigned here.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initViews() {
        //region Toolbar
        title = getString(R.string.publish_title_picture)
        // The toolbar's right button is the only trigger for publish.
        setToolBarRightImageAndClick(R.mipmap.publish_button) {
            publish()
        }
        //endregion
        //region RecyclerView
        val binding = mViewBinding
        listAdapter = CompoundAdapter(applicationContext)
        layoutPublishHeaderListPictureBinding =
            LayoutPublishHeaderListPictureBinding.inflate(layoutInflater)
        layoutPublishHeaderListPictureBinding.layoutAddMusic.setOnClickListener {
            showBgmPopup()
        }
        // When the text has more lines than maxLines, a press asks the parent list not to
        // intercept the gesture, so the text field can scroll itself; lifting the finger gives
        // control back. Returning false leaves the event to the text view's own handling.
        layoutPublishHeaderListPictureBinding.publishText.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                if (layoutPublishHeaderListPictureBinding.publishText.lineCount > layoutPublishHeaderListPictureBinding.publishText.maxLines) {
                    v?.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            if (event?.action == MotionEvent.ACTION_UP) {
                v?.parent?.requestDisallowInterceptTouchEvent(false)
            }
            return@setOnTouchListener false
        }
        layoutPublishFooterListPictureBinding =
            LayoutPublishFooterListPictureBinding.inflate(layoutInflater)
        // Width is the screen width minus 50 dp, which equals the 25 dp left and right margins, so
        // the add card fills the space between them; height is fixed at 210 dp.
        val lp = ViewGroup.MarginLayoutParams(
            DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(50f), DisplayUtil.dp2px(210f)
        ).apply {
            setMargins(DisplayUtil.dp2px(25f), DisplayUtil.dp2px(15f), DisplayUtil.dp2px(25f), 0)
        }
        layoutPublishFooterListPictureBinding.addPicture.layoutParams = lp
        layoutPublishFooterListPictureBinding.addPicture.setOnClickListener {
            MediaPicker.open(this) {
                // Limits the picker to the free slots: with 4 pictures already listed, at most 5
                // more can be chosen.
                setMaxCount(9 - listAdapter.getItems().size)
                onResult {
                    AnalyticsHolder.instance.tracker()?.track(
                        "galleryAddPhotoClick",
                        TrackData(
                            categoryName = PictureWorks.getCategoryChineseByStyleId(styleId)
                        )
                    )
                    // An empty pick posts nothing; otherwise the picked paths become works with
                    // empty descriptions and reach the list through PicturesObserver.
                    if (size > 0) {
                        viewModel.pictureWorksListData.postValue(map { p ->
                            PictureWorks("", p.path)
                        })
                    }
                }
            }
        }
        listAdapter.addHeaderView(layoutPublishHeaderListPictureBinding.root)
        listAdapter.addFooterView(layoutPublishFooterListPictureBinding.root)
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(applicationContext)
        binding.contentRecyclerView.adapter = listAdapter
        //endregion
        //region 滤镜
        binding.themeRecyclerView.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        // Filled by ThemesObserver once the view model's themes arrive.
        themeAdapter = CompoundAdapter(applicationContext)
        binding.themeRecyclerView.adapter = themeAdapter
        //endregion
    }

    private fun showBgmPopup() {
        // Passes the current music, or null, so the popup can show what is already chosen.
        val data = if (viewModel.musicLiveData.value != null) viewModel.musicLiveData.value as Bgm else null
        AnalyticsHolder.instance.tracker()?.track(
            "galleryAddBgmClick",
            TrackData(
                categoryName = PictureWorks.getCategoryChineseByStyleId(styleId)
            )
        )
        val popupWindow = BGMPopupWindow.newInstance(data, true)
        popupWindow.addSelectListener(object : BGMPopupWindow.OnBgmSelectListener {
            override fun onSelect(bgm: Bgm?) {
                // A null selection is ignored; only the clear callback removes the music.
                bgm?.let {
                    AnalyticsHolder.instance.tracker()?.track(
                        "galleryBgmClick",
                        TrackData(
                            categoryName = PictureWorks.getCategoryChineseByStyleId(styleId)
                        )
                    )
                    viewModel.musicLiveData.postValue(it)
                }
            }
        })
        popupWindow.setClearCallback {
            // Posting null makes the musicLiveData observer in onCreate set the music name to an
            // empty string.
            viewModel.musicLiveData.postValue(null)
            AnalyticsHolder.instance.tracker()?.track(
                "galleryBgmCancel",
                TrackData(
                    categoryName = PictureWorks.getCategoryChineseByStyleId(styleId)
                )
            )
        }
        popupWindow.show(supportFragmentManager, "bgm")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the preview started with previewRequestCode is handled.
        if (requestCode == previewRequestCode && resultCode == Activity.RESULT_OK) {
            val result =
                data?.getParcelableArrayListExtra<PictureWorks>("listData")
            // The list is rebuilt only when the count changed, for example 5 sent and 4 returned
            // after a delete; an equal count keeps the current items. A missing result gives a
            // null size, which never equals a count, so the items are cleared and null is posted,
            // leaving no pictures.
            if (result?.size != listAdapter.getItems().size) {
                listAdapter.getItems().clear()
                viewModel.pictureWorksListData.postValue(
                    if (result != null) arrayListOf(*result.toTypedArray()) else null
                )
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        styleId = intent.getIntExtra("styleId", 0)
        isActivity = intent.getBooleanExtra("isActivity", false)
        pictureWorksList = intent.getStringArrayListExtra("listPath")?.map { PictureWorks("", it) }

        initViews()

        // Observers are registered before the initial list is posted; postValue delivers on the
        // main thread later, once the observers are active.
        viewModel.apply {
            pictureWorksListData.observe(this@PublishPictureActivity, PicturesObserver(this@PublishPictureActivity))
            // A newly selected theme is pushed to every picture item so each row uses that style
            // id.
            imageStyleIdLiveData.observe(this@PublishPictureActivity) { theme ->
                listAdapter.getItems().forEach {
                    (it as PublishPictureItem).setStyleId(theme.styleId)
                }
                listAdapter.notifyDataSetChanged()
            }
            musicLiveData.observe(this@PublishPictureActivity) {
                layoutPublishHeaderListPictureBinding.textMusicName.text = it?.name ?: ""
            }
            themes.observe(this@PublishPictureActivity, ThemesObserver(this@PublishPictureActivity))

            pictureWorksListData.postValue(pictureWorksList)
        }
    }

    /**
     * Turns each posted list of works into PublishPictureItem rows, adds them to listAdapter and
     * updates the footer.
     */
    class PicturesObserver(private val activity: PublishPictureActivity) : Observer<List<PictureWorks>?> {
        override fun onChanged(works: List<PictureWorks>?) {
            val list = ArrayList<PublishPictureItem>()
            // A missing listPath, or a preview that returns no data, posts null: no pictures.
            works?.forEach {
                val item = PublishPictureItem(it)
                // New rows start with the selected theme's style id, or 0 while no theme is
                // selected.
                item.setStyleId(activity.viewModel.imageStyleIdLiveData.value?.styleId ?: 0)
                item.setOnItemClickListener {
                    // The list sent to the preview is read from the adapter at click time, so it
                    // includes pictures added after this row was built.
                    val listData = ArrayList<PictureWorks>()
                    activity.listAdapter.getItems().forEach { item ->
                        listData.add(item.data as PictureWorks)
                    }
                    Navigator.navigateForResult(
                        activity,
                        "/publish/picture/preview",
                        Bundle().apply {
                            putParcelableArrayList("dataList", listData)
                            // Position is the clicked row's index among the adapter's items at
                            // click time.
                            putInt("position", activity.listAdapter.getItems().indexOf(item))
                            putInt("imageStyle", item.getStyleId())
                            putBoolean("hasDelete", true)
                        },
                        activity.previewRequestCode
                    )
                }
                list.add(item)
            }
            activity.listAdapter.addItems(list, false)
            // Checked after the new rows are added: with 8 items the footer stays visible, with 9
            // it is hidden.
            if (activity.listAdapter.getItems().size < activity.maxPictureCount) {
                activity.layoutPublishFooterListPictureBinding.root.visibility = View.VISIBLE
            } else {
                activity.layoutPublishFooterListPictureBinding.root.visibility = View.GONE
            }
            activity.listAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the theme strip; the selection lives both in each ThemeModel's selected flag and in
     * imageStyleIdLiveData.
     */
    class ThemesObserver(private val activity: PublishPictureActivity) : Observer<List<ThemeModel>> {
        override fun onChanged(themes: List<ThemeModel>?) {
            val list = ArrayList<ThemeItem>()
            themes?.forEach { theme ->
                val item = ThemeItem(theme)
                // Preselects the theme whose styleId equals the one from the intent; if none
                // matches, nothing is selected until the user taps a theme.
                if (theme.styleId == activity.styleId) {
                    item.data.run {
                        activity.viewModel.imageStyleIdLiveData.postValue(theme)
                        this?.setSelected(true)
                    }
                }
                item.setOnItemClickListener {
                    // Every theme in this batch is cleared before the tapped one is marked, so
                    // only the tapped one stays selected.
                    list.forEach {
                        (it.data as ThemeModel).setSelected(false)
                    }
                    (item.data as ThemeModel).setSelected(true)
                    activity.viewModel.imageStyleIdLiveData.postValue(theme)
                    activity.themeAdapter.notifyDataSetChanged()
                }
                list.add(item)
            }
            // Reversed before being added, so the strip shows themes in the opposite order to the
            // view model's list.
            list.reverse()
            activity.themeAdapter.addItems(list, true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation asks for confirmation instead of finishing; every menu item is reported as
        // handled.
        if (item.itemId == android.R.id.home) {
            showExitDialog()
        }
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back always opens the discard dialog and is consumed; other keys get the default
        // handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Action with no effect, used for the dialog's cancel button.
     */
    private object EmptyAction : () -> Unit {
        override fun invoke() {

        }
    }

    fun showExitDialog() {
        if (exitDialog == null) {
            val cancel = getString(R.string.publish_dialog_cancel)
            val ok = getString(R.string.publish_dialog_give_up)
            val message = getString(R.string.publish_dialog_message)
            exitDialog = BaseDialog.newInstance(message, "").apply {
                setLeftButton(cancel, action = EmptyAction)
                // Only this button finishes the activity, after logging the cancel event.
                setRightButton(ok, R.color.color_e53f4b) {
                    AnalyticsHolder.instance.tracker()?.track(
                        "galleryCreateCancelClick",
                        TrackData(
                            categoryName = PictureWorks.getCategoryChineseByStyleId(styleId)
                        )
                    )
                    finish()
                }
            }
        }
        exitDialog?.show(supportFragmentManager, "dialog")
    }

    private fun publish() {
        // The loading indicator is hidden inside the coroutine on both the success and the failure
        // path.
        showLoading(getString(R.string.publish_status_doing))
        // 压缩图片
        lifecycleScope.launch(Dispatchers.IO) {
            // Filled in adapter order; a work with a null path is skipped and contributes nothing.
            val picList = arrayListOf<UploadWorkModel>()
            try {
            listAdapter.getItems().forEach {
                val work = (it.data as PictureWorks)
                val path = work.path
                if (path != null) {
                    // Pictures are compressed and uploaded one after another; an exception from
                    // either step jumps to the catch block.
                    val compressPath =
                        ImageCompressor.compress(
                            applicationContext,
                            path
                        )
                    // The compressed path is stored on the work so that both the success and the
                    // failure path can delete the temporary file.
                    work.resultPath = compressPath
                    val pathUrl = uploadImage(compressPath)
                    picList.add(UploadWorkModel(pathUrl, work.description))
                }
            }
            // No theme is selected when the intent's style id matches none of the loaded themes.
            val themeModel = viewModel.imageStyleIdLiveData.value as ThemeModel?
            val music = if (viewModel.musicLiveData.value != null) viewModel.musicLiveData.value as Bgm else null
                // The uploaded pictures are sent to createWork as a single JSON array string.
                val listData = Gson().toJson(picList)

                val text = layoutPublishHeaderListPictureBinding.publishText.text.toString()
                // execute() blocks this IO thread until the server replies; a null body throws,
                // and the catch block treats that as a failed publish.
                val resp = PublishApiProvider.api().createWork(
                    WorkType.Gallery,
                    isActivity,
                    themeModel?.id ?: "",
                    themeModel?.theme ?: "",
                    music?.id ?: "",
                    text,
                    listData
                ).execute().body() ?: throw IllegalStateException("no work created")
                if (resp != null) {
                    // Compressed copies are deleted once the work exists; the originals are not
                    // touched because only resultPath files are removed.
                    listAdapter.getItems().forEach {
                        val path = (it.data as PictureWorks).resultPath
                        if (path != null) {
                            val file = File(path)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                    }
                    withContext(Dispatchers.Main) {
                        hideLoading()
                        showToast(getString(R.string.publish_status_success))
                        // The label depends on text and music: text with music gives the first
                        // label, text alone the second, music alone the third and neither the
                        // last.
                        val contentType =
                            if (text.isNotEmpty() && music != null) "文字和音乐" else if (text.isNotEmpty()) "文字" else  if (music != null) "音乐" else "只有照片"
                        val categoryName = PictureWorks.getCategoryChineseByStyleId(styleId)
                        AnalyticsHolder.instance.tracker()?.track(
                            "galleryCreateComplete",
                            TrackData(
                                categoryName = categoryName,
                                bgmTitle = music?.name,
                                filterTitle = themeModel?.name,
                                contentType = contentType,
                                workId = resp.id
                            )
                        )
                        // 跳转到详情页面
                        Navigator.navigate(
                            applicationContext,
                            url = "/works/${resp.id}?type=${resp.type}&mShowShareDialog=true"
                        )
                    }
                }
            } catch (e: Exception) {
                // On failure the UI is restored on the main thread and any compressed files
                // created before the error are deleted.
                withContext(Dispatchers.Main) {
                    hideLoading()
                    showToast(getString(R.string.publish_status_failed))
                    listAdapter.getItems().forEach {
                        val path = (it.data as PictureWorks).resultPath
                        if (path != null) {
                            val file = File(path)
                            if (file.exists()) {
                                file.delete()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     */
    suspend fun uploadImage(filePath: String): String {
        // Suspends until the upload finishes; the returned string becomes the picture's entry in
        // the createWork payload.
        return UploadManager.upload(
            this,
            UploadObjectType.gallery_photo,
            filePath
        )
    }
}
