/*
 * Holds the state for a page that shows recommended items and sale sections, and opens the list or
 * detail screen on taps. `refresh` launches two independent coroutines. Each one sets its own
 * flag. When `emptyTipEnabled` is true, each also recomputes `hasAnyContent` from both flags, so
 * whichever request finishes last decides the final value.
 */
package com.zentarex.yj.auction.youpin

import androidx.lifecycle.viewModelScope
import android.view.View

import androidx.databinding.ObservableField

import com.norvonor.recycler.ClickAction
import com.chuanglan.shanyan_sdk.ServiceHolder
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.auction.detail.YoupinDetailActivity
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.auction.ResaleSectionWrap
import com.zentarex.yj.common.bean.request.ReqEntity

import kotlinx.coroutines.launch

class YoupinViewModel : ServiceHolder<AuctionRepository>() {
    //推荐
    val recommendAdapter = BindingListAdapter<AuctionListBean>(this, R.layout.list_youpin_rcmd)
    //拍卖专场
    val sectionsLiveData = MutableLiveData<List<ResaleSectionWrap>>()

    //是否有推荐商品
    val hasRecommend = ObservableField(false)
    //是否有专场
    val hasSections = ObservableField(false)

    //标识优品区分者哪一个场次，热门优品 或 优品推荐
    val tabTitle = ObservableField(AppCommonUtils.chooseByCancellation("热门优品", "优品推荐"))

    //显示空提示，仅当场次+推荐都没数据的时候
    var emptyTipEnabled = false

    //是否有任何内容
    val hasAnyContent = ObservableField(false)

    val moreClickListener = View.OnClickListener {
        startActivity(YouPinListActivity.createIntent(YoupinListViewModel.MODE_RECOMMEND, null))
    }

    val itemClickAction = ClickAction<AuctionListBean> { v, data ->
        startActivity(YoupinDetailActivity.createIntent(data.id))
    }

    /**
     * Clears the flags before a new load so results from an earlier load are not reported.
     * `hasAnyContent` changes again only when `emptyTipEnabled` is true.
     */
    fun resetStates() {
        hasRecommend.set(false)
        hasSections.set(false)
        hasAnyContent.set(false)
    }

    /**
     * 加载推荐的优品
     */
    fun loadRecommend() {
        this.viewModelScope.launch {
            // Asks for page 1 with 3 items, passing "over" unchanged.
            val entity = service.reqYouPinRecommend("over", 1, 3)
            recommendAdapter.setAutoLoad(true)
            recommendAdapter.onLoadResult(entity.isSuccess, entity.data?.list)
            hasRecommend.set(recommendAdapter.getItems().isNotEmpty())

            if (emptyTipEnabled) {
                // Both flags start as false, so `!!` cannot throw here. If the sections have not
                // returned yet, the result depends only on the recommend result.
                hasAnyContent.set(hasRecommend.get()!! || hasSections.get()!!)
            }
        }
    }

    /**
     * 加载拍卖专场, 目前使用的是优品的接口
     */
    fun loadSections() {
        this.viewModelScope.launch {
            val entity = service.reqYouPinSection(ReqEntity<Void>())
            // On failure nothing is updated, so `hasSections` keeps its previous value.
            if (entity.isSuccess) {
                // `postValue` delivers the list to observers later on the main thread, while the
                // flag below is set right away.
                sectionsLiveData.postValue(entity.data!!.list)
                hasSections.set(entity.data!!.list.isNotEmpty())
                if (emptyTipEnabled) {
                    hasAnyContent.set(hasRecommend.get()!! || hasSections.get()!!)
                }
            }
        }
    }

    /**
     * The two loads run at the same time, with no guaranteed order of completion.
     */
    fun refresh() {
        loadRecommend()
        loadSections()
    }
}
