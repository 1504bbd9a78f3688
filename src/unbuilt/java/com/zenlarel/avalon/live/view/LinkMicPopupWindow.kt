/*
 * Runs the audience side of a link-mic request from a popup. Tapping confirm asks for camera and
 * microphone permissions. Once they are granted, requestLinkMic disables the button, shows a
 * loader and sends the request through LiveServiceHolder. Acceptance dismisses the popup, informs
 * responseListener and starts the link, whose URLs, errors and success go to callback. Rejection,
 * timeout and errors all end in finishWithMessage. Both listeners are optional and should be set
 * before the user taps confirm, since unset ones are simply skipped.
 */
package com.zenlarel.avalon.live.view

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.live.databinding.PopupLinkMicBinding
import common.app.core.service.live.LiveServiceHolder
import common.app.core.service.live.callback.LinkMicRequestListener
import common.app.core.service.live.callback.LinkMicStartCallback
import common.app.core.ui.showToast
import logkit.core.util.log.Logger
import tech.obnevik.library.util.PermissionUtil

class LinkMicPopupWindow : BasePopupWindow<PopupLinkMicBinding>() {

    companion object {
        fun newInstance() = LinkMicPopupWindow()
    }

    /**
     * The empty default bodies let implementers override only the outcome they care about.
     */
    interface LinkMicResponseListener {
        fun onAccepted() {}
        fun onRejected(message: String?) {}
    }

    /**
     * Receives the progress of starting the link after the host has accepted; implementers must
     * supply all three methods.
     */
    interface LinkMicCallback {
        fun onPushUrlReady(pushUrl: String, accelerateUrl: String)
        fun onError(code: Int, info: String?)
        fun onSuccess()
    }


    private var callback: LinkMicCallback? = null
    private var responseListener: LinkMicResponseListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.confirmButton.setOnClickListener {
            requestPermissions()
        }
    }

    fun setCallback(callback: LinkMicCallback) {
        this.callback = callback
    }

    fun setResponseListener(listener: LinkMicResponseListener) {
        this.responseListener = listener
    }

    /**
     * The grant, denial and rationale handlers are all wired before request() is called, so each
     * result finds its handler in place.
     */
    private fun requestPermissions() {
        val permissionUtil = PermissionUtil.permission(
            Manifest.permission_group.CAMERA,
            Manifest.permission_group.MICROPHONE
        )
        permissionUtil.callback(object : PermissionUtil.Callback {
            override fun onGranted(permissions: List<String>?) {
                Logger.debug("onDenied", "用户已同意请求权限")
                requestLinkMic()
            }

            // Only permanently denied permissions get a dialog, which offers this app's details
            // screen in system settings. A plain denial does nothing, and a null deniedForever
            // list makes the !! throw.
            override fun onDenied(deniedForever: List<String>?, denied: List<String>?) {
                //权限已被永久拒绝，提示用户去设置打开权限
                if (deniedForever?.size!! > 0) {
                    val context: Context? = context
                    if (context != null) {
                        AlertDialog.Builder(context)
                            .setMessage("权限申请被多次拒绝过，可是我们需要该权限")
                            .setPositiveButton(
                                "去设置开启"
                            ) { di: DialogInterface?, i: Int ->
                                di?.dismiss()
                                context.startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", context.packageName, null)
                                    )
                                )
                            }
                            .show()
                    }
                }
            }
        })
        permissionUtil.rationale(object : PermissionUtil.RationaleListener {
            // When PermissionUtil asks for a rationale, the dialog's positive button calls
            // proceed(true) to continue the request.
            override fun rationale(request: PermissionUtil.RationaleListener.RationaleRequest?) {
                val context = context
                if (context != null) {
                    AlertDialog.Builder(context)
                        .setMessage("为了连麦功能的正常使用，我们需要申请相关权限，请同意授权")
                        .setPositiveButton(
                            "再次授权"
                        ) { di: DialogInterface?, i: Int ->
                            request?.proceed(true)
                        }
                        .show()
                }
            }
        })
        permissionUtil.request()
    }

    /**
     * This is public and does not check permissions itself; the grant handler is the path that
     * reaches it after permissions are granted.
     */
    fun requestLinkMic() {
        // 发送连麦请求
        mViewBinding.confirmButton.isEnabled = false
        mViewBinding.contentLoading.visibility = View.VISIBLE
        LiveServiceHolder.instance?.requestLinkMic("观众请求连麦", object : LinkMicRequestListener {

            override fun onAccepted() {
                // 主播同意了连麦请求
                this@LinkMicPopupWindow.showToast("主播已同意，准备连麦...")
                dismiss()
                // responseListener learns of the acceptance before startLinkMic is called, so it
                // runs before any URL can arrive.
                responseListener?.onAccepted()

                // 获取到 URLs 后可以开启推流
                LiveServiceHolder.instance?.startLinkMic(object : LinkMicStartCallback {
                    override fun onUrlReady(pushURL: String, accelerateURL: String) {
                        callback?.onPushUrlReady(pushURL, accelerateURL)
                    }

                    override fun onError(errCode: Int, errInfo: String?) {
                        Logger.error(
                            "requestLinkMic",
                            "onError errCode:$errCode, errInfo:$errInfo"
                        )
                        callback?.onError(errCode, errInfo)
                    }

                    override fun onSuccess() {
                        callback?.onSuccess()
                    }
                })
            }

            override fun onRejected(rejectedMsg: String?) {
                // 主播拒绝了连麦请求
                finishWithMessage(rejectedMsg ?: "对不起，主播拒绝了您的连麦请求")
            }

            override fun onTimeout() {
                // 主播超时未处理，判定为超时
                finishWithMessage("连麦超时，请稍后再试")
            }

            override fun onError(errCode: Int, errInfo: String?) {
                // 其他错误
                finishWithMessage("请求连麦失败了：code:$errCode, $errInfo")
            }
        })
    }

    /**
     * This is the shared end path for rejection, timeout and error. The same text is shown as a
     * toast and passed to onRejected, so the user and the listener see the same message.
     */
    private fun finishWithMessage(msg: String) {
        showToast(msg)
        mViewBinding.confirmButton.isEnabled = true
        responseListener?.onRejected(msg)
        dismiss()
    }
}
