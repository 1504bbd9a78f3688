/*
 * Builds a settings screen from a list of row views that are appended to a container. Each row
 * opens a web page, navigates to another page, shows a contact dialog or checks for an app update.
 * onCreate creates the rows in display order, stores them in settingItems and only then attaches
 * them to the layout. The account paths both go through dialogs: confirming logout runs logout(),
 * while the log-off path only shows a customer-service message.
 */
package com.zenlarel.avalon.user.ui.settings

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.component.BaseDialog
import com.zenlarel.avalon.service.UpdateApkService
import com.zenlarel.avalon.user.R
import com.zenlarel.avalon.user.databinding.ActivitySettingBinding
import com.zenlarel.avalon.user.model.SettingItem

import app.ui.binding.showToast
import app.core.Navigator
import app.login.service.LoginService
import app.analytics.tracker.PageTrack
import app.service.update.StartupAdProvider
import app.util.AppInfo

import tech.obnevik.library.event.RDataBus

@Route(path = "/settings/setting")
@PageTrack(currentPage = "selfSettings")
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * Filled only in onCreate, and its insertion order becomes the on-screen order of the rows.
     */
    private val settingItems = mutableListOf<LayoutSettingItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "设置"
        val controller = StartupAdProvider.getController()
        // The update row's value: "有新版本" when a controller exists and reports an update, otherwise
        // "V" plus the version name. For example, a version name of 2.3.1 gives V2.3.1.
        val version = if (controller != null && controller.hasUpdate()) "有新版本"
        else "V${AppInfo.getVersionName()}"

        mViewBinding.tvLogOff.setOnClickListener { onLogoffClick(it) }
        // This label always shows the installed version name, whatever the update state.
        mViewBinding.textVersion.text = "版本：${AppInfo.getVersionName()}"
        // needMargin is set to true on the first row of each group: privacy, feedback and update.
        val layoutSecretProtocol = LayoutSettingItem(this).apply {
            setData(
                SettingItem(
                    key = "隐私协议",
                    value = "查看详情",
                    needMargin = true
                )
            )
            setItemClickListener {
                Navigator.openWeb(
                    context,
                    "https://www.app.example/docs/privacy-policy"
                )
            }
        }
        settingItems.add(layoutSecretProtocol)
        val layoutUserProtocol = LayoutSettingItem(this).apply {
            setData(
                SettingItem(
                    key = "用户协议",
                    value = "查看详情"
                )
            )
            setItemClickListener {
                Navigator.openWeb(
                    context,
                    "https://www.app.example/docs/user-policy"
                )
            }
        }
        settingItems.add(layoutUserProtocol)

        val layoutFeedback = LayoutSettingItem(this).apply {
            setData(
                SettingItem(
                    key = "意见反馈",
                    value = "提交反馈",
                    needMargin = true
                )
            )
            setItemClickListener {
                Navigator.navigate(context, "/settings/feedback")
            }
        }
        settingItems.add(layoutFeedback)

        val layoutContact = LayoutSettingItem(this).apply {
            setData(
                SettingItem(
                    key = "联系我们",
                    value = "咨询客服"
                )
            )
            setItemClickListener {
                ContactServiceDialog.newInstance("如果您在使用App期间遇到问题，请添加客服咨询。")
                    .show(supportFragmentManager, "service")
            }
        }
        settingItems.add(layoutContact)

        val layoutUpdate = LayoutSettingItem(this).apply {
            setData(
                SettingItem(
                    key = "检查更新",
                    value = version,
                    needMargin = true,
                    showDot = StartupAdProvider.getController()?.hasUpdate() == true
                )
            )
            setItemClickListener {
                val updateController = StartupAdProvider.getController()
                // With no controller, tapping the row does nothing. The callback's boolean chooses
                // between a toast and the download dialog.
                updateController?.checkUpdate { hasNewVersion ->
                    if (!hasNewVersion) {
                        showToast("已经是最新版本啦~")
                    } else {
                        BaseDialog.newInstance("发现新版本，是否下载最新版本").apply {
                            setLeftButton("下次再说") {}
                            setRightButton("立即更新", R.color.color_e53f4b) {
                                val controller = StartupAdProvider.getController()
                                // The controller is fetched again when the button is tapped. If it
                                // is null, null is passed as the URL.
                                UpdateApkService.startDownload(controller?.getDownloadUrl())
                            }
                        }.show(supportFragmentManager, "updateDialog")
                    }
                }
            }
        }

        settingItems.add(layoutUpdate)

        // Rows are attached only after every one is configured, in the order privacy, user,
        // feedback, contact, update.
        settingItems.forEach {
            mViewBinding.llSettingContainer.addView(it)
        }
    }

    /**
     * Acts only when the given view is the logout view; other views are ignored. The negative
     * button has an empty handler, so it just closes the dialog.
     */
    fun viewClick(view: View) {
        if (view == mViewBinding.logout) {
            AlertDialog.Builder(this)
                .setTitle("确定退出")
                .setMessage("确定要退出当前登录账号吗？")
                .setPositiveButton("确定") { dialog, which ->
                    logout()
                }
                .setNegativeButton("取消") { dialog, which -> }
                .show()
        }
    }

    /**
     * No account is removed here. The tap only shows the contact dialog, whose message contains
     * <br> tags between sentences.
     */
    private fun onLogoffClick(view: View) {
        val dialog = ContactServiceDialog.newInstance(
            "平台核实是您本人后，我们将为您注销账户<br><br>" +
                    "账号一旦注销不能恢复，为了保证您的账户安全，请联系客服操作。"
        )
        dialog.show(supportFragmentManager, "logoff")
    }

    // Ends the session, opens the login page and tells listeners about the logout
    fun logout() {
        LoginService.getService()?.logout()
        LoginService.getService()?.runAfterLogin { }
        Navigator.openLogin(this, flags = 0)
        // The LOGOUT event is posted with true after the login page is requested and before this
        // screen finishes.
        RDataBus.getOrCreateEvent<Boolean>("LOGOUT").postStickyData(true)
        // Closes the settings screen so it no longer stays behind the login page.
        finish()
    }

}
