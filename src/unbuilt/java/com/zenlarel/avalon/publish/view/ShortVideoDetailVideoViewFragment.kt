/*
 * Plays a short work's video inside a fragment whose arguments carry a serialized WorkData and an
 * upload flag, both written by newInstance and read back in onViewCreated. The player comes from
 * the view binding, follows this fragment's lifecycle, starts on the work's video URL and hides
 * its controls.
 */
package com.zenlarel.avalon.publish.view

import android.os.Bundle
import android.view.View
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.publish.databinding.FragmentDetailShortVideoFragmentVideoBinding
import com.zenlarel.avalon.publish.viewmodel.WorkViewModel

class ShortVideoDetailVideoViewFragment : BaseVMFragment<FragmentDetailShortVideoFragmentVideoBinding, WorkViewModel>() {

    companion object {
        /**
         * Use this factory rather than the constructor, because onViewCreated reads the "workData"
         * and "isUpload" keys that only this Bundle supplies.
         */
        fun newInstance(workData: WorkData, isUpload: Boolean): ShortVideoDetailVideoViewFragment {
            val fragment = ShortVideoDetailVideoViewFragment()
            val args = Bundle()
            args.putSerializable("workData", workData)
            args.putBoolean("isUpload", isUpload)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the "workData" argument; without it the cast throws.
        val workData = arguments?.getSerializable("workData") as WorkData
        val isUpload = arguments?.getBoolean("isUpload")

        val player = mViewBinding.videoPlayer
        lifecycle.addObserver(player)
        // Requires the work to carry short-video content with a non-null video_url, otherwise the
        // !! throws.
        player.setVideoPathToPlay(workData.shortVideoContent?.video_url!!)

        player.hideController()
    }
}
