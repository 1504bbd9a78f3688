/*
 * Holds a user's profile in snake_case fields, each defaulted so any subset may be absent, and is
 * Serializable so it can be passed as one object. Computed properties derive display values from
 * the raw fields: avatar and cover URLs with fallbacks, a gender label, a shortened nickname,
 * joined interest names, province-plus-city strings and a completion percentage. The has*
 * functions turn nullable fields into booleans, and isSelf compares the profile id with the
 * logged-in user id from LoginService. Only followed_by_me is mutable; every other field is fixed
 * at construction.
 */
package com.zenlarel.avalon.service_providers.model

import app.login.service.LoginService
import java.io.Serializable

data class UserProfile(
    val avatar_url: String? = null,
    val cover_url: String? = null,
    val created_at: String? = null,
    val bio: String? = null,
    val gender: String? = null,
    val has_mobile: Boolean? = false,
    val has_name: Boolean? = false,
    val id: String? = null,
    val is_teacher: Boolean? = false,
    val language: String? = null,
    val location: Location? = null,
    val nick_name: String? = null,
    val stats: Stats? = null,
    val verified_info: String? = null,
    var followed_by_me: Boolean? = false,
    val following_me: Boolean? = false,
    //groups the user has already joined
    val joined_wx_group_categories: List<String?>? = null,
    //A/B tests
    val ab_test: List<ABTest>? = null,
    //user avatars
    val avatars: Avatars? = null,
    val avatar_widget_id: String? = null,
    val avatar_widget_url: String? = null,
    //birthday
    val birthday: String? = null,
    //hometown
    val hometown: Location? = null,
    //user interests
    val interests: List<DiscoverTabInfo?>? = null,

    val has_avatar: Boolean? = null,

    val new_visitor_count: Int = 0,
) : Serializable {

    /**
     * Prefers the small size from avatars when that object exists, even if its small value is
     * null; otherwise falls back to avatar_url, then to an empty string.
     */
    val avatar: String?
        get() {
            return if (avatars == null) {
                avatar_url ?: ""
            } else {
                avatars.small
            }
        }
    /**
     * A null or empty cover_url gives a fixed default image URL; otherwise the same
     * image-processing query is appended to cover_url.
     */
    val coverUrl: String
        get() {
            return if (cover_url.isNullOrEmpty()) {
                "https://static.media-assets.example/media/images/background/bg01_750.png?imageView2/2/w/750/h/750/q/75/format/webp"
            } else {
                return "${cover_url}?imageView2/2/w/750/h/750/q/75/format/webp"
            }
        }

    /**
     * False when ab_test is null or no entry's includeTest matches the given type.
     */
    fun includeExperiment(type: Feature.Type) = ab_test?.any {
        it.includeTest(type)
    } == true

    /**
     * Null gender stays null, exactly "male" gives one literal, and any other value gives the
     * other.
     */
    val chineseGender
        get() = if (gender == null) null else if (gender == "male") "\u7537" else "\u5973"

    /**
     * Joins at most the first four interest names with " | ", so six interests give "a | b | c |
     * d" and three give "a | b | c", with no trailing separator.
     */
    val hobbyString: String
        get() {
            var yourItems = ""
            val myTags = interests
            myTags?.forEachIndexed { index, t ->
                if (index <= 3) {
                    yourItems += t?.name
                    if ((myTags.size) > 4) {
                        if (index < 3) yourItems += " | "
                    } else {
                        if ((index < myTags.size - 1)) yourItems += " | "
                    }
                }
            }
            return yourItems
        }

    val hometownProvinceCity: String
        get() = hometown?.let { "${it.province}${it.city}" } ?: ""

    val locationProvinceCity: String
        get() = location?.let { "${it.province}${it.city}" } ?: ""

    val normalAvatar: String?
        get() = if (avatars == null) "" else avatars.normal

    //profile completion as a percentage (0..100)
    val profileProgressInt: Int
        get() {
            var doneCount = 0

            if (has_name == true) {
                doneCount++
            }

            if (has_avatar == true) {
                doneCount++
            }

            if (!gender.isNullOrEmpty()) {
                doneCount++
            }

            if (!birthday.isNullOrEmpty()) {
                doneCount++
            }

            if (hometown != null) {
                doneCount++
            }

            if (location != null) {
                doneCount++
            }

            if (!bio.isNullOrEmpty()) {
                doneCount++
            }

            if (!interests.isNullOrEmpty()) {
                doneCount++
            }

            return if (doneCount == 8) {
                100
            } else {
                (doneCount * 100f / 8).toInt()
            }
        }

    val profileProgressString: String
        get() {
            return profileProgressInt.toString()
        }

    val subName: String
        get() {
            // A missing nickname yields an empty string; a 12-character nickname becomes its first
            // 10 characters plus "...".
            var name: String = nick_name ?: return ""
            if (name.length > 10) {
                name = name.substring(0, 10)
                name += "..."
            }
            return name
        }

    fun hasAvatarWidget(): Boolean = avatar_widget_url.isNullOrEmpty().not()

    fun hasBio(): Boolean = bio.isNullOrEmpty().not()

    fun hasHobby() = interests.isNullOrEmpty().not()

    fun hasHometown(): Boolean = hometown != null

    /**
     * False when the joined list is null.
     */
    fun hasJoinedGroup(groupName: String?): Boolean =
        joined_wx_group_categories?.contains(groupName) ?: false

    fun hasLocation(): Boolean = location != null

    fun hasSex() = gender.isNullOrEmpty().not()

    fun isSelf(): Boolean {
        return LoginService.getService()?.getAuthModel()?.user_id == id
    }
}
