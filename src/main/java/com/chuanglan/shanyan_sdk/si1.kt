package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PayBean
import com.zentarex.yj.common.bean.live.LiveFeeBean
import com.zentarex.yj.common.bean.live.LiveFeeWrap
import com.zentarex.yj.common.bean.live.PayInitBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.config.LiveService
import com.zentarex.yj.payclient.WxMiniPayClient
import com.zentarex.yj.payclient.bean.PayRequest

/**
 * View model of the featured-live fee screen: the fee options (live/top/fee/list) in f, one
 * selected by a tap. The pay button hands the selected fee to the screen through d, which lets the
 * user choose how to pay (request 1005); the choice starts a fee order for the fee's period
 * (live/serviceFee/initPay), then the payment (system/startpay/v1), whose answer goes to the
 * screen through e. h is the screen's mini-program pay client, told of the request first.
 */
class si1 : ServiceHolder<LiveService>() {
    @JvmField
    val d = MutableLiveData<wr4>()

    @JvmField
    val e = MutableLiveData<wr4>()

    @JvmField
    val f = BindingListAdapter<LiveFeeBean>(this, R.layout.list_live_charge)

    @JvmField
    var h: WxMiniPayClient? = null

    private var fee: LiveFeeBean? = null

    override fun requestData(refresh: Boolean) {
        service.reqLiveChargeItem(ReqEntity()).subscribe(object : ResponseObserver<LiveFeeWrap>() {
            override fun onResult(data: LiveFeeWrap?, code: Int) {
                finishLoading()
                f.onLoadResult(code == 0, data?.list)
            }
        })
    }

    val payClick = View.OnClickListener {
        val selected = f.firstSelected
        if (selected == null) {
            cg7.q("请选择缴费项")
        } else {
            fee = selected
            d.value = wr4(selected)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val chosen = fee
        val payType = data?.getStringExtra("payType")
        if (requestCode != 1005 || resultCode != Activity.RESULT_OK || chosen == null || payType == null) {
            return
        }
        service.initPay(chosen.period).subscribe(object : ResponseObserver<PayInitBean>() {
            override fun onResult(init: PayInitBean?, code: Int) {
                if (code != 0 || init == null) return
                val request = PayRequest(payType, "live_service_fee", init.serviceId)
                request.paypwd = data.getStringExtra("password")
                h?.setRequest(request)
                service.reqPay(ReqEntity(request)).subscribe(object : ResponseObserver<PayBean>() {
                    override fun onResult(pay: PayBean?, code: Int) {
                        if (code == 0 && pay != null) {
                            e.value = wr4(pay)
                        }
                    }
                })
            }
        })
    }
}
