package com.chuanglan.shanyan_sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.home.AuctionListAdapter
import com.zentarex.yj.home.HomeRepository

/**
 * View model of one goods tab of the counter home (CounterGoodsListFragment): the section (setSection)
 * filters the list, the category tabs (categoryTabs, "全部" first, from the auction categories) narrow it (selectCategory),
 * and bannerImages holds the pictures of the banner header.
 */
class CounterGoodsListViewModel : BaseListViewModel<AuctionRepository>() {
    private var section: CounterGoodsSection? = null
    private var classfyId = 0
    private val adapter = AuctionListAdapter(this)
    private val categories = MutableLiveData<List<ClassfyBean>>()
    private val banners = ArrayList<String>()

    fun setSection(sec: CounterGoodsSection) {
        section = sec
        adapter.updateEventInfo(PageSource.Other, sec.code)
    }

    fun categoryTabs(): LiveData<List<ClassfyBean>> = categories

    fun listAdapter(): AuctionListAdapter = adapter

    fun bannerImages(): List<String> = banners

    /** Selects the category tab at index and reloads the list for it. */
    fun selectCategory(index: Int) {
        classfyId = categories.value?.getOrNull(index)?.id ?: 0
        onRefresh()
    }

    override suspend fun loadData(refresh: Boolean) {
        if (refresh && categories.value == null) {
            val resp = ServiceLocator.getService(HomeRepository::class.java).reqAllClassify(ReqEntity())
            if (resp.isSuccess) {
                categories.postValue(listOf(ClassfyBean(0, "全部")) + resp.data.orEmpty())
            }
        }
        adapter.setAutoLoad(refresh)
        val resp = service.reqCounterGoodsList(section?.filterKey().orEmpty(), classfyId, adapter.nextPageIndex)
        adapter.onLoadResult(resp.isSuccess, resp.data?.list)
        if (refresh && resp.isSuccess) {
            // The banner shows the pictures of the section's leading goods.
            banners.clear()
            resp.data?.list.orEmpty().take(5).mapNotNullTo(banners) { it.goodsImg }
            adapter.notifyItemChanged(0)
        }
    }
}
