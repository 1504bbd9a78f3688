package app.config.wechat

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zenlarel.avalon.service_providers.model.ImageData
import com.zenlarel.avalon.service_providers.model.LinkData
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.service_providers.model.PayRequest

/**
 * Reached through "/wechat/service" (com.zenlarel.avalon.service_impl.WeChatServiceImpl).
 */
interface WeChatService {

    fun login()

    fun shareLink(data: LinkData)

    fun launchMiniProgram(data: MiniProgramData)

    fun shareMiniProgram(data: MiniProgramData)

    fun shareImage(data: ImageData)

    fun pay(payRequest: PayRequest)

    /**
     * Null until the provider has been initialised.
     */
    fun getApi(): IWXAPI?
}
