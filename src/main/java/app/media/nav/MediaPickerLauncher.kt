package app.media.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenlarel.avalon.media.activity.MediaActivity
import com.zenlarel.avalon.media.model.MediaModel

/**
 * Starts the media picker. The options go into SelectionState, which MediaActivity and the
 * screens after it read; the callback receives the picked media.
 */
class MediaPickerLauncher private constructor(private val context: Context) {

    /** Pictures only, at most count. */
    fun launchWithLimit(count: Int) {
        SelectionState.pickMode = 0
        SelectionState.pictureMaxCount = count
        launch()
    }

    /** Pictures or videos, not both: at most pictureCount pictures or videoCount videos. */
    fun launchCrop(pictureCount: Int, videoCount: Int) {
        SelectionState.pickMode = -1
        SelectionState.isResultEnabled = true
        SelectionState.pictureMaxCount = pictureCount
        SelectionState.cropRatio = videoCount
        launch()
    }

    /** Videos only, at most count; a single video goes on to trimming and cover choice. */
    fun launchCoverPick(count: Int) {
        SelectionState.pickMode = 1
        SelectionState.cropRatio = count
        launch()
    }

    fun setResultCallback(callback: List<MediaModel>.() -> Unit) {
        SelectionState.resultCallback = callback
    }

    fun setSavedState(state: Bundle) {
        SelectionState.savedState = state
    }

    private fun launch() {
        val intent = Intent(context, MediaActivity::class.java)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    companion object {
        fun selector(context: Context, block: MediaPickerLauncher.() -> Unit) {
            SelectionState.reset()
            MediaPickerLauncher(context).block()
        }
    }
}
