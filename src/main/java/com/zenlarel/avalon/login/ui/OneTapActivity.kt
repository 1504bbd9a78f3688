/*
 * Runs a one-tap phone flow that either signs the user in or binds a phone number. onCreate
 * injects autoBindPhone, picks the title word, then opens the verification page configured by
 * buildUiConfig. The loginAuth callback sends a 6000 token to bindPhone or loginWithToken, closes
 * the page on 6002, and falls back to openOtherPhoneLogin for any other code. pageTitle is shared
 * by the tracking text, the button, the privacy text, the hint toast and the fallback link, so it
 * must be set before startLoginAuth runs.
 */
package com.zenlarel.avalon.login.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.auth.api.AuthApi
import app.auth.handler.AuthHandler
import app.ui.binding.PageNameUtils
import app.ui.binding.launchOnActivity
import app.network.ApiGateway
import app.core.Navigator
import app.login.service.LoginService
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.login.databinding.ActivityThirdLoginBinding
import com.zenlarel.avalon.login.model.AuthModel
import com.zenlarel.avalon.service_providers.model.TrackData
import kotlin.jvm.JvmField
import app.log.Logger
import app.util.AppContext
import app.util.MainHandler
import app.util.ScreenUtil
import tech.obnevik.library.event.RDataBus

/**
 * 一键登录，autoBindPhone 为 true 时改为一键绑定手机号
 */
@Route(path = "/login/one_tap")
@PageTrack(currentPage = "oneTapAuth")
class OneTapActivity : BaseActivity<ActivityThirdLoginBinding>() {
    /**
     * 是否自动绑定手机号
     */
    @JvmField
    @Autowired
    var autoBindPhone: Boolean = false

