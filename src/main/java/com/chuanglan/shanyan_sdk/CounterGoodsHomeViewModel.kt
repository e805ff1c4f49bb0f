package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import kotlinx.coroutines.launch

/**
 * View model of the cultural relics counter home (CounterGoodsHomeAct): its bottom button (shareCounter)
 * shares the counter with the title, text and picture the server gives for it.
 */
class CounterGoodsHomeViewModel : ServiceHolder<AuctionRepository>() {

    fun shareCounter() {
        viewModelScope.launch {
            val resp = service.reqCounterShareBean(ReqEntity())
            resp.data?.let {
                showFragment(ShareDialog.newInstance(ShareInfo("", it.shareImage, it.shareTitle, it.shareSubTitle)))
            }
        }
    }
}
