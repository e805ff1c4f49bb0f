package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.UserGMarketInfo
import kotlinx.coroutines.launch

/**
 * A seller's stall in the ghost market: the seller id (sellerId) that the goods list below is filtered
 * by, and the stall's details for the header.
 */
class UserGMarketViewModel : ServiceHolder<MallRepository>() {
    private var sellerUserId = 0
    val info = ObservableField<UserGMarketInfo>()

    fun sellerId(): Int = sellerUserId

    /**
     * Keeps the seller id and loads the stall; a failed load leaves the header empty.
     */
    fun loadStall(id: Int) {
        sellerUserId = id
        viewModelScope.launch {
            val result = service.reqUserGMarket(id)
            if (result?.isSuccess == true) {
                info.set(result.data)
            }
        }
    }
}
