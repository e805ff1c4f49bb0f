package com.zentarex.yj.auction.detail

import android.view.View
import com.chuanglan.shanyan_sdk.a80
import com.chuanglan.shanyan_sdk.cg7
import com.chuanglan.shanyan_sdk.h91
import com.chuanglan.shanyan_sdk.se6
import com.chuanglan.shanyan_sdk.wr4

class AuctionDetailViewModel {
    private suspend fun loadAuctionContinuation() {
        refreshDetail()
    }

    private suspend fun checkSellerBlackStatus() {
        val resp = repository.reqSellerBlackStatus(detailBean!!.sellerInfo.id, 3)
        if (resp.isSuccess) {
            val data = resp.data
            // isBlack == 0: the seller has not blacklisted the current user
            if (data != null && data.isBlack == 0) {
                showFragment(a80.c.a(auctionBean!!.dealPrice))
            } else {
                cg7.o("您已被商家拉黑")
            }
        }
    }

    private suspend fun loadCreditInfo() {
        val resp = repository.reqCreditInfo(auctionId, "bid")
        if (resp.isSuccess) {
            bidCredit = resp.data
            toastEvent.o(wr4(resp.data))
        }
        // The price card is shown even when the credit request fails, leaving bidCredit at its
        // previous value.
        showPriceCard()
    }

    class AuthClickListener2(private val action: () -> Unit, private val s: String) : (View) -> Unit {
        override fun invoke(view: View) {
            // The action always runs; the follow-up call is skipped for an empty string.
            action()
            if (s.isNotEmpty()) {
                se6.d(s)
            }
        }

    }
    private suspend fun unShelveAuction() {
        val r = repository.reqUnShelve(auctionId)
        if (r.isSuccess) {
            cg7.o("操作成功")
            // The screen closes only after success; on failure it stays open without a message.
            finish()
        }
    }

    private suspend fun unShelveAuctionConfirm() {
        val r = repository.reqUnShelve(auctionId)
        if (r.isSuccess) {
            cg7.o("操作成功")
            finish()
        }
    }

    private suspend fun toggleCollectAuction() {
        // 1 collects the auction, 0 removes it from the collection
        val resp = repository.collect("auction",
                auctionId, if (collected.get()!!) 0 else 1)
        // Flip the flag only when the request succeeds, so a failed call leaves the icon matching
        // the last known server state.
        collected.set(if (resp.isSuccess) !collected.get()!! else collected.get())
    }

    private suspend fun requestSellerAction() {
        val code = h91.d(detailBean!!.sellerInfo.id, true)
        // Only a positive code marks the seller as followed; zero or negative leaves both flags
        // untouched.
        if (code > 0) {
            followed.set(true)
            goodsVisible.set(false)
        }
    }

    private suspend fun loadBidRecords() {
        val resp = repository.reqBidRecords2(auctionId, 1, 3)
        if (resp.isSuccess) {
            recordAdp.Q(resp.data, false)
            depositPaid.set(recordAdp.j().isNotEmpty())
            cg7.o("已更新")
        }
    }

}
