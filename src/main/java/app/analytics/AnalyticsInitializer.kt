/*
 * Starts the analytics, push and room-service SDKs once per process. initSdk checks the
 * initialized flag, sets it, and then runs module setup, Sensors Analytics setup, push-handler
 * registration and a room-service call, in that order. The Sensors setup reads the channel and
 * server URL from the config service, then registers a callback that builds the shared event
 * properties. After the first full run, later calls only log.
 */
package app.analytics

import app.image.PolicySpanHelper
import app.config.service.ConfigServiceProvider
import app.live.service.MlvbRoomServiceProvider
import app.main.core.service.push.PushHandlerProvider
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.log.Logger
import app.util.AppContext
import app.util.AppInfo
import org.json.JSONObject

object AnalyticsInitializer {
    /**
     * sdk是否初始化，保证sdk只初始化一次
     */
    var initialized = false

    /**
     * 神策公参
     * */
    private fun buildSuperProperties(channel: String?, version: String?,appName: String): JSONObject {
        // A null channel or version leaves that key out, because JSONObject.put with a null value
        // removes the mapping.
        val properties = JSONObject()
        properties.put("platform_type", "Android")
        properties.put("download_channel", channel)
        properties.put("app_version",version)
        // The backslash stops Kotlin string templating, so the key is literally $is_first_time,
        // and it is true in every object built here.
        properties.put("\$is_first_time", true)//标志用户是否是第一次启动
        properties.put("product_name",appName)
        return properties
    }

    /**
     * 初始化SDK
     */
    fun initSdk() {
        if (PolicySpanHelper.isAgreed() == true) {
            Logger.log(msg = "用户还未同意协议，不可以初始化SDK", tag = "SDKUtil")
            return
        }
        if (!initialized) {
            // Set first, so a call made while the steps below are running takes the else branch.
            initialized = true
            Logger.log(msg = "开始初始化SDK", tag = "SDKUtil")
            initModules()
            initSensorsData()
            startUpdates()
            startMessaging()
            // Reads the config again only for this log, so a missing service or config prints
            // "null".
            Logger.log(msg = "appChannel："+(ConfigServiceProvider.getConfigService()?.getAppConfig()?.appChannel), tag = "SDKUtil")
        }else{
            Logger.log(msg = "SDK已经初始化，无需再次初始化", tag = "SDKUtil")
        }
    }
    /**
     * 初始化 应用升级
     */
    fun startUpdates() {
        PushHandlerProvider.getPushHandler()?.register()
    }

    /**
     * 通信服务初始化并连接队列
     */
    fun startMessaging() {
        MlvbRoomServiceProvider.getMlvbService()?.destroy()
    }

    /**
     * 初始化神策SDK
     */
    fun initSensorsData() {
        val appVersion = AppInfo.getVersionName()
        val appName = AppInfo.getAppName()
        //渠道号
        val appChannel = ConfigServiceProvider.getConfigService()?.getAppConfig()?.appChannel
        //initialize SA sdk
        val saServerURL =ConfigServiceProvider.getConfigService()?.getAppConfig()?.sensorDataUrl
        // The URL comes through safe calls and may be null, and it is passed on unchanged.
        val saConfigOptions = SAConfigOptions(saServerURL)
        // Uploads flush at 50 queued events or every 30000 ms (30 s). Event type 3 combines the
        // start and end flags, as the trailing note says.
        saConfigOptions.enableLog(false)//关闭sdk日志
            .setFlushBulkSize(50)
            .setFlushInterval(30000)
            .enableJavaScriptBridge(true)//开启H5 JS桥接
            .setAutoTrackEventType(3)//APP_START | APP_END
        SensorsDataAPI.startWithConfigOptions(AppContext.getApplication()?.baseContext, saConfigOptions)
        // The lambda captures the values read above, so later config changes do not reach these
        // properties.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties {
            buildSuperProperties(appChannel,appVersion,appName)
        }
    }

    fun initModules() {
    }
}
