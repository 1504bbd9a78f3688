/*
 * Queries the device MediaStore for images, videos or both, drops entries without a usable file,
 * orders them newest first and groups them into folders named after each file's parent directory.
 * getMedias runs the chosen loader on a background coroutine, then posts the folder list to
 * mediaLiveData and its first folder to folderLiveData. splitFolder always puts an all-items
 * folder first, so index 0 exists even when a query finds nothing. Only one load is tracked in job
 * at a time, and starting a new one cancels the previous one.
 */
package com.zenlarel.avalon.media.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenlarel.avalon.media.model.Folder
import com.zenlarel.avalon.media.model.MediaModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File

class MediaViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Folder list from the last finished load; it is set with postValue because the load runs off
     * the main thread.
     */
    val mediaLiveData = MutableLiveData<List<Folder>>()
    /**
     * Folder to show; each load resets it to the all-items folder at index 0.
     */
    val folderLiveData = MutableLiveData<Folder>()
    var job: Job? = null

    /**
     * Linear search by name, so the first folder with a matching name is returned; otherwise a new
     * empty Folder is appended to the caller's list and returned.
     */
    private fun getFolder(name: String, folders: MutableList<Folder>): Folder {
        folders.forEach {
            if (name == it.name) {
                return it
            }
        }
        val folder = Folder(name)
        folders.add(folder)
        return folder
    }

    /**
     * Returns the second-to-last path segment, the parent directory: "/storage/DCIM/Camera/a.jpg"
     * splits into [..., "Camera", "a.jpg"] and gives "Camera". An empty path or one with fewer
     * than two segments gives "", and "/a.jpg" splits into ["", "a.jpg"] and also gives "", which
     * splitFolder skips.
     */
    private fun getFolderName(path: String): String {
        if (path.isNotEmpty()) {
            val folderPaths: Array<String> =
                path.split(File.separator).toTypedArray()
            return if (folderPaths.size >= 2) {
                folderPaths[folderPaths.size - 2]
            } else ""
        }
        return ""
    }

    fun loadImage(context: Context): List<Folder> {
        return splitFolder(loadImageOnly(context))
    }

    private fun loadImageOnly(context: Context): List<MediaModel> {
        val media: MutableList<MediaModel> = ArrayList()
        val projections = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,

            // 图片路径
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            // 图片的类型 例如 image/jpeg png gif...
            MediaStore.Images.Media.MIME_TYPE,
            // 图片被添加的时间 单位秒
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
        )
        // The safe call makes cursor nullable, and cursor.use together with the null check in the
        // loop turns a null cursor into an empty list.
        val cursor = context.contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projections, null, null,
            MediaStore.Images.Media.DATE_ADDED +" DESC"
        )
        cursor.use {
            while (it != null && it.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks a
                // requested column, which aborts the whole load.
                val mediaID = it.getInt(it.getColumnIndexOrThrow(projections[0]))
                val mediaName = it.getString(it.getColumnIndexOrThrow(projections[1]))
                val mediaPath = it.getString(it.getColumnIndexOrThrow(projections[2]))
                val mediaSize = it.getLong(it.getColumnIndexOrThrow(projections[3]))
                val mediaType = it.getString(it.getColumnIndexOrThrow(projections[4]))
                val mediaAddTime = it.getLong(it.getColumnIndexOrThrow(projections[5]))
                val mediaWidth = it.getInt(it.getColumnIndexOrThrow(projections[6]))
                val mediaHeight = it.getInt(it.getColumnIndexOrThrow(projections[7]))

                // content URI built from the row id, so id 42 gives the external images URI with
                // "/42" appended.
                val contentUri = Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    mediaID.toString()
                )
                // Below Android Q the path is checked directly, and rows with an empty path, a
                // missing file or a zero-length file are skipped; from Q on, rows pass this step
                // unchecked.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (TextUtils.isEmpty(mediaPath))
                        continue
                    //判断文件是否存在
                    val file = File(mediaPath)
                    if (!file.exists() || file.length() <= 0)
                        continue
                }
                val mediaModel = MediaModel(
                    mediaName,
                    mediaPath,
                    contentUri,
                    mediaSize,
                    mediaType,
                    mediaAddTime,
                    0,
                    mediaWidth,
                    mediaHeight,
                )
                // GIF images are left out of the list.
                if (mediaType != "image/gif") {
                    media.add(mediaModel)
                }
            }
        }
        // Orders by createTime descending, so 200 comes before 100; equal times keep their
        // relative order because the sort is stable.
        media.sortWith { a, b ->
            when {
                a.createTime > b.createTime -> {
                    -1
                }
                a.createTime < b.createTime -> {
                    1
                }
                else -> {
                    0
                }
            }
        }
        // Runs on every Android version and drops models whose path is null, empty or no longer on
        // disk, so on Q and later this is the only existence check.
        val files = arrayListOf<MediaModel>()
        for(i in media){
            if(i.path.isNullOrEmpty()){
                continue
            }
            if(File(i.path).exists()){
                files.add(i)
            }
        }
        return files
    }

    private fun splitFolder(images: List<MediaModel>): List<Folder> {
        // Index 0 is the all-items folder, seeded with a copy of the whole list. Each item is also
        // added to its parent-directory folder, so it appears in two folders, and folders follow
        // the order in which their first item is met.
        val imageFolders = mutableListOf(Folder("全部项目", images.toMutableList()))
        images.forEach {
            // path!! throws for a null path; both loaders return only models whose path is
            // non-empty.
            val folderName = getFolderName(it.path!!)
            if (folderName.isNotEmpty()) {
                getFolder(folderName, imageFolders).addImage(it)
            }
        }
        return imageFolders
    }

    fun getMedias(type:Int) {
        // GlobalScope is not tied to the ViewModel. An earlier load is cancelled and does not
        // post; only the job from the latest call is kept for cancelling in onCleared.
        job?.cancel()
        job = GlobalScope.launch {
            val context = getApplication<Application>().applicationContext
            // Type 0 loads images, 1 loads videos, and any other value loads both merged.
            val media = when (type) {
                0 -> loadImage(context)
                1 -> loadVideo(context)
                else -> loadMedia(context)
            }
            if (!isActive) return@launch
            mediaLiveData.postValue(media)
            // media[0] is never out of range, because splitFolder always puts the all-items folder
            // first.
            folderLiveData.postValue(media[0])
        }
    }

    /**
     * 加载video数据
     */
    private fun loadVideo(context: Context): List<Folder> {
        return splitFolder(loadVideoOnly(context))
    }

    /**
     * Same pipeline as loadImageOnly with DURATION added, and no MIME type is excluded.
     */
    private fun loadVideoOnly(context: Context): List<MediaModel> {
        val media: MutableList<MediaModel> = ArrayList()
        val projections = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT
        )
        val cursor = context.contentResolver?.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projections, null, null,
            MediaStore.Video.Media.DATE_ADDED + " DESC"
        )
        cursor.use {
            while (it != null && it.moveToNext()) {
                val mediaID = it.getInt(it.getColumnIndexOrThrow(projections[0]))
                val mediaName = it.getString(it.getColumnIndexOrThrow(projections[1]))
                val mediaPath = it.getString(it.getColumnIndexOrThrow(projections[2]))
                val mediaSize = it.getLong(it.getColumnIndexOrThrow(projections[3]))
                val mediaType = it.getString(it.getColumnIndexOrThrow(projections[4]))
                val mediaAddTime = it.getLong(it.getColumnIndexOrThrow(projections[5]))
                // The duration fills the constructor slot that images fill with 0.
                val mediaDuration = it.getLong(it.getColumnIndexOrThrow(projections[6]))
                val mediaWidth = it.getInt(it.getColumnIndexOrThrow(projections[7]))
                val mediaHeight = it.getInt(it.getColumnIndexOrThrow(projections[8]))

                val contentUri = Uri.withAppendedPath(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    mediaID.toString()
                )
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (TextUtils.isEmpty(mediaPath))
                        continue
                    //判断文件是否存在
                    val file = File(mediaPath)
                    if (!file.exists() || file.length() <= 0)
                        continue
                }
                val mediaModel = MediaModel(
                    mediaName,
                    mediaPath,
                    contentUri,
                    mediaSize,
                    mediaType,
                    mediaAddTime,
                    mediaDuration,
                    mediaWidth,
                    mediaHeight
                )
                media.add(mediaModel)
            }
        }
        media.sortWith { a, b ->
            when {
                a.createTime > b.createTime -> {
                    -1
                }
                a.createTime < b.createTime -> {
                    1
                }
                else -> {
                    0
                }
            }
        }
        val files = arrayListOf<MediaModel>()
        for(i in media){
            if(i.path.isNullOrEmpty()){
                continue
            }
            if(File(i.path).exists()){
                files.add(i)
            }
        }
        return files
    }

    /**
     * Merges both filtered lists and sorts them again, so images and videos interleave by
     * createTime, newest first, before grouping.
     */
    private fun loadMedia(context: Context): List<Folder> {
        val imageFolders = loadImageOnly(context)
        val videoFolders = loadVideoOnly(context)
        val l: MutableList<MediaModel> = ArrayList()
        l.addAll(imageFolders)
        l.addAll(videoFolders)
        l.sortWith { a, b ->
            when {
                a.createTime > b.createTime -> {
                    -1
                }
                a.createTime < b.createTime -> {
                    1
                }
                else -> {
                    0
                }
            }
        }
        return splitFolder(l)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancellation is cooperative and the loaders never check it, so a running query still
        // finishes; only the isActive check in getMedias keeps its result from being posted.
        job?.cancel()
    }
}
