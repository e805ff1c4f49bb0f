/*
 * Builds the book home screen. On refresh it starts a separate banner fetch, then requests the
 * home categories, drops those without books, renames one category when a switch is on, and passes
 * the result to the adapter. Banners sit in a shared list, and the adapter's first item is redrawn
 * when new ones arrive. Three click listeners open the hot books, search and category screens.
 */
package com.zentarex.yj.mall.book

import android.view.View
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.MainBookClassify
import kotlinx.coroutines.launch

class BookHomeViewModel : BaseListViewModel<MallRepository>() {

    val classifyAdapter = BindingListAdapter<MainBookClassify>(this)
    val banners = ArrayList<BannerBean>()

    val hotBooksClickListener = View.OnClickListener {
        startActivity(HotBooksActivity.createIntent())
    }

    val searchClickListener = View.OnClickListener {
        startActivity(SearchBookActivity.createIntent())
    }

    val classifyClickListener = View.OnClickListener {
        startActivity(BookClassifyActivity.createIntent())
    }

    /**
     * @param refresh 是否刷新
     */
    override suspend fun loadData(refresh: Boolean) {
        // Banners load only on refresh; loadBanners launches its own coroutine, so the category
        // request below does not wait for it.
        if (refresh) {
            loadBanners()
        }
        classifyAdapter.setAutoLoad(refresh)
        val status = service.reqBookHome(ReqEntity<Void>())
        if (status.isSuccess) {

            // A category is dropped when its bookList is null or empty; if data or list is null,
            // bookClassifies is null.
            val bookClassifies = status.data?.list?.filter {
                !it.bookList.isNullOrEmpty()
            }
            // 开关打开时把“专家推荐”分类改名为“专家优选”
            if (AppCommonUtils.isCancellationSupported() && bookClassifies != null) {

                // Only the first matching category is renamed, but every "推荐" in its description
                // is replaced.
                bookClassifies.firstOrNull {
                    it.categoryName == "专家推荐"
                }?.apply {
                    categoryName = "专家优选"
                    categoryDesc = categoryDesc.replace("推荐", "优选")
                }


            }
            // Runs only when the request succeeds.
            classifyAdapter.setLoadedData(bookClassifies, false)

        }
    }

    fun loadBanners() {
        viewModelScope.launch {
            val list = AuctionDataRepository.getBanners(19)
            // A null result leaves the current banners unchanged.
            if (list != null) {
                banners.clear()
                banners.addAll(list)
                // Only position 0 is redrawn after the banner list is replaced.
                classifyAdapter.notifyItemChanged(0)
            }
        }
    }

}
