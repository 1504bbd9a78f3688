/*
 * Uploads a local file to Tencent COS storage in three steps. First it asks the backend for upload
 * parameters: temporary credentials, region, bucket, key and a notify id. Then it uploads the file
 * with the COS SDK. Finally it sends the notify id back to get the resource URL. uploadObject
 * returns "" when any step fails, but coroutine cancellation is rethrown. The backend calls use
 * execute(), which blocks the calling thread inside the suspend function.
 */
package com.zenlarel.avalon.service_impl

import android.content.Context
import app.api.UploadApi
import app.network.ApiGateway
import app.util.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.cos.xml.ktx.cosBucket
import com.tencent.cos.xml.ktx.cosObject
import com.tencent.cos.xml.ktx.cosService
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.zenlarel.avalon.model.Params
import com.zenlarel.avalon.service_providers.model.UploadObjectType
import app.service.upload.UploadService
import app.log.Logger
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.CancellationException

@Route(path = "/upload/service")
class UploadServiceImpl : UploadService, IProvider {
    override fun init(context: Context?) {

    }

    override suspend fun uploadObject(objectType: UploadObjectType, resPath: String, progress: ((Int) -> Unit)?): String {
        try {
            // The filename sent is the last path segment, e.g. "/sdcard/a/b.jpg" becomes "b.jpg".
            // A path with no slash is sent as is.
            var uploadFilename = resPath
            val index: Int? = resPath?.lastIndexOf("/")
            if (null != index && index > -1) {
                uploadFilename =  resPath.substring(index + 1)
            }
            // The filename is URL-encoded as UTF-8 so spaces and non-ASCII names survive the query
            // string.
            val query_url = "/v1/uploads/params?object_type=${objectType.name}&filename=${URLEncoder.encode(uploadFilename, "UTF-8")}"

            // --------- 1. 获取上传资源的 token & bucket 等信息 ---------
            val body =
                ApiGateway.getService(UploadApi::class.java).getUploadParams(query_url).execute()
                    .data ?: return ""
            // --------- 2. 将资源上传到cos存储桶, 获取资源url ---------

            val result = uploadToCos(resPath, body.params, progress)
            var resourceUrl = ""
            // Only HTTP 200 leads to the notify call. Any other code, or a null result when the
            // upload threw, returns "".
            if (null != result && result.httpCode == 200) {
                resourceUrl = fetchResourceUrl(body.notify_id)
            }
            return resourceUrl
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * A new COS client is built on every call. It uses HTTPS, the region from params, and session
     * credentials whose expiry the backend sets.
     */
    suspend fun uploadToCos(filePath: String, params: Params, process: ((Int) -> Unit)?): CosXmlResult? {
        val service = cosService(AppContext.getApplication()?.applicationContext!!) {
            configuration {
                setRegion(params.region)
                isHttps(true)
            }
            credentialProvider {
                lifecycleCredentialProvider {
                    SessionQCloudCredentials(
                        params.tmp_secret_id,
                        params.tmp_secret_key,
                        params.session_token,
                        params.expired_time
                    )
                }
            }
        }

        // Bucket name and object key both come from the backend parameters, so the client does not
        // pick the storage path.
        val obj = cosObject {
            bucket = cosBucket {
                this.service = service
                name = params.bucket
            }
            key = params.key
        }
        val file = File(filePath)
        try {
            val result = obj.upload(file,null,null,null, null,
                { complete, target -> process?.invoke((100 * complete / target).toInt())
                Logger.log("uploadFile", "upload onProgress: ${complete} / ${target}")}
            ) { state -> Logger.log("uploadFile", "upload state is : $state") }

            Logger.log("uploadFile", "upload result: $result")
            return result
        }catch (e: CancellationException){
            throw e
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Null tells uploadObject the upload failed, so it skips the notify step.
        return null
    }

    /**
     * Needs the notify id from the same parameters request. Null response data throws a
     * NullPointerException at the !!.
     */
    @Throws(IOException::class)
    fun fetchResourceUrl(notifyId: String): String {
        val respData = ApiGateway.getService(UploadApi::class.java).notifyUpload(notifyId).execute().data
        return respData!!.resource_url
    }
}
