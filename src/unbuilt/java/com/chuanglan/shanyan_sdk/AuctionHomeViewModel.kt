/*
 * Drives the auction home list. At construction it loads all categories, ranks them and puts a
 * recommended entry with id 0 first. loadData fetches pages for the selected filter code and
 * category id. selectCategory(CategoryFilter) must run before loadData, because loadData
 * dereferences the filter with !!. On a refresh with an empty filter code, loadData also reloads
 * the banners. Share info is taken once, from the first response that carries a non-empty share
 * image.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.home.AuctionListAdapter
import kotlinx.coroutines.launch

class AuctionHomeViewModel : BaseListViewModel<AuctionRepository>() {
    val categories = MutableLiveData<List<ClassfyBean>>()
    val emptyState = MutableLiveData(true)
    val adapter = AuctionListAdapter(this).apply {
        setHideTag(true)
    }

    private var selectedCategory: CategoryFilter? = null
    private var selectedId: Int = 0

    val banners: ArrayList<BannerBean> = ArrayList()
    var shareInfo: ShareInfo? = null

    init {
        viewModelScope.launch {
            val loadedCategories = AuctionDataRepository.getAllClassify()
                .sortedWith { o1, o2 -> getCategoryRank(o1) - getCategoryRank(o2) }
            categories.value = listOf(ClassfyBean(0, choose("综合", "为你推荐"))).toMutableList()
                .apply { addAll(loadedCategories) }
        }
    }

    /**
     * 首页
     */
    override suspend fun loadData(refresh: Boolean) {
        //刷新且未选择分类时请求轮播图

        if (refresh && selectedCategory!!.code.isEmpty()) {

            AuctionDataRepository.getBanners(25)?.let {
                banners.clear()
                banners.addAll(it)
                // Only adapter position 0 is redrawn after the banner list is replaced.
                adapter.notifyItemChanged(0)
            }
        }
        // Passes the refresh flag to the adapter before requesting the page at its next page
        // index.
        adapter.setAutoLoad(refresh)
        val resp = service.getAuctionList(selectedCategory!!.code, selectedId, adapter.nextPageIndex)
        adapter.onLoadResult(resp.isSuccess, resp.data?.list)
        // Skipped once shareInfo is set, so later pages never overwrite it.
        if (shareInfo == null && resp.data != null) {
            resp.data?.shareImage?.let {
                if (!it.isNullOrEmpty()) {
                    shareInfo = ShareInfo("", resp.data!!.shareImage, resp.data!!.shareTitle, resp.data!!.shareSubTitle)
                }
            }
        }
    }

    private fun getCategoryRank(classify: ClassfyBean) = "陶瓷、玉器、铜器、钱币、字画、杂项".split("、").indexOf(classify.name)

    fun selectCategory(categorys:Int) {
        // The index counts the prepended entry, so 0 selects id 0 and 1 selects the first loaded
        // category.
        selectedId = categories.value!![categorys].id
        onRefresh()
    }

    fun selectCategory(cs: CategoryFilter){
        this.selectedCategory = cs
        // emptyState is true exactly when the filter has an empty code. That same condition makes
        // loadData fetch banners on refresh.
        emptyState.value = cs.code.isEmpty()
        adapter.apply {
            setPageSource(PageSource.RecList, cs.name)
        }
    }

}
