/*
 * Shows a dark popup where an audience member asks the host to join the microphone. It shows
 * either a request panel or a waiting panel, depending on the mic status passed in its arguments.
 * Confirming starts a camera and microphone permission request, and only a grant leads to
 * requestLinkMic. That method switches to waiting, fires onRequest and asks the room service to
 * enter the room. Room callbacks either report acceptance and install a custom-message listener
 * that forwards push URLs and signalling results to the PushListener, or send timeouts, errors and
 * refusals through finishWithError.
 */
package com.zenlarel.avalon.live.ui.window

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.currentUserProfile
import app.ui.binding.loadCircleImage
import app.ui.binding.showToast
import app.ui.binding.showToastWithGravity
import app.live.service.LiveRoomCallbacks
import app.live.service.MlvbRoomServiceProvider
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.live.R
import com.zenlarel.avalon.live.databinding.PopupLinkMicBinding
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.bumptech.glide.Glide
import app.log.Logger
import tech.obnevik.library.util.PermissionUtil

class LinkMicPopupWindow : BasePopupWindow<PopupLinkMicBinding>() {
    companion object {
        /**
         * Stores the arguments under the keys "header", "nickName" and "status", which
         * onViewCreated reads back; status goes in as a Serializable and is compared against
         * MicStatus.NONE later.
         */
        fun createWindow(
            header: String?,
            nickName: String?,
            status: LiveDetailViewModel.MicStatus,
        ): LinkMicPopupWindow {
            val linkMicPopupWindow = LinkMicPopupWindow()
            val args = Bundle()
            args.putString("header", header)
            args.putString("nickName", nickName)
            args.putSerializable("status", status)
            linkMicPopupWindow.arguments = args
            return linkMicPopupWindow
        }
    }

    private var pushListener: PushListener? = null
    private var requestCallback: RequestCallback? = null
    private lateinit var liveDetailViewModel: LiveDetailViewModel

    /**
     * Both methods have empty defaults, so an implementer overrides only what it needs; onError
     * receives the same message that finishWithError toasts.
     */
    interface RequestCallback {
        fun onAccepted() {}
        fun onError(msg: String?) {}
    }

    fun setPushListener(pushListener: PushListener) {
        this.pushListener = pushListener
    }

    fun setRequestCallback(requestCallback: RequestCallback) {
        this.requestCallback = requestCallback
    }

    /**
     * 当用户点击取消请求连麦按钮
     */
    private var onCancel: (() -> Unit)? = null

    fun setOnCancel(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 当用户请求连麦
     */
    private var onRequest: (() -> Unit)? = null

    fun setOnRequest(onRequest: () -> Unit) {
        this.onRequest = onRequest
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar(false)

        // The view model is scoped to the parent fragment, so this popup shares live state such as
        // requestCountData with the hosting screen; requireParentFragment throws if the popup is
        // not hosted inside a fragment.
        liveDetailViewModel = ViewModelProvider(requireParentFragment()).get(
            LiveDetailViewModel::class.java
        )
        val arguments = arguments
        val header = arguments?.getString("header")
        val nickname = arguments?.getString("nickName")
        val status = arguments?.getSerializable("status")

        mViewBinding?.let {
            it.confirmButton.setOnClickListener { _: View? ->
                requestPermissions()
            }

            it.headerImage.loadCircleImage(header ?: "")
            it.anchorName.text = nickname ?: ""
            //load user
            it.userHeaderImage.loadCircleImage(it.currentUserProfile()?.avatar ?: "")
            it.anchorHeaderImage.loadCircleImage(header ?: "")

            // Cancelling dismisses first and then drops requestCallback and pushListener, so room
            // callbacks that arrive later for a request already sent reach neither of them;
            // onCancel still runs after that.
            it.btnCancel.setOnClickListener { _: View? ->
                dismissAllowingStateLoss()
                requestCallback = null
                pushListener = null
                //点击取消
                onCancel?.invoke()
                it.showToastWithGravity("已取消连麦", gravity = 17)
            }
            // Waiting only dismisses and keeps every callback set, so a later acceptance from the
            // host still reaches requestCallback and pushListener.
            it.btnWait.setOnClickListener { _: View? -> dismissAllowingStateLoss() }
            //loading
            Glide.with(it.loading)
                .asGif()
                .load(R.mipmap.ic_live_waiting)
                .into(it.loading)
            // Only MicStatus.NONE shows the request panel; any other value, including a missing
            // argument read back as null, shows the waiting panel.
            if (status == LiveDetailViewModel.MicStatus.NONE) {
                it.waitLayout.visibility = View.GONE
                it.requestLayout.visibility = View.VISIBLE
            } else {
                it.waitLayout.visibility = View.VISIBLE
                it.requestLayout.visibility = View.GONE
            }
        }
        //监听所有用户都在等待连麦
        liveDetailViewModel.requestCountData.observe(this) { uiState: String? ->
            val countText = mViewBinding?.countText
            uiState?.let {
                countText?.text = "当前有${it}人与你同时等待"
            } ?: kotlin.run {
                countText?.text = "正在等待连麦"
            }
        }
    }

    override fun isDarkModel(): Boolean {
        return true
    }

    /**
     * Asks for the microphone and camera permission groups, and only the granted path calls
     * requestLinkMic. A denial only opens a dialog when some permission was denied forever. The
     * rationale dialog's single button resumes the request through proceed(true).
     */
    fun requestPermissions() {
        PermissionUtil.request(Manifest.permission_group.MICROPHONE, Manifest.permission_group.CAMERA)
            .denied(object : PermissionUtil.PermissionDeniedCallback {
                override fun onDenied(permissionsDeniedForever: List<String>?, permissionsDenied: List<String>?) {
                    // 用户拒绝了请求权限，永远不要问了
                    if (permissionsDeniedForever?.size!! > 0) {
                        context?.let {
                            AlertDialog.Builder(it)
                                .setMessage("需要摄像头和麦克风权限才可以连麦~")
                                .setPositiveButton("去设置开启") { di: DialogInterface?, i: Int ->
                                    di?.dismiss()
                                    // Opens the system app-details settings screen for this
                                    // package, so the user can turn the permissions on by hand.
                                    it.startActivity(
                                        Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts("package", it.packageName, null)
                                        )
                                    )
                                }
                                .show()
                        }
                    }
                }

                override fun onGranted(permissionsGranted: List<String>?) {
                    Logger.info("onDenied", "用户已同意请求权限")
                    //请求成功再接口请求
                    requestLinkMic()
                }
            }).rationale(object : PermissionUtil.PermissionRationaleCallback {
                override fun rationale(result: PermissionUtil.PermissionRationaleCallback.RationaleResult?) {
                    context?.let {
                        AlertDialog.Builder(it)
                            .setMessage("需要摄像头和麦克风权限才可以连麦")
                            .setPositiveButton("同意授权") { di, i ->
                                result?.proceed(true)
                            }
                            .show()
                    }
                }
            }).start()
    }

