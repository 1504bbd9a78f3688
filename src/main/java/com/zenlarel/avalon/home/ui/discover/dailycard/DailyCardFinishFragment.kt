/*
 * Shows a finished daily card full-screen with the current user's profile, and lets the user close
 * it, share the rendered card to a WeChat timeline or chat, or save it as a poster. create packs
 * the card and theme colour into arguments, and onViewCreated reads them into the binding and
 * wires the buttons. All three action buttons go through shareCard with a SceneType. A successful
 * share sets hasShared, which changes what closing does.
 */
package com.zenlarel.avalon.home.ui.discover.dailycard

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.home.databinding.FragmentDailyCardFinishBinding
import com.zenlarel.avalon.home.model.DailyCard
import com.zenlarel.avalon.service_providers.model.ImageData
import com.zenlarel.avalon.service_providers.model.SceneType
import com.zenlarel.avalon.service_providers.model.TrackData
import app.config.wechat.WeChatServiceProvider
import app.analytics.tracker.TrackerProvider
import app.image.BitmapCapture
import app.ui.binding.currentUserProfile
import app.ui.binding.finishDialogFragment
import app.ui.binding.showToast

class DailyCardFinishFragment : BaseDialogFragment<FragmentDailyCardFinishBinding>() {
    /**
     * Set only once a share's poster file is written; onCloseClick reads it to choose between
     * finishDialogFragment and a plain dismiss.
     */
    private var hasShared=false

    companion object {
        /**
         * The keys "dailyCard" and "themeColor" must match the ones read in onViewCreated. Keeping
         * the values in arguments lets the fragment get them back when Android recreates it.
         */
        fun create(data: DailyCard, themeColor: String): DailyCardFinishFragment {
            val fragment = DailyCardFinishFragment()
            val bundle = Bundle()
            bundle.putParcelable("dailyCard", data)
            bundle.putString("themeColor", themeColor)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // MATCH_PARENT in both directions stretches the dialog window to full screen.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are null if the fragment was built without create; they are passed to the
        // binding unchanged.
        val dailyCard:DailyCard? = arguments?.getParcelable("dailyCard")
        val themeColor : String? = arguments?.getString("themeColor")
        mViewBinding?.let {
            it.dailyCard=dailyCard
            it.themeColor=themeColor
            it.userProfile= it.currentUserProfile()
            // Shows the QR, logo and fixed wishes text and hides the editable wishes field, so the
            // captured card is read-only.
            it.includeDailyCard.tvShowQr.visibility=View.VISIBLE
            it.includeDailyCard.ivLogoQr.visibility=View.VISIBLE
            it.includeDailyCard.tvBastWishes.visibility=View.VISIBLE
            it.includeDailyCard.etBestWishes.visibility=View.GONE
            it.llClose.setOnClickListener {
                onCloseClick()
            }

            it.tvShareTimeline.setOnClickListener {
                onShareTimelineClick()
            }
            it.tvShareWecaht.setOnClickListener {
                onShareWechatClick()
            }
            it.tvSavePoster.setOnClickListener {
                onSavePosterClick()
            }
        }
    }

    private fun onCloseClick() {
        if (hasShared){
            finishDialogFragment()
        }else{
            dismissAllowingStateLoss()
        }
    }

    private fun onShareTimelineClick(){
        shareCard(SceneType.WXSceneTimeline)
    }

    private fun onShareWechatClick(){
        shareCard(SceneType.WXSceneSession)
    }

    private fun onSavePosterClick(){
        shareCard(SceneType.JUST_SAVE_LOCAL)
    }

    // Renders the card view to a bitmap, then either saves it locally or hands it to the share service
    fun shareCard(scene:SceneType){
        mViewBinding?.let { binding ->
            val saveToLocal=scene==SceneType.JUST_SAVE_LOCAL
            // Captures flShareDailyCard as it appears on screen, so the visibility set in
            // onViewCreated is what the image shows.
            val bitmap= BitmapCapture.captureView(binding.flShareDailyCard)
            // Saving the poster writes into the album (asks for storage); sharing needs only the
            // app's poster dir.
            if (saveToLocal){
                BitmapCapture.saveWithPermission(bitmap){
                    // A null or empty path from the save callback counts as a failure.
                    if (it==null||it.isEmpty()){
                        binding.showToast("保存失败")
                    }else{
                        binding.showToast("保存相册成功，快分享给朋友吧~")
                        trackEvent("saveCreatedCard")
                    }
                }
            }else{
                BitmapCapture.saveToPosterDir(bitmap){
                    if (it==null||it.isEmpty()){
                        binding.showToast("分享失败")
                    }else{
                        // Set before the share service is looked up, so close takes the finish
                        // path even when getWeChatService returns null.
                        hasShared=true
                        WeChatServiceProvider.getWeChatService()?.shareImage(ImageData(it,scene))
                        // scene.valueString becomes TrackData.type; the save branch passes no
                        // extra, so its type is null.
                        trackEvent("shareCreatedCard",scene.valueString)
                    }
                }
            }
        }
    }

    /**
     * Every event sent from here carries the same module label and isAutoTrack set to false.
     */
    private fun trackEvent(eventId: String, extra:String?=null) {
        TrackerProvider.getTracker()?.track(
            eventId, TrackData(
                type = extra,
                module = "祝福卡片",
                isAutoTrack = false
            )
        )
    }
}
