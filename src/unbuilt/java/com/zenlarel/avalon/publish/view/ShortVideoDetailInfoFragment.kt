/*
 * Shows the caption and author profile of one short-video work as the info page of the detail
 * pager. onViewCreated reads the serialized work from the arguments written by Factory.create and
 * binds it to the layout before filling the profile and description views.
 */
package com.zenlarel.avalon.publish.view

import android.os.Bundle
import android.view.View
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.publish.databinding.LayoutDetailVideoInfoBinding
import com.zenlarel.avalon.publish.viewmodel.WorkViewModel

class ShortVideoDetailInfoFragment: BaseVMFragment<LayoutDetailVideoInfoBinding, WorkViewModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // region [DataBinding Values]
        val workData = arguments?.getSerializable("workData") as WorkData
        arguments?.getBoolean("isUpload")
        // endregion
        // region [Bind Data to View]
        bindWorkData(workData)
        // endregion
    }

    private fun bindWorkData(workData: WorkData) {
        mViewBinding.apply {
            // Sets the layout's data-binding variable, so expressions in the layout also see this
            // work.
            this.workData = workData
            profileInfo.bindProfile(workData, true)
            // Null when the work has no short-video content, which leaves the text empty.
            text.text = workData.shortVideoContent?.description
        }
    }

    //region [Factory]
    companion object Factory {
        fun create(
            workData: WorkData,
            isUpload: Boolean
        ): ShortVideoDetailInfoFragment {
            val detailFragment = ShortVideoDetailInfoFragment()

            val bundleData = Bundle()
            bundleData.putSerializable("workData", workData)
            // Stored beside the work under the keys that onViewCreated reads.
            bundleData.putBoolean("isUpload", isUpload)
            detailFragment.arguments = bundleData

            return detailFragment
        }
    }
    //endregion
}
