/*
 * Decides whether onboarding guides appear by combining experiment flags on the current user
 * profile with one-time booleans in CachePrefs. The finger guide flag starts true and is cleared
 * by markFingerGuideShown. The feed flag is cleared by dismissFeedGuide, and only for a verified
 * login.
 */
package app.guide

import android.view.View
import android.widget.FrameLayout
import app.login.service.LoginService
import app.ui.binding.currentUserProfile
import app.util.CachePrefs
import com.zenlarel.avalon.service_providers.model.Feature

object GuideHelper {

    fun shouldShowFingerGuide(): Boolean {
        val profile = currentUserProfile()
        val feature = Feature.Type.SHOW_NEW_USER_GUIDE
        // With no profile, or a profile outside the experiment, the answer is false without
        // reading the stored flag; otherwise the flag defaults to true until it is cleared.
        if (profile == null || !profile.includeExperiment(feature)) return false
        return CachePrefs.getBoolean("GUIDE_SHOW_FINGER", true)
    }

    fun markFingerGuideShown() {
        val profile = currentUserProfile()
        val feature = Feature.Type.SHOW_NEW_USER_GUIDE
        // This is the same experiment gate as in shouldShowFingerGuide, so the flag is cleared
        // only for users who could have seen the guide.
        if (profile == null || !profile.includeExperiment(feature)) return
        CachePrefs.putBoolean("GUIDE_SHOW_FINGER", false)
    }

    fun isFeedFirstOpen(): Boolean {
        return CachePrefs.getBoolean("GUIDE_FEED_FIRST_OPEN", true)
    }

    fun hasNewUserGuideVideo(): Boolean {
        val profile = currentUserProfile()
        return profile != null && profile.includeExperiment(Feature.Type.NEW_USER_GUIDE_VIDE0)
    }

    fun isGuideSupported(): Boolean = true

    fun dismissFeedGuide() {
        val service = LoginService.getService()
        // When the login service is missing or unverified, the flag stays true and isFeedFirstOpen
        // keeps returning true.
        if (service != null && service.isVerified()) {
            CachePrefs.putBoolean("GUIDE_FEED_FIRST_OPEN", false)
        }
    }

    fun showFingerGuide(anchorView: View, guideView: View, callback: () -> Unit) {
        if (!shouldShowFingerGuide()) return
        val height = anchorView.height
        // The cast throws unless guideView uses FrameLayout.LayoutParams. The top margin is 70% of
        // the anchor height, so an anchor 200 px tall gives 140.
        val params = guideView.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, (height * 0.7).toInt(), 0, 0)
        guideView.layoutParams = params
        guideView.visibility = View.VISIBLE
        // The callback runs only after the guide has been made visible.
        callback()
    }

    fun hasNewUserGuide(): Boolean {
        val profile = currentUserProfile()
        // Returns true when the user is in either the image guide experiment or the video guide
        // experiment.
        if (profile != null && profile.includeExperiment(Feature.Type.NEW_USER_GUIDE_IMAGE)) return true
        val videoProfile = currentUserProfile()
        return videoProfile != null && videoProfile.includeExperiment(Feature.Type.NEW_USER_GUIDE_VIDE0)
    }
}
