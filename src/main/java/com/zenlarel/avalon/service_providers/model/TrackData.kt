package com.zenlarel.avalon.service_providers.model

import com.google.gson.Gson

data class TrackData(
    var platform_type: String? = null,// 平台类型,
    var currentPage: String? = null,// 页面,
    var poemId: String? = null,// 诗词ID,
    var poemTitle: String? = null,// 诗词标题,
    var workId: String? = null,// 作品ID,
    var commentId: String? = null,// 评论ID,
    var userId: String? = null,// 用户Id,
    var tabTitle: String? = null,// tab标题,
    var subTabTitle: String? = null,// 子tab标题
    var status: String? = null,//直播间在线时返回 1 ,直播状态
    var rf: String? = null,// 参数来源到页面参数,
    var pushChannel: String? = null,// 1.[手机系统推送地址]，2.Yashi公众号，3.Yashi小程序，4.诗词bot，5.其他,
    var pushEventType: String? = null,//1.直播开播通知，2.作品评论，3.语音评论，4.语音点赞，5.关注通知，6.任务提醒，7.系统通知，8.粉丝数达成，9.学诗卡领取,
    var pushRom: String? = null,// oppo、vivo、huawei等,
    var liveCalendarDate: String? = null,// 直播日历日期,
    var workType: String? = null,// "1.诗词 2.学诗卡 3.腕上诗词,
    var shareType: String? = null,// 1.打卡分享 2.学诗卡分享 3.作品分享（如是诗词，再带上 poemId /poemTitle）,
    var pos: String? = null,// 跳转到主页面入口：feed :feed流，bank：题库,
    var posType: String? = null,// 1.浏览 2.分享功能，广告专用,
    var likeType: String? = null,// 点赞还是取消点赞，点赞为like，取消点赞 unlike,
    var workCategory: String? = null,// 1:原创 2:作者相同 3:作者不同,
    var avatarPos: String? = null,// 入口：'HOME_PAGE,
    var mainTabTitle: String? = null,// 首页的tab名称,
    var followType: String? = null,// 状态 ：follow：关注，fans：对方关注了我,
    var isNewUserGuide: Boolean? = null,
    var userFollowersType: String? = null,// 粉丝还是关注,
    var loginType: String? = null,// 手机号码还是其它方式,
    var playType: String? = null,// 为1：在翻译页点击播放原文生僻音,
    var confirmRestartRecitationRecordingClickType: String? = null,// 的yes/no,
    var shareCreatedRecitationClickType: String? = null,// 的yes/no,
    var result: String? = null,// 成功和失败,
    var bgmName: String? = null,// bgm名称,
    var frameName: String? = null,// 背景名称,
    var userRole: String? = null,//身份归属,
    var messageType: String? = null,// 消息类型,
    var duration: Long? = null,// 停留时常,
    var playDuration: Long? = null,// 音频播放时长,
    var workDuration: Long? = null,// 作品时长,
    var contentType: String? = null,// 0：全部 1：翻译 2：磨砖 3：注释,
    var download_channel: String? = null,// 下载渠道,
    var popupType: String? = null,// 弹窗类型,
    var authType: String? = null,// 微信 ：wechat；微博：weibo；qq：tencent；手机号码登录：mobile,
    var bindType: String? = null,// 微信 ：wechat；微博：weibo；qq：tencent,
    var giftId: String? = null,// 礼物id,
    var giftType: String? = null,// 礼物类型,
    var giftPrice: String? = null,// 礼物价格,
    var giftUnit: String? = null,// 礼物单位 如1金币,
    var rechargeEntrance: String? = null,// 充值入口来源,
    var rechargeAmount: Float? = null,// 充值金额,
    var coinNum: Int? = null,// 充值金币数,
    var bannerId: Int? = null,// 伯乐计划id,
    var topicId: String? = null,// 话题id,
    var tags: List<String>? = null,// tags,
    var buttonLabel: String? = null,// 按钮标签,
    var assignmentType: String? = null,// 作业类型,
    var aggregationType: String? = null,
    var withAvatarDecorate: Boolean? = null,
    var searchPos: String? = null,// 入口：全局语音搜索：voice/ 全局文本搜索：global / 推荐搜索词（或热词搜索）：reco : ,
    var posterType: String? = null,// wx-timeline、wx-session、douyin、qq 为空就是直接点击下载原图,
    var createType: String? = null,// 社群还是私聊,
    var societyId: String? = null,// 社群id,
    // 以下字段为 @Transient，不会被 Gson 序列化

    @Transient var needPubData: Boolean = true,// 本次打点，是否需要pub
    @Transient var needPubCurrentPage: Boolean = true,
    @Transient var needPubTabTitle: Boolean = true,// 本次打点，是否需要添加tabTitle 参数
    @Transient var needRF: Boolean = false// 是否需要埋点添加rf,// 如通知类消息的点赞 和 神点， 打点时需要添加 rf 字段
)
{

    // Changes the duration fields in place, so call it only once per event. A second call would
    // read the elapsed seconds already stored as a start time in milliseconds.
    fun createJson():String{
        // Until this point each duration field holds a start time in epoch milliseconds. Null,
        // zero and negative values are left as they are.
        if((duration ?: 0) > 0){
            // Converts to whole elapsed seconds, cutting off any fraction: a start of 1_000_000
            // and a current time of 1_005_500 give 5. abs keeps the result non-negative if the
            // start lies in the future.
            duration = Math.abs((System.currentTimeMillis() - duration!!) / 1000)
        }
        if((playDuration ?: 0) > 0){
            playDuration = Math.abs((System.currentTimeMillis() - playDuration!!) / 1000)
        }
        if((workDuration ?: 0) > 0){
            workDuration = Math.abs((System.currentTimeMillis() - workDuration!!) / 1000)
        }
        // By default Gson leaves out null fields and skips the @Transient flags, so only fields
        // that were set appear in the JSON.
        return Gson().toJson(this)
    }
}
