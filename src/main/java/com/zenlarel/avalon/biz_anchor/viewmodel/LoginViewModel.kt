/*
 * Runs anchor login for the login screen, using one AnchorApi service per view model and exposing
 * the result through loginRespLiveData.
 */
package com.zenlarel.avalon.biz_anchor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlarel.avalon.biz_anchor.model.LoginResp
import app.network.anchor.AnchorApi
import app.network.ApiGateway
import app.ui.binding.launchOnViewModelWithError

class LoginViewModel: ViewModel() {
    private val apiFactory = ApiGateway.getService(AnchorApi::class.java)

    val loginRespLiveData = MutableLiveData<LoginResp>()

    fun login(code: String) {
        launchOnViewModelWithError(loginRespLiveData) {
            val call = apiFactory.login(code)
            val response = call.execute()

            // postValue may be called off the main thread and delivers the data to observers on
            // the main thread.
            loginRespLiveData.postValue(response.data)
        }
    }
}
