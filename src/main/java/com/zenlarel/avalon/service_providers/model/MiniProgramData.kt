/*
 * Describes a mini-program share. getPagePath uses the id from getWeChatMiniProgramId to strip the
 * scheme-and-id prefix from path.
 */
package com.zenlarel.avalon.service_providers.model

import android.graphics.Bitmap
import app.config.service.ConfigServiceProvider

data class MiniProgramData(
    //分享页面标题
    val title: String? = "桃有木",
    //分享页面描述
    val desc: String? = "来桃有木，享受精彩退休生活",
    //微信跳转模式的配置
    val path: String?,
    //本地缩略图
    val thumbData: Bitmap? = null,
    //额外数据
    val messageExt: String? = null
) {
    //跳转链接前缀
    val type = "wx-miniapp://"

    /**
     * 获取 page 页面的路径，上述 path 参数格式类似是: wx-miniapp://gh_xxxxxxxxxxxx/pages/index/index?a=1&b=2
     * @return 得到的路径应该是 Page 要跳转到的真实路径，例如 pages/index/index 或者 pages/index/index?a=1&b=2
     * 如果 URL 解析失败，则直接返回原始路径
     */
    fun getPagePath():String{
        // A null path gives an empty string, not null.
        path?:return ""
        val miniProgramSimpleUrlPrefix = type + getWeChatMiniProgramId() + "/"
        val indexOf = path.indexOf(miniProgramSimpleUrlPrefix)
        if(indexOf >= 0 ){
            return path.substring(indexOf + miniProgramSimpleUrlPrefix.length, path.length)
        }
        return path
    }

    /**
     * 获取小程序 ID ，格式类似是：wx-miniapp://gh_xxxxxxxxxxxx/pages/index/index?a=1&b=2
     * @return = gh_xxxxxxxxxxxx
     */
    fun getWeChatMiniProgramId(): String {
        path?.let {
            val indexOf = it.indexOf(type)
            if (indexOf >= 0) {
                val startStr = it.substring(indexOf + type.length, it.length)
                val endIndex = startStr.indexOf("/")
                if (endIndex >= 0) {
                    return startStr.substring(0, endIndex)
                }
            }
        }
        // A missing config service or app config yields an empty id.
        return ConfigServiceProvider.getConfigService()?.getAppConfig()?.weChatMiniProgramId ?: ""
    }
}
