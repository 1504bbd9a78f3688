package app.live.service

/**
 * Returned by LiveServiceProvider from the "/live/service" route.
 */
interface LiveOrderService {

    /**
     * 参数回调
     * @param roomName 视频名称
     * @param alreadyOrder 是否已经预约
     */
    fun orderLiveStream(
        roomName: String,
        alreadyOrder: Boolean,
        onCallback: ((Boolean) -> Unit)? = null
    )
}
