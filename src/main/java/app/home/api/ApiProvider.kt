/*
 * Builds a SearchApi client through ApiGateway.getService on every call; nothing is cached here.
 */
package app.home.api

import app.network.ApiGateway

class ApiProvider {

    companion object {
        fun createSearchApi(): SearchApi {
            return ApiGateway.getService(SearchApi::class.java)
        }
    }
}
