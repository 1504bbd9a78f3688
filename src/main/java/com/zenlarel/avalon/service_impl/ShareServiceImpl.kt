package com.zenlarel.avalon.service_impl

import android.content.Context
import app.api.WorkShareApi
import app.config.wechat.WeChatServiceProvider
import app.http.client.Callback2
import app.http.client.RResponse
import app.image.BitmapCapture
import app.network.ApiGateway
import app.share.ShareHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.zenlarel.avalon.service_providers.model.LinkData
import com.zenlarel.avalon.service_providers.model.SceneType
import com.zenlarel.avalon.service_providers.model.ShareData

/**
 * Shares a link to a WeChat chat (wx_contact) or to WeChat moments (wx_moments), with the image
 * as thumbnail, and counts the share of a work on the server.
 */
@Route(path = "/share/service")
class ShareServiceImpl : ShareHandler, IProvider {

    override fun init(context: Context?) {
    }

    /**
     * resultCall gets false when there is no WeChat service or WeChat is not installed; a work's
     * share is counted before true is reported, whether the count succeeds or not.
     */
    override fun share(shareData: ShareData, resultCall: (Boolean) -> Unit) {
        val weChat = WeChatServiceProvider.getWeChatService()
        if (weChat == null) {
            resultCall(false)
            return
        }
        val scene = if (shareData.target == ShareData.TARGET_WX_MOMENTS) {
            SceneType.WXSceneTimeline
        } else {
            SceneType.WXSceneSession
        }
        BitmapCapture.loadBitmap(shareData.imageUrl) { thumb ->
            // Without WeChat installed shareLink sends nothing and shows a toast.
            weChat.shareLink(LinkData(thumb, shareData.shareUrl, shareData.title, shareData.description, scene))
            if (weChat.getApi()?.isWXAppInstalled == true) {
                countShare(shareData, resultCall)
            } else {
                resultCall(false)
            }
        }
    }

    private fun countShare(shareData: ShareData, resultCall: (Boolean) -> Unit) {
        val workId = shareData.workId
        if (workId.isNullOrEmpty()) {
            resultCall(true)
            return
        }
        ApiGateway.getService(WorkShareApi::class.java).shareWork(workId, "androidApp", shareData.target)
            .enqueue(object : Callback2<Any> {
                override fun onSuccess(response: RResponse<Any>) {
                    resultCall(true)
                }

                override fun onFailed(error: Throwable, response: RResponse<Any>?) {
                    resultCall(true)
                }
            })
    }
}