    private var pageTitle = "登录"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Navigator.injectTarget(this)
        // Example: with autoBindPhone true, the button reads "一键绑定" and the link reads "其他手机号码绑定".
        pageTitle = if (autoBindPhone) "绑定" else "登录"
        startLoginAuth()
    }

    override fun onPause() {
        super.onPause()
        // Removes the data that onResume sets, so it is not left in place while this page is
        // paused.
        TrackerProvider.getTracker()?.setPubTrackData(null)
    }

    override fun onResume() {
        // Set again on every resume because onPause clears it. The event text becomes "手机号登录" or
        // "手机号绑定".
        TrackerProvider.getTracker()?.setPubTrackData(
            TrackData(
                eventText = "手机号" + pageTitle,
            )
        )
        super.onResume()
    }

    private fun startLoginAuth() {
        // The callback below hides this indicator before it checks the result code.
        showLoading("获取手机号...")
        // The config must be set before loginAuth so the page it opens uses this look.
        JVerificationInterface.setCustomUIWithConfig(buildUiConfig())
        JVerificationInterface.loginAuth(this) { code, token, operator ->
            hideLoading()
            Logger.debug("JVerificationInterface", "onResult: code=$code,operator=$operator")
            // The branches run in a task posted through MainHandler, not directly inside the
            // callback.
            MainHandler.post {
                when (code) {
                    6000 -> {
                        // 6000: 用返回的token绑定手机号或登录
                        if (autoBindPhone) {
                            bindPhone(token)
                        } else {
                            loginWithToken(token)
                        }
                    }

                    // Only closes this activity and does not open the fallback page.
                    6002 -> {
                        finish()
                    }

                    else -> {
                        //其他错误
                        openOtherPhoneLogin()
                    }
                }
            }
        }
    }

    /**
     * Sends the one-tap token to bindMobile, stores any returned profile, saves credentials with
     * this page's name, then closes. On the onError path it hides the loading indicator and opens
     * the other-phone page instead.
     */
    private fun bindPhone(code: String) {
        showLoading("绑定中...")
        launchOnActivity(
            blocked = {
                val result = ApiGateway.getService(AuthApi::class.java)
                    .bindMobile(null, code, AuthApi.AuthType.one_tap).execute().data

                result?.also {
                    // If data is null, the profile update is skipped, but credentials are still
                    // saved and the page still finishes.
                    LoginService.getService()?.setUserProfile(it)
                }
                hideLoading()
                LoginService.getService()?.saveCredentials(true, PageNameUtils.getPageName(this@OneTapActivity), "一键绑定")
                finish()
            },
            onError = {
                hideLoading()
                openOtherPhoneLogin()
            },
        )
    }

    /**
     * Only a non-null data result reaches onLoginSuccess.
     */
    private fun loginWithToken(tokenCode: String) {
        launchOnActivity(
            blocked = {
                val result = ApiGateway.getService(AuthApi::class.java)
                    .loginWithMobile(null, tokenCode, AuthApi.AuthType.one_tap).execute().data

                result?.also { onLoginSuccess(it) }
            },
        )
    }

    /**
     * pageTitle fills the button, the privacy lead-in, the hint toast and the added text link, so
     * it must already hold its final value.
     */
    private fun buildUiConfig(): JVerifyUIConfig {
        val uiConfig = JVerifyUIConfig.Builder()

        uiConfig.run {
            setSloganTextColor(0xFFD0D0D9.toInt())
            setLogoOffsetY(103)
            setNumFieldOffsetY(190)
            setPrivacyState(false)
            setLogoWidth(80)
            setLogoHeight(80)
            setLogoImgPath("ic_icon")

            // 关闭按钮
            setNavTransparent(true)
            setNavReturnImgPath("btn_close")
            setNavReturnBtnHeight(40)
            setNavReturnBtnWidth(40)
            // 是否选中状态的背景图片
            setCheckedImgPath(null)

            setNumberColor(0xFF222328.toInt())

            // 一键登录按钮
            setLogBtnImgPath("selector_btn_normal")
            setLogBtnTextColor(-1)
            setLogBtnText("一键${pageTitle}")
            setLogBtnOffsetY(255)
            setLogBtnWidth(300)
            setLogBtnHeight(45)

            setAppPrivacyColor(0xffBBBCC5.toInt(), 0xff8998FF.toInt())

            setAppPrivacyOne("用户协议", "https://policy.example/docs/user-policy")
            setAppPrivacyTwo("隐私权保护政策", "https://policy.example/docs/privacy-policy")
            // The sentence is built from the title-prefixed lead-in, the separators between the
            // linked agreements, and a closing phrase.
            setPrivacyText("${pageTitle}即同意", "、", "、", "并使用本机号码授权")
            setPrivacyCheckboxHidden(false)//是否隐藏隐私条款的checkbox
            setPrivacyCheckboxSize(24)//设置隐私条款的checkbox的宽高

            setPrivacyTextCenterGravity(true)//隐私条款的text居中显示

            setPrivacyTextSize(14)//协议文字的大小

            setPrivacyOffsetX(24)

            setPrivacyTextBold(true)//设置隐私栏文字是否加粗

            // The hint toast is shown when the button is tapped while the privacy checkbox is
            // unchecked, which is how setPrivacyState(false) starts. This throws if
            // AppContext.getApplication() is null.
            enableHintToast(true, Toast.makeText(AppContext.getApplication()!!, "请勾选同意后再进行$pageTitle", Toast.LENGTH_LONG))

        }

        // 自定义按钮
        run {
            // The custom link sits 320dp below the top of its parent, converted to pixels, and is
            // centred horizontally.
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            params.setMargins(0, ScreenUtil.dpToPx(320f), 0, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            val tvPhoneLogin = TextView(this)
            tvPhoneLogin.text = "其他手机号码" + pageTitle
            tvPhoneLogin.textSize = 18f
            tvPhoneLogin.layoutParams = params
            // The listener checks the view, so only this link closes the auth page before opening
            // the fallback.
            uiConfig.addCustomView(tvPhoneLogin, false) { context, view ->
                if (view == tvPhoneLogin) {
                    JVerificationInterface.dismissLoginAuthActivity()
                    openOtherPhoneLogin()
                }
            }
        }

        return uiConfig.build()
    }

    private fun onLoginSuccess(data: AuthModel) {
        // Passes the result to AuthHandler with the "手机号" channel label, then posts sticky true
        // data on LOGIN_SUCCESS_PHONE.
        AuthHandler.handleAuthSuccess(data, "手机号", this)
        RDataBus.getOrCreateEvent<Boolean>("LOGIN_SUCCESS_PHONE").postStickyData(true)
    }

    // 自定义登录
    private fun openOtherPhoneLogin() {
        val bundle = Bundle()
        // Uses the same key that this activity's own injector reads, so the bind flag travels to
        // the fallback page.
        bundle.putBoolean("mAutoBindPhone", autoBindPhone)
        Navigator.navigate(this, "/login/other_phone", bundle)
        // Finishing takes the one-tap page off the stack, so going back from the fallback does not
        // return here.
        finish()
    }
}
