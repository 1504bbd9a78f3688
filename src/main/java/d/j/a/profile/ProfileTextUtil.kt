/*
 * Stateless helpers that turn profile state into UI values: follow-button colors, drawables and
 * labels, bio and join-day text, highlighted stat strings and View visibility. Resources are read
 * through ResourceUtils and dates through DateUtils2, and most members are @JvmStatic for Java or
 * binding callers.
 */
package d.j.a.profile

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import app.image.DateUtils2
import app.util.ResourceUtils
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.UserProfile
import tech.obnevik.common.R
import java.util.Date

object ProfileTextUtil {
    @JvmStatic
    fun getFollowTextColor(followed: Boolean) =
        if (followed) ResourceUtils.getColor(R.color.color_1f) else ResourceUtils.getColor(R.color.color_2c)

    @JvmStatic
    fun formatCreatedAt(createdAt: String): String {
        return DateUtils2.formatDateString(createdAt)
    }

    @JvmStatic
    fun getFollowButtonBackground(followed: Boolean): Drawable = if (followed)
        /**
         * The !! throws NullPointerException if the drawable resource resolves to null.
         */
        ResourceUtils.getDrawable(R.drawable.shape_f5_bg_corners)!!
    else
        ResourceUtils.getDrawable(R.drawable.shape_red_bg_corners)!!

    @JvmStatic
    fun getButtonTextColor(followed: Boolean) = if (followed)
        ResourceUtils.getColor(R.color.color_333)
    else
        ResourceUtils.getColor(R.color.white)

    @JvmStatic
    fun getFollowLabel(followed: Boolean, isEachOther: Boolean) =
        if (followed) {
            if (isEachOther) {
                ResourceUtils.getString2(R.string.follow_each_other)
            } else {
                ResourceUtils.getString2(R.string.if_followed_text)
            }
        } else {
            ResourceUtils.getString2(R.string.if_follow_text)
        }

    @JvmStatic
    fun getBioText(profile: UserProfile?): String {
        // A null profile, a null bio or an empty bio gives an empty string; otherwise the bio is
        // returned with a label prefix.
        if (profile == null || profile.bio == null) {
            return ""
        }
        if (profile.bio.isNullOrEmpty()) {
            return ""
        }
        if (profile.bio.isNullOrEmpty() && !profile.isSelf()) {
            val joinDate = profile.created_at?.let { DateUtils2.parseDate(it) }
            val days = joinDate?.time?.let { DateUtils2.daysBetween(it, Date().time) }
            return ""
        }
        return "简介：${profile.bio}"
    }

    @JvmStatic
    fun buildStatsText(count: Int?, statsText: String): Spannable {
        // A null count becomes the text null through toString.
        return buildHighlightedText(count.toString(), statsText)
    }

    @JvmStatic
    fun getAccentTextColor(active: Boolean) = if (active) {
        ResourceUtils.getColor(R.color.colorPrimary)
    } else {
        ResourceUtils.getColor(R.color.white)
    }

    @JvmStatic
    fun getWorkTypeLabel(type: String): String {
        val resource = ResourceUtils
        // Matches on enum constant names; any other type string is returned unchanged, for example
        // Foo yields Foo.
        return when (type) {
            WorkType.RecitationPost.name -> resource.getString2(R.string.if_audio) + " " + resource.getString2(
                R.string.type_audio
            )

            WorkType.LiveStream.name -> {
                "直播"
            }

            WorkType.ShortVideo.name -> resource.getString2(R.string.if_play) + " " + resource.getString2(
                R.string.type_video
            )

            else -> type
        }
    }

    @JvmStatic
    fun getDaysSinceJoinText(profile: UserProfile?): String {
        val joinDate = profile?.created_at?.let { DateUtils2.parseDate(it) }
        // The Elvis return gives empty text when the profile, its creation date or the parsed date
        // is null.
        val days = joinDate?.time?.let { DateUtils2.daysBetween(it, Date().time) } ?: return ""
        return "来桃有木 $days 天"
    }

    fun buildHighlightedText(prefix: String, text: String): Spannable {
        val builder = SpannableStringBuilder()
        val fullText = "$prefix $text"
        builder.append(fullText)
        // The span runs from 0 to where text starts, covering the prefix and the separating space.
        // For example, prefix 12 and text Fans give 12 Fans; indexOf returns 3, so characters 0 to
        // 2 are colored.
        val prefixStart = fullText.indexOf(text)
        builder.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.colorPrimary)),
            0,
            prefixStart,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    @JvmStatic
    fun getVisibility(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
