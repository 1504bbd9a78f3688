/*
 * Maps a work type name to its timeline icon for data binding. @JvmStatic lets binding expressions
 * call getTypeIcon as a static method.
 */
package com.zenlarel.avalon.user.model

import android.graphics.drawable.Drawable

import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.user.R

import app.util.ResourceUtils

import kotlin.jvm.JvmStatic

object DataBindAdapter {
    @JvmStatic
    fun getTypeIcon(type: String): Drawable? {
        var drawable: Drawable?
        drawable = if (type == WorkType.LiveStream.name) {
            ResourceUtils.getDrawable(R.mipmap.ic_timeline_video)
        } else if (type == WorkType.RecitationPost.name) {
            ResourceUtils.getDrawable(R.mipmap.ic_timeline_record)
        } else if (type == WorkType.ShortVideo.name) {
            ResourceUtils.getDrawable(R.mipmap.ic_timeline_video)
        } else if (type == WorkType.Gallery.name) {
            ResourceUtils.getDrawable(R.mipmap.ic_timeline_picture)
        } else {
            ResourceUtils.getDrawable(R.mipmap.ic_app_launcher_around)
        }
        return drawable
    }
}
