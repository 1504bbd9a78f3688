package com.zenlarel.avalon.login

import app.auth.handler.AuthHandler
import com.zenlarel.avalon.login.model.AuthModel
import app.http.client.Callback2
import app.http.client.RResponse

class DeviceLoginCallback(private val callback: () -> Unit) : Callback2<AuthModel> {
    override fun onSuccess(response: RResponse<AuthModel>) {
        // The device-login flag is set before the model is handed on, so it is persisted by
        // handleAuthSuccess. The callback runs after that handling.
        response.data?.is_device_login = true
        AuthHandler.handleAuthSuccess(response.data, openHome = false)

        callback.invoke()
    }

    /**
     * Failures are dropped and the callback is never invoked.
     */
    override fun onFailed(throwable: Throwable, response: RResponse<AuthModel>?) {}
}
