/*
 * Lets the user build a photo album work by picking pictures (at most 20 through the picker),
 * choosing a theme style and optional background music, typing a title, and publishing it. Shared
 * state lives in the ViewModel's LiveData: the picture list, the selected theme and the music.
 * onCreate attaches observers that rebuild the picture and theme lists, and the picker, preview
 * screen and BGM popup push their changes back by posting to that LiveData. Publishing compresses
 * each picture into cache, uploads it, creates the work on the IO dispatcher, deletes the cached
 * copies, then opens the new work or shows a failure toast. The back key and toolbar home both ask
 * for confirmation before leaving.
 */
package com.zenlarel.avalon.publish.ui.album

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.component.BaseDialog
import com.zenlarel.avalon.model.Bgm
import com.zenlarel.avalon.publish.model.PictureWorks
import com.zenlarel.avalon.publish.model.ThemeModel
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.databinding.ActivityPublishPictureBinding
import com.zenlarel.avalon.publish.databinding.LayoutPublishFooterListPictureBinding
import com.zenlarel.avalon.publish.databinding.LayoutPublishHeaderListPictureBinding
import com.zenlarel.avalon.publish.model.CreateWorkResp
import com.zenlarel.avalon.publish.model.PublishContent
import com.zenlarel.avalon.publish.model.UploadWorkModel
import com.zenlarel.avalon.publish.ui.common.BGMPopupWindow
import com.zenlarel.avalon.publish.viewmodel.PictureWorksViewModel
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UploadObjectType
import app.ui.binding.isRestricted
import app.ui.binding.showLoggedInNotice
import app.ui.binding.showToast
import app.image.BitmapCapture
import app.media.nav.MediaPickerLauncher
import app.publish.api.ApiProvider
import app.publish.adapter.PictureItem
import app.publish.adapter.ThemeItem
import app.core.Navigator
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import app.service.upload.UploadServiceProvider
import app.util.ScreenUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import java.io.File

/**
 * Screen behind the /publish/picture route. Its intent extras are read once in onCreate and kept
 * in the fields below, which feed tracking events and the create-work request.
 */
@PageTrack(currentPage = "galleryCreateDetail")
@Route(path = "/publish/picture")
class PublishPictureActivity : BaseActivity<ActivityPublishPictureBinding>() {

    /**
     * Assigned in initViews. It holds the music row and the title text that publish reads.
     */
    private lateinit var layoutPublishHeaderListPictureBinding: LayoutPublishHeaderListPictureBinding
    /**
     * Assigned in initViews. It holds the add-picture button, whose visibility onPicturesChanged
     * toggles by picture count.
     */
    private lateinit var layoutPublishFooterListPictureBinding: LayoutPublishFooterListPictureBinding
    /**
     * Upper bound on pictures: the footer hides once the adapter holds this many, and the picker's
     * limit is this minus the current count.
     */
    private val maxPictureCount = 20
    /**
     * Request code for the preview screen; onActivityResult reacts only to results carrying it.
     */
    private val pictureRequestCode = 1010
    /**
     * Its data items are cast to PictureItem and PictureWorks by the preview click,
     * onImageStyleChanged, publish and cache cleanup, so every data item must be a PictureItem.
     */
    lateinit var listAdapter: CompoundAdapter
    /**
     * Backs the horizontal theme row; created in initViews and filled by onThemesLoaded.
     */
    lateinit var themeAdapter: CompoundAdapter

    /**
     * 风格id
     */
    private var styleId: Int = 0

    /**
     * Sent with every tracking event and the create request; when non-empty it keeps societyId out
     * of the request.
     */
    private var topicId: String? = null

    /**
     * Passed unchanged as the isActivity argument of createWork.
     */
    private var isActivity: Boolean = false

    private var homeworkId: String? = null

