/*
 * Wallet endpoints for recharge SKUs, the balance, bill listing and recharge creation, each
 * returning a typed Call2.
 */
package d.j.a.wallet

import app.http.client.Call2
import app.http.annotation.Action
import app.http.annotation.FormRequest
import app.http.annotation.PathParam
import app.http.annotation.QueryParam
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.wallet.model.BillResp
import com.zenlarel.avalon.wallet.model.OrderInfo
import com.zenlarel.avalon.wallet.model.PayChannel
import com.zenlarel.avalon.wallet.model.RechargeResp
import com.zenlarel.avalon.wallet.model.WalletBalanceResp

interface WalletApi {

    @Action("/v1/wallet/recharges/skus")
    fun getRechargeSkus(): Call2<RechargeResp>

    /**
     * The action path is the query argument itself, so the caller supplies the complete address.
     */
    @Action("{query}")
    fun getBills(@QueryParam("query") query: String): Call2<ListDataResp<BillResp>>

    @Action("/v1/wallet/balance")
    fun getBalance(): Call2<WalletBalanceResp>

    /**
     * Form request that takes a SKU id and a pay channel as path parameters and yields OrderInfo.
     */
    @FormRequest("/v1/wallet/recharges")
    fun createRecharge(
        @PathParam("sku_id") skuId: String,
        @PathParam("pay_channel") payChannel: PayChannel
    ): Call2<OrderInfo>
}
