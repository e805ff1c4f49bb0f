/*
 * Drives a paged list of financial goods: each loadData call fetches the adapter's next page,
 * rebuilds the single optional banner and stores share data from the response, then hands the list
 * and the success flag to the adapter. The share button uses that stored data, so sharing works
 * only after at least one successful load.
 */
package com.zentarex.yj.finance

import android.view.View
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo

class FinancialListViewModel : BaseListViewModel<FinancialRepository>() {

    val goodsAdapter = BindingListAdapter<FinancialGoodsInfo>(this, R.layout.list_finalcial_goods)
    val banners = mutableListOf<BannerBean>()
    private var shareInfo: ShareInfo? = null


    override suspend fun loadData(refresh: Boolean) {
        // The refresh flag goes to the adapter before the page index is read, so a refresh can
        // change which page is requested.
        goodsAdapter.setAutoLoad(refresh)
        val p = goodsAdapter.getNextPageIndex()
        val result = service.reqFinancialList(p)
        if (result.isSuccess) {
            // On a successful load the banner list is cleared and refilled with at most one entry,
            // and only when the banner path is non-empty.
            banners.clear()
            result.data?.banner?.takeIf { it.isNotEmpty() }?.let {
                val ban = BannerBean()
                ban.picPath = it
                ban.h5Url = result.data?.url
                banners.add(ban)
            }
            // Refreshes adapter position 0, where the banner is shown, so an emptied or replaced
            // banner shows up.
            goodsAdapter.notifyItemChanged(0)
            with(result.data!!) {
                // The URL is left empty here and filled in when the share button is clicked.
                shareInfo = ShareInfo("", shareImage, shareTitle, shareSubTitle)
            }
        }
        // Runs after both success and failure, letting the adapter end its loading state. The list
        // is null when the request fails.
        goodsAdapter.onLoadResult(result.isSuccess, result.data?.list)
    }

    val shareClickListener = View.OnClickListener {
        shareInfo?.also {
            // This assigns the URL on the stored ShareInfo itself, and it is set again on every
            // click.
            it.url = AppCommonUtils.buildYjbH5Url("targetList").toString()
            showFragment(ShareDialog.newInstance(it))
        }
    }
}