    /**
     * Disables confirm and shows the waiting panel before calling the service, so the request
     * cannot be sent again while it is pending; only finishWithError turns confirm back on. If
     * getMlvbService returns null, nothing else happens and the popup stays in the waiting state.
     */
    fun requestLinkMic() {
        mViewBinding?.let {
            it.confirmButton.isEnabled = false
            it.waitLayout.visibility = View.VISIBLE
            it.requestLayout.visibility = View.GONE
        }

        onRequest?.invoke()
        MlvbRoomServiceProvider.getMlvbService()?.also {
            it.enterRoom("观众请求连麦", object : LiveRoomCallbacks.LiveRoomCallback {
                // Runs when the host accepts: the popup closes and requestCallback is told. A
                // custom-message listener is then set on the service, so push URLs and signalling
                // results that arrive after the popup is gone still go to pushListener.
                override fun onReady() {
                    showToast("主播已同意，准备连麦...")
                    dismissAllowingStateLoss()

                    requestCallback?.onAccepted()
                    //成功
                    MlvbRoomServiceProvider.getMlvbService()?.also {
                        it.setCustomMsgListener(object : LiveRoomCallbacks.CustomMsgCallback {
                            override fun onCustomMessage(pushURL: String, accelerateURL: String) {
                                pushListener?.onUrlsReceived(pushURL, accelerateURL)
                            }

                            override fun onError(errCode: Int, errInfo: String?) {
                                Logger.error(
                                    "requestLinkMic",
                                    "onError errCode:$errCode, errInfo:$errInfo"
                                )
                                pushListener?.onError(errCode, errInfo)
                            }

                            override fun onSuccess() {
                                pushListener?.onSuccess()
                            }
                        })
                    }
                }

                // A stop from the room is treated as a timeout and reported like any other
                // failure.
                override fun onStop() {
                    finishWithError("连麦超时，请稍后再试")
                }

                override fun onError(errCode: Int, errInfo: String?) {
                    finishWithError("请求连麦失败了, $errInfo")
                }

                override fun onMessage(errInfo: String?) {
                    // A null message falls back to the default text saying the host refused the
                    // request.
                    finishWithError(errInfo ?: "对不起，主播拒绝了您的连麦请求")
                }
            })

        }
    }


    /**
     * Every failure path ends here. A non-empty message is toasted, confirm is re-enabled so a
     * retry can happen, the message goes to requestCallback, and the popup is dismissed.
     */
    private fun finishWithError(msg: String) {
        if (msg.isNotEmpty()) {
            showToastWithGravity(msg, gravity = 17)
        }
        mViewBinding?.confirmButton?.isEnabled = true
        requestCallback?.onError(msg)
        dismissAllowingStateLoss()
    }


    /**
     * Callbacks for the push stage after the host accepts; they are called from the custom-message
     * listener set in onReady.
     */
    interface PushListener {
        //给观众端返回的
        fun onUrlsReceived(
            pushURL: String, accelerateURL: String
        ) //成功与否信令返回
        fun onError(errCode: Int, errInfo: String?)
        fun onSuccess()
    }
}
