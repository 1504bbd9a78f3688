/*
 * Stand-in for the media tools' VideoTranscoder (a MediaCodec re-encoding engine that shrinks
 * high-resolution videos; its code can't be had). It copies the input to the output unchanged,
 * then reports 100 to the progress listener; quality is accepted and unused.
 */
package app.base.common.media.tools.transcode

import java.io.File

object VideoTranscoder {
    fun transcode(srcPath: String, dstPath: String, quality: Int, progress: ((Int) -> Unit)?) {
        File(srcPath).copyTo(File(dstPath), true)
        progress?.invoke(100)
    }
}
