/*
 * Reflection helpers that read the generic type arguments of the object's direct superclass and
 * take the first one assignable to ViewBinding or ViewModel. A class such as CoverPopupWindow,
 * which extends BasePopupWindow<PopupCoverGridBinding>, works. A further subclass of it would
 * throw, since its own superclass is not parameterized.
 */
package com.zenlarel.avalon.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object GenerateCode {

    /**
     * 反射获取 包装的VB对象
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> generateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        obj: Any
    ): VB {
        val type = obj::class.java.genericSuperclass
        return if (type == null || type !is ParameterizedType) {
            throw IllegalArgumentException("type is null or type is not ParameterizedType ")
        } else {
            // Picks the first type argument that is a ViewBinding class and calls its static
            // inflate with attachToParent false; if none matches, a Throwable is thrown.
            type.actualTypeArguments.find {
                // Each type argument must be a plain class; a type variable or nested generic
                // fails this cast.
                ViewBinding::class.java.isAssignableFrom(it as Class<*>)
            }?.let {
                (it as Class<*>).getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                ).invoke(
                    null,
                    inflater,
                    container,
                    false
                )
            } as? VB
                ?: throw Throwable(IllegalArgumentException("actualTypeArguments VB must not be null"))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> generateViewModel(
        obj: ViewModelStoreOwner,
        parent: ViewModelStoreOwner? = null
    ): VM {
        val type = obj.javaClass.genericSuperclass
        return if (type == null || type !is ParameterizedType) {
            throw IllegalArgumentException("type is null or type is not ParameterizedType ")
        } else {
            type.actualTypeArguments.find {
                ViewModel::class.java.isAssignableFrom(it as Class<*>)
            }?.let {
                // The provider returns the instance already held in that owner's store if one
                // exists, so repeated calls for the same owner share it.
                ViewModelProvider(parent ?: obj).get(it as Class<ViewModel>)
            } as? VM
                ?: throw Throwable(IllegalArgumentException("actualTypeArguments VM must not be null"))
        }
    }
}
