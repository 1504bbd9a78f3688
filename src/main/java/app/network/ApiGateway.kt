/*
 * Builds one shared ApiClient on the configured API url, backed by HttpClient, with four
 * interceptors added in a fixed order. getService asks that client for an implementation of the
 * given interface.
 */
package app.network

import app.config.service.ConfigServiceProvider
import app.http.client.ApiClient
import app.http.interceptor.ChineseTextInterceptor
import app.http.interceptor.HeaderInterceptor
import app.http.interceptor.LogInterceptor
import app.http.interceptor.UnauthorizedInterceptor

/**
 * 网络层统一入口
 */
object ApiGateway {

    /**
     * Without a config service, app config or url, this fallback text becomes the base url for
     * both ApiClient and HttpClient.
     */
    private val baseUrl = ConfigServiceProvider.getConfigService()?.getAppConfig()?.apiUrl ?: "没有配置url"

    val client = ApiClient(baseUrl, HttpClient(baseUrl)).apply {
        addInterceptor(ChineseTextInterceptor())
        addInterceptor(HeaderInterceptor())
        addInterceptor(LogInterceptor())
        addInterceptor(UnauthorizedInterceptor())
    }

    fun <T> getService(service: Class<T>): T {
        return client.create(service)
    }
}
