/*
 * Builds an AppConfig from system properties at construction and again on refreshConfig, and
 * getAppConfig returns the latest snapshot. The category list starts empty and is replaced only by
 * a successful fetch in setCategories. The server property becomes apiUrl and also prefixes the
 * sensor and license URLs.
 */
package com.zenlarel.avalon.service_impl

import android.content.Context
import app.api.AppApi
import app.config.service.ConfigService
import app.http.client.Callback2
import app.http.client.RResponse
import app.network.ApiGateway
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.zenlarel.avalon.model.CategoriesResp
import com.zenlarel.avalon.service_providers.model.AppConfig
import com.zenlarel.avalon.service_providers.model.CategoryData

/**
 * The app's settings. The server the app talks to comes from one setting, the system property
 * `avalon.server` (a base URL ending with "/"), read again by refreshConfig.
 */
@Route(path = "/config/service")
class ConfigServiceImpl : ConfigService, IProvider {
    private var appConfig: AppConfig = readConfig()
    private var categories: List<CategoryData> = emptyList()

    override fun init(context: Context?) {
    }

    override fun getAppConfig(): AppConfig {
        return appConfig
    }

    override fun getCategories(): List<CategoryData> {
        return categories
    }

    override fun setCategories(callback: ((List<CategoryData>) -> Unit)?) {
        ApiGateway.getService(AppApi::class.java).getCategories().enqueue(object :
            Callback2<CategoriesResp> {
            override fun onSuccess(response: RResponse<CategoriesResp>) {
                // A success without data keeps the previous list. The callback runs on success and
                // on failure alike, with whatever list is current.
                categories = response.data?.data ?: categories
                callback?.invoke(categories)
            }

            override fun onFailed(throwable: Throwable, res: RResponse<CategoriesResp>?) {
                callback?.invoke(categories)
            }
        })
    }

    override fun refreshConfig() {
        // Replaces the whole snapshot, so callers holding an earlier AppConfig keep its old
        // values.
        appConfig = readConfig()
    }

    companion object {
        const val SERVER_SETTING = "avalon.server"
        private const val DEFAULT_SERVER = "http://127.0.0.1:8848/"

        private fun readConfig(): AppConfig {
            // sensorDataUrl and mlvbLicenseUrl append their paths directly to this value, which is
            // why it must end with "/". The boolean properties become true only for the text
            // "true" in any case; any other text gives false.
            val server = System.getProperty(SERVER_SETTING, DEFAULT_SERVER)
            return AppConfig(
                apiUrl = server,
                appChannel = System.getProperty("avalon.channel", "official"),
                sensorDataUrl = server + "sa",
                securityKey = System.getProperty("avalon.securityKey", "avalon-stand-in-security-key"),
                testENV = System.getProperty("avalon.testEnv", "true").toBoolean(),
                testPackage = System.getProperty("avalon.testPackage", "false").toBoolean(),
                weChatAppId = System.getProperty("avalon.weChatAppId", "wx0000000000000000"),
                weChatMiniProgramId = System.getProperty("avalon.weChatMiniProgramId", "gh_000000000000"),
                mlvbSdkAppId = System.getProperty("avalon.mlvbSdkAppId", "0"),
                mlvbLicenseUrl = server + "mlvb/license",
                mlvbLicenseKey = System.getProperty("avalon.mlvbLicenseKey", "")
            )
        }
    }
}
