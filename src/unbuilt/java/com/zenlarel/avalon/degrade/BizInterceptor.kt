/*
 * Gates ARouter navigation on login state for flagged routes while all other routes continue at
 * once. For a flagged route the check runs as a task on TaskExecutor. A logged-in user continues
 * immediately; otherwise a toast is shown and the login flow is opened with an observer that later
 * continues or interrupts the same route. The context kept by init is used to open that flow.
 */
package com.zenlarel.avalon.degrade

import android.content.Context
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.zenlarel.service_login.LoginServiceProvider
import infra.core.util.task.TaskExecutor
import lib.common.base.ext.ToastUtil

/**
 * Biz route interceptor
 */
@Interceptor(
    priority = 9,
    name = "biz_interceptor"
)
class BizInterceptor : IInterceptor {

    /**
     * Stays null until init runs, and is then passed to the login flow.
     */
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // Routes flagged with extra bit 0x01 require a logged-in user
        if (postcard!!.extra and 0x01 != 0) {
            // The callback is not answered here but later, from the task or its observer.
            checkLogin(postcard, callback)
        } else {
            callback!!.onContinue(postcard)
        }
    }

    private fun checkLogin(postcard: Postcard, callback: InterceptorCallback?) {
        TaskExecutor.instance.execute(LoginCheckTask(callback, postcard))
    }

    /**
     * Holds the callback and postcard so that the nested observer can answer the same route after
     * login.
     */
    private inner class LoginCheckTask(private val callback: InterceptorCallback?,
                                       private val postcard: Postcard) : Runnable {

        override fun run() {
            if (LoginServiceProvider.isLogin()) {
                callback!!.onContinue(postcard)
            } else {
                ToastUtil.showToast(this@BizInterceptor, "请先登录")
                // The route stays pending until this observer receives a login result.
                LoginServiceProvider.navLogin(context, LoginObserver<Any>())
            }
        }

        private inner class LoginObserver<T> : Observer<Boolean> {

            /**
             * Continues the original route only when loginSuccess is true and interrupts it
             * otherwise; a null callback leaves it unanswered.
             */
            override fun onChanged(loginSuccess: Boolean?) {
                if (callback != null) {
                    if (loginSuccess == true) {
                        callback.onContinue(postcard)
                    } else {
                        callback.onInterrupt(RuntimeException("login required"))
                    }
                }
            }
        }
    }
}
