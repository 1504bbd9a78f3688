/*
 * Loads a live room's gift SKUs into giftLiveData and sends gift purchases, making blocking
 * execute() calls inside coroutines.
 */
package com.zenlarel.avalon.live.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiGateway
import app.live.api.LiveApi
import app.ui.binding.launchOnViewModelWithError
import com.zenlarel.avalon.live.model.GiftResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GiftViewModel : ViewModel() {


    val giftLiveData = MutableLiveData<GiftResp>()

    fun getGiftList(liveId: String) {
        launchOnViewModelWithError(giftLiveData) {
            // postValue can be called from any thread, so this works whichever dispatcher the
            // helper runs the block on.
            giftLiveData.postValue(ApiGateway.getService(LiveApi::class.java).getGiftSkus(liveId).execute().data)
        }
    }

    fun giftPay(liveId: String, giftId: String, payCallback: () -> Unit) {
        // The IO dispatcher carries the blocking execute(), and the switch to Main lets the
        // callback touch UI; the callback runs only when execute() returns without throwing.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ApiGateway.getService(LiveApi::class.java).giftPay(liveId, giftId).execute()
                withContext(Dispatchers.Main) {
                    payCallback()
                }
            } catch (e: Exception) {
                // a failed payment is ignored; the callback is simply not invoked
            }
        }
    }


}
