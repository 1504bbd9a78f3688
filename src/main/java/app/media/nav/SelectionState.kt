package app.media.nav

import android.app.Activity
import android.os.Bundle
import com.zenlarel.avalon.media.model.MediaModel
import java.lang.ref.WeakReference

/**
 * The current pick, shared by the picker's screens. pickMode is 0 for pictures, 1 for videos and
 * -1 for both; cropRatio is the video limit and pictureMaxCount the picture limit. Set by
 * MediaPickerLauncher, which resets it when a pick starts.
 */
object SelectionState {
    var pickMode = 0
    var isResultEnabled = false
    var selectMode = 0
    var cropRatio = 1
    var pictureMaxCount = 1

    var selectedList = ArrayList<MediaModel>()
    var previewMediaList: List<MediaModel> = ArrayList()

    var resultCallback: (List<MediaModel>.() -> Unit)? = null
    var savedState: Bundle? = null

    // Screens left open under the video screens, finished once the pick is done
    val activityStack = ArrayList<WeakReference<Activity>>()

    fun finishActivities() {
        activityStack.forEach { it.get()?.finish() }
        activityStack.clear()
    }

    fun clearSelection() {
        selectedList = ArrayList()
        previewMediaList = ArrayList()
        activityStack.clear()
    }

    internal fun reset() {
        pickMode = 0
        isResultEnabled = false
        selectMode = 0
        cropRatio = 1
        pictureMaxCount = 1
        resultCallback = null
        savedState = null
        clearSelection()
    }
}
