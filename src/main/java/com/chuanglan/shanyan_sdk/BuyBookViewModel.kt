/*
 * Holds the goods chosen for purchase and orders one unit of them. setGoods must fill goods before
 * buyBook runs. buyBook shows progress and sends the purchase request in the view model's scope.
 * On success it opens the unpaid order detail screen and posts event 149, then it hides the
 * progress and dismisses.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.LiveMallGoods
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BuyBookViewModel : ServiceHolder<MallRepository>()
{
    val goods = MutableLiveData<LiveMallGoods>()


    fun buyBook()
    {

        // check sku
        val skuId = goods.value?.skuId
        // A sku id of zero skips the request, and no progress is shown.
        if (skuId != 0)
        {
            showProgress()
            viewModelScope.launch {
                // buy
                val liveId = goods.value?.liveId
                // The quantity is always one.
                val entity = service.reqBuyBook( skuId!!, 1,  liveId)

                if (entity.isSuccess)
                {
                    startActivity(UnPaidOrderDetailActivity.newIntent(entity.data!!.orderSn))
                    EventBus.getDefault().post(EventMessage2.create(149))
                }
                postHideProgress()
                postDismiss()
            }
        }


    }

    fun setGoods(info: LiveMallGoods)
    {
        goods.value = info

    }


}
