/*
 * Receives WeChat SDK callbacks: onCreate passes the launch intent to the SDK's IWXAPI, which
 * calls back onReq or onResp. onResp sorts responses by command type into auth, message and
 * mini-program handlers, then finishes the activity. A successful auth trades its code with the
 * server for a login and publishes it on the "LOGIN_SUCCESS_WECHAT" bus event. onReq handles
 * WeChat opening the app with a message.
 */
package com.zenlarel.avalon.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.auth.api.AuthApi
import app.ui.binding.launchOnActivity
import app.ui.binding.showToast
import app.network.ApiGateway
import app.config.wechat.WeChatServiceProvider
import app.core.Navigator
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zenlarel.avalon.login.model.AuthModel
import app.log.Logger
import tech.obnevik.library.event.RDataBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    fun onAuthResp(resp: SendAuth.Resp?) {
        resp ?: return
        // Any other error code, such as a user cancel, is dropped without a toast.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val code = resp.code
            launchOnActivity({
                // If the login response has no data body, nothing is published.
                val loginResp = ApiGateway.getService(AuthApi::class.java).loginWithWechat(code).execute().data
                loginResp?.let {
                    // 登录成功
                    RDataBus.getOrCreateEvent<AuthModel>("LOGIN_SUCCESS_WECHAT").postStickyData(it)
                }
            }, {
                showToast("微信授权失败")
            })
        }
    }

    fun onSendMessageResp(resp: SendMessageToWX.Resp?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWxIntent()
    }

    fun handleWxIntent() {
        val api = WeChatServiceProvider.getWeChatService()?.getApi()
        (api as IWXAPI).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        Logger.log(TAG, "微信请求类型: ${req?.type}")
        when (req?.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                // 处理微信跳过来的，应用唤起的情况
                if (req is ShowMessageFromWX.Req) {
                    // The message's ext field is treated as an in-app URI and handed to Navigator,
                    // after which the activity closes.
                    val ext = req.message.messageExt
                    Navigator.navigateToUri(this, ext)
                    finish()
                }
            }
        }
    }

    fun onLaunchMiniProgramResp(resp: WXLaunchMiniProgram.Resp?) {
        resp ?: return
        Logger.log(TAG, "handleLauncher:${resp.extMsg}")
    }

    override fun onResp(resp: BaseResp?) {
        Logger.log(TAG, "微信回调结果: ${resp?.errCode}")
        when (resp?.type) {
            // Because of the safe casts, a response whose class does not match its type reaches
            // the handler as null and is ignored.
            ConstantsAPI.COMMAND_SENDAUTH -> onAuthResp(resp as? SendAuth.Resp)
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> onSendMessageResp(resp as? SendMessageToWX.Resp)
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> onLaunchMiniProgramResp(resp as? WXLaunchMiniProgram.Resp)
        }
        // The activity finishes for every response, including types not listed above.
        finish()
    }

    companion object {
        private const val TAG = "WXEntryActivity"
    }
}
