/*
 * Shows resale search results in a two-column staggered grid with exposure tracking. It refreshes
 * or reloads on event-bus messages. A keyword given before the view model exists is held in
 * keyword until onPageCreate.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.sensors.RecyclerTracker
import org.greenrobot.eventbus.Subscribe

class SearchResaleFragment : BaseRefreshFragment<AuctionSearchViewModel, ResaleSearchBinding>() {
    var keyword: String = ""
    /**
     * When the view model exists, the search runs only if the fragment is added. Otherwise only
     * the keyword is stored.
     */
    fun search(key: String) {
        if (mVM != null) {
            mVM.keyword = key
            if (isAdded) {
                mVM.searchByKey(key)
            }
        } else {
            this.keyword = key
        }
    }

    override fun getLayout(): Int = R.layout.frag_resale_search

    override fun isRegisterEventBus(): Boolean = true

    @Subscribe
    fun onEventBus(e: EventMessage2) {
        // Only code 145 is handled. Data 0 refreshes, an AucListReq loads that request, and
        // anything else is ignored.
        if (e.code == 145) {
            if (e.data == 0) {
                mVM.refresh()
            } else {
                val data = e.data
                if (data is AucListReq) {
                    mVM.load(data)
                }
            }
        }
    }

    override fun onPageCreate(bundle: Bundle?) {
        // A keyword already set on the view model wins over the buffered one.
        if (mVM.keyword.isEmpty()) {
            mVM.keyword = keyword
        }
        mView.recycler.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                .apply { O2(0) }
        mView.recycler.g(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        mView.recycler.adapter = mVM.newAdp
        RecyclerTracker(lifecycle, mView.recycler, mVM.newAdp, mVM.newAdp.sensorInfo, AuctionTrackHelper::buildExposeEvent)
    }
}
