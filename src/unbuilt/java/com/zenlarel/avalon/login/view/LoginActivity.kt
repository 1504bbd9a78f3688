/*
 * Runs the login screen, which starts with the third-party login fragment and swaps fragments when
 * NavEvent values arrive on the navFragment bus channel. An AuthModel arriving on the loginSuccess
 * channel is saved to AuthManager, reported to analytics and followed by a profile fetch. Users
 * with a mobile number go to /home/index, and the rest are sent to phone binding through the same
 * navFragment channel. The back icon either returns to the third-party login fragment or closes
 * the screen.
 */
package com.zenlarel.avalon.login.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.login.databinding.ActivityLoginBinding
import com.zenlarel.avalon.login.model.AuthModel
import com.zenlarel.service_login.LoginServiceProvider
import common.base.core.analytics.track.AnalyticsHolder
import common.base.core.analytics.track.PageTrack
import common.base.core.auth.AuthManager
import common.base.core.router.Navigator
import common.base.core.ui.showToast
import platform.view.activity.config.ActivityConfigurator
import tech.obnevik.library.event.RDataBus

@PageTrack(currentPage = "register")
@Route(path = "/login/user")
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private val fragmentManager: FragmentManager = this.supportFragmentManager
    /**
     * Holds the fragment that showFragment last placed, which the back handler compares with
     * thirdLoginFragment and showFragment hides before the next replace.
     */
    private var currentFragment: Fragment? = null
    private lateinit var thirdLoginFragment: Fragment

    /**
     * 监听其它fragment发射的导航事件
     */
    private fun observeNavEvents() {
        // Only BindPhone and OtherPhone swap fragments, and any other value, including null, is
        // ignored.
        RDataBus.with<NavEvent>("navFragment").observerSticky(this, false, observer = Observer {
            when (it) {
                NavEvent.BindPhone -> showBindPhoneFragment()
                NavEvent.OtherPhone -> showOtherPhoneFragment()
                else -> {
                }
            }
        })

        // A null payload is dropped, so onLoginSuccess only runs with a real AuthModel.
        RDataBus.with<AuthModel>("loginSuccess").observerSticky(this, false, observer = Observer {
            it?.also { data ->
                onLoginSuccess(data)
            }
        })
    }

    /**
     * 登录成功
     */
    private fun onLoginSuccess(data: AuthModel) {
        // 保存授权信息
        AuthManager.instance.saveAuth(data)
        // 统计工具关联登录用户
        AnalyticsHolder.instance.tracker()?.login(
                data.user_id)
        // 获取用户profile信息
        LoginServiceProvider.getUserProfile(this, Observer {
            // With a null profile the user gets only a failure toast and stays on this screen.
            it?.also { profile ->
                if (profile.has_mobile) {
                    Navigator.navigate(this, "/home/index")
                    finish() // 关闭登录页
                } else {
                    // The BindPhone event is posted back through navFragment, where
                    // observeNavEvents picks it up and calls showBindPhoneFragment.
                    RDataBus.with<NavEvent>("navFragment").postStickyData(NavEvent.BindPhone)
                }
            } ?: let {
                showToast("获取用户信息失败！")
            }
        }
        )
    }

    /**
     * 显示绑定手机号码的fragment
     */
    private fun showBindPhoneFragment() {
        // The flag is true for binding and false on the other-phone path, and both paths also show
        // the back icon.
        val bindPhoneFragment = BindPhoneFragment.newInstance(true)
        showFragment(fragment = bindPhoneFragment)
        mViewBinding.iconBack.visibility = View.VISIBLE
    }

    /**
     * 显示其它手机登录的fragment
     */
    private fun showOtherPhoneFragment() {
        val containerFragment = BindPhoneFragment.newInstance(false)
        showFragment(fragment = containerFragment)
        mViewBinding.iconBack.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityConfigurator.instance.configure(this, statusBarColor = -1)
        hideToolbar()

        // 返回按钮
        mViewBinding.iconBack.setOnClickListener {
            // When thirdLoginFragment is current, back closes the screen, and otherwise the icon
            // is hidden and thirdLoginFragment replaces the current fragment.
            if (currentFragment == thirdLoginFragment) {
                finish()
            } else {
                mViewBinding.iconBack.visibility = View.GONE
                showFragment(fragment = thirdLoginFragment)
            }
        }

        thirdLoginFragment = ThirdLoginFragment.newInstance()
        showFragment(fragment = ThirdLoginFragment.newInstance())

        observeNavEvents()
    }

    /**
     * 显示fragment
     */
    private fun showFragment(container: View = mViewBinding.flContainer,
                             fragment: Fragment) {
        val fragmentTransaction = fragmentManager.beginTransaction()

        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment!!)
        }

        fragmentTransaction.replace(container.id, fragment)
        currentFragment = fragment

        // commitAllowingStateLoss lets the swap run even after the activity state is saved, so the
        // change may not survive recreation.
        fragmentTransaction.commitAllowingStateLoss()
    }

    enum class NavEvent {
        /**
         * 其它手机号码登录
         */
        OtherPhone,
        /**
         * 绑定手机号码
         */
        BindPhone
    }
}
