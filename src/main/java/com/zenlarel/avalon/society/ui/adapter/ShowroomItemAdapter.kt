/*
 * Pages showroom works through ViewPager2. The list is held in the shared view model rather than
 * the adapter, so the page count is the size of viewModel.showroomDataList.
 */
package com.zenlarel.avalon.society.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.society.ui.fragment.ShowroomItemFragment
import com.zenlarel.avalon.society.viewModel.SocietyViewModel

class ShowroomItemAdapter(
    fragment: Fragment,
    private val viewModel: SocietyViewModel
) : FragmentStateAdapter(fragment) {

    fun addShowroomItems(list: List<WorkData>) {
        if (list.isEmpty()){
            return
        }
        viewModel.showroomDataList.addAll(list)
        // The start index is the old size: growing from 5 to 8 items inserts at 5 with a count of
        // 3, which needs the addAll above to run first.
        notifyItemRangeInserted(viewModel.showroomDataList.size - list.size, list.size)
    }

    override fun getItemCount(): Int {
        return viewModel.showroomDataList.size
    }

    override fun createFragment(position: Int): Fragment {
        return ShowroomItemFragment.newInstance(position)
    }
}
