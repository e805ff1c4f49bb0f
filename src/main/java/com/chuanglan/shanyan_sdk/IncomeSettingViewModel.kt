/*
 * Loads the distribution income settings once, when the view model is created. Each profit info
 * goes into its own field, and each enabled flag is true when that info is non-null. The shop
 * share text becomes a label that splits 100 percent between the shop manager and you.
 * updateAllocation records whether two shares leave nothing unallocated.
 */
package com.chuanglan.shanyan_sdk

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.fenxiao.FenXiaoRepo
import com.zentarex.yj.common.bean.fenxiao.IncomeSettingBean
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * 分销-开关
 */
class IncomeSettingViewModel : ServiceHolder<FenXiaoRepo>()
{

    val shopShare = MutableLiveData("")  // 拍品店长
    val partnerShare = MutableLiveData("")  //合伙人
    val distributorShare = MutableLiveData("")  // 分销商

    val partnerProfit = MutableLiveData<IncomeSettingBean>()  //合伙人
    val shopManagerProfit = MutableLiveData<IncomeSettingBean>()  //店长
    val distributorProfit = MutableLiveData<IncomeSettingBean>()  //分销商

    val partnerEnabled : LiveData<Boolean> = partnerProfit.map { it ->
        it!=null
    }
    val shopManagerEnabled : LiveData<Boolean> = shopManagerProfit.map { it ->
        it!=null
    }
    val distributorEnabled : LiveData<Boolean> = distributorProfit.map { it ->
        it!=null
    }

    // 拍品店长
    val shopShareLabel : LiveData<String> = shopShare.map {  it ->
        val shopShare = FormatUtils2.parseIntOrZero(it)
        // A shop share of 30 gives 30% for the manager and 70% for you.
        val partnerShare = 100 - shopShare
        "店长收入占总比${shopShare}%，您的收入占比为${partnerShare}%"
    }
    init {
        viewModelScope.launch {
            val entity = service.reqIncomeSetting()
            // When data is null, none of the three fields is set, so the enabled flags emit
            // nothing.
            entity.data?.let {
                partnerProfit.value = it.partnerProfitInfo
                shopManagerProfit.value = it.shopManagerProfitInfo
                distributorProfit.value = it.distributorProfitInfo
            }
        }
    }

    fun updateAllocation(partnerShare: Int, shopShare: Int)
    {
        // The result is true once the shares reach 100 or more. 60 and 40, or 70 and 40, both give
        // 0 after max, while 50 and 30 leave 20 and give false.
        fullyAllocated = max(0, 100 - partnerShare - shopShare) == 0
    }

    var fullyAllocated: Boolean = false


    val  checkListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->

    }



}
