package app.image

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import java.security.MessageDigest

object UrlHelper {

    fun buildResizedUrl(url: String, width: Int, height: Int): String {
        // A URL that already carries the parameters is returned unchanged. Otherwise the
        // parameters are appended after "?", or after "&" when a query string exists, giving
        // for example ?imageView2/2/w/100/h/50/q/85/format/webp.
        if (url.contains("?imageView2") || url.contains("&imageView2")) {
            return url
        }
        val separator = if (url.contains("?")) "&" else "?"
        return "$url${separator}imageView2/2/w/$width/h/$height/q/85/format/webp"
    }

    fun canResolveIntent(context: Context?, action: Intent): Boolean {
        val packageManager = context?.packageManager
        val resolved = packageManager?.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER)
        // This is true only when at least one activity matches; a null context gives false.
        return resolved != null && resolved.isNotEmpty()
    }

    /**
     * MD5 of the text as 32 lowercase hex digits, so the same URL or path always gives the same
     * file name.
     */
    fun fileNameFor(url: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
