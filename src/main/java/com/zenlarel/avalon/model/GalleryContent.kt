/*
 * Serializable gallery payload whose computed properties take the cover url and size from the
 * first photo, or give an empty string or a default Size when there are no photos.
 */
package com.zenlarel.avalon.model

import com.zenlarel.avalon.publish.model.ThemeModel
import java.io.Serializable

data class GalleryContent(
    val bgm: Bgm,
    val description: String,
    val id: String,
    val photos: List<Photo>?,
    val theme: ThemeModel?
) : Serializable {
    val photoCover :String
        get() = if(null != photos && photos.isNotEmpty()) photos[0].url else ""
    val photoSize :Size
        get() = if(null != photos && photos.isNotEmpty()) photos[0].size?: Size() else Size()
    /**
     * Elvis binds tighter than ==, so a null theme gives 0 == 0, which is true.
     */
    val isDefaultPhoto :Boolean
        get() = 0 == theme?.getStyleId() ?: 0
}
