/*
 * Wraps one feed work record and derives the text, drawables, image URLs and flags that list,
 * player and share screens bind to. The untyped `content` field changes shape with `type`. The
 * liveContent, poemContent, galleryContent and shortVideoContent getters convert it with Gson on
 * first read for the matching type and cache the result in private backing fields. Most derived
 * getters branch on `type` against WorkType names, read one of those typed views, and fall back to
 * an empty string, null or fixed text when the type is unmatched or a value is missing. Getters
 * are recomputed on every read, so changes to mutable fields such as like_by_self or like_count
 * show up at once.
 */
package com.zenlarel.avalon.model

import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import com.zenlarel.avalon.service_providers.model.UserProfile
import app.config.service.ConfigServiceProvider
import app.image.DateUtils2
import app.ui.binding.isTestEnv
import d.j.a.profile.ProfileTextUtil
import app.log.Logger
import app.util.ResourceUtils
import app.util.ScreenUtil
import tech.obnevik.common.R
import java.io.Serializable

/**
 * The four private underscore fields cache parsed forms of `content`. A non-null value given there
 * is returned as is, because each typed getter parses only while its cache is null.
 */
data class WorkData(
    val id: String,
    val is_adviser: Boolean,
    val is_self_owned: Boolean,
    var like_by_self: Boolean,
    var like_count: Int,
    var share_count: Int,
    var comment_count: Int,
    var type: String,
    val created_at: String,
    val advice: Advice,
    val user_info: UserProfile,
    val likers: ArrayList<UserProfile>,
    val app_share_url: String,
    var content: Any,
    val wxgroup_redirect_url: String?,
    val wx_share_image_url: String?,
    val category: String?,
    val label: String?,
    val popular_title: String?,
    val intro_msg: String?,
    val views_desc: String?,
    val pinned_comments: List<CommentData>?,

    var commentCount: Int,
    var commentId: String?,
    var openComments: Boolean,
    var h5_share_url: String = "",
    var is_pgc: Boolean,
    var is_first: Boolean,

    private var _poemContent: PoemContent?,
    private var _liveContent: LiveContent?,
    private var _galleryContent: GalleryContent?,
    private var _shortVideoContent: ShortVideoContent?,

    var homeworkId: String? = null,
    var topic: Topic? = null,
    var is_best_work: Boolean = false,

    val view_count: Int
) : Serializable {

    /**
     * Only live streams and short videos can be playable, and the answer comes from their parsed
     * content. Any other type, or content that failed to parse, gives false.
     */
    fun canPlay(): Boolean {
        return when (type) {
            WorkType.LiveStream.name -> {
                liveContent?.canLivePlay() ?: false
            }
            WorkType.ShortVideo.name -> {
                shortVideoContent?.canPlay() ?: false
            }
            else -> {
                false
            }
        }
    }

    /**
     * Each branch uses an elvis `return ""` to leave the getter early when the typed content or
     * its cover is missing, so the result is never null.
     */
    val cover: String
        get() {
            return when (type) {
                WorkType.LiveStream.name -> {
                    liveContent?.cover ?: return ""
                }
                WorkType.RecitationPost.name -> {
                    poemContent?.cover?.image_url ?: return ""
                }
                WorkType.Gallery.name -> {
                    galleryContent?.photoCover ?: return ""
                }
                WorkType.ShortVideo.name -> {
                    shortVideoContent?.cover_url ?: return ""
                }
                else -> {
                    return ""
                }
            }
        }

    /**
     * Picks the query separator from the cover itself. For example, "a.jpg" becomes
     * "a.jpg?imageView2/…", while "a.jpg?v=1" becomes "a.jpg?v=1&imageView2/…". An empty cover
     * yields a bare query string.
     */
    fun getCoverCompress(): String {
        return "$cover" + (if ("$cover".contains("?")) "&" else "?") + "imageView2/2/w/1080/h/1080/q/85/format/webp"
    }

    /**
     * The caller passes dp values, which are converted to pixels through ScreenUtil before they
     * are placed into the w and h segments. The separator logic is the same as in
     * getCoverCompress.
     */
    fun getCoverParams(width: Int, height: Int): String {
        val w = ScreenUtil.dpToPx(width.toFloat())
        val h = ScreenUtil.dpToPx(height.toFloat())
        return "$cover" + (if ("$cover".contains("?")) "&" else "?") + "imageView2/2/w/${w}/h/${h}/q/85/format/webp"
    }

    /**
     * Recitation posts get a fixed 1×1 size, and short videos default each missing dimension to 1.
     * Unknown types return null, so callers must handle a missing size.
     */
    val coverSize: Size?
        get() {
            return when (type) {
                WorkType.LiveStream.name -> {
                    liveContent?.coverSize
                }
                WorkType.RecitationPost.name -> {
                    Size(1, 1)
                }
                WorkType.Gallery.name -> {
                    galleryContent?.photoSize
                }
                WorkType.ShortVideo.name -> {
                    Size(shortVideoContent?.cover_info?.height ?: 1, shortVideoContent?.cover_info?.width ?: 1)
                }
                else -> {
                    null
                }
            }
        }

    /**
     * The cache is filled only when `type` is Gallery. For other types the getter returns whatever
     * the backing field already holds, which is normally null. Once a value is cached it is kept
     * even if `type` or `content` changes later.
     */
    val galleryContent: GalleryContent?
        get() {
            if (type == WorkType.Gallery.name) {
                if (_galleryContent == null) {
                    _galleryContent = parseContent(GalleryContent::class.java)
                }

            }
            return _galleryContent
        }

    /**
     * Only live works get the hot icon; every other type gets null.
     */
    val hotIcon: Drawable?
        get() {
            if (isLiveType) {
                return ResourceUtils.getDrawable(R.mipmap.ic_hot)
            }
            return null
        }

    /**
     * Falls back to `title`, which in the test environment carries the id prefix.
     */
    val hotTitle: String
        get() = popular_title ?: title

    /**
     * Maps exactly two label keys to display text; any other label, including null, gives an empty
     * string.
     */
    val labelChinese: String
        get() {
            return when(label){
                "official_recommendation" -> "官方推荐"
                "popular_topic" -> "热门活动"
                else -> ""
            }

        }

    /**
     * Non-live counts get a leading space, as in " 12". Zero or negative counts show the like
     * placeholder text instead, while live works show their hotness value.
     */
    val likeCount: String
        get() {
            if (isLiveType) {
                return liveContent?.hotnessResult ?: "0"
            }
            if (like_count > 0) {
                return " $like_count"
            }
            return " 点赞"
        }

    val likeCountString: String
        get() {
            if (isLiveType) {
                return liveContent?.hotnessResult ?: "0"
            }
            // Counts above 10000 are shown in units of ten thousand with one decimal. For example,
            // 12345 gives 1.2345, which is formatted as "1.2万". Exactly 10000 is not above the
            // limit and stays "10000".
            if (like_count > 10000) {
                val ret = like_count / 10000F
                return "" + String.format("%.1f万", ret)
            }
            return "$like_count"
        }

    val likeIcon: Drawable?
        get() {
            if (like_by_self) {
                return ResourceUtils.getDrawable(R.mipmap.home_item_icon_like_red)
            }
            return ResourceUtils.getDrawable(R.mipmap.home_item_icon_like_gray)
        }

    /**
     * The live check comes first, so a live work shows the hot icon even when like_by_self is
     * true.
     */
    val littleIcon: Drawable?
        get() {
            if (isLiveType) {
                return ResourceUtils.getDrawable(R.mipmap.ic_hot)
            }
            if (like_by_self) {
                return ResourceUtils.getDrawable(R.mipmap.button_like_red)
            } else {
                return ResourceUtils.getDrawable(R.mipmap.button_like_gray)
            }
        }

    /**
     * Parsed and cached only for LiveStream works, with the same caching rules as galleryContent.
     */
    val liveContent: LiveContent?
        get() {
            if (type == WorkType.LiveStream.name) {
                if (_liveContent == null) {
                    _liveContent = parseContent(LiveContent::class.java)

                }
            }
            return _liveContent
        }

    val liveStatus: String?
        get() {
            if (isLiveType)
                return liveContent?.statusName
            return null
        }

    /**
     * `content` is declared as Any, so it is turned into a JSON tree and then bound to the
     * requested class. A new Gson instance is created on each call, but calls happen only when a
     * cache is empty.
     */
    private fun <T> parseContent(type: Class<T>): T {
        val gson = Gson()
        return gson.fromJson(gson.toJsonTree(content), type)
    }

    fun getNavWorkType(): String {
        return type
    }

    /**
     * Non-live works always get "0". Live works show the reservation count, using 0 when stats are
     * missing.
     */
    val orderedCount: String
        get() {
            if (isLiveType) {
                return "${liveContent?.stats?.order_count ?: 0}人已预约"
            }
            return "0"
        }

    /**
     * The highlighted background marks the work whose id equals the currently playing id. Both
     * lookups use `!!`, so a missing drawable resource throws.
     */
    fun getPlayIconBackground(workId: String?): Drawable {
        return if (workId == id) {
            ResourceUtils.getDrawable(R.drawable.shape_circle_bg_red)!!
        } else {
            ResourceUtils.getDrawable(R.drawable.shape_circle_bg_black_alpha40)!!
        }
    }

    /**
     * Parsed and cached only for RecitationPost works.
     */
    val poemContent: PoemContent?
        get() {
            if (type == WorkType.RecitationPost.name) {
                if (_poemContent == null) {
                    _poemContent = parseContent(PoemContent::class.java)
                }
            }
            return _poemContent
        }
    /**
     * Parsed and cached only for ShortVideo works.
     */
    val shortVideoContent: ShortVideoContent?
        get() {
            if (type == WorkType.ShortVideo.name) {
                if (_shortVideoContent == null) {
                    _shortVideoContent = parseContent(ShortVideoContent::class.java)
                }
            }
            return _shortVideoContent
        }

    val publishSuccessTitle: String
        get() {
            return when (type) {
                WorkType.RecitationPost.name -> {
                    "${user_info.nick_name} 朗诵作品"
                }
                WorkType.Gallery.name -> {
                    "${user_info.nick_name} 影集"
                }
                WorkType.ShortVideo.name -> {
                    "${user_info.nick_name} 短视频"
                }
                else -> {
                    "作品"
                }
            }
        }

    val shareCoverCompress: String
        get() {
            // A non-null wx_share_image_url wins, even if it is empty. Otherwise the raw cover is
            // used, with no compression parameters appended, and the chosen URL is logged.
            val url = wx_share_image_url ?: cover

            Logger.log("getShareCoverCompress:" + url)
            return url
        }

    val shareDescription: String
        get() {
            return when (type) {
                WorkType.LiveStream.name -> liveContent?.title ?: "推荐你看这个直播"
                // Text longer than 100 characters is cut to its first 99; shorter text, or missing
                // text shown as "", is used whole. The gallery branch applies the same rule to its
                // description.
                WorkType.RecitationPost.name -> if ((poemContent?.poem?.content?.length ?: 0) > 100) poemContent?.poem?.content?.substring(0, 99) ?: "" else poemContent?.poem?.content ?: ""
                WorkType.Gallery.name -> if ((galleryContent?.description?.length ?: 0) > 100) galleryContent?.description?.substring(0, 99) ?: "" else galleryContent?.description ?: ""
                WorkType.ShortVideo.name -> "推荐你看这个视频"
                else -> "${type}"
            }
        }

    val shareLiveCoverCompress: String
        get() {
            // The crop height is 600 * 0.8 = 480, so the suffix reads
            // "?imageMogr2/crop/600x480/gravity/north". It always starts with "?", whatever the
            // cover already contains.
            val url = cover + "?imageMogr2/crop/600x${(600 * 0.8).toInt()}/gravity/north"

            Logger.log("getShareLiveCoverCompress:"+url)
            return url
        }

    val shareTitle: String?
        get() {
            // A topic only changes the title while it is still running, that is, while now is at
            // or before its end_at. If end_at fails to parse, the end time counts as 0, so the
            // topic is treated as ended.
            topic?.let {
                val endTime = DateUtils2.parseIso8601(it.end_at)
                val ret = System.currentTimeMillis() <= (endTime?.time ?: 0)
                if (ret) {
                    var title = title
                    // Long titles keep 8 characters plus "...", so "abcdefghij" becomes
                    // "abcdefgh...". In the test environment the "[id]" prefix counts toward those
                    // 8.
                    if (title.length > 8) {
                        title = title.substring(0, 8) + "..."
                    }
                    return "我正在参加【${it.name}】$title"
                }
            }
            // Names longer than 6 characters keep the first 5 plus "...", so "abcdefgh" becomes
            // "abcde...". Shorter names are used unchanged.
            val nickName =
                if ((user_info.nick_name?.length ?: 0) > 6) user_info.nick_name?.substring(0, 5) + "..." else user_info.nick_name
            return when (type) {
                WorkType.LiveStream.name -> "${nickName}正在直播，快点开看看！"
                WorkType.RecitationPost.name -> "${nickName}的作品:" + poemContent?.poem?.title
                WorkType.Gallery.name -> "${nickName}的作品:" + "${galleryContent?.photos?.size}张照片"
                WorkType.ShortVideo.name -> "${nickName}发布了一个作品，快点开看看！"
                else -> "${type}"
            }

        }

    fun showCommentCount(): String {
        // Zero shows the comment label, counts above 999 are capped at "999+", and anything else
        // is shown as the number.
        return if (comment_count == 0) "评论" else if (comment_count > 999) "999+" else "$comment_count"
    }

    fun showFeedCommentContent(): Spanned? {
        // Only the first pinned comment is used. It is rendered as HTML with the author's nickname
        // in bold, followed by a full-width colon and the comment text.
        if (pinned_comments.isNullOrEmpty()) {
            return null
        }
        val content = pinned_comments?.get(0)?.content
        return HtmlCompat.fromHtml(
            "<b>" + pinned_comments?.get(
                0
            )?.author?.nick_name + "</b>：" + content, HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Returns null for zero or negative counts. For example, 12 gives "查看全部12条评论".
     */
    fun showFeedCommentCount(): String? {
        if (comment_count <= 0) {
            return null
        }
        return "查看全部" + comment_count + "条评论"
    }

    fun showFeedCommentString(): String? {
        if (pinned_comments.isNullOrEmpty()) {
            return null
        }
        return pinned_comments?.get(0)?.content
    }

    fun showFeedCommentUser(): UserProfile? {
        if (pinned_comments.isNullOrEmpty()) {
            return null
        }
        return pinned_comments?.get(0)?.author
    }

    /**
     * Returns an icon-font string resource, while showHomeWorkTypeIcon returns a drawable for the
     * same type grouping. Short video and live share one icon, and other types get null.
     */
    fun showWorkTypeIcon(): String? {
        return when (type) {
            WorkType.RecitationPost.name -> ResourceUtils.getString2(R.string.if_audio)
            WorkType.ShortVideo.name,
            WorkType.LiveStream.name -> ResourceUtils.getString2(R.string.if_play)
            else -> null
        }
    }

    fun showHomeWorkTypeIcon(): Drawable? {
        return when (type) {
            WorkType.RecitationPost.name -> ResourceUtils.getDrawable(R.mipmap.icon_audio_play)
            WorkType.ShortVideo.name,
            WorkType.LiveStream.name -> ResourceUtils.getDrawable(R.mipmap.icon_video_play)
            else -> null
        }
    }

    val timeText: String
        get() {
            // An unparsable or missing created_at falls back to fixed text instead of throwing.
            // Otherwise the date is shown as month and day, with no year.
            val date = DateUtils2.parseIso8601(created_at)
            if (date == null) {
                return "很久以前"
            } else {
                // in the test environment the work id is appended to the date
                var idText = if (isTestEnv()) "【$id】" else ""
                return DateUtils2.formatDate(date, "MM月dd日") + "${idText}"
            }
        }

    val title: String
        get() {
            var ret = ""
            when (type) {
                WorkType.LiveStream.name -> {
                    ret = liveContent?.title ?: ""
                }
                WorkType.RecitationPost.name -> {
                    ret = poemContent?.poem?.title ?: ""
                }
                WorkType.Gallery.name -> {
                    ret = galleryContent?.description ?: ""
                }
                WorkType.ShortVideo.name ->{
                    ret = shortVideoContent?.description ?: ""
                }
                else -> {
                    ret = type
                }
            }
            // In the test environment every title is prefixed with "[id]". This also affects
            // hotTitle and shareTitle, which build on it.
            return if (isTestEnv()) "[${id}]$ret" else ret
        }
    /**
     * Only recitation posts have a track id and title; every other type returns null.
     */
    val trackTypeID: String?
        get() {
            return when (type) {
                WorkType.RecitationPost.name -> {
                    poemContent?.poem?.id
                }
                else -> {
                    null
                }
            }
        }

    val trackTitle: String?
        get() {
            return when (type) {
                WorkType.RecitationPost.name -> {
                    poemContent?.poem?.title
                }
                else -> {
                    null
                }
            }
        }

    /**
     * Gallery shows a photo count such as "3张", and live uses the stream's own type name. All
     * other types go through ProfileTextUtil.getWorkTypeLabel.
     */
    val typeName: String?
        get() {
            var ret: String? = ""
            when (type) {
                WorkType.Gallery.name -> {
                    ret =  "${galleryContent?.photos?.size ?: 0}张"
                }
                WorkType.LiveStream.name -> {
                    ret =  liveContent?.typeName ?: ""
                }
                else -> {
                    ret =  ProfileTextUtil.getWorkTypeLabel(type)
                }
            }
            return ret

        }

    val workCategoryText: String
        get() {
            // Categories from the config service take priority when one has a matching value. The
            // built-in table is used only when the list is null or has no match, and an unknown
            // category is returned raw.
            val list = ConfigServiceProvider.getConfigService()?.getCategories()
            if (list!=null){
                for (data in list) {
                    if (category == data.value) {
                        return data.name
                    }
                }
            }


            return when (category){
                "horticulture" -> "园艺"
                "english" -> "英语"
                "health" -> "健康"
                "sports" -> "运动"
                "calligraphy" -> "书法"
                "recitation" -> "朗诵"
                "vocal" -> "声乐"
                "chinese_opera" -> "戏曲"
                "entertainment" -> "娱乐"
                "painting" -> "绘画"
                "reading" -> "阅读"
                "instrument" -> "器乐"
                "photography" -> "摄影"
                "handicraft" -> "手工"
                "model_show" -> "模特秀"
                else ->  category ?: ""
            }
        }

    val workContent: String
        get() {
            // Only recitation posts have body text. Other types return "", or just the "[id]"
            // prefix in the test environment.
            var ret = ""
            when (type) {
                WorkType.RecitationPost.name -> {
                    ret = poemContent?.poem?.content ?: ""
                }
                else -> {
                }
            }
            return if (isTestEnv()) "[${id}]$ret" else ret
        }

    val workTypeText: String?
        get() {
            return when (type) {
                WorkType.Gallery.name -> {
                    "影集"
                }
                WorkType.LiveStream.name -> {
                    "直播"
                }
                WorkType.RecitationPost.name -> {
                    "朗诵"
                }
                WorkType.ShortVideo.name -> {
                    "短视频"
                }
                else -> {
                    null
                }
            }
        }

    val isGalleryType: Boolean
        get() = type == WorkType.Gallery.name
    val isLiveType: Boolean
        get() = type == WorkType.LiveStream.name
    val isPoemType: Boolean
        get() = type == WorkType.RecitationPost.name

    /**
     * Returns true only when this work is the one identified as playing and playback is not
     * paused.
     */
    fun isCurrentPlay(workId: String?, isPause: Boolean): Boolean {
        if (workId == id) {
            return !isPause
        }
        return false
    }

    val isShorVideoType: Boolean
        get() = type == WorkType.ShortVideo.name

    /**
     * Live works take their URL from LiveContent.homePlayUrl, and short videos use video_url
     * directly. Other types, or unparsed content, give null.
     */
    fun homePlayUrl(): String? {
        return when (type) {
            WorkType.LiveStream.name -> {
                liveContent?.homePlayUrl()
            }
            WorkType.ShortVideo.name -> {
                shortVideoContent?.video_url
            }
            else -> null
        }
    }

    /**
     * Live works always use the grey colour, whatever like_by_self is.
     */
    fun likeColor(): Int {
        if (isLiveType) {
            return ResourceUtils.getColor(R.color.color_666)
        }
        return ResourceUtils.getColor(if (like_by_self) R.color.colorPrimary else R.color.color_666)
    }

    /**
     * Unlike the likeCount property, this adds no leading space and uses a different placeholder
     * text when the count is zero or negative.
     */
    fun likeCount(): String {
        var count = "0"
        if (isLiveType) {
            count = liveContent?.hotnessResult ?: "0"
        } else {
            count = if (like_count > 0) "$like_count" else "送花"
        }
        return count
    }
}
