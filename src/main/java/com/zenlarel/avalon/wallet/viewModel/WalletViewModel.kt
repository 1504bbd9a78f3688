/*
 * Wraps a wallet HTTP service behind four LiveData fields: each public method runs one blocking
 * call inside launchOnViewModelWithError and posts the response's data to the LiveData it passed
 * in. The bill list alone goes through loadNextPage, which hands the block the page number to
 * fetch.
 */
package com.zenlarel.avalon.wallet.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.binding.launchOnViewModelWithError
import app.ui.binding.loadNextPage
import app.network.ApiGateway
import d.j.a.wallet.WalletApi
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.wallet.model.BillResp
import com.zenlarel.avalon.wallet.model.OrderInfo
import com.zenlarel.avalon.wallet.model.PayChannel
import com.zenlarel.avalon.wallet.model.RechargeResp
import com.zenlarel.avalon.wallet.model.WalletBalanceResp

class WalletViewModel : ViewModel() {

    val apiFactory = ApiGateway.getService(WalletApi::class.java)

    val balanceLiveData = MutableLiveData<WalletBalanceResp>()

    val rechargeSkusLiveData = MutableLiveData<RechargeResp>()

    val orderLiveData = MutableLiveData<OrderInfo>()

    val billLiveData = MutableLiveData<ListDataResp<BillResp>>()

    fun getWalletBalance() {
        this.launchOnViewModelWithError(balanceLiveData) {
            val resp = apiFactory.getBalance().execute()
            // postValue can be called from any thread, so this works whichever thread the block
            // runs on.
            balanceLiveData.postValue(resp.data)
        }
    }

    fun getRechargeSkus() {
        this.launchOnViewModelWithError(rechargeSkusLiveData) {
            val resp = apiFactory.getRechargeSkus().execute()
            rechargeSkusLiveData.postValue(resp.data)
        }
    }

    /**
     * When the caller names no channel, PayChannel.wx_mobile is used, and the new order is posted
     * to orderLiveData.
     */
    fun createOrder(skuId: String, payChannel: PayChannel = PayChannel.wx_mobile) {
        this.launchOnViewModelWithError(orderLiveData) {
            val resp = apiFactory.createRecharge(skuId, payChannel).execute()
            orderLiveData.postValue(resp.data)
        }
    }

    fun getBillList(loadMore: Boolean) {
        this.loadNextPage(billLiveData, "/v1/wallet/history", loadMore) { page ->
            this.launchOnViewModelWithError(billLiveData) {
                // The response may carry no data; in that case the flag below is skipped and a
                // null is still posted.
                val resp = apiFactory.getBills(page).execute().data
                // Every page goes to the same billLiveData, so each page records whether it
                // continues the list (loadMore true) or starts it afresh.
                resp?.loadMore = loadMore
                billLiveData.postValue(resp)
            }
        }
    }
}
