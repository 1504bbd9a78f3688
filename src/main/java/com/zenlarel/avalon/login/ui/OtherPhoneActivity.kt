/*
 * Runs an SMS verification screen that either logs in or binds a phone number, depending on
 * mAutoBindPhone. Text watchers copy the phone and code inputs into fields. The get-code tap
 * validates the phone, requests a code, then starts a 60-second countdown on that button. The main
 * button checks the phone, the code and the protocol checkbox before calling the bind or login
 * endpoint. Tracking data is set in onResume and cleared in onPause.
 */
package com.zenlarel.avalon.login.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.login.R
import com.zenlarel.avalon.login.databinding.ActivityBindPhoneBinding
import com.zenlarel.avalon.login.model.AuthModel
import com.zenlarel.avalon.service_providers.model.TrackData
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import app.auth.api.AuthApi
import app.core.Navigator
import app.image.PolicySpanHelper
import app.login.service.LoginService
import app.network.ApiGateway
import app.ui.binding.PageNameUtils
import app.ui.binding.launchOnActivity
import app.ui.binding.showToast
import app.auth.handler.AuthHandler
import app.util.MainHandler
import app.util.ResourceUtils
import tech.obnevik.library.event.RDataBus

@PageTrack(currentPage = "SMSAuth")
@Route(path = "/login/other_phone")
class OtherPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {
    /**
     * Selects the flow: true requests "user" codes and calls bindMobile, false (the default)
     * requests "auth" codes and calls loginWithMobile.
     */
    @JvmField
    @Autowired
    var mAutoBindPhone = false
    /**
     * Created on the first successful code send and reused after that; onDestroy cancels it so its
     * ticks stop touching views.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the phone input as the user types it, so validation and requests read this field
     * rather than the view.
     */
    private var mobile = ""
    private var verifyCode = ""
    /**
     * The default is always replaced in onCreate; the value labels the button, names the tracking
     * module and fills the protocol toast.
     */
    private var actionText = "登录"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because actionText depends on mAutoBindPhone.
        Navigator.injectTarget(this)
        actionText = if (mAutoBindPhone) getString(R.string.bind) else getString(R.string.login)
        initViews()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // onPause passes null to setPubTrackData, pairing with the TrackData set in onResume.
        TrackerProvider.getTracker()?.setPubTrackData(null)
    }
    override fun onResume() {
        // Builds the module name from actionText, for example "手机号" followed by the bind or login
        // string.
        TrackerProvider.getTracker()?.setPubTrackData(TrackData(vModule = "手机号$actionText"))
        super.onResume()
    }

    private fun initViews() {
        if (mAutoBindPhone) {
            mViewBinding.tvTitle.text = getString(R.string.bind_phone)
            mViewBinding.btnBindLogin.text = actionText
        } else {
            mViewBinding.tvTitle.text = getString(R.string.phone_login)
            mViewBinding.btnBindLogin.text = actionText
        }
        // Formats the protocol text that the cbProtocol checkbox agrees to.
        PolicySpanHelper.showProtocolText(mViewBinding.tvProtocol)
        mViewBinding.tvGetCode.setOnClickListener {
            sendVerifyCode()
        }
        mViewBinding.btnBindLogin.setOnClickListener {
            attemptLogin()
        }
        mViewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                mobile = editable.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        mViewBinding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                verifyCode = editable.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }

    /**
     * 绑定手机
     */
    private fun bindPhone(phone: String, code: String, authType: AuthApi.AuthType) {
        showLoading("绑定中...")
        // The first lambda runs the request and the second handles failure, so hideLoading runs on
        // both paths.
        launchOnActivity({
            val loginService = ApiGateway.getService(AuthApi::class.java)
            // The call runs synchronously inside the launched block; a null data leaves the screen
            // open but still hides the loading view.
            val profile = loginService.bindMobile(phone, code, authType).execute().data
            profile?.let {
                LoginService.getService()?.setUserProfile(profile)
                // The user profile is set before saveCredentials is called, and finish comes last,
                // only when a profile came back.
                LoginService.getService()?.saveCredentials(true, PageNameUtils.getPageName(this), "SMS绑定")
                finish()
            }
            hideLoading()
        }, {
            hideLoading()
        })
    }

    /**
     * 登录
     */
    private fun loginByPhone(phone: String, code: String, authType: AuthApi.AuthType) {
        // No failure lambda and no loading view here; a null data does nothing visible.
        launchOnActivity({
            val loginService = ApiGateway.getService(AuthApi::class.java)
            val data = loginService.loginWithMobile(phone, code, authType).execute().data
            data?.let {
                handleLoginSuccess(it)
            }
        })
    }

    /**
     * 登录处理
     */
    private fun handleLoginSuccess(data: AuthModel) {
        AuthHandler.handleAuthSuccess(data, "手机号", this)
        // Posted as sticky, so an observer that subscribes later still receives the true value.
        RDataBus.getOrCreateEvent<Boolean>("LOGIN_SUCCESS_PHONE").postStickyData(true)
    }


    /**
     * 发送验证码
     */
    private fun sendVerifyCode() {
        if (!validatePhone()) {
            return
        }
        val type = if (mAutoBindPhone) {
            "user"
        } else {
            "auth"
        }
        launchOnActivity({
            // The response is not inspected; the toast and countdown follow as soon as the call
            // returns without throwing.
            ApiGateway.getService(AuthApi::class.java).sendVerificationCode(type, mobile).execute()
            showToast("短信已经发送至：${mobile}，请注意查收")
            // Posted through MainHandler so the timer is created and its callbacks update
            // tvGetCode on the main thread.
            MainHandler.post {
                startCountDown()
            }
        })
    }

    private fun startCountDown() {
        // If a timer already exists, start() runs it again from the full 60 seconds.
        countDownTimer?.let {
            it.start()
        } ?: run {
            // Runs for 60000 ms with 1000 ms ticks; a tick at l = 59800 shows "已发送(59)", because
            // integer division drops the remainder.
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(l: Long) {
                    mViewBinding.tvGetCode.text = "已发送(" + l / 1000 + ")"
                    mViewBinding.tvGetCode.isEnabled = false
                    mViewBinding.tvGetCode.setTextColor(ResourceUtils.getColor(R.color.disable))
                }

                // Puts the original label and colour back and re-enables the button, so another
                // code can be requested.
                override fun onFinish() {
                    mViewBinding.tvGetCode.text = getString(R.string.get_verify_code)
                    mViewBinding.tvGetCode.isEnabled = true
                    mViewBinding.tvGetCode.setTextColor(ResourceUtils.getColor(R.color.colorPrimary))
                }
            }.start()
        }
    }

    /**
     * 登录前校验
     */
    private fun attemptLogin() {
        // Checks run in order and stop at the first failure, so only one toast appears per tap.
        if (!validatePhone() || !validateCode() || !checkProtocol()) {
            return
        }
        if (mAutoBindPhone) {
            bindPhone(mobile, verifyCode, AuthApi.AuthType.verification_code)
        } else {
            loginByPhone(mobile, verifyCode, AuthApi.AuthType.verification_code)
        }
    }

    /**
     * 校验验证码
     */
    private fun validateCode(): Boolean {
        return if (verifyCode.isEmpty()) {
            showToast("请输入验证码")
            false
        } else {
            true
        }
    }

    /**
     * 校验手机号
     */
    private fun validatePhone(): Boolean {
        // Only the length is checked: any 11-character input passes, while 10 characters shows the
        // toast and returns false.
        return if (mobile.isEmpty() || mobile.length != 11) {
            showToast("请输入正确的手机号")
            false
        } else {
            true
        }
    }

    /**
     * 检测协议勾选
     */
    private fun checkProtocol(): Boolean {
        // Login and binding are both blocked until the checkbox is ticked, and the toast names the
        // current action.
        return if (!mViewBinding.cbProtocol.isChecked) {
            showToast("请勾选同意后再进行${actionText}")
            false
        } else {
            true
        }
    }
}