    /**
     * Sent to createWork only when topicId is null or empty, but always placed in the success URI.
     */
    private var societyId: String? = null
    /**
     * Initial pictures from the listPath extra; posted once at the end of onCreate.
     */
    private var pictureList: List<PictureWorks>? = null
    /**
     * Created on first access in onCreate and scoped to this activity by ViewModelProvider(this).
     */
    private val pictureViewModel by lazy {
        ViewModelProvider(this).get(PictureWorksViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        styleId = intent.getIntExtra("styleId", 0)
        topicId = intent.getStringExtra("topicId")
        isActivity = intent.getBooleanExtra("isActivity", false)
        homeworkId = intent.getStringExtra("homeworkId")
        societyId = intent.getStringExtra("societyId")
        // Each path becomes a PictureWorks with an empty first argument; a missing extra leaves
        // pictureList null, which onPicturesChanged treats as no pictures.
        val listPath = intent.getStringArrayListExtra("listPath")
        pictureList = listPath?.map {
            PictureWorks("", it)
        }
        // Must run before any observer callback, because those callbacks use listAdapter,
        // themeAdapter and the header/footer bindings, all lateinit and assigned here.
        initViews()
        pictureViewModel.pictureWorksListData.observe(this) {
            onPicturesChanged(it)
        }
        pictureViewModel.imageStyleIdLiveData.observe(this) {
            onImageStyleChanged(it)
        }
        pictureViewModel.musicLiveData.observe(this) {
            onMusicChanged(it)
        }
        pictureViewModel.mThemesLiveData.observe(this) {
            onThemesLoaded(it)
        }
        // The loaded themes arrive through mThemesLiveData and are handled by onThemesLoaded.
        pictureViewModel.getThemes()
        // postValue delivers later on the main thread, so the initial pictures pass through
        // onPicturesChanged just like picker results.
        pictureViewModel.pictureWorksListData.postValue(pictureList)
    }

    /**
     * Builds one selectable ThemeItem per theme and keeps the selection single: at most one item
     * is flagged and its ThemeModel is the posted style.
     */
    private fun onThemesLoaded(themes: List<ThemeModel>?) {
        val listPicture = mutableListOf<ThemeItem>()
        themes
            ?.filter {
                // Themes named retro are never offered.
                it.theme != "retro"
            }
            ?.forEach { theme ->
                // 主题图片
                listPicture.add(ThemeItem(theme).apply {
                    // Preselects the theme matching the intent's styleId and posts it, so
                    // onImageStyleChanged stamps that style on the pictures.
                    if (theme.getStyleId() == styleId) {
                        pictureViewModel.imageStyleIdLiveData.postValue(theme)
                        mData?.isSelected = true
                    }
                    setOnItemClickListener {
                        // Clears every flag before setting this one, keeping exactly one theme
                        // selected; the full notify then redraws all of them.
                        listPicture.forEach { item ->
                            item.mData.isSelected = false
                        }
                        mData.isSelected = true
                        pictureViewModel.imageStyleIdLiveData.postValue(theme)
                        themeAdapter.notifyDataSetChanged()
                    }
                })
            }
        // The row shows themes in the reverse of the order received.
        listPicture.reverse()
        themeAdapter.insertItems(listPicture, true)
    }

    /**
     * Wraps each posted PictureWorks in a PictureItem with a preview click handler, hands them to
     * the adapter, then shows or hides the add-picture footer.
     */
    private fun onPicturesChanged(list: List<PictureWorks>?) {
        val pictureItems = mutableListOf<PictureItem>()
        list?.forEach { work ->
            val pictureItem = PictureItem(work)
            // position carries the current theme's style id, not a list index; it is 0 while no
            // theme is selected, and onImageStyleChanged overwrites it on later theme changes.
            pictureItem.position = pictureViewModel.imageStyleIdLiveData.value?.getStyleId() ?: 0
            pictureItem.setOnItemClickListener {
                // The full list is rebuilt on each click so the preview gets the current order;
                // the tapped item's index becomes position and its style id becomes imageStyle.
                val dataList = ArrayList<PictureWorks>()
                val dataSets = listAdapter.getDataItems()
                dataSets.forEach { item ->
                    dataList.add(item.mData as PictureWorks)
                }
                val bundle = Bundle().apply {
                    putParcelableArrayList("dataList", dataList)
                    putInt("position", dataSets.indexOf(pictureItem))
                    putInt("imageStyle", pictureItem.position)
                    putBoolean("hasDelete", true)
                }
                Navigator.navigate(this@PublishPictureActivity,
                    "/publish/picture/preview",
                    bundle,
                    pictureRequestCode)
            }
            pictureItems.add(pictureItem)
        }
        listAdapter.insertItems(pictureItems, false)

        // Example: 19 pictures keep the footer visible so more can be added; at 20 it is hidden.
        if (listAdapter.getDataItems().size < maxPictureCount) {
            layoutPublishFooterListPictureBinding.root.visibility = View.VISIBLE
        } else {
            layoutPublishFooterListPictureBinding.root.visibility = View.GONE
        }
        listAdapter.notifyDataSetChanged()
    }

    private fun onImageStyleChanged(model: ThemeModel) {
        // Every picture takes the new style id in position, which the preview receives as
        // imageStyle.
        listAdapter.getDataItems().forEach {
            (it as PictureItem).position = model.getStyleId()
        }
        listAdapter.notifyDataSetChanged()
    }

    private fun onMusicChanged(bgm: Bgm?) {
        // A cleared selection (null) blanks the music name.
        layoutPublishHeaderListPictureBinding.textMusicName.text = bgm?.name ?: ""
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        title = getString(R.string.publish_title_picture)
        setToolBarRightImageAndClick(R.mipmap.publish_button) {
            publishFromToolbar()
        }
        mViewBinding.run {
            listAdapter = CompoundAdapter(applicationContext)
            layoutPublishHeaderListPictureBinding =
                LayoutPublishHeaderListPictureBinding.inflate(layoutInflater).apply {
                    layoutAddMusic.setOnClickListener {
                        showBgmPicker()
                    }

                    // 允许滚动
                    publishText.setOnTouchListener { v, event -> // 按住 View 时禁止父视图接管触摸事件
                        if (event?.action == MotionEvent.ACTION_DOWN && publishText.lineCount > publishText.maxLines) {
                            v?.parent?.requestDisallowInterceptTouchEvent(true)
                        } else if (event?.action == MotionEvent.ACTION_UP) {
                            // Released on ACTION_UP so the list can scroll again.
                            v?.parent?.requestDisallowInterceptTouchEvent(false)
                        }
                        // Returning false leaves the event unconsumed, so the text view still
                        // scrolls and edits; the parent is blocked only when the text overflows
                        // maxLines, leaving short titles free to scroll the list.
                        false
                    }

                }
            layoutPublishFooterListPictureBinding = LayoutPublishFooterListPictureBinding.inflate(layoutInflater)
            layoutPublishFooterListPictureBinding.addPicture.run {
                // Width is the screen width less the two 25dp side margins; for example 1080px at
                // density 3 gives 1080 − 150 = 930px.
                layoutParams =
                    ViewGroup.MarginLayoutParams(ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(50f),
                        ScreenUtil.dpToPx(210.0f))
                        .apply {
                            setMargins(ScreenUtil.dpToPx(25.0f),
                                ScreenUtil.dpToPx(15.0f),
                                ScreenUtil.dpToPx(25.0f),
                                0)
                        }
                setOnClickListener {
                    MediaPickerLauncher.selector(this@PublishPictureActivity) {
                        // The limit is the remaining room; for example 15 pictures already present
                        // allow 5 more.
                        launchWithLimit(maxPictureCount - listAdapter.getDataItems().size)
                        setResultCallback {
                            // 添加照片
                            TrackerProvider.getTracker()?.track(
                                "galleryAddPhotoClick",
                                TrackData(
                                    categoryName = PictureWorks.getCategoryChineseByStyleId(styleId),
                                    product_type = "影集",
                                    topicId = topicId
                                )
                            )
                            // An empty result posts nothing, leaving the list unchanged.
                            if (size > 0) {
                                val pictures = map { media ->
                                    PictureWorks("", media.path)
                                }
                                // Only the newly picked pictures are posted, not the whole list.
                                pictureViewModel.pictureWorksListData.postValue(pictures)
                            }
                        }
                    }
                }
            }

            // Header and footer wrap the picture items in one vertical list.
            listAdapter.apply {
                addHeaderView(layoutPublishHeaderListPictureBinding.root)
                addFooterView(layoutPublishFooterListPictureBinding.root)
            }
            contentRecyclerView.run {
                layoutManager = LinearLayoutManager(applicationContext)
                adapter = listAdapter
            }

            themeRecyclerView.run {
                layoutManager = LinearLayoutManager(applicationContext,
                    RecyclerView.HORIZONTAL,
                    false)
                themeAdapter = CompoundAdapter(applicationContext)
                adapter = themeAdapter
            }
        }
    }

    private fun showBgmPicker() {
        // The current music is handed to the popup along with the flag.
        val bgm = pictureViewModel.musicLiveData.value

        // 添加BGM
        TrackerProvider.getTracker()?.track(
            "galleryAddBgmClick",
            TrackData(
                categoryName = PictureWorks.getCategoryChineseByStyleId(styleId),
                product_type = "影集",
                topicId = topicId
            )
        )
        val bgmPopupWindow = BGMPopupWindow.newInstance(bgm, true)
        bgmPopupWindow.addSelectionListener(object : BGMPopupWindow.OnBgmSelectedListener {
            override fun onBgmSelected(bgm: Bgm?) {
                // A null selection is ignored; removing music goes through the clear listener
                // instead.
                bgm?.let {
                    // 选择BGM
                    TrackerProvider.getTracker()?.track(
                        "galleryBgmClick",
                        TrackData(
                            categoryName = PictureWorks.getCategoryChineseByStyleId(styleId),
                            product_type = "影集",
                            topicId = topicId
                        )
                    )
                    pictureViewModel.musicLiveData.postValue(it)
                }
            }
        })
        bgmPopupWindow.setOnClearListener {
            // Posting null blanks the header's music name and leaves musicLiveData without a
            // value, so publish sends a null music id.
            pictureViewModel.musicLiveData.postValue(null)
            // 取消季bgm
            TrackerProvider.getTracker()?.track(
                "galleryBgmCancel",
                TrackData(
                    categoryName = PictureWorks.getCategoryChineseByStyleId(styleId),
                    product_type = "影集",
                    topicId = topicId
                )
            )
        }
        bgmPopupWindow.show(supportFragmentManager, "bgm")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed; the activity stays open until the dialog's give-up button is
        // pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showExitDialog()
        }
        // Returns true for every item, not only home.
        return true
    }

