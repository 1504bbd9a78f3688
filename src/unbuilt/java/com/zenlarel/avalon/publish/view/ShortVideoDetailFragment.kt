/*
 * Shows one short-video work as a vertically swiping two-page pager, with a video page first and
 * an info page second. The work is read from the serialized "workData" argument. Both page
 * fragments are built once in onViewCreated and handed to a FragmentStateAdapter, which returns
 * them by position, and actionView is bound to the same work. Factory.create fills the arguments
 * bundle that onViewCreated reads back.
 */
package com.zenlarel.avalon.publish.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.publish.databinding.FragmentDetailShortVideoBinding
import com.zenlarel.avalon.publish.viewmodel.WorkViewModel
import common.analytics.track.page.annotation.PageTrack

@PageTrack(currentPage = "videoDetail")
class ShortVideoDetailFragment : BaseVMFragment<FragmentDetailShortVideoBinding, WorkViewModel>() {

    /**
     * Passed to both child pages when they are built in onViewCreated, so it only takes effect if
     * set before the view is created.
     */
    var isUpload = false

    private lateinit var fragmentArray: Array<Fragment>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // region [DataBinding Values]
        val workData = arguments?.getSerializable("workData") as WorkData
        fragmentArray = arrayOf(
            ShortVideoDetailVideoViewFragment.newInstance(workData, isUpload),
            ShortVideoDetailInfoFragment.Factory.create(workData, isUpload)
        )
        // endregion
        // region [Bind Data to View]
        bindWorkData(workData)
        // endregion
    }

    private fun bindWorkData(workData: WorkData) {
        mViewBinding.apply {
            actionView.data = workData

            viewPager.apply {
                orientation = ViewPager2.ORIENTATION_VERTICAL
                // Relies on fragmentArray, which is assigned just before bindWorkData in
                // onViewCreated.
                adapter = ShortVideoPagerAdapter(this@ShortVideoDetailFragment, fragmentArray)
            }
        }
    }


    //region [Adapter]
    class ShortVideoPagerAdapter(fragment: Fragment, private val fragmentArray: Array<Fragment>) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragmentArray.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the instances built in onViewCreated rather than new ones, so the pages hold
            // the arguments given there.
            return fragmentArray[position]
        }
    }
    //endregion

    //region [Factory]
    companion object Factory {
        fun create(
            workData: WorkData
        ): ShortVideoDetailFragment {
            val detailFragment = ShortVideoDetailFragment()

            val bundleData = Bundle()
            // Uses the same key that onViewCreated reads back.
            bundleData.putSerializable("workData", workData)
            detailFragment.arguments = bundleData

            return detailFragment
        }
    }
    //endregion
}
