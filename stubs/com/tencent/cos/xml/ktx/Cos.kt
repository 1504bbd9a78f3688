/*
 * Stand-in for the Tencent COS Android SDK's Kotlin extensions (com.qcloud.cos:cos-android-ktx, not
 * on Maven Central): cosService/cosBucket/cosObject builders and COSObject.upload of a local file,
 * the members the app's upload service calls.
 * upload really sends the file: an HTTP PUT to the app's stand-in server (the base URL of the
 * system property "avalon.server", as the app's config reads it) at cos/<bucket>/<key>, with the
 * session token in x-cos-security-token. It reports progress while the body is written and
 * IN_PROGRESS, then COMPLETED or FAILED to the state listener; a non-2xx reply throws IOException.
 */
package com.tencent.cos.xml.ktx

import android.content.Context
import android.net.Uri
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferState
import com.tencent.qcloud.core.auth.QCloudCredentialProvider
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URLConnection

private val httpClient = OkHttpClient()

class COSServiceBuilder(val context: Context) {
    var cp: QCloudCredentialProvider? = null
        private set
    var cosXmlConfig: CosXmlServiceConfig? = null
        private set

    fun configuration(init: CosXmlServiceConfig.Builder.() -> Unit) {
        cosXmlConfig = CosXmlServiceConfig.Builder().apply(init).builder()
    }

    fun credentialProvider(callback: () -> QCloudCredentialProvider) {
        cp = callback()
    }

    fun lifecycleCredentialProvider(callback: () -> SessionQCloudCredentials): QCloudCredentialProvider =
        QCloudCredentialProvider { callback() }
}

class COSBucketBuilder {
    var service: CosXmlService? = null
    var name: String? = null
}

class COSBucket(val service: CosXmlService, val name: String)

class COSObjectBuilder {
    var bucket: COSBucket? = null
    var key: String? = null
}

class COSObject(val bucket: COSBucket, val key: String) {

    /** Uploads localFile (the only source the stand-in takes). */
    suspend fun upload(
        localFile: File? = null,
        bytes: ByteArray? = null,
        uri: Uri? = null,
        inputStream: InputStream? = null,
        uploadId: String? = null,
        progressListener: ((complete: Long, target: Long) -> Unit)? = null,
        transferStateListener: ((state: TransferState) -> Unit)? = null
    ): CosXmlResult = withContext(Dispatchers.IO) {
        val file = localFile ?: throw IllegalArgumentException("upload source is null")
        val url = System.getProperty("avalon.server", "http://127.0.0.1:8848/") + "cos/" + bucket.name + "/" + key
        val body = object : RequestBody() {
            override fun contentType(): MediaType? =
                (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaTypeOrNull()

            override fun contentLength(): Long = file.length()

            override fun writeTo(sink: BufferedSink) {
                file.source().use { source ->
                    var complete = 0L
                    while (true) {
                        val read = source.read(sink.buffer, 8192)
                        if (read == -1L) break
                        sink.flush()
                        complete += read
                        progressListener?.invoke(complete, contentLength())
                    }
                }
            }
        }
        val request = Request.Builder().url(url).put(body)
        // Only the session token is sent, whereas the real SDK also signs every request with an
        // Authorization header derived from the secret id and key; this stub never reads those
        // keys.
        bucket.service.credentialProvider?.let { request.header("x-cos-security-token", it.getCredentials().token) }
        transferStateListener?.invoke(TransferState.IN_PROGRESS)
        try {
            httpClient.newCall(request.build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("upload of $key failed: HTTP ${response.code} ${response.message}")
                transferStateListener?.invoke(TransferState.COMPLETED)
                CosXmlResult(response.code, response.message, url)
            }
        } catch (e: Exception) {
            transferStateListener?.invoke(TransferState.FAILED)
            throw e
        }
    }
}

fun cosService(context: Context, init: COSServiceBuilder.() -> Unit): CosXmlService {
    val builder = COSServiceBuilder(context).apply(init)
    val config = builder.cosXmlConfig ?: throw IllegalArgumentException("config is null")
    return CosXmlService(builder.context, config, builder.cp)
}

fun cosBucket(init: COSBucketBuilder.() -> Unit): COSBucket {
    val builder = COSBucketBuilder().apply(init)
    return COSBucket(builder.service ?: throw IllegalArgumentException("cos service is null"),
        builder.name ?: throw IllegalArgumentException("name is null"))
}

fun cosObject(init: COSObjectBuilder.() -> Unit): COSObject {
    val builder = COSObjectBuilder().apply(init)
    return COSObject(builder.bucket ?: throw IllegalArgumentException("bucket is null"),
        builder.key ?: throw IllegalArgumentException("key is null"))
}
