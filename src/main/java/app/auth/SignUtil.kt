/*
 * Signs requests with HMAC-SHA256. hMacSha256 hex-encodes the digest. buildSignature keys it with
 * the configured security key over the device id and the current epoch-millisecond timestamp, then
 * Base64-encodes the result.
 */
package app.auth

import android.util.Base64

import app.config.service.ConfigServiceProvider
import app.util.AppInfo

import java.util.Date

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

fun hMacSha256(message: String, key: String): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
    val hash = mac.doFinal(message.toByteArray())
    val builder = StringBuilder()
    hash.forEach {
        // Masking with 0xFF maps negative bytes to 0..255, and the padding makes 0x0a give "0a"
        // instead of "a", so every byte adds exactly two hex characters.
        var hex = (it.toInt() and 0xFF).toString(16)
        if (hex.length == 1) {
            hex = "0$hex"
        }
        builder.append(hex)
    }
    return builder.toString()
}

fun buildSignature(): String {
    val timestamp = Date().time.toString()
    val securityKey = ConfigServiceProvider.getConfigService()?.getAppConfig()?.securityKey ?: ""
    // HMAC of "deviceId:timestamp" followed by "$timestamp", encoded as URL-safe Base64
    val raw = hMacSha256("${AppInfo.getDeviceId()}:$timestamp", securityKey) + "$" + timestamp
    return Base64.encodeToString(raw.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
}
