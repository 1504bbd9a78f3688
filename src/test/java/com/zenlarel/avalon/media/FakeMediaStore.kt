/*
 * Stands in for the device's media store in the picker tests by registering as the provider for
 * the "media" authority that MediaStore content URIs use. Tests call install first and then
 * addImage or addVideo; the rows go into one in-memory list kept in the companion. Each query
 * answers with a MatrixCursor holding the rows of the asked table, in the order they were added,
 * with columns in the order of the requested projection. Inserts, updates and deletes change
 * nothing.
 */
package com.zenlarel.avalon.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/** The host's media store for the picker tests: rows the test adds, answered for the images and video tables. */
class FakeMediaStore : ContentProvider() {
    /**
     * The rows live in the companion, not in the provider instance, so the provider Robolectric
     * creates reads the same list the test fills.
     */
    companion object {
        /**
         * In each pair, first is true for a video-table row, and the map is keyed by MediaStore
         * column names.
         */
        private val rows = mutableListOf<Pair<Boolean, Map<String, Any?>>>()
        /**
         * install clears the rows but not this counter, so _ID values keep counting up from the
         * last row added.
         */
        private var nextId = 1

        /**
         * Clearing comes before registering, so rows from an earlier test never reach a new
         * picker.
         */
        fun install() { rows.clear(); Robolectric.setupContentProvider(FakeMediaStore::class.java, "media") }

        /**
         * Image rows get a duration of 0.
         */
        fun addImage(file: File, added: Long, mime: String = "image/jpeg") = add(false, file, added, mime, 0)

        fun addVideo(file: File, added: Long, durationMs: Long) = add(true, file, added, "video/mp4", durationMs)

        /**
         * Every row reports a 64x48 size, and its SIZE is the file's length at the moment it is
         * added, so the file should be written before this call.
         */
        private fun add(video: Boolean, file: File, added: Long, mime: String, duration: Long) {
            rows += video to mapOf(
                MediaStore.MediaColumns._ID to nextId++, MediaStore.MediaColumns.DISPLAY_NAME to file.name,
                MediaStore.MediaColumns.DATA to file.path, MediaStore.MediaColumns.SIZE to file.length(),
                MediaStore.MediaColumns.MIME_TYPE to mime, MediaStore.MediaColumns.DATE_ADDED to added,
                MediaStore.MediaColumns.WIDTH to 64, MediaStore.MediaColumns.HEIGHT to 48,
                MediaStore.Video.VideoColumns.DURATION to duration,
            )
        }
    }

    /**
     * selection, args and sort are ignored, so rows come back in the order they were added
     * whatever ordering the caller asks for.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // Only the external video URI gets the video rows; any other URI, the images table among
        // them, gets the image rows.
        val video = uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        return MatrixCursor(projection).apply {
            // A null projection throws here. A projected column missing from the map gives a null
            // cell; for example, projection [_id, _data] on the first image added yields [1, its
            // path].
            rows.filter { it.first == video }.forEach { (_, row) -> addRow(projection!!.map { row[it] }) }
        }
    }

    /**
     * Returning true lets Robolectric finish registering the provider.
     */
    override fun onCreate() = true
    /**
     * Type lookup and every write are no-ops that answer null or 0.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
