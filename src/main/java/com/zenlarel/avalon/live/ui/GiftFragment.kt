/*
 * Shows a popup grid of gifts with the user's wallet balance and reports the user's choice through
 * two callbacks. onViewCreated creates both view models, wires the buttons and registers
 * observers, and only then requests the gift list and balance, so the results fill the grid and
 * the balance text. On confirm, the price of the gift selected in GiftAdapter is checked against
 * the shown balance: a shortfall goes to the insufficient callback, otherwise the gift goes to the
 * selected callback. The popup closes either way.
 */
package com.zenlarel.avalon.live.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracker.TrackerProvider
import app.ui.binding.showToast
import com.bumptech.glide.Glide
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.live.databinding.FragmentGiftBinding
import com.zenlarel.avalon.live.databinding.ItemGiftListBinding
import com.zenlarel.avalon.live.model.GiftModel
import com.zenlarel.avalon.live.viewModel.GiftViewModel
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.wallet.viewModel.WalletViewModel

class GiftFragment : BasePopupWindow<FragmentGiftBinding>() {
    lateinit var giftViewModel: GiftViewModel
    lateinit var walletViewModel: WalletViewModel
    private var giftSelectedCallback: ((GiftModel) -> Unit)? = null
    private var insufficientCallback: ((Int) -> Unit)? = null
    private val giftAdapter = GiftAdapter()

    override fun isDarkModel() = true

    fun setInsufficientCallback(callback: (Int) -> Unit): GiftFragment {
        insufficientCallback = callback
        return this
    }

    fun setGiftSelectedCallback(callback: ((GiftModel) -> Unit)?) = apply {
        giftSelectedCallback = callback
    }

    /**
     * Clears the host's lambdas so the destroyed popup no longer holds them.
     */
    override fun onDestroy() {
        giftSelectedCallback = null
        insufficientCallback = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar(false)
        giftViewModel = ViewModelProvider(this)[GiftViewModel::class.java]
        walletViewModel = ViewModelProvider(this)[WalletViewModel::class.java]
        // Reads the id stored by newInstance; a missing id becomes an empty string.
        val anchorId = arguments?.getString("id") ?: ""
        mViewBinding?.apply {
            gridList.layoutManager = GridLayoutManager(context, 3)
            gridList.adapter = giftAdapter
            giftClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            giftConfirm.setOnClickListener {
                val selectedGift = giftAdapter.getSelectedGift()
                if (selectedGift == null) {
                    showToast("先请选择礼物")
                    return@setOnClickListener
                }
                // The balance is parsed back from the text the balance observer writes; toInt
                // throws NumberFormatException if that text is not a whole number.
                val currentBalance = mViewBinding?.textNumber?.text.toString().toInt()
                val giftPrice = selectedGift.price.toInt()
                // Example: a balance of 50 and a price of 80 give a shortfall of 30; any shortfall
                // passed here is at least 1.
                if (currentBalance < giftPrice) { //余额不足
                    val insufficientBalance = giftPrice - currentBalance
                    insufficientCallback?.invoke(insufficientBalance)
                } else {
                    giftSelectedCallback?.invoke(selectedGift)
                }
                dismissAllowingStateLoss()
            }
            iftvRecharge.setOnClickListener {
                //礼物发送界面点击充值
                TrackerProvider.getTracker()?.track(
                    "rechargeClick",
                    TrackData(pageName = "直播间礼物墙", isAutoTrack = false)
                )
                // Passing 0 tells a recharge tap apart from a confirm shortfall, which is always
                // positive.
                insufficientCallback?.invoke(0)
                dismissAllowingStateLoss()
            }
        }

        giftViewModel.giftLiveData.observe(this) {
            (mViewBinding?.gridList?.adapter as GiftAdapter).addGifts(it?.data)
        }
        walletViewModel.balanceLiveData.observe(this) {
            // The amount is cut to a whole number with toInt, and null shows "0", so the text
            // stays parseable for the confirm check.
            mViewBinding?.textNumber?.text = it?.amount?.toInt()?.toString() ?: "0"
        }
        giftViewModel.getGiftList(anchorId)
        walletViewModel.getWalletBalance()
    }

    internal class GiftAdapter : RecyclerView.Adapter<GiftViewHolder>() {
        private val gifts = mutableListOf<GiftModel>()
        private var selectedGift: GiftModel? = null

        /**
         * Appends rather than replaces, so repeated results add to the grid; a null list is
         * ignored.
         */
        fun addGifts(list: List<GiftModel>?) {
            list ?: return
            gifts.addAll(list)
            notifyDataSetChanged()
        }

        fun getGifts() = gifts

        fun getSelectedGift() = selectedGift

        fun setSelectedGift(gift: GiftModel) {
            selectedGift = gift
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
            val binding = ItemGiftListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GiftViewHolder(binding)
        }

        override fun getItemCount() = gifts.size

        override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
            val item = gifts[position]
            val binding = holder.getBinding()
            Glide.with(binding.giftImage).load(item.image).into(binding.giftImage)
            binding.giftName.text = item.name
            binding.giftRoot.isSelected = item.selected
            binding.giftPrice.text = item.price.toInt().toString()
            binding.giftRoot.setOnClickListener {
                // Selection is stored in each model's selected flag. A tap clears every flag,
                // marks this item, records it, and refreshes the whole grid so only one cell shows
                // as selected.
                getGifts().forEach {
                    it.selected = false
                }
                item.selected = true
                setSelectedGift(item)
                notifyDataSetChanged()
            }
        }
    }

    class GiftViewHolder(private val binding: ItemGiftListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun getBinding() = binding
    }

    companion object Factory {
        /**
         * Stores the id under "id", the key onViewCreated reads.
         */
        fun newInstance(id: String?) = GiftFragment().apply {
            val bundle = Bundle()
            bundle.putString("id", id)
            arguments = bundle
        }
    }
}
