/*
 * Activity base that, right after the parent onCreate, obtains its VM through GenerateCode from
 * this class's type arguments, scoped to the activity's own store.
 */
package com.zenlarel.avalon.component

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseVMActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB>() {
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = GenerateCode.generateViewModel(this)
    }

    fun getViewModel(): VM = mViewModel
}
