/*
 * Receives WeChat payment callbacks: each new or repeated intent is passed to IWXAPI, which calls
 * onReq or onResp, and every callback ends with finish(). Only a pay response with ERR_OK
 * publishes true on the "PAY_RESULT_WECHAT" bus event; failures and cancels publish nothing.
 */
package com.zenlarel.avalon.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.config.wechat.WeChatServiceProvider
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import app.log.Logger
import tech.obnevik.library.event.RDataBus

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWxIntent()
    }

    /**
     * Handles the intent again when the activity is reused rather than recreated.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleWxIntent()
    }

    fun handleWxIntent() {
        val api = WeChatServiceProvider.getWeChatService()?.getApi()
        (api as IWXAPI).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        Logger.log(TAG, "请求微信: $req")
        finish()
    }

    fun onPayResp(resp: PayResp?) {
        resp ?: return
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Logger.log(TAG, "handlePay resp:$resp")
            RDataBus.getOrCreateEvent<Boolean>("PAY_RESULT_WECHAT").postStickyData(true)
        }
    }

    override fun onResp(resp: BaseResp?) {
        // The label is used only in the log line below; for example, ERR_USER_CANCEL logs a cancel
        // message and onPayResp then posts nothing.
        val result = when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                ""
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                "操作取消"
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                "请求被拒绝"
            }

            else -> "-4"
        }
        Logger.log(TAG, "onResp: $result")
        // Only pay responses are forwarded; the safe cast turns any other class into null, which
        // onPayResp ignores.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            onPayResp(resp as? PayResp)
        }
        finish()
    }

    companion object {
        private const val TAG = "WXPayEntryActivity"
    }
}
