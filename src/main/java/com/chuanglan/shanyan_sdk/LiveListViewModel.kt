/*
 * Feeds a paged live list to the adapter with rotating ad entries mixed in. A refresh reloads
 * banners and ads and resets page; loads then page the main list until a response has fewer than
 * 20 items, after which each load requests reqLiveTopList pages. An activity result for code 99
 * merges an edited LiveBean into its list item.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.app.Activity
import android.view.View
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.LiveBean
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LiveListViewModel : BaseListViewModel<LiveRepository>() {
    private var page = 0
    /**
     * This index only grows; getNextAd wraps it by modulo, and it restarts at 0 when ads are
     * replaced.
     */
    private var adIndex = 0
    private val banners = mutableListOf<BannerBean>()
    val adapter = PagedListController(this, banners)
    val refreshing = MutableLiveData(false)
    val updateEvent = MutableLiveData<OneTimeSignal>()
    private val ads:ArrayList<LiveBean> = ArrayList<LiveBean>()

    init {
        registerActivityResult(99){
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data?.getSerializableExtra("data") as? LiveBean
                val target = adapter.items.find {
                    it.id == data?.id
                }
                // The item's hasCoupon is saved before copyFields and written back afterwards, so
                // the value from the returned bean does not replace it.
                val hasCoupon = target?.hasCoupon
                AppCommonUtils.copyFields(data, target)
                target?.hasCoupon = hasCoupon ?: 0
                target?.let { updateEvent.postValue(OneTimeSignal(it)) }
            }
        }
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        if (refresh) {
            EventBus.getDefault().post(EventMessage2.create(134))
            val banners = AuctionDataRepository.getBanners(20)
            if (banners != null) {
                this.banners.clear()
                this.banners.addAll(banners?:   emptyList<BannerBean>())
                adapter.notifyItemChanged(0)
            }

            LiveStatusManager.resetRefreshTime()
            page = 0
            var adsList = AuctionDataRepository.getAdsList("live")
            // An empty or null ads result keeps the previous ads and their rotation.
            if (!adsList.isNullOrEmpty()){
                var  liveAdList = adsList.map{ adImg ->
                    LiveBean().apply {
                        liveCoverImg = adImg.adImg
                        linkUrl = adImg.linkUrl
                    }

                }
                ads.clear()
                ads.addAll(liveAdList)
                adIndex = 0
            }
        }

        // A nonzero page means the main list ran out, so only top-list pages are loaded from here
        // on.
        if (page != 0) {
            service.reqLiveTopList(
                page + 1
            )
                .run {
                    if (isSuccess) {
                        adapter.onLoadSuccess(mixAds(data ?: emptyList()))
                        page++
                    } else {
                        adapter.onLoadFailed()
                    }
                }
            return
        }

        service.reqLiveList(0, adapter.getNextPageIndex()).run {
            if (isSuccess) {
                val data = mixAds(this.data!!)
                // Fewer than 20 items ends the main list: the first top-list page is then loaded
                // at once with auto load off, which makes page 1.
                val hasNext = this.data!!.size >= 20
                adapter.setLoadedData(data, hasNext)
                // refreshing turns true 100 ms later, and only after a successful main-list
                // request.
                viewModelScope.launch {
                    delay(100)
                    refreshing.setValue(true)
                }

                if (hasNext) {
                    return
                }

                service.reqLiveTopList(
                    page + 1
                ).run {
                    if (isSuccess) {
                        adapter.setAutoLoad(false)
                        adapter.onLoadSuccess(mixAds(this.data ?: emptyList()))
                        page++
                    } else {
                        adapter.onLoadFailed()
                    }
                }
            } else {
                adapter.onLoadFailed()
            }
        }
    }

    val clickListener = View.OnClickListener {
    }

    /**
     * Inserts an ad after every two normal items, skipping top lives, and after a lone normal item
     * that comes before a top live or the end. For example, [A, B, C] becomes [A, B, ad, C, ad],
     * [A, T, B] with T a top live becomes [A, ad, T, B, ad], and an empty list stays empty.
     */
    private fun mixAds(data: List<LiveBean>): ArrayList<LiveBean> {
        val result = ArrayList(data)
        if (ads.isEmpty()) {
            return result
        }
        // 跳过置顶直播，在普通直播中每两条后插入一条广告
        var index = 0
        while (true) {
            val item1 = result.getOrNull(index)
            if (item1?.isTopLive() == true) {
                index += 1
                continue
            }

            val item2 = result.getOrNull(++index)
            if (item2?.isTopLive() == false) {
                result.add(++index, getNextAd())
                index += 1
                continue
            }

            if (item1 != null) {
                result.add(index, getNextAd())
                index++
            }

            if (item1 == null || item2 == null) {
                break
            }
        }
        return result
    }

    private fun getNextAd(): LiveBean {
        if (ads.isEmpty()) {
            return LiveBean()
        }
        // Ads come round robin: with three ads, successive calls return ads 0, 1, 2, 0 and so on.
        return ads[adIndex++ % ads.size]
    }

}
