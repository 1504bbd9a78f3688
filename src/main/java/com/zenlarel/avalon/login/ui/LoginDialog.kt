/*
 * Shows the login options as a dialog fragment: continue as a guest, phone login, WeChat login, or
 * go home. newInstance puts both flags into the arguments, and onViewCreated reads them back. The
 * phone and WeChat paths first clear the stored credentials with setAuthModel(null). They then
 * observe sticky RDataBus events. A WeChat result goes to AuthHandler, and a phone result only
 * dismisses the dialog. The guest path creates a device account through runAfterLogin when no user
 * id is stored.
 */
package com.zenlarel.avalon.login.ui

import android.os.Bundle
import android.view.View
import app.auth.handler.AuthHandler
import app.ui.binding.finishDialogFragment
import app.core.Navigator
import app.login.service.LoginService
import app.config.wechat.WeChatServiceProvider
import app.analytics.tracker.TrackerProvider
import androidx.lifecycle.LifecycleOwner
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.login.databinding.DialogLoginBinding
import com.zenlarel.avalon.login.model.AuthModel
import com.zenlarel.avalon.service_providers.model.TrackData
import tech.obnevik.library.event.RDataBus

/**
 * 登录/注册页面
 */
class LoginDialog : BaseDialogFragment<DialogLoginBinding>() {
    /**
     * 是否需要绑定手机号
     */
    var checkBindPhone = false
        private set

    /**
     * 是否为发布时登录
     */
    var isPublish: Boolean = false
        private set

    /**
     * 已注册微信登录回调的视图生命周期
     */
    private var wechatObserverOwner: LifecycleOwner? = null

    /**
     * 以游客身份继续，未登录时先创建游客账号
     */
    fun requestLoginOrDismiss() {
        // 埋点
        TrackerProvider.getTracker()?.track("login", TrackData(type = "随便看看"))
        val service = LoginService.getService()
        // 创建游客账号
        if (service != null && !service.isVerified()) {
            LoginService.getService()?.runAfterLogin {
                // 完成游客登陆流程
                this@LoginDialog.finishDialogFragment()
            }
        } else {
            this@LoginDialog.finishDialogFragment()
        }
    }

    /**
     * 微信登录
     */
    fun subscribeWechatLogin() {
        LoginService.getService()?.setAuthModel(null)
        // 微信登陆回调
        if (wechatObserverOwner !== viewLifecycleOwner) {
            wechatObserverOwner = viewLifecycleOwner
            RDataBus.getOrCreateEvent<AuthModel>("LOGIN_SUCCESS_WECHAT").observeSticky(viewLifecycleOwner, false
            ) { p0 -> onWechatLoginSuccess(this, p0) }
        }
        WeChatServiceProvider.getWeChatService()?.login()
    }

    /**
     * 短信登录
     */
    fun loginByPhone() {
        // Nothing happens while the fragment is detached, because navigation needs the host
        // activity.
        if (activity != null) {
            // 清空用户信息再登陆
            LoginService.getService()?.setAuthModel(null)
            // 登陆成功回调
            RDataBus.getOrCreateEvent<Boolean>("LOGIN_SUCCESS_PHONE")
                .observeSticky(viewLifecycleOwner, false) { p0 -> onPhoneLoginSuccess(this, p0) }
            // 一键登录
            Navigator.navigate(activity, "/login/one_tap")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 埋点
        TrackerProvider.getTracker()?.track("loginView", TrackData(isFirstEvent = true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments make both flags false; they must be set before setIsPublish below
        // reads isPublish.
        checkBindPhone = arguments?.getBoolean("checkBindPhone") ?: false
        isPublish = arguments?.getBoolean("isPublish") ?: false
        mViewBinding?.apply {
            val dialog = this@LoginDialog

            setIsPublish(dialog.isPublish)

            close.setOnClickListener {
                dialog.requestLoginOrDismiss()
            }
            phoneLogin.setOnClickListener {
                dialog.loginByPhone()
            }
            tvWechatLogin.setOnClickListener {
                dialog.subscribeWechatLogin()
            }
            buttonHome.setOnClickListener {
                dialog.finishDialogFragment()
                Navigator.navigate(dialog.context, "/app/home")
            }
        }
    }

    companion object {
        /**
         * Uses the same keys onViewCreated reads, and fragment arguments are kept across
         * recreation, so the flags outlive a restart.
         */
        fun newInstance(checkBindPhone: Boolean, isPublish: Boolean) = LoginDialog().apply {
            val args = Bundle()
            args.putBoolean("checkBindPhone", checkBindPhone)
            args.putBoolean("isPublish", isPublish)
            arguments = args
        }

        private fun onWechatLoginSuccess(dialog: LoginDialog, authModel: AuthModel?) {
            // A null model is ignored; dialog.checkBindPhone is passed on to AuthHandler together
            // with the dialog's activity.
            authModel?.let {
                // 处理登陆数据
                AuthHandler.handleAuthSuccess(authModel, "微信", dialog.activity, checkBindPhone = dialog.checkBindPhone)
            }
        }

        // 登陆成功回调
        private fun onPhoneLoginSuccess(dialog: LoginDialog, result: Boolean?) {
            // The Boolean result is ignored, so any emission of the phone event closes the dialog.
            dialog.finishDialogFragment()
        }
    }
}
