/*
 * Declares the app configuration contract: reading the current AppConfig, reading and updating the
 * category list, and refreshing configuration.
 */
package app.config.service

import com.zenlarel.avalon.service_providers.model.AppConfig
import com.zenlarel.avalon.service_providers.model.CategoryData

/**
 * 公共配置服务接口。 提供获取和刷新应用配置的功能。
 * 通过 ARouter 进行暴露和调用。
 */
interface ConfigService {

    /**
     * 获取应用的配置。
     *
     * @return 应用的配置信息
     */
    fun getAppConfig(): AppConfig

    fun getCategories(): List<CategoryData>

    /**
     * The callback defaults to null, so callers may omit it; when given, it receives a list of
     * CategoryData.
     */
    fun setCategories(callback: ((List<CategoryData>) -> Unit)? = null)

    /**
     * 刷新应用的配置信息。
     */
    fun refreshConfig()
}
