/*
 * Sends login, share, mini program and payment requests to the WeChat client through the OpenSDK
 * IWXAPI, and is exposed as a routed provider. init must run first, because it creates and
 * registers wxApi and stores the context. Before init, every request method finds a null API and
 * sends nothing, and all of them except pay also show the not-installed toast. Each share builds a
 * WXMediaMessage and wraps it in a SendMessageToWX.Req with a time-based transaction id and a
 * scene before sending it. Thumbnails pass through compressThumbnail so they stay at or under
 * 40000 bytes.
 */
package com.zenlarel.avalon.service_impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import app.config.service.ConfigServiceProvider
import app.config.wechat.WeChatService
import app.log.Logger
import app.ui.binding.currentUserProfile
import app.ui.binding.isTestEnv
import app.ui.binding.showToast
import app.util.ResourceUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarel.avalon.R
import com.zenlarel.avalon.service_providers.model.ImageData
import com.zenlarel.avalon.service_providers.model.LinkData
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.service_providers.model.PayRequest
import java.io.ByteArrayOutputStream
import java.io.File

@Route(path = "/wechat/service")
class WeChatServiceImpl : WeChatService, IProvider {

    /**
     * Null until init runs; login and pay read it directly, and the other methods read it through
     * getApi.
     */
    private var wxApi: IWXAPI? = null
    /**
     * Stored by init for toShareUri; while it is null, toShareUri returns null instead of a
     * content URI.
     */
    private var appContext: Context? = null
    /**
     * Read once when the object is constructed; it is null if the config service or its app config
     * is absent.
     */
    private val appId = ConfigServiceProvider.getConfigService()?.getAppConfig()?.weChatAppId

    override fun login() {
        if (isWeChatInstalled().not()) {
            return
        }
        wxApi?.let {
            // Requests an authorization with the snsapi_userinfo scope and a fixed state value.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "none"
            it.sendReq(req)
        }
    }

    override fun shareLink(data: LinkData) {
        if (!isWeChatInstalled()) {
            return
        }
        // Share thumb is maximum 40k
        val thumbBmp = data.thumb ?: ResourceUtils.getDrawable(R.drawable.ic_launcher)!!.toBitmap(60, 60)

        // Share link
        val link = WXWebpageObject()
        // Appends the sharer id, the source and the current time as query parameters, using & when
        // the URL already has a query. So path/p?x=1 gets &sharedBy=..., while path/p gets
        // ?sharedBy=.... The id renders as null when there is no current profile.
        link.webpageUrl = if (data.url.contains("?")) {
            "${data.url}&sharedBy=${link.currentUserProfile()?.id}&&from=androidApp&times=${System.currentTimeMillis()}"
        } else {
            "${data.url}?sharedBy=${link.currentUserProfile()?.id}&&from=androidApp&times=${System.currentTimeMillis()}"
        }

        val msg = WXMediaMessage(link)
        msg.title = data.title
        msg.description = data.description
        // thumbBmp is the caller's thumb or the launcher icon at 60x60; needRecycle is false, so
        // the caller's bitmap stays usable after compression.
        msg.thumbData = compressThumbnail(thumbBmp, false)
        msg.messageExt = "share_link"
        val req = SendMessageToWX.Req()
        req.transaction = makeTransactionId("webpage")
        req.message = msg
        // The caller's scene value decides where WeChat posts the message.
        req.scene = data.scene.value
        getApi()?.sendReq(req)
    }

    override fun launchMiniProgram(data: MiniProgramData) {
        if (!isWeChatInstalled()) {
            return
        }
        // Opens the mini program page directly; getMiniProgramType selects the preview build in
        // test environments and the release build otherwise.
        val miniProgramReq = WXLaunchMiniProgram.Req()
        miniProgramReq.userName = data.getWeChatMiniProgramId()
        miniProgramReq.path = data.getPagePath()
        miniProgramReq.miniprogramType = getMiniProgramType()
        getApi()?.sendReq(miniProgramReq)
    }

    override fun shareMiniProgram(data: MiniProgramData) {
        if (!isWeChatInstalled()) {
            return
        }
        val miniProgramObj = WXMiniProgramObject()
        // Fixed fallback webpage URL for the shared card.
        miniProgramObj.webpageUrl = "https://share.example"
        miniProgramObj.miniprogramType = getMiniProgramType()
        miniProgramObj.userName = data.getWeChatMiniProgramId()
        miniProgramObj.path = data.getPagePath()
        miniProgramObj.withShareTicket = true
        // Uses a larger fallback than shareLink: the launcher icon at 128x128.
        val thumbBmp =
            data.thumbData
                ?: ResourceUtils.getDrawable(R.drawable.ic_launcher)!!.toBitmap(128, 128)

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = data.title
        msg.description = data.desc
        msg.thumbData = compressThumbnail(thumbBmp, false)
        msg.messageExt = "share_miniProgram_${data.title}"
        val request = SendMessageToWX.Req()
        request.transaction = makeTransactionId("miniProgram")
        request.message = msg
        // Mini program cards always go to a chat session, whatever scene the data carries.
        request.scene = SendMessageToWX.Req.WXSceneSession
        getApi()?.sendReq(request)
    }

