/*
 * Fragment base that creates mViewModel in onViewCreated, after the binding, so it cannot be read
 * earlier.
 */
package com.zenlarel.avalon.component

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseVMFragment<VB : ViewBinding, VM : ViewModel> : BaseFragment<VB>() {

    /**
     * 子 fragment 是否使用 Activity ViewModel
     */
    open fun useParentViewModel(): Boolean = false
    lateinit var mViewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type always comes from this fragment's class, but with useParentViewModel the
        // activity's store is used, so fragments can share one instance.
        mViewModel = GenerateCode.generateViewModel(this, if (useParentViewModel()) requireActivity() else this)
    }
}
