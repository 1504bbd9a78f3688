/*
 * Shows a paged list of bills. Pull-to-refresh asks the view model for a fresh list (append=false)
 * and load-more asks for the next page (append=true). Each response comes back through
 * billLiveData, and showBills hands its items to the list's finishRefresh. The screen never merges
 * pages itself. The first non-appending load runs at the end of onCreate, after the observer is
 * attached.
 */
package com.zenlarel.avalon.wallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.wallet.databinding.ActivityBillBinding
import com.zenlarel.avalon.wallet.databinding.ItemListBillBinding
import com.zenlarel.avalon.wallet.model.BillResp
import com.zenlarel.avalon.wallet.viewModel.WalletViewModel
import app.ui.binding.setDebouncedClickListener
import app.util.StatusBarUtils
import app.list.item.ListItem
import app.refresh.RefreshListener
import tech.obnevik.ui.recyclerview.item.RViewHolder

@Route(path = "/wallet/bill")
class BillActivity : BaseVMActivity<ActivityBillBinding, WalletViewModel>() {
    /**
     * Nothing is returned here; the result arrives later through billLiveData, which onCreate
     * observes.
     */
    private fun loadBills(append: Boolean) {
        mViewModel.getBillList(append)
    }

    private fun showBills(resp: ListDataResp<BillResp>?) {
        // A null response or null data builds an empty list, and that empty list is still passed
        // to finishRefresh.
        val items = ArrayList<BillItem>().apply {
            resp?.data?.forEach {
                add(BillItem(it))
            }
        }
        mViewBinding.billList.finishRefresh(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        StatusBarUtils.setStatusBar(this, translucent = true, darkContent = true)

        mViewBinding.apply {
            iconBack.setDebouncedClickListener { finish() }
            billList.addRefreshListener(object : RefreshListener {
                override fun onRefresh() {
                    loadBills(append = false)
                }
            })
            billList.enableLoadMore {
                loadBills(append = true)
            }
        }

        mViewModel.billLiveData.observe(this) {
            showBills(it)
        }

        // The observer is already attached, so this first response reaches showBills like later
        // ones.
        loadBills(append = false)
    }

    /**
     * Wraps one bill as a list row; the row's data binding gets the bill in onBindData.
     */
    class BillItem(val bill: BillResp) : ListItem<BillResp, RViewHolder>(bill) {
        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = ItemListBillBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RViewHolder(binding.root, binding)
        }

        /**
         * If the holder's binding is not an ItemListBillBinding, the as? cast gives null and the
         * row is left unbound.
         */
        override fun onBindData(holder: RViewHolder, position: Int) {
            (holder.getBinding() as? ItemListBillBinding)?.let {
                it.bill = bill
            }
        }
    }
}
