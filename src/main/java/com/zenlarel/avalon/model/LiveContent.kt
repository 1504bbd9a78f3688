package com.zenlarel.avalon.model

import android.text.format.DateUtils
import app.config.service.ConfigServiceProvider
import app.image.DateUtils2
import app.util.ResourceUtils
import com.zenlarel.avalon.service_providers.model.UserProfile
import tech.obnevik.common.R
import java.io.Serializable

/**
 * Content of a LiveStream work. status holds a LiveStatus name; schedule and finished_at are
 * ISO 8601 times. ordered, orderers and stats.order_count change in place when the user books.
 * Serializable because it travels inside WorkData.
 */
data class LiveContent(
    val id: String,
    val title: String?,
    val status: String?,
    val hotness: Int = 0,
    val cover: String?,
    val cover_info: CoverInfo? = null,
    val schedule: String?,
    val finished_at: String? = null,
    val play_url: String? = null,
    val obs_stream_key: String? = null,
    val anchor_code: String? = null,
    val category: String? = null,
    var ordered: Boolean = false,
    val orderers: MutableList<UserProfile>? = null,
    val stats: Stats? = null,
    val anchor: UserProfile,
    val replay: Replay? = null,
    val courseware: CourseResp? = null,
    val homework: Homework? = null
) : Serializable {

    /**
     * The recording of a finished live; metadata.duration is in seconds.
     */
    data class Replay(
        val media_url: String?,
        val metadata: Metadata? = null
    ) : Serializable

    data class Metadata(
        val duration: Double?
    ) : Serializable

    fun isLiveStatus(): Boolean = status == LiveStatus.broadcasting.name

    fun canLivePlay(): Boolean = isLiveStatus() && !play_url.isNullOrEmpty()

    fun canReplay(): Boolean = status == LiveStatus.finished.name && !replay?.media_url.isNullOrEmpty()

    /**
     * What a list plays in place: the live stream while broadcasting, the recording once finished,
     * nothing before the start.
     */
    fun homePlayUrl(): String? {
        return when (status) {
            LiveStatus.broadcasting.name -> play_url
            LiveStatus.finished.name -> replay?.media_url
            else -> null
        }
    }

    fun canHomePlay(): Boolean = !homePlayUrl().isNullOrEmpty()

    fun hasCourse(): Boolean = !courseware?.blocks.isNullOrEmpty()

    fun hasHomework(): Boolean = homework != null

    fun anchorCodeText(): String = "开播码：${anchor_code ?: ""}"

    /**
     * Status label for tracking; a finished live with a recording counts as a replay.
     */
    val statusName: String?
        get() = when (status) {
            LiveStatus.broadcasting.name -> "直播中"
            LiveStatus.scheduled.name -> "预告"
            LiveStatus.finished.name -> if (replay == null) "已结束" else "回放"
            else -> null
        }

    val typeName: String
        get() = ResourceUtils.getString2(
            when (status) {
                LiveStatus.broadcasting.name -> R.string.type_live_playing
                LiveStatus.scheduled.name -> R.string.type_live_preview
                LiveStatus.finished.name -> if (replay == null) R.string.type_live_finished else R.string.type_live_replay
                else -> R.string.type_live
            }
        )

    /**
     * The status badge image, or null for a finished live without a recording.
     */
    val statusIcon: Int?
        get() = when (status) {
            LiveStatus.broadcasting.name -> R.mipmap.live_icon_status_living
            LiveStatus.scheduled.name -> R.mipmap.live_icon_status_preview
            LiveStatus.finished.name -> if (replay == null) null else R.mipmap.live_icon_status_replay
            else -> null
        }

    /**
     * Hotness above 10000 is shown in units of 万 with one decimal, e.g. 12345 gives "1.2万".
     */
    val hotnessResult: String
        get() = if (hotness > 10000) String.format("%.1f万", hotness / 10000F) else "$hotness"

    val coverSize: Size
        get() = Size(cover_info?.height ?: 1, cover_info?.width ?: 1)

    /**
     * The category's display name from the config service, else the key itself.
     */
    val categoryText: String
        get() = ConfigServiceProvider.getConfigService()?.getCategories()
            ?.firstOrNull { it.value == category }?.name ?: (category ?: "")

    /**
     * The start time, e.g. "03月08日 19:30". withDay names today and tomorrow ("今天 19:30");
     * withAction appends " 开播". An unparsable schedule gives "".
     */
    @JvmOverloads
    fun getScheduleText(withDay: Boolean, withAction: Boolean = false): String {
        val date = DateUtils2.parseIso8601(schedule) ?: return ""
        val day = when {
            withDay && DateUtils.isToday(date.time) -> "今天"
            withDay && DateUtils.isToday(date.time - DateUtils.DAY_IN_MILLIS) -> "明天"
            else -> DateUtils2.formatDate(date, "MM月dd日")
        }
        val text = "$day ${DateUtils2.formatDate(date, "HH:mm")}"
        return if (withAction) "$text 开播" else text
    }
}
