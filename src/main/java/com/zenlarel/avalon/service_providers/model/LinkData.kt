/*
 * Holds a link share, where the URL is required and the thumbnail, title and description may be
 * null.
 */
package com.zenlarel.avalon.service_providers.model

import android.graphics.Bitmap

data class LinkData(
    //分享缩略图
    val thumb: Bitmap? = null,
    //分享地址
    val url: String,
    //标题
    val title: String?,
    //摘要
    val description: String?,
    //微信分享场景，默认好友会话
    val scene: SceneType = SceneType.WXSceneSession,
)
