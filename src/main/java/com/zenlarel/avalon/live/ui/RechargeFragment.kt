/*
 * Shows a recharge popup with the wallet balance and a three-column grid of recharge SKUs,
 * preselecting the first SKU whose quantity covers the price passed to the factory. onViewCreated
 * wires the views, starts the LiveData observers, then requests the balance and SKU list from
 * WalletViewModel. Confirming logs a tracking event and asks the ViewModel to create an order.
 * When the order arrives with payment info, a WeChat pay request is launched, and the WeChat
 * pay-result event closes the popup after running the dismiss callback.
 */
package com.zenlarel.avalon.live.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.Navigator
import app.config.wechat.WeChatServiceProvider
import app.analytics.tracker.TrackerProvider
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.live.databinding.ItemRechageSkuBinding
import com.zenlarel.avalon.live.databinding.PopupRechargeBinding
import com.zenlarel.avalon.service_providers.model.PayRequest
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.wallet.model.PaymentInfo
import com.zenlarel.avalon.wallet.model.RechargeSku
import com.zenlarel.avalon.wallet.viewModel.WalletViewModel
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration

class RechargeFragment : BasePopupWindow<PopupRechargeBinding>() {
    override fun isDarkModel(): Boolean = false

    private lateinit var walletViewModel: WalletViewModel
    private var dismissCallback: (() -> Unit)? = null
    private val giftAdapter = GiftAdapter()

    companion object Factory {
        // The price travels through the arguments bundle, so it is still available when the
        // fragment is recreated; onViewCreated reads it back.
        fun create(price: Int): RechargeFragment {
            return RechargeFragment().apply {
                arguments = Bundle().apply {
                    putInt("price", price)
                }
            }
        }
    }

    private fun setupViews(view: View) {
        // Keeps the confirm button label in step with the selection, including the preselection
        // that submitSkus makes when the SKU list arrives.
        giftAdapter.setSelectedCallback { price ->
            mViewBinding?.giftConfirm?.text = "立即充值$price"
        }
        mViewBinding?.apply {
            gridList.layoutManager = GridLayoutManager(context, 3)
            gridList.adapter = giftAdapter
            gridList.addItemDecoration(GridItemDecoration())

            giftConfirm.setOnClickListener {
                val sku = giftAdapter.getSelectedSku()
                sku?.let {
                    TrackerProvider.getTracker()?.track(
                        "confirmRechargeResult", TrackData(
                            buttonName = "直播间礼物墙",
                            buttonPrice = (it.price / 100).toFloat(),
                            buttonCoin = it.quantity
                        )
                    )

                    createOrder(it)
                }
            }
            giftClose.setOnClickListener {
                dismissAllowingStateLoss()
            }

            tvProtocol.setOnClickListener {
                Navigator.openWeb(view.context, "https://app.example/docs/purchase-agreement.html")
            }
        }
    }

    private fun observeViewModel(price: Int) {
        // The cast relies on setupViews having already installed a GiftAdapter, which is why
        // onViewCreated calls setupViews before this method.
        walletViewModel.rechargeSkusLiveData.observe(viewLifecycleOwner) {
            (mViewBinding?.gridList?.adapter as GiftAdapter).submitSkus(it?.data, price)
        }
        walletViewModel.balanceLiveData.observe(viewLifecycleOwner) {
            // A missing balance is shown as 0 rather than leaving the previous text.
            if (it == null) {
                mViewBinding?.textNumber?.text = "0"
            } else {
                mViewBinding?.textNumber?.text = "${it.amount.toInt()}"
            }
        }

        walletViewModel.orderLiveData.observe(viewLifecycleOwner) { data ->
            data?.payment_info?.let {
                launchPayment(it)
            }
        }
    }

    private fun createOrder(sku: RechargeSku?) {
        sku?.let {
            walletViewModel.createOrder(it.id)
        }
    }

    override fun onDestroy() {
        // Drops the caller's lambda so the fragment no longer holds a reference to it.
        dismissCallback = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar(false)

        // A missing argument yields 0, which makes every SKU qualify in submitSkus and so selects
        // the first one.
        val price = arguments?.getInt("price") ?: 0

        walletViewModel = ViewModelProvider(this).get(WalletViewModel::class.java)

        setupViews(view)
        observeViewModel(price)

        walletViewModel.getWalletBalance()
        walletViewModel.getRechargeSkus()

        // Any WeChat payment result closes the popup
        RDataBus.getOrCreateEvent<Boolean>("PAY_RESULT_WECHAT").observeSticky(viewLifecycleOwner) {
            // The caller's callback runs before the popup is dismissed.
            dismissCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }

    private fun launchPayment(paymentInfo: PaymentInfo) {
        val payRequest = PayRequest(
            appId = paymentInfo.appid,
            partnerId = paymentInfo.partnerid,
            prepayId = paymentInfo.prepayid,
            packageValue = paymentInfo.`package`,
            nonceStr = paymentInfo.noncestr,
            timeStamp = paymentInfo.timestamp,
            sign = paymentInfo.sign
        )

        WeChatServiceProvider.getWeChatService()?.pay(payRequest)
    }

    /**
     * Returns the fragment itself so it can be chained after create.
     */
    fun setDismissCallback(callback: () -> Unit): RechargeFragment {
        dismissCallback = callback
        return this
    }

    class GiftAdapter : RecyclerView.Adapter<GiftViewHolder>() {
        /**
         * Also used while the list is empty; getSelectedSku guards that case.
         */
        private var selectedIndex = 0
        private var selectedCallback: ((String) -> Unit)? = null
        private val skus = mutableListOf<RechargeSku>()

        fun submitSkus(list: List<RechargeSku>?, price: Int) {
            if (list.isNullOrEmpty()) return
            // Start past the end and step back once for every SKU that covers the price
            selectedIndex = list.size
            list.reversed().forEach {
                if (it.quantity.toFloat() >= price) {
                    selectedIndex--
                }
            }
            // When no SKU covers the price the index equals the size, so it is clamped to the last
            // SKU.
            selectedIndex = selectedIndex.coerceAtMost(list.size - 1)
            selectedCallback?.invoke(list[selectedIndex].showPrice())
            skus.addAll(list)
            notifyItemRangeInserted(0, list.size)
        }

        /**
         * Returns null before any SKUs arrive, which makes the confirm click do nothing.
         */
        fun getSelectedSku() = if (skus.isEmpty()) null else skus[selectedIndex]

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
            val binding =
                ItemRechageSkuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GiftViewHolder(binding)
        }

        override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
            val sku = skus[position]

            holder.binding.apply {
                this.sku = sku
                // Selection is drawn through the root view's selected state rather than through
                // data in the binding.
                root.isSelected = selectedIndex == position
            }

            holder.binding.root.setOnClickListener {
                // Rebinding both the old and the new position clears the old highlight and sets
                // the new one. The actual rebind happens on the next layout pass, after
                // selectedIndex has been updated.
                notifyItemChanged(selectedIndex)
                notifyItemChanged(position)
                selectedIndex = position
                selectedCallback?.invoke(sku.showPrice())
            }
        }

        override fun getItemCount() = skus.size

        fun setSelectedCallback(callback: (String) -> Unit) {
            selectedCallback = callback
        }
    }

    class GiftViewHolder(val binding: ItemRechageSkuBinding) : RecyclerView.ViewHolder(binding.root)
}
