/*
 * Drives an auction detail screen: onStart stores the auction from its arguments, creation starts
 * a fetch of the default shipping address, and buyFixedGoods orders that auction through the
 * repository.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.ShippingAddressBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity
import kotlinx.coroutines.launch

class AuctionDetailViewModel : ServiceHolder<AuctionRepository>() {
    val auctionListLiveData = MutableLiveData<AuctionListBean>()
    val shippingAddressLiveData = MutableLiveData<ShippingAddressBean>()

    init {
        viewModelScope.launch {
            service.reqDefaultAddress(ReqEntity<Unit>()).data?.apply {
                shippingAddressLiveData.postValue(this)
            }
        }
    }

    fun buyFixedGoods() {
        // A no-op until onStart has set the auction.
        val auction = auctionListLiveData.value ?: return
        showProgress()
        viewModelScope.launch {
            service.reqBuyFixedGoods(auction.skuId, auction.liveId).apply {
                if (isSuccess) {
                    startActivity(UnPaidOrderDetailActivity.newIntent(data!!.orderSn))
                }
                // These run after the success check, so failed purchases reach them too.
                postHideProgress()
                postDismiss()
            }
        }

    }

    override fun onStart(args: Bundle) {
        super.onStart(args)
        // The arguments must hold an AuctionListBean under "data"; otherwise the cast throws.
        auctionListLiveData.setValue(args.getSerializable("data") as AuctionListBean)
    }
}
