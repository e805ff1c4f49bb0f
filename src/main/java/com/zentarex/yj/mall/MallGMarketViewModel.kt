/*
 * Backs a market screen: its click listeners open the goods creation, market detail and rules
 * screens through the inherited startActivity and showFragment, and market info comes from the
 * inherited service. The mode must be set through setLiveType, which calls loadMarketInfo. That
 * fetch runs only in live mode, and on success it sets marketOpen and posts marketInfo, from which
 * gmStatus is mapped.
 */
package com.zentarex.yj.mall

import androidx.lifecycle.map
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ServiceHolder
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.GhostMarketRulesDialog
import com.chuanglan.shanyan_sdk.JsonUtils
import com.tencent.mmkv.MMKV
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.mall.bean.CreateMallGoodsReq
import com.zentarex.yj.mall.bean.GMStatus
import com.zentarex.yj.mall.bean.UserGMarketInfo
import com.zentarex.yj.mall.ghost.UserGMarketActivity
import kotlinx.coroutines.launch

class MallGMarketViewModel : ServiceHolder<MallRepository>() {

    /**
     * Set to true by loadMarketInfo after a successful fetch; nothing in this class sets it back.
     */
    val marketOpen = ObservableField(false)

    val marketInfo = MutableLiveData<UserGMarketInfo>()

    val gmStatus: LiveData<GMStatus> = marketInfo.map {
        GMStatus(it.marketStatus, it.marketStartTime, it.marketEndTime)
    }

    /**
     * A value of 1 means live mode; starting at 0 keeps loadMarketInfo idle until setLiveType(1)
     * is called.
     */
    private var liveType = 0

    val hasDraft = ObservableField(false)
    val tipText = ObservableField("")

    val onCreateGoodsClick = View.OnClickListener {
        // Live mode opens an empty form with type 2; otherwise the stored draft JSON, converted by
        // JsonUtils, is passed in, or null if no draft is stored.
        if (isLiveMode()) {
            startActivity(CreateLiveMallGoodsActivity.newIntent(type = 2))
        } else {
            // Restore the locally saved draft, if any
            val request: CreateMallGoodsReq? =
                MMKV.defaultMMKV()!!.getString("create_lvmg_draft", null)
                    ?.let { JsonUtils.fromJsonOrNull(it, CreateMallGoodsReq::class.java) }
            startActivity(CreateLiveMallGoodsActivity.newIntent(request))
        }
    }

    val onMarketDetailClick = View.OnClickListener {
        startActivity(
            UserGMarketActivity.createIntent(
                uid = UserCache.mUserCache.userId,
            )
        )
    }

    val onShowRulesClick = View.OnClickListener {
        showFragment(GhostMarketRulesDialog.Factory.newInstance())
    }

    fun isLiveMode(): Boolean = liveType == 1

    fun setLiveType(t: Int) {
        liveType = t
        loadMarketInfo()
    }

    fun loadMarketInfo() {
        if (!isLiveMode())
            return
        viewModelScope.launch {
            val result = service.reqUserGMarket(UserCache.mUserCache.userId)
            if (result.isSuccess) {
                marketOpen.set(true)
                marketInfo.postValue(result.data!!)
            }
        }
    }
}
