/*
 * Switches between tab fragments inside one container, keeping each fragment alive after its first
 * display. In one transaction, showTab hides the previously shown fragment and then either reuses
 * a fragment found by a tag built from container id and position, or instantiates the tab's class
 * reflectively and adds it.
 */
package app.ui.tabs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.tab.TabItem

class FragmentTabAdapter(
    private val mFragmentManager: FragmentManager,
    private val mItemList: List<TabItem<*>>
) {
    /**
     * 备份等待交换的fragment.
     */
    private var currentFragment: Fragment? = null
    val count: Int
        get() = mItemList.size

    fun createFragment(pos: Int): Fragment? {
        return try {
            // A position outside the list or a class that cannot be instantiated is caught and
            // returns null.
            mItemList[pos].fragmentClass?.newInstance()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getCurrentFragment(): Fragment? {
        return currentFragment
    }

    /**
     * 重新设置fragment
     */
    fun showTab(container: View, pos: Int) {
        val transaction = mFragmentManager.beginTransaction()
        //检测是否有需要隐藏的，隐藏他
        if (currentFragment != null) {
            transaction.hide(currentFragment!!)
        }
        //obtain the fragment
        val tag = container.id.toString() + ":" + pos
        var targetFragment = mFragmentManager.findFragmentByTag(tag)

        //如果已经添加过，显示他
        if (targetFragment != null) {
            transaction.show(targetFragment)
        }
        //不要创建多余Fragment实例.
        else {
            targetFragment = createFragment(pos)
            if (targetFragment != null && !targetFragment.isAdded) {
                transaction.add(container.id, targetFragment, tag)
            }
        }
        // Set even when creation failed, so a null here means the next call hides nothing.
        currentFragment = targetFragment
        transaction.commitAllowingStateLoss()
    }
}
