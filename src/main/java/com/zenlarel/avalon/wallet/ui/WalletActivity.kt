/*
 * Shows the wallet balance and a three-column grid of recharge SKUs. Picking a SKU enables and
 * relabels the confirm button. Confirming sends a tracking event and asks the view model to create
 * an order, and the order's payment_info is turned into a WeChat pay request. Any post on the
 * WeChat pay-result event reloads the balance. The activity owns ChargeAdapter, which holds the
 * SKU list and the selected index that the confirm button reads.
 */
package com.zenlarel.avalon.wallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.service_providers.model.PayRequest
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.wallet.databinding.ActivityWalletBinding
import com.zenlarel.avalon.wallet.databinding.ItemListSkuBinding
import com.zenlarel.avalon.wallet.model.PaymentInfo
import com.zenlarel.avalon.wallet.model.RechargeSku
import com.zenlarel.avalon.wallet.viewModel.WalletViewModel
import app.core.Navigator
import app.analytics.tracker.TrackerProvider
import app.config.wechat.WeChatServiceProvider
import app.ui.binding.setDebouncedClickListener
import app.util.ScreenUtil
import app.util.StatusBarUtils
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration

@Route(path = "/wallet/index")
class WalletActivity : BaseVMActivity<ActivityWalletBinding, WalletViewModel>() {

    /**
     * An inner class so it can reach the activity; setupViews sets it on the grid and
     * rechargeSkusLiveData fills it.
     */
    private val chargeAdapter = ChargeAdapter()

    /**
     * The requests start before the observers attach; LiveData still delivers its latest value to
     * each new observer, so a response is not lost.
     */
    private fun observeViewModel() {
        mViewModel.getWalletBalance()
        mViewModel.getRechargeSkus()

        mViewModel.balanceLiveData.observe(this) {
            // toInt drops any fraction, so 12.9 shows as 12; a null balance or amount shows "0".
            mViewBinding.textNumber.text = it?.amount?.toInt()?.toString() ?: "0"
        }

        // An order made before this screen was recreated was handed to WeChat already.
        val earlierOrder = mViewModel.orderLiveData.value
        mViewModel.orderLiveData.observe(this) {
            // A new observer is first handed the current value. Comparing by identity with the
            // value captured before observing skips that replay, so the old payment is not
            // launched again. Any order posted afterwards is a different object and passes.
            if (it === earlierOrder) return@observe
            // An order without payment_info starts no payment.
            it?.payment_info?.let { paymentInfo ->
                launchWechatPay(paymentInfo)
            }
        }

        mViewModel.rechargeSkusLiveData.observe(this) {
            (mViewBinding.gridList.adapter as ChargeAdapter).addSkus(it?.data)
        }
    }

    private fun setupViews() = mViewBinding.run {
        // Three columns, matching the itemWidth the adapter gives each cell.
        gridList.layoutManager = GridLayoutManager(applicationContext, 3)
        gridList.adapter = chargeAdapter
        gridList.addItemDecoration(GridItemDecoration())
        // Receives the selected SKU's showPrice() text; the first pick enables the button and
        // every pick rewrites its label.
        chargeAdapter.onSkuSelected = {
            if (!rechargeConfirm.isEnabled) {
                rechargeConfirm.isEnabled = true
            }
            rechargeConfirm.text = "立即充值$it"
        }
        // The button starts disabled, and only onSkuSelected enables it.
        rechargeConfirm.isEnabled = false

        iconBack.setDebouncedClickListener {
            finish()
        }
        buttonBill.setDebouncedClickListener {
            Navigator.navigate(applicationContext, "/wallet/bill")
        }
        tvProtocol.setDebouncedClickListener {
            Navigator.openWeb(applicationContext, "https://app.example/docs/purchase-agreement.html")
        }
        rechargeConfirm.setDebouncedClickListener {
            // The tracked transaction_balance is the price divided by 100; for example, 600
            // becomes 6.0.
            chargeAdapter.selectedSku?.let { sku ->
                TrackerProvider.getTracker()?.track(
                    event = "confirmRechargeResult",
                    TrackData(
                        module_name = "钱包",
                        transaction_balance = (sku.price / 100).toFloat(),
                        recharge_balance = sku.quantity
                    )
                )
                // The result comes back through orderLiveData, whose observer launches WeChat pay.
                mViewModel.createOrder(sku.id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideToolbar()
        StatusBarUtils.setStatusBar(this, translucent = true, darkContent = true)

        setupViews()
        observeViewModel()

        // Reload the balance whenever a WeChat payment result is posted
        RDataBus.getOrCreateEvent<Boolean>("PAY_RESULT_WECHAT").observeSticky(this) {
            // The posted Boolean is ignored; any post reloads the balance.
            mViewModel.getWalletBalance()
        }
    }

    private fun launchWechatPay(paymentInfo: PaymentInfo) {
        // Copies each payment_info field one-to-one into the request; `package` needs backticks
        // because it is a Kotlin keyword.
        val request = PayRequest(
            appId = paymentInfo.appid,
            partnerId = paymentInfo.partnerid,
            prepayId = paymentInfo.prepayid,
            packageValue = paymentInfo.`package`,
            nonceStr = paymentInfo.noncestr,
            timeStamp = paymentInfo.timestamp,
            sign = paymentInfo.sign
        )
        // If getWeChatService returns null, the ?. call skips payment without any message.
        WeChatServiceProvider.getWeChatService()?.pay(request)
    }

    inner class ChargeAdapter() : RecyclerView.Adapter<SkuViewHolder>() {
        private val skus = ArrayList<RechargeSku>()
        // Three columns spanning the screen width minus 60dp of margins
        private val itemWidth = (ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(60f)) / 3
        /**
         * -1 means no selection; onBindViewHolder compares it with position to mark the selected
         * cell.
         */
        var selectedIndex = -1
        val selectedSku: RechargeSku?
            get() = if (skus.isEmpty()) null else skus[selectedIndex]
        var onSkuSelected: ((String) -> Unit)? = null

        fun addSkus(list: List<RechargeSku>?) {
            // A null list leaves the current SKUs and the grid unchanged.
            if (list == null) {
                return
            }
            // A recreated screen gets the list again, so it replaces what is shown.
            skus.clear()
            skus.addAll(list)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(viewHolder: SkuViewHolder, position: Int) {
            val sku = skus[position]
            viewHolder.binding.apply {
                this.sku = sku
                root.isSelected = (selectedIndex == position)
                root.setOnClickListener {
                    // Both the old and new cells are redrawn so only one keeps isSelected. Moving
                    // from 0 to 2 notifies 0 and 2, and selectedIndex is already 2 when they
                    // rebind after this listener returns.
                    if (selectedIndex > -1) notifyItemChanged(selectedIndex)
                    notifyItemChanged(position)
                    selectedIndex = position
                    onSkuSelected?.invoke(sku.showPrice())
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

        override fun getItemCount(): Int = skus.size

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SkuViewHolder {
            val binding = ItemListSkuBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            ).also {
                // Forces each cell to itemWidth. With a 1080px screen where 60dp is 180px, each
                // cell is (1080 - 180) / 3 = 300px.
                val lp = it.root.layoutParams
                lp.width = itemWidth
                it.root.layoutParams = lp
            }

            return SkuViewHolder(binding)
        }
    }

    class SkuViewHolder(val binding: ItemListSkuBinding) : RecyclerView.ViewHolder(binding.root)
}
