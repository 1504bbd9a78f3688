package com.zenlarel.avalon.service_providers.model

/**
 * 上传资源类型
 */
enum class UploadObjectType {
    /**
     * 头像
     */
    avatar,

    /**
     * 直播封面
     */
    livestream_cover,

    /**
     * 录音文件
     */
    recorded_audio,

    /**
     * 图库图片
     */
    gallery_photo,

    /**
     * 资源封面
     */
    asset_cover,

    /**
     * 资源bgm
     */
    asset_bgm,

    /**
     * 资源主题
     */
    asset_theme,

    /**
     * 短视频
     */
    short_video,

    /**
     * 短视频封面
     */
    short_video_cover
}
