package com.zenlarel.avalon.service_providers.model

/**
 * 分享目标场景
 */
enum class SceneType(val value: Int, val valueString: String? = null) {
    /**
     * 聊天界面
     */
    WXSceneSession(0, "微信会话"),

    /**
     * 朋友圈
     */
    WXSceneTimeline(1, "微信朋友圈"),

    /**
     * 收藏
     */
    WXSceneFavorite(2, "微信收藏"),

    /**
     * 指定联系人
     */
    WXSceneSpecifiedContact(3),

    /**
     * 保存在本地
     */
    JUST_SAVE_LOCAL(999)
}
