package com.zenlarel.avalon.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Dialog whose content is the subclass's VB, found from the type arguments of the subclass's
 * direct superclass, so a subclass must extend this class with a concrete binding type.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    var buttonListener: IButtonListener? = null

    fun addButtonListener(listener: IButtonListener) {
        buttonListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = GenerateCode.generateViewBinding(inflater, container, this)
        return mViewBinding.root
    }

    /**
     * 弹窗按钮的回调
     */
    interface IButtonListener {
        fun cancel()

        fun confirm()
    }
}
