/*
 * Share parameters: a required url, an optional title, description and thumbnail bitmap, and a
 * scene that defaults to WXSceneSession.
 */
package com.zenlarel.avalon.service_providers.model

import android.graphics.Bitmap

data class WechatShareData(
    val thumb: Bitmap? = null,
    val url: String,
    val title: String?,
    val description: String?,
    val scene: SceneType = SceneType.WXSceneSession,
)
