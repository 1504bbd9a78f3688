/*
 * Groups media items under a name. addImage appends in call order and keeps duplicates, and the
 * list takes part in the data-class equality.
 */
package com.zenlarel.avalon.media.model

data class Folder(val name: String, val images: MutableList<MediaModel> = mutableListOf()) {
    fun addImage(mediaModel: MediaModel) {
        images.add(mediaModel)
    }
}
