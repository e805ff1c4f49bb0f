/*
 * Holds the data behind MyAuctionHouseActivity: two count LiveData and a banner list, plus click
 * listeners that open related screens. Construction sets both counts to 0 and starts the count and
 * banner loads in viewModelScope. A load writes to the LiveData only when it succeeds. Screens
 * opened for a result cause the counts to be fetched again when they return.
 */
package com.zentarex.yj.tab4.mvp.my

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.offlineLiveauction.delegate.WTPListAct
import kotlinx.coroutines.launch

class MyAuctionHouseViewModel : ServiceHolder<AuctionRepository>() {
    val billsCount: androidx.lifecycle.MutableLiveData<Int>
    val looksCount: androidx.lifecycle.MutableLiveData<Int>

    //banner
    val banners = androidx.lifecycle.MutableLiveData<List<BannerBean>>()
    /**
     * Any returning result reloads the counts; requestCode and resultCode are not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loadUserCounts()
    }

    fun loadUserCounts() {
        viewModelScope.launch {
            val requestEntity: ReqEntity<Void> = ReqEntity()
            // A failed response becomes null and leaves both counts at their previous values,
            // which start at 0.
            val entity = service.reqUserNewCnt(requestEntity).takeIf { it.isSuccess }
            if (entity != null) {
                billsCount.value = entity.data!!.billsCnt
                looksCount.value = entity.data!!.looksCnt
            }
        }
    }

    fun loadBanners() {
        viewModelScope.launch {
            val list: List<BannerBean>? = AuctionDataRepository.getBanners(18)
            // A null list leaves banners without a value, so the activity's banner observer is not
            // called.
            if (list != null) {
                banners.setValue(list)
            }
        }
    }

    val bidAccountClick: View.OnClickListener = View.OnClickListener { v ->
        startActivity(BidAccountActivity.createIntent())
    }
    val wtpListClick: View.OnClickListener = View.OnClickListener { v ->
        startActivity(WTPListAct.createIntent())
    }
    val billClick: View.OnClickListener = View.OnClickListener { v ->
        startActivityForResult(BillActivity.createIntent(),100)
    }
    val goodsReportClick:View.OnClickListener= View.OnClickListener { v ->
        startActivityForResult(GoodsReportActivity.createIntent(),100)
    }

    /**
     * Property initializers and init blocks run in declaration order, so banners and the listeners
     * already exist when this block starts the loads.
     */
    init {
        billsCount = androidx.lifecycle.MutableLiveData(0)
        looksCount = androidx.lifecycle.MutableLiveData(0)
        loadUserCounts()
        loadBanners()
    }
}
