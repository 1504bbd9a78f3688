/*
 * Feedback screen that requires non-empty input, then shows a loading indicator that is hidden
 * after 1000 ms together with a thank-you toast.
 */
package com.zenlarel.avalon.user.ui.settings

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.user.databinding.ActivityFeedbackBinding
import app.ui.binding.showToast
import app.util.MainHandler

@Route(path = "/settings/feedback")
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.btnFeedback.setOnClickListener {
            // Only empty text is refused; whitespace-only input passes.
            if (mViewBinding.etFeedback.text.isEmpty()) {
                mViewBinding.showToast("请输入反馈或建议")
                return@setOnClickListener
            }

            showLoading()
            // Every accepted tap schedules its own delayed callback, so quick repeated taps
            // produce repeated toasts.
            MainHandler.postDelayed({
                hideLoading()
                mViewBinding.showToast("感谢您的建议反馈！")
            }, 1000)
        }
    }
}