    private var confirmDialog: BaseDialog? = null
    private fun showExitDialog() {
        // The dialog is built once and reused on later calls.
        if (confirmDialog == null) {
            val leftTitle = getString(R.string.publish_dialog_cancel)
            val rightTitle = getString(R.string.publish_dialog_give_up)
            confirmDialog = BaseDialog
                .newInstance(getString(R.string.publish_dialog_message), "")
                .apply {
                    // The cancel button runs no action of its own.
                    setLeftButton(leftTitle) {}
                    setRightButton(rightTitle, R.color.color_e53f4b) {
                        TrackerProvider.getTracker()?.track(
                            "galleryCreateCancelClick",
                            TrackData(
                                categoryName = PictureWorks.getCategoryChineseByStyleId(styleId),
                                product_type = "影集",
                                topicId = topicId
                            )
                        )
                        // Leaving happens only through this give-up button.
                        finish()
                    }
                }
        }
        confirmDialog?.show(supportFragmentManager, "dialog")
    }

    private fun publishFromToolbar() {
        // The restriction check comes before the login check. publish runs only when neither
        // applies. Called through the binding: in an Activity, isRestricted() is Context's own member.
        if (mViewBinding.isRestricted()) {
            Navigator.openLogin()
        } else {
            if (showLoggedInNotice()) {
                Navigator.openLogin(this, true)
            } else {
                publish()
            }
        }
    }

