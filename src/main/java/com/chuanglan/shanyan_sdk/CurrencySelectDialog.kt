/*
 * Lets the user pick a currency from a list loaded through AuctionDataRepository and reports the
 * result over EventBus with code 138. Confirm sends the chosen currency and reset sends null, and
 * both close the dialog. selectCurrency fills the adapter, and confirm finds nothing to send until
 * it has run.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.bean.auction.CurrencyInfo
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CurrencySelectDialog : ActivityHost() {
    val adapter = BindingListAdapter<CurrencyInfo>(this)
    val resetListener =
        View.OnClickListener {
            EventBus.getDefault().post(EventMessage2.create(138, null))
            dismiss()
        }
    val confirmListener =
        View.OnClickListener {
            // With no item selected, the click returns early, so nothing is posted and the dialog
            // stays open.
            val currency = adapter.firstSelected ?: return@OnClickListener
            EventBus.getDefault().post(EventMessage2.create(138, currency))
            dismiss()
        }
    val cancelListener =
        View.OnClickListener {
            dismiss()
        }


    fun selectCurrency(currency: CurrencyInfo?) {
        viewModelScope.launch {
            val data = AuctionDataRepository.getCurrencyList()
            data?.forEach { it.selected = false }
            if (data != null) {
                adapter.setLoadedData(data, false)
            } else {
                adapter.onLoadFailed()
            }
            if(currency != null) {
                // The match is by code rather than by object, so an incoming currency with code
                // "USD" selects the freshly loaded item with code "USD".
                val firstSelected = adapter.items.find { it.code == currency.code }
                if (firstSelected != null) {
                    adapter.select(firstSelected)
                    firstSelected.selected = true
                }
            }
        }
    }
}
