/*
 * Loads one goods' detail when the screen starts and spreads it over three outputs: the LiveData
 * for the binding, the attribute adapter and the picture adapter. The id and the userid extras are
 * read in onStart, so buy() works only after onStart has run and the detail has arrived. It then
 * creates an order for the goods' SKU with that user id and opens the order's unpaid detail, or
 * shows the response's text.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.FenXiaoRepo
import com.zentarex.yj.mall.bean.BookDetailInfo
import com.zentarex.yj.mall.bean.SpuInfo
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity
import com.zentarex.yj.photo.PhotoSetActivity
import kotlinx.coroutines.launch

/**
 * AccessGoodsDetailAct's model: the goods' detail (goodsDetail) loaded by its "id", its detail pictures (detailImageAdapter)
 * and its attributes (attributeAdapter); buying it (buy) names the partner ("userid") who shared it and opens the
 * unpaid order.
 */
class AccessGoodsDetailViewModel : ServiceHolder<FenXiaoRepo>() {
    private val detail = MutableLiveData<BookDetailInfo>()
    private val attrAdapter = BindingListAdapter<SpuInfo>(this, R.layout.list_book_attr)
    private val imageAdapter = object : BaseAdapter2<String>(this, R.layout.list_adjust_iv4) {
        override fun bindItem(holder: BindingViewHolder, position: Int) {
            // A tap opens the photo screen at that position, over the whole list of picture URLs.
            holder.setOnItemClickListener {
                presenter.startActivity(PhotoSetActivity.createIntent(position, items))
            }
        }
    }
    private var id = 0
    private var pUid = 0

    fun goodsDetail(): LiveData<BookDetailInfo> = detail

    fun detailImageAdapter() = imageAdapter

    fun attributeAdapter() = attrAdapter

    override fun onStart(intent: Intent) {
        super.onStart(intent)
        // Missing extras fall back to 0.
        id = intent.getIntExtra("id", 0)
        pUid = intent.getIntExtra("userid", 0)
        viewModelScope.launch {
            val entity = service.reqAuctionDetail(id)
            // With no data in the response nothing is shown, and buy() stays a no-op because
            // detail stays empty.
            entity.data?.let {
                detail.value = it
                attrAdapter.setLoadedData(it.spuAttrList, false)
                // Only the URL of each detail picture is kept; a null picture list is passed on as
                // null.
                imageAdapter.setLoadedData(it.detailImgList?.map { pic -> pic.url }, false)
            }
        }
    }

    fun buy() {
        // Returns before any request while the detail hasn't loaded.
        val goods = detail.value ?: return
        showProgress()
        viewModelScope.launch {
            val entity = service.reqBuyAccessGoods(goods.getSkuId(), pUid)
            // The progress indicator is hidden before the result is checked, so it goes away on
            // success and failure alike.
            postHideProgress()
            if (entity.isSuccess) {
                startActivity(UnPaidOrderDetailActivity.newIntent(entity.data!!.orderSn))
            } else {
                ShortToastHelper.show(entity.desc)
            }
        }
    }
}
