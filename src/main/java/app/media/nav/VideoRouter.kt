package app.media.nav

import android.app.Activity
import android.content.Intent
import com.zenlarel.avalon.media.activity.VideoCoverChooseActivity
import com.zenlarel.avalon.media.activity.VideoCutActivity
import com.zenlarel.avalon.media.activity.VideoPreviewActivity
import com.zenlarel.avalon.media.model.MediaModel

/**
 * Opens the video screens of the picker, each with the model as the "video" extra.
 */
object VideoRouter {
    /** The picked video: trimming first, then on to the preview. */
    fun openVideo(video: MediaModel, activity: Activity) {
        val intent = Intent(activity, VideoCutActivity::class.java)
        intent.putExtra("video", video)
        intent.putExtra("nextPage", true)
        activity.startActivity(intent)
    }

    fun openPreview(video: MediaModel, activity: Activity) {
        val intent = Intent(activity, VideoPreviewActivity::class.java)
        intent.putExtra("video", video)
        activity.startActivity(intent)
    }

    /** Trimming only; the range comes back as startPosition/endPosition. */
    fun cutForResult(video: MediaModel, activity: Activity, requestCode: Int) {
        val intent = Intent(activity, VideoCutActivity::class.java)
        intent.putExtra("video", video)
        activity.startActivityForResult(intent, requestCode)
    }

    /** The cover time comes back as coverPosition. */
    fun chooseCoverForResult(video: MediaModel, activity: Activity, requestCode: Int) {
        val intent = Intent(activity, VideoCoverChooseActivity::class.java)
        intent.putExtra("video", video)
        activity.startActivityForResult(intent, requestCode)
    }
}
