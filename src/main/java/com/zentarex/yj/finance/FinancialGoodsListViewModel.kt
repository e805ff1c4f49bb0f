package com.zentarex.yj.finance

import com.zentarex.yj.R
import android.view.View
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo
import com.zentarex.yj.common.bean.financial.FinancialListWrap
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo

/**
 * The pledge subject-matter list (FinancialGoodsListAct): the goods page by page, the banner of
 * the first page and the share of the list.
 */
class FinancialGoodsListViewModel : BaseListViewModel<FinancialRepository>() {
    private val goods = BindingListAdapter<FinancialGoodsInfo>(this, R.layout.list_finalcial_goods)
    private var wrap: FinancialListWrap? = null

    fun listAdapter(): BindingListAdapter<FinancialGoodsInfo> = goods

    fun bannerPics(): List<String> = listOfNotNull(wrap?.banner)

    /** Shares the list page with the title, subtitle and image the server gave; nothing before the first load. */
    fun m(): View.OnClickListener = View.OnClickListener {
        wrap?.let {
            showFragment(ShareDialog.newInstance(ShareInfo(it.url, it.shareImage, it.shareTitle, it.shareSubTitle)))
        }
    }

    override suspend fun loadData(refresh: Boolean) {
        goods.setAutoLoad(refresh)
        val res = service.reqFinancialList(goods.getNextPageIndex())
        if (refresh && res.isSuccess) wrap = res.data
        goods.onLoadResult(res.isSuccess, res.data?.list)
    }
}
