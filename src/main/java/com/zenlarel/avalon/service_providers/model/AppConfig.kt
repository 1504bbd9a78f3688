package com.zenlarel.avalon.service_providers.model

/**
 * The settings the app runs with: its server, channel, keys, and the ids of the outside services.
 */
data class AppConfig(
    val apiUrl: String,
    val appChannel: String,
    val sensorDataUrl: String,
    val securityKey: String,
    val testENV: Boolean,
    val testPackage: Boolean,
    val weChatAppId: String,
    val weChatMiniProgramId: String,
    val mlvbSdkAppId: String,
    val mlvbLicenseUrl: String,
    val mlvbLicenseKey: String
) {
    /**
     * The name of the environment the server address belongs to.
     */
    fun modeName(): String = if (testENV) "测试环境" else "正式环境"
}
