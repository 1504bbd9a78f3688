/*
 * Each read of api fetches the WorkApi service from ApiGateway.
 */
package app.publish.api

import app.network.ApiGateway

class ApiProvider {
    companion object {
        val api: WorkApi
            get() = ApiGateway.getService(WorkApi::class.java)
    }
}
