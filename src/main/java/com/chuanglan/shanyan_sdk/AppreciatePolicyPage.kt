/*
 * Screen logic for adding images to a fidelity card. bindFidelityCard loads the card number and
 * its current images into the picker. syncClicker then sends every picker URL for that number and
 * closes the page if the call succeeds.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.ImageInfo
import com.zentarex.yj.common.bean.auction.FidelityCardBean
import com.zentarex.yj.common.bean.auction.ReplenishReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.H5Activity

class AppreciatePolicyPage : ServiceHolder<AuctionRepository>() {
    val adapter = MediaPicker(this)
    /**
     * Empty until bindFidelityCard runs; syncClicker sends whatever value it holds at that moment.
     */
    private var fidelityNo = ""

    val clickListener = View.OnClickListener {
        startActivity(H5Activity.urlIntent(AppCommonUtils.buildHtmlUrl("appreciatePolicy").toString()))
    }

    val syncClicker = SyncClicker(this, true) {
        val req = ReplenishReq(fidelityNo)
        adapter.items.forEach {
            // Items with a null or empty URL are skipped, so only entries that have a URL reach
            // the request.
            if (!it.url.isNullOrEmpty()) {
                req.imgList.add(ImageInfo(it.url))
            }
        }
        val result = service.reqReplenishFidelity(ReqEntity(req))
        // On failure the page stays open, and nothing else is done with the result.
        if (result.isSuccess) {
            finish()
        }
    }

    fun bindFidelityCard(bean: FidelityCardBean) {
        fidelityNo = bean.fidelityNo
        // Runs before either branch, so the add-button case and the photo case both start from a
        // cleared picker.
        adapter.clearSelection()
        if (bean.imgList.isNullOrEmpty()) {
            adapter.addAddButton()
        } else {
            val photos = bean.imgList.map {
                it.url
            }
            adapter.addPhotos(photos, true)
        }
    }
}
