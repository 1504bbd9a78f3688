/*
 * Routes the app to its screens through ARouter path strings, putting each screen's arguments into
 * a Bundle under the keys that screen reads. Every open helper ends in navigate, which applies
 * optional flags and uses a request code only for an Activity. navigateToUri turns a link string
 * into a custom-scheme URI and checks that some activity can handle it. It then dispatches on the
 * URI host to the matching helper, tracking a share entry when a sharedBy parameter is present.
 * The picker helpers launch MediaPickerLauncher first and navigate to a publish screen only from
 * its result callback.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.avalon.model.HostType
import com.zenlarel.avalon.model.Poem
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.TrackData
import app.image.UrlHelper
import app.media.nav.MediaPickerLauncher
import app.ui.binding.TextHelpers
import app.analytics.tracker.TrackerProvider
import app.log.Logger

object Navigator {

    /**
     * Shared entry point for every route; -1 is the "not set" value for both requestCode and
     * flags, so the defaults add no flags and start the screen without expecting a result.
     */
    fun navigate(
        context: Context?,
        description: String,
        args: Bundle? = null,
        requestCode: Int = -1,
        flags: Int = -1
    ) {
        ARouter.getInstance()
            .build(description)
            .with(args)
            .apply { if (flags != -1) addFlags(flags) }
            .apply {
                // A request code is honoured only when the context is an Activity; otherwise the
                // plain navigation(context) call is used, a null context included, and no result
                // comes back.
                if (requestCode != -1 && context != null && context is Activity) {
                    navigation(context, requestCode)
                } else {
                    navigation(context)
                }
            }
    }

    /**
     * 通用网页
     */
    fun openWeb(context: Context?, url: String? = null, edit: Boolean = false, requestCode: Int = -1) {
        val args = Bundle()
        args.putString("url", url)
        args.putBoolean("edit", edit)
        navigate(context, "/app/web", args, requestCode)
    }

    fun openHome(context: Context?, tabIndex: Int = -1, dictionary: String = "") {
        val args = Bundle()
        args.putInt("tabIndex", tabIndex)
        args.putString("dictionary", dictionary)
        navigate(context, "/app/home", args)
    }

    /**
     * Fills the target's ARouter-injected fields from the arguments it was started with, so a
     * screen reads the Bundle keys written by the helpers below.
     */
    fun injectTarget(target: Any) = ARouter.getInstance().inject(target)

    /**
     * Empty or null input returns at once; any link that resolves to no activity is also dropped
     * silently.
     */
    fun navigateToUri(context: Context?, dictionary: String?) {

        if (dictionary.isNullOrEmpty()) return

        val uri = when {
            dictionary.startsWith("http") -> Uri.parse("web?url=${Uri.encode(dictionary)}")
            dictionary.startsWith("/") -> Uri.parse("${dictionary.substring(1)}")
            else -> Uri.parse("${dictionary}")
        }
        // The scheme is prefixed unless already present, so "works/12?type=Gallery" parses with
        // host "works", path "/12" and query parameter type "Gallery".
        val navigationToUri = if (dictionary.contains("taoyoumu://")) uri.toString() else "taoyoumu://${uri.toString()}"
        val parsedUri = Uri.parse(navigationToUri)
        Logger.log("navActivityForUri", "parseUri:$parsedUri")

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = parsedUri

        // Only when some installed activity can handle the view intent are the parts read and a
        // screen opened.
        if (UrlHelper.canResolveIntent(context, intent)) {
            val host = parsedUri.host ?: ""
            val path = parsedUri.path ?: ""
            val type = parsedUri.getQueryParameter("type")
            val workId = parsedUri.getQueryParameter("workId")

            // A literal "null" text value is treated the same as a missing topicId; societyId
            // below follows the same rule.
            val topicId: String? =
                if (parsedUri.getQueryParameter("topicId") == "null") null else parsedUri.getQueryParameter(
                    "topicId"
                )
            val homeworkId = parsedUri.getQueryParameter("homeworkId") // 作业

            val sharedBy = parsedUri.getQueryParameter("sharedBy") //分享人
            val applyNotice: String? = parsedUri.getQueryParameter("applyNotice") //申请加入圈子提示语
            val societyId: String? =
                if (parsedUri.getQueryParameter("societyId") == "null") null else parsedUri.getQueryParameter(
                    "societyId"
                )

            val createBySelf = parsedUri.getBooleanQueryParameter("createBySelf", false)//是否是自己的作品
            // All slashes are removed from the path, so "/12" gives "12" and "/a/b" gives "ab";
            // this value serves as the work id, user id, society id or society sub-route depending
            // on the host.
            val params: String = path.replace("/", "")

            // Hosts not listed here open nothing.
            when (host) {
                // The work id comes from the path, while the share dialog flag and the comment_id
                // parameter are passed through to the detail screen; the share is tracked only
                // when sharedBy is present.
                HostType.works.name -> {
                    if (sharedBy != null) {
                        TrackerProvider.getTracker()?.track(
                            "shareEnter",
                            TrackData(workId = params, sharedBy = sharedBy)
                        )
                    }

                    openWorkDetail(
                        context = context,
                        workId = params,
                        workType = type,
                        isShowDialog = parsedUri.getBooleanQueryParameter("mShowShareDialog", false),
                        topicId = topicId,
                        commentId = parsedUri.getQueryParameter("comment_id"),
                        homeworkId = homeworkId,
                        createBySelf = createBySelf
                    )
                }
                HostType.web.name -> {
                    val webUrl = parsedUri.getQueryParameter("url")
                    openWeb(context, webUrl)
                }
                HostType.events.name -> {
                    // The event list is always opened first; the detail screen is opened on top of
                    // it only when the type maps to a non-empty label.
                    navigate(context, "/message/activity")
                    val eventType =
                        if (type == null) null else TextHelpers.eventTypeLabel(type)
                    val available =
                        (type != null) && (eventType != null) && (eventType.isNotEmpty())
                    if (available) {
                        openMessageDetail(context, type)
                    }
                }
                HostType.users.name -> openUserProfile(context, params)
                // Unlike the works host, the work id and type here come from query parameters, and
                // openPublishWork picks the creation flow from the type.
                HostType.create_work.name -> {
                    openPublishWork(
                        context!!,
                        workId,
                        type,
                        topicId = topicId,
                        homeworkId = homeworkId
                    )
                }
                HostType.main.name -> {
                    val params = parsedUri.getQueryParameter("tab")
                    // Tab names map to home tab indexes; index 2 is never produced, and a missing
                    // or unknown tab opens index 0.
                    val tabIndex = when (params) {
                        "home" -> 0
                        "live" -> 1
                        "message" -> 3
                        "profile" -> 4
                        else -> 0
                    }
                    openHome(context, tabIndex)
                }
                HostType.avatar_widget.name -> {
                    navigate(context, "/user/avatar_widget")
                }
                // The path decides the society screen: "topic" opens a topic detail by topicId,
                // "apply" opens the join request with societyId and notice text, and any other
                // value is used as the society id itself.
                HostType.societies.name -> {
                    if (params == "topic") {
                        if (sharedBy != null) {
                            TrackerProvider.getTracker()?.track(
                                "shareEnter",
                                TrackData(topicId = topicId, sharedBy = sharedBy)
                            )
                        }

                        navigate(context, "/society/active/detail", Bundle().also {
                            it.putString("topicId", topicId)
                        })
                    } else if (params == "apply") {
                        navigate(context, "/society/apply", Bundle().also {
                            it.putString("societyId", societyId)
                            it.putString(
                                "application_notice",
                                applyNotice
                            )
                        })
                    } else {
                        if (sharedBy != null) {
                            TrackerProvider.getTracker()?.track(
                                "shareEnter",
                                TrackData(societyId = params, topicId = topicId, sharedBy = sharedBy)
                            )
                        }
                        navigate(context, "/society/index", Bundle().also {
                            it.putString("societyId", params)
                        })
                    }
                }

            }
        }
    }

    /**
     * 发布作品
     */
    fun openPublishWork(
        context: Context,
        workId: String?,
        workType: String?,
        style: Int? = 0,
        topicId: String? = null,
        homeworkId: String? = null,
        fromDetail: Boolean = false        
    ) {
        // Only the three listed work types start a flow; any other or null type does nothing.
        // style is used by the picture flow alone.
        when (workType) {
            WorkType.RecitationPost.name -> openPoemRecord(context, workId, topicId = topicId, homeworkId = homeworkId, fromDetail = fromDetail)
            //图片作品
            WorkType.Gallery.name -> openPicturePicker(context, style, topicId = topicId, homeworkId = homeworkId)
            //短视频作品
            WorkType.ShortVideo.name -> openVideoPicker(context, topicId = topicId, homeworkId = homeworkId)
        }
    }

    /**
     * 分享圈子
     */
    fun openSocietyUri(context: Context?, dictionary: String) {
        val navigationToUri =
        if (!dictionary.startsWith("taoyoumu://")) {
            "taoyoumu://${if (dictionary.startsWith("/")) dictionary.substring(1) else dictionary}"
        } else {
            dictionary
        }
        

        val parsedUri = Uri.parse(navigationToUri)
        val societyId: String? =
            if (parsedUri.getQueryParameter("societyId") == "null") null else parsedUri.getQueryParameter(
                "societyId"
            )
        val topicId: String? =
            if (parsedUri.getQueryParameter("topicId") == "null") null else parsedUri.getQueryParameter(
                "topicId"
            )
        // With neither id usable, the home screen is opened and the raw link is handed to it as
        // its dictionary argument.
        if (societyId.isNullOrEmpty() && topicId.isNullOrEmpty()) {
            openHome(context, dictionary = dictionary)
        } else {
            // The base screen is opened with FLAG_ACTIVITY_CLEAR_TOP, then the same link is
            // dispatched again through navigateToUri, which opens the screen its host and path
            // select on top.
            if (societyId != null &&  topicId != null) {
                navigate(context, "/society/active/detail", Bundle().also {
                    it.putString("topicId", topicId)
                }, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
                navigateToUri(context, dictionary)
            } else if (societyId != null) {
                navigate(context, "/society/index", Bundle().also {
                    it.putString("societyId", societyId)
                }, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
                navigateToUri(context, dictionary)
            } else {
                openHome(
                    context,
                    dictionary = dictionary
                )
            }
        }
    }

    /**
     * 图片预览
     */
    fun openImagePreview(context: Context, urls: ArrayList<String>, position: Int) {
        val args = Bundle()
        args.putStringArrayList("imagePathList", urls)
        args.putInt("position", position)
        // position is the index of the image in urls that the preview screen shows first.
        navigate(context, "/common/image/preview", args)
    }

    /**
     * autoBindPhone picks the one-tap route and passes only the bind flag; otherwise the user
     * login route gets isPublish instead.
     */
    fun openLogin(context: Context? = null, autoBindPhone: Boolean = false, flags: Int = -1,isPublish:Boolean = false) {
        val args = Bundle()
        if (autoBindPhone) {
            args.putBoolean("mAutoBindPhone", autoBindPhone)
            navigate(context, "/login/one_tap", args, flags = flags)
        } else {
            args.putBoolean("isPublish", isPublish)
            navigate(context, "/login/user", args, flags = flags)
        }
    }

    /**
     * 登录检查是否绑定
     */
    fun openLoginCheckBind(context: Context? = null, isPublish:Boolean = false) {
        // Always sets checkBindPhone to true, and flags are never passed, so the login screen
        // starts without extra flags.
        val args = Bundle()
        args.putBoolean("checkBindPhone", true)
        args.putBoolean("isPublish", isPublish)
        navigate(context, "/login/user", args)
    }

    fun openMessageDetail(context: Context?, eventType: String?) {
        val args = Bundle()
        args.putString("mEventType", eventType)
        navigate(context, "/message/detail", args)
    }

    /**
     * 打开用户主页
     */
    fun openUserProfile(context: Context?, userId: String?) {
        val args = Bundle()
        args.putString("mUserId", userId)
        navigate(context, "/user/profile", args)
    }

    /**
     * 照片选择
     */
    fun openPicturePicker(context: Context, style: Int? = 0, count: Int = 20, isActivity: Boolean = true, topicId: String? = null, homeworkId: String? = null, societyId: String? = null) {
        // At most count items are selectable, 20 by default; every selected path is forwarded in
        // selection order, and a null style is sent as 0.
        MediaPickerLauncher.selector(context) {
            launchWithLimit(count)
            setResultCallback {
                val listPath = ArrayList<String>()
                forEach {
                    listPath.add(it.path!!)
                }

                val args = Bundle()
                args.putStringArrayList("listPath", listPath)
                args.putInt("styleId", style ?: 0)
                args.putBoolean("isActivity", isActivity)
                args.putString("topicId", topicId)
                args.putString("homeworkId", homeworkId)
                args.putString("societyId", societyId)
                navigate(context, "/publish/picture", args)
            }
        }
    }
    
    fun openMediaPicker(context: Context, isActivity: Boolean = true) {
        MediaPickerLauncher.selector(context) {
            // The first result decides the route. If it is a video, only that item's result path
            // and cover go to video publishing; otherwise every item's path goes to picture
            // publishing with style 0.
            launchCrop(20, 1)
            setResultCallback {
                val first = this[0]
                val args = Bundle()
                if (first.isVideo()) {
                    args.putString("videoPath", first.resultPath)
                    args.putString("coverImage", first.coverImage)
                    args.putBoolean("isActivity", isActivity)
                    navigate(context, "/publish/video", args)
                } else {
                    val listPath = ArrayList<String>()
                    forEach {
                        listPath.add(it.path!!)
                    }
                    args.putStringArrayList("listPath", listPath)
                    args.putInt("styleId", 0)
                    args.putBoolean("isActivity", isActivity)
                    navigate(context, "/publish/picture", args)
                }
            }
        }
    }

    /**
     * 录制诗词
     */
    fun openPoemRecord(context: Context?, workId: String? = null, topicId: String? = null, homeworkId: String? = null, poemInfo: Poem? = null, fromDetail: Boolean = false) {
        // poemInfo is stored as a Serializable and may be null, and every other key is written
        // even when its value is null.
        val args = Bundle()
        args.putString("mWorkId", workId)
        args.putString("mTopicId", topicId)
        args.putString("mHomeworkId", homeworkId)
        args.putSerializable("mPoemInfo", poemInfo)
        args.putBoolean("mFromDetail", fromDetail)
        navigate(context, "/publish/poem/record", args)
    }
    
    /**
     * 视频选择
     */
    fun openVideoPicker(context: Context, 
                        isActivity: Boolean = true, 
                        workCategory: String = "", 
                        topicId: String? = null, 
                        homeworkId: String? = null,
                        societyId: String? = null
    ) {
        MediaPickerLauncher.selector(context) {
            // Only the first returned item is used for the video path and its cover.
            launchCoverPick(1)

            // workCategory is given to the picker through setSavedState and also put in the
            // publish arguments.
            val saveData = Bundle()
            saveData.putString("workCategory", workCategory)
            setSavedState(saveData)
            
            setResultCallback {
                val first = this[0]
                val args = Bundle()
                args.putString("videoPath", first.resultPath)
                args.putString("coverImage", first.coverImage)
                args.putBoolean("isActivity", isActivity)
                args.putString("workCategory", workCategory)
                args.putString("topicId", topicId)
                args.putString("homeworkId", homeworkId)
                args.putString("societyId", societyId)
                navigate(context, "/publish/video", args)
            }
        }
    }

    /**
     * 关联作品页面
     */
    fun openRelateWork(
        context: Context?,
        tagId: String? = null,
        tagName: String? = null,
        workId: String? = null,
        workType: String? = null,
        isFromPoemTag: Boolean = false
    ) {
        // Every key is written even when null, so the relate screen sees null rather than a
        // missing key; mIsFromPoemTag defaults to false.
        val args = Bundle()
        args.putString("mTagId", tagId)                   // 标签ID
        args.putString("mTagName", tagName)                   // 标签Name
        args.putString("mWorkId", workId)                   // 作品ID
        args.putString("mWorkType", workType)                   // 作品类型
        args.putBoolean("mIsFromPoemTag", isFromPoemTag)                   // 是否诗词类型标签
        navigate(context, "/work/relate", args)
    }

    /**
     * 话题圈子
     */
    fun openSociety(context: Context?, societyId: String?) {
        val args = Bundle()
        args.putString("societyId", societyId)
        navigate(context, "/society/index", args)
    }

    fun openWorkDetail(
        context: Context?,
        workId: String?,
        workType: String?,
        isShowDialog: Boolean = false,
        liveStatus: String? = null,
        topicId: String? = null,
        commentId: String? = null,
        isOpenCommentDialog: Boolean = false,
        homeworkId: String? = null,
        createBySelf: Boolean = false
    ) {
        val args = Bundle()
        args.putString("mWorkId", workId)
        args.putBoolean("mShowShareDialog", isShowDialog)
        args.putString("mLiveStatus", liveStatus)
        args.putString("mTopicId", topicId)
        args.putString("mCommentId", commentId)
        args.putBoolean("mOpenComments", isOpenCommentDialog)
        args.putString("mHomeworkId", homeworkId)
        args.putBoolean("createBySelf", createBySelf)

        // The work type is compared without case, so "livestream" or "LIVESTREAM" opens the live
        // stream screen, while null or any other type opens work details with the same arguments.
        navigate(
            context,
            if (workType?.lowercase() == WorkType.LiveStream.name.lowercase()) "/live/stream" else "/work/details",
            args
        )
    }
}
