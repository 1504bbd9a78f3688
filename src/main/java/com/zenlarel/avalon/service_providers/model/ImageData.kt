/*
 * Pairs an optional local image path with a required share scene.
 */
package com.zenlarel.avalon.service_providers.model

data class ImageData(
    //本地图片地址
    val imagePath: String? = null,
    //微信分享场景
    val scene: SceneType,
)
