/*
 * Collects string constants that name app events, such as login and payment results, follows and
 * unread messages. Each is a const val, so its value is copied into calling code at compile time,
 * and a changed value takes effect only once callers are rebuilt.
 */
package com.zenlarel.avalon.service_providers.model

/**
 * Two keys with the same value could not be told apart by their strings, so the values must stay
 * distinct.
 */
object EventKeys {
    /**
     * 社团id
     */
    const val SOCIETY_ID = "bus_societyId"
    /**
     * 加载框显示
     */
    const val SHOW_LOADING = "showLoading"
    /**
     * banner 切换
     */
    const val EVENT_BANNER_CHANGE = "event_banner_change"
    /**
     * 有新未读信息
     */
    const val UNREAD_MSG = "UNREAD_MSG"
    /**
     * 关注用户
     */
    const val FOLLOW_USER = "FOLLOW_USER"
    /**
     * 详情页视频关注用户
     */
    const val DETAIL_VIDEO_FOLLOW_USER = "DETAIL_VIDEO_FOLLOW_USER"

    /**
     * 登录成功后的弹框
     */
    const val LOGIN_SUCCESS_DIALOG = "LOGIN_SUCCESS_DIALOG"
    /**
     * 微信登录成功的广播
     */
    const val LOGIN_SUCCESS_WECHAT = "LOGIN_SUCCESS_WECHAT"
    /**
     * 手机号登录成功的广播
     */
    const val LOGIN_SUCCESS_PHONE = "LOGIN_SUCCESS_PHONE"
    /**
     * 微信支付结果的广播
     */
    const val PAY_RESULT_WECHAT = "PAY_RESULT_WECHAT"
    /**
     * 退出登录
     */
    const val LOGOUT = "LOGOUT"

    /**
     * 新手关闭视频新手引导
     */
    const val NOVICE_CLOSE_VIDEO = "novice_close_videl"

    /**
     * 详情页底部变色
     */
    const val DETAIL_BOTTOM_CHANGE_COLOR = "DETAIL_BOTTOM_CHANGE_COLOR"

    /**
     * 点击作品详情页工具栏
     */
    const val CLICK_WORK_DETAIL_TOOLBAR="click_workDetail_toolBar"

    /**
     * 直播已经预约成功
     */
    const val ORDERED_LIVE="ORDERED_LIVE"

    /**
     * The only key here with no description, and its value is camelCase.
     */
    const val EVENT_FOLLOW_ONE = "eventFollowOne"

    /**
     * 资料已完善
     */
    const val PROFILE_COMPLETED = "PROFILE_COMPLETED"

    /**
     * 接收到消息
     */
    const val RECEIVER_MESSAGE = "RECEIVER_MESSAGE"

    /**
     * 自己点赞
     */
    const val EVENT_LIKE_BY_SELF = "eventLikeBySelf"
}