    private fun publish() {
        // Blocks publishing with a toast when no picture is present.
        if (listAdapter.getDataItems().size == 0) {
            showToast("影集必须包含至少一张照片")
            return
        }
        showLoading(getString(R.string.publish_status_doing))
        // Compression, upload, the synchronous execute and the file deletions all block, so the
        // work runs on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            val imageModelList = mutableListOf<UploadWorkModel>()
            try {
            listAdapter.getDataItems().forEach {
                val pictureWorks = it.mData as PictureWorks
                // When the path is null or compression returns null, the picture is skipped and
                // left out of imageModelList.
                val resultPath = pictureWorks.path?.let { path ->
                    BitmapCapture.compressToCache(applicationContext, path)
                } ?: return@forEach
                pictureWorks.resultPath = resultPath
                // The object name is null when no upload service is available, and it is still
                // added to the list.
                val objectName = uploadImage(resultPath)
                imageModelList.add(UploadWorkModel(objectName, pictureWorks.description))
            }
                val createWorkResp: CreateWorkResp?
                val theme = pictureViewModel.imageStyleIdLiveData.value
                val music = pictureViewModel.musicLiveData.value
                val inputTitle = layoutPublishHeaderListPictureBinding.publishText.text.toString()

                // With no theme selected the id and theme are sent as empty strings; with no music
                // the id is null.
                val body = PublishContent.createGalleryContent(
                    theme?.id ?: "",
                    theme?.theme ?: "",
                    music?.id,
                    inputTitle,
                    imageModelList
                )

                // societyId rule: a topicId of "" or null sends societyId, while a topicId such as
                // "t1" sends null; a response with no data throws into the catch below.
                createWorkResp =
                    ApiProvider.api.createWork(
                        WorkType.Gallery,
                        isActivity,
                        topicId = topicId,
                        content = body,
                        homeworkId = homeworkId,
                        societyId = if (!topicId.isNullOrEmpty()) null else societyId
                    ).execute().data ?: throw IllegalStateException("no work created")

                // 清理图片缓存
                listAdapter.getDataItems().forEach {
                    // Deletes only the compressed copies named by resultPath; the source pictures
                    // are left alone.
                    val pathCache = (it.mData as PictureWorks).resultPath ?: return@forEach
                    val file = File(pathCache)
                    if (file.exists()) {
                        file.delete()
                    }
                }

                // Dialog, toast and navigation calls switch back to the main thread.
                withContext(Dispatchers.Main) {
                    hideLoading()
                    showToast(
                        getString(R.string.publish_status_success))
                    // 打开详情页
                    Navigator.openSocietyUri(applicationContext,
                        "/works/${createWorkResp.id}" +
                                "?type=${createWorkResp.type}" +
                                "&mShowShareDialog=true" +
                                "&topicId=${topicId}" +
                                "&societyId=${societyId}"
                    )
                }
            } catch (e: Exception) {
                // Any failure in compression, upload or creation lands here, and the same cache
                // cleanup runs.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    hideLoading()
                    showToast(
                        getString(R.string.publish_status_failed))
                    listAdapter.getDataItems().forEach {
                        val pathCache = (it.mData as PictureWorks).resultPath ?: return@forEach
                        val file = File(pathCache)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Yields null when getUploadService returns null.
     */
    private suspend fun uploadImage(filePath: String) =
        UploadServiceProvider.getUploadService()?.uploadObject(UploadObjectType.gallery_photo, filePath)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pictureRequestCode && resultCode == RESULT_OK) {
            // 获取预览页面修改后的数据，更新数据
            val listData =
                data?.getParcelableArrayListExtra<PictureWorks>("listData")
            // Refreshes only when the count changed: sending 5 and getting 4 back reposts the
            // list, while equal counts leave the adapter untouched. A null listData also differs,
            // so the list ends up empty.
            if (listData?.size != listAdapter.getDataItems().size) {
                // Cleared first so the list rebuilt by onPicturesChanged holds only what the
                // preview returned.
                listAdapter.getDataItems().clear()
                pictureViewModel.pictureWorksListData.postValue(listData?.map { it })
                listAdapter.notifyDataSetChanged()
            }
        }
    }
}
