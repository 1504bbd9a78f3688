/*
 * Saves a background-music file from its URL into the bgm cache folder.
 */
package app.publish.bgm

import app.util.CacheDirs
import app.util.DownloadUtil
import app.util.DownloadUtil.ProgressListener
import app.image.UrlHelper

/**
 * Bgm 下载
 */
object BgmDownloader {
    fun downloadBgm(bgmUrl: String?, progressListener: ProgressListener) {
        if (bgmUrl == null) return
        val filename: String
        val newDest: String
        val lastName = UrlHelper.fileNameFor(bgmUrl)
        val name = bgmUrl.substring(bgmUrl.lastIndexOf("."))
        // The text from the last dot is kept as the extension when it has four characters or
        // fewer: song.mp3 gives .mp3, while .m4a?x=1 is longer, so .mp3 is used.
        filename = if (name.length > 4) {
            "$lastName.mp3"
        } else {
            lastName + name
        }
        val destPath = CacheDirs.getCacheFileNoCreate("bgm")!!
        newDest = destPath.absolutePath
        DownloadUtil.download(bgmUrl, filename, newDest, progressListener)
    }
}