    override fun shareImage(data: ImageData) {
        if (!isWeChatInstalled()) {
            return
        }

        // Nothing is sent when imagePath is null.
        data.imagePath?.let {
            // When supportsImageShare passes, the path becomes a content URI, which is null if the
            // file is missing or init stored no context; otherwise the raw path is sent.
            val uri = if (supportsImageShare()) {
                toShareUri(it)
            } else {
                it
            }

            val imageObj = WXImageObject()
            imageObj.imagePath = uri
            val msg = WXMediaMessage()
            msg.mediaObject = imageObj
            msg.messageExt = "share_image_ext"
            val request = SendMessageToWX.Req()
            request.transaction = makeTransactionId("img")
            request.message = msg
            request.scene = data.scene.value
            getApi()?.sendReq(request)
        }
    }

    /**
     * Unlike the other senders, pay does no installation check and shows no toast; it logs the
     * full request and then copies its fields into PayReq.
     */
    override fun pay(payRequest: PayRequest) {
        Logger.log("WeChatServiceImpl", "payRequest$payRequest")
        val payReq = PayReq()
        payReq.appId = payRequest.appId
        payReq.partnerId = payRequest.partnerId
        payReq.prepayId = payRequest.prepayId
        payReq.packageValue = payRequest.packageValue
        payReq.nonceStr = payRequest.nonceStr
        payReq.timeStamp = payRequest.timeStamp
        payReq.sign = payRequest.sign
        wxApi?.sendReq(payReq)
    }

    /**
     * Must run before any sender. It creates the API for appId, registers it, and adds a receiver
     * that registers it again on WeChat's refresh broadcast; with a null context no receiver is
     * added.
     */
    override fun init(context: Context?) {
        appContext = context
        wxApi = WXAPIFactory.createWXAPI(context, appId, true)
        wxApi?.registerApp(appId)

        context?.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                wxApi?.registerApp(appId)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * Encodes the bitmap as JPEG starting at quality 95 and lowers quality one step per pass until
     * the output is at most 40000 bytes. For example, 52000 bytes at 95 triggers a pass at 94, and
     * so on. The bitmap is recycled only when needRecycle is true.
     */
    fun compressThumbnail(thumbBmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        var quality = 95
        thumbBmp.compress(Bitmap.CompressFormat.JPEG, quality, output)
        while (output.size() > 40000) {
            quality -= 1
            // reset empties the buffer so each pass measures only the latest encoding.
            output.reset()
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }
        if (needRecycle) {
            thumbBmp.recycle()
        }
        val result = output.toByteArray()
        // Integer division truncates, so 39999 bytes logs as 39kb.
        Logger.log("WeChatServiceImpl", "toByteArray share size: ${result.size / 1000}kb")
        return result
    }

    /**
     * Joins the type prefix and the epoch milliseconds, so img at 1000 ms gives img1000.
     */
    fun makeTransactionId(msgType: String): String {
        return "$msgType${System.currentTimeMillis()}"
    }

    override fun getApi(): IWXAPI? {
        return wxApi
    }

    /**
     * Turns a file path into a FileProvider content URI and grants WeChat read access to it.
     * Returns null when the file doesn't exist or when init stored no context.
     */
    fun toShareUri(fileString: String): String? {
        val file = File(fileString)
        if (file.exists()) {
            appContext?.let { context ->
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.zenlarel.avalon.fileProvider",
                    file
                )
                // Without this grant WeChat could not open the content URI.
                context.grantUriPermission(
                    "com.tencent.mm",
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                return uri.toString()
            }
        }
        return null
    }

    fun getMiniProgramType(): Int {
        if (isTestEnv()) {
            return WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        }
        return WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    }

    /**
     * Every call shows the toast when the client is missing or the API is null, so each sender
     * that checks it warns the user on its own.
     */
    fun isWeChatInstalled(): Boolean {
        val isWXAppInstalled = getApi()?.isWXAppInstalled == true
        if (!isWXAppInstalled) {
            showToast("您还未安装微信客户端")
        }
        return isWXAppInstalled
    }

    // Images are shared through a FileProvider URI when both WeChat and Android are new enough
    fun supportsImageShare(): Boolean {
        // Elvis binds tighter than >=, so a null API counts as version 0 and fails the check.
        val supportsThumb = if (getApi()?.wxAppSupportAPI ?: 0 >= 0x27000D00) {
            true
        } else {
            false
        }

        val apiLevel = Build.VERSION.SDK_INT
        return supportsThumb && apiLevel >= Build.VERSION_CODES.N
    }
}
