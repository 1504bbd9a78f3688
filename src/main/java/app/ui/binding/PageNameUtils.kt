/*
 * Reads the PageTrack annotation from the runtime class of a Fragment or Activity and returns its
 * currentPage, logging it first. Any other receiver, or a class without the annotation, gives
 * null.
 */
package app.ui.binding

import android.app.Activity
import androidx.fragment.app.Fragment
import app.analytics.tracker.PageTrack
import app.log.Logger

fun <T: Any> T.getPageName():String?{
    if(this is Fragment || this is Activity){
        val pageTrackAnnotation = this::class.java.getAnnotation(PageTrack::class.java)
        pageTrackAnnotation?.let {
            Logger.log("parseRouteName", "currentPage: ${it.currentPage}")
            return it.currentPage
        }
    }
    return null
}

/**
 * Static entry point for callers that name the file.
 */
object PageNameUtils {
    @JvmStatic
    fun getPageName(page: Any) = page.getPageName()
}
