/*
 * Holds the form of a goods listing screen as observable strings plus a photo picker, and turns
 * them into an ApplyAuctionReq on submit. The category dialog fills both the private classfy bean
 * and the shown categoryName. The submit clicker checks the pictures and three text fields in
 * order, builds the request, and finishes the screen only when the service reports success.
 */
package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import android.view.View
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.auction.ApplyAuctionReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker

/**
 * View model of the create-counter-goods screen (CreateCounterGoodsAct): the photo picker that the
 * screen's grid shows (photoPicker), and the form that ActCreateCounterGoodsBindingImpl binds: name, category, price and description,
 * sent as a new lot through AuctionRepository.reqApplyAuction (auction/add/v1).
 */
class CreateCounterGoodsViewModel : ServiceHolder<AuctionRepository>() {

    /**
     * The add button is appended once, when the picker is created.
     */
    private val photoAdapter = MediaPicker(this).apply { addAddButton() }

    fun photoPicker(): MediaPicker = photoAdapter

    val goodsName = ObservableField("")
    val categoryName = ObservableField("")
    val price = ObservableField("")
    val descInfo = ObservableField("")
    private var classfy: ClassfyBean? = null

    val categoryClickListener = View.OnClickListener {
        // The dialog gets the current category id, or 0 when none has been chosen yet.
        showFragment(CategoryDialog(classfy?.id ?: 0) {
            classfy = it
            categoryName.set(it.name)
        })
    }

    val submitClicker = SyncClicker(this, true) {
        // The picture list is mapped to an empty or non-empty string so the same validateNotEmpty
        // check applies; a failed check yields null and ends the click.
        validateNotEmpty(if (photoAdapter.getUrls().isEmpty()) "" else "-", "请选择商品图片") ?: return@SyncClicker
        goodsName.get().validateNotEmpty("请输入商品名称") ?: return@SyncClicker
        categoryName.get().validateNotEmpty("请选择商品分类") ?: return@SyncClicker
        price.get().validateNotEmpty("请输入商品价格") ?: return@SyncClicker
        val req = ApplyAuctionReq()
        req.goodsImgs = photoAdapter.getUrls().map { PicBean(it) }
        req.goodsImg = photoAdapter.getUrls()[0]
        req.goodsName = goodsName.get()
        // The dialog callback sets classfy together with categoryName, and the check above
        // requires categoryName.
        req.classfyId = classfy!!.id
        req.dealPrice = AppCommonUtils.yuanToFen(price.get()!!.toLongOrZero())
        req.descInfo = descInfo.get()
        // On failure the screen stays open with the form as entered.
        if (service.reqApplyAuction(ReqEntity(req)).isSuccess) {
            ShortToastHelper.show("发布成功")
            finish()
        }
    }
}
