/*
 * Login screen reached through the router at /anchor/login. A button click shows loading and
 * passes the entered code to the view model. The observer registered in onCreate hides loading
 * each time the login LiveData emits, and is tied to this activity's lifecycle.
 */
package com.zenlarel.avalon.biz_anchor.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.biz_anchor.databinding.ActivityAnchorLoginBinding
import com.zenlarel.avalon.biz_anchor.viewmodel.LoginViewModel
import com.zenlarel.avalon.component.BaseVMActivity

@Route(path = "/anchor/login")
class AnchorLoginActivity :
    BaseVMActivity<ActivityAnchorLoginBinding, LoginViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.loginRespLiveData.observe(this) { resp ->
            hideLoading()
        }
        bindListeners()
    }

    fun bindListeners() {
        mViewBinding.btnLogin.setOnClickListener {
            showLoading()
            mViewModel.login(mViewBinding.etCode.text.toString())
        }
    }

}
