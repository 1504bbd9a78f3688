/*
 * Downloads a URL to a file on a TaskRunner worker and reports percent progress to a listener
 * through MainHandler posts. If the target file already exists, the listener gets a single
 * finished callback at 100. Otherwise each chunk that is read posts a progress update, and a
 * completed update is posted at the end. On a failure the error is logged, the file is deleted and
 * the listener gets no further call.
 */
package app.util

import app.log.Logger
import app.task.TaskRunner
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

object DownloadUtil {

	interface ProgressListener {
		fun onProgress(progress: Float, path: String, finished: Boolean)
	}

	fun download(
			sourceUrl: String,
			sourceName: String,
			saveFolder: String,
			listener: ProgressListener?
	) {
		Logger.info("DownloadUtil", "sourceUrl:$sourceUrl, sourceName:$sourceName, saveFolder: $saveFolder")
		TaskRunner.execute {
			downloadFile(saveFolder, sourceName, sourceUrl, listener)
		}
	}

	private fun downloadFile(saveFolder: String, sourceName: String, sourceUrl: String, listener: ProgressListener?) {
		val newFile = File(saveFolder, sourceName)
		val finalFilePath = newFile.absolutePath
		if (newFile.exists()) {
			Logger.info("DownloadUtil", "file exist path:$finalFilePath")
			MainHandler.post { notifyFinished(listener, finalFilePath) }
			return
		}
		try {
			Logger.info("DownloadUtil", "create new file: ${newFile.createNewFile()} to $finalFilePath")
		} catch (e: IOException) {
			Logger.error("DownloadUtil", "create new file error $e")
		}
		try {
			val url = URL(sourceUrl)
			val conn = url.openConnection()
			conn.connect()
			// this will be useful so that you can show a typical 0-100% progress bar
			val fileLength = conn.contentLength.toLong()
			// download the file
			var progress = 0f
			BufferedInputStream(url.openStream()).use { input ->
				FileOutputStream(finalFilePath).use { output ->
					val data = ByteArray(1024)
					var total: Long = 0
					var count: Int
					while (input.read(data).also { count = it } != -1) {
						// Progress is the bytes read so far over the content length, times 100:
						// with a 2048-byte body the first 1024-byte read gives 50. When the length
						// is unknown, contentLength returns -1 and progress stays 0.
						total += count
						// publishing the progress....
						if (fileLength > 0) progress = 100 * (total.toFloat() / fileLength)
						// Copies the var so that each posted lambda sees the value from this read,
						// not whatever progress holds when the post runs.
						val current = progress
						MainHandler.post { notifyProgress(listener, current, finalFilePath) }
						output.write(data, 0, count)
					}
					output.flush()
				}
			}
			MainHandler.post { notifyCompleted(listener, progress, finalFilePath) }
			Logger.info("DownloadUtil", "download file success path:$finalFilePath")
		} catch (e: Exception) {
			Logger.error("DownloadUtil", "download file:$sourceUrl, error:$e")
			// Runs for any failure after the file was created, removing the partly written file.
			newFile.delete()
		}
	}

	private fun notifyFinished(listener: ProgressListener?, path: String) {
		listener?.onProgress(100f, path, true)
	}

	private fun notifyProgress(listener: ProgressListener?, progress: Float, path: String) {
		listener?.onProgress(progress, path, false)
	}

	private fun notifyCompleted(listener: ProgressListener?, progress: Float, path: String) {
		listener?.onProgress(progress, path, true)
	}
}
