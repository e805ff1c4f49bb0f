/*
 * Activity showing a two-column product grid driven by YoupinListViewModel in MODE_DEFAULT, with a
 * fragment in the container that supplies a YoupinViewModel. A posted callback on the container
 * fetches that fragment's view model, refreshes it and registers it as the list view model's
 * listener, so bindFragmentViewModel must run only after the fragment exists. The list adapter is
 * also tied to the app bar offset, a scroll-to-top button and an exposure tracker bound to the
 * activity lifecycle.
 */
package com.zentarex.yj.auction.youpin

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.AuctionBindingBase
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.FullSpanSizeLookup
import com.chuanglan.shanyan_sdk.AuctionTrackHelper
import com.chuanglan.shanyan_sdk.addRecyclerScrollToTop
import com.chuanglan.shanyan_sdk.bindAppBarOffset
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.sensors.RecyclerTracker

class YouPinActivity : RefreshActivity<YoupinListViewModel, AuctionBindingBase>(), UserEventPage {
    companion object {
        /**
         * Builds the intent from the application instance rather than an activity context.
         */
        fun createIntent(): Intent = Intent(BaseApplication.getInstance(), YouPinActivity::class.java)
    }

    //取出容器中fragment的推荐ViewModel, 刷新后交给列表ViewModel
    private fun bindFragmentViewModel() {
        val fm = supportFragmentManager.findFragmentById(mView.container.id)
        val recommendVM = (fm as? BaseFragment<*, *>)?.viewModel as YoupinViewModel
        recommendVM.refresh()
        mVM.setListener(recommendVM)
    }

    override fun getLayout() = R.layout.act_youpin

    override fun onPageCreate(state: Bundle?) {
        mVM.applyMode(YoupinListViewModel.MODE_DEFAULT)
        mView.productList.adapter = mVM.adapter
        // FullSpanSizeLookup gets the same span count of 2 as the grid, so full-width items line
        // up with it.
        mView.productList.layoutManager = GridLayoutManager(this, 2).apply { spanSizeLookup = FullSpanSizeLookup(mVM.adapter, 2) }
        mView.appBar.bindAppBarOffset(mVM)

        //等容器中的fragment创建后再绑定它的ViewModel
        mView.container.post {
            bindFragmentViewModel()
        }

        mView.productList.addRecyclerScrollToTop(mView.bnTop)
        // 注册曝光监听器
        RecyclerTracker(
            lifecycle,
            mView.productList,
            mVM.adapter,
            mVM.adapter.sensorEventInfo,
            AuctionTrackHelper::buildExposeEvent
        )
    }

    override fun provideViewEvent(): UserEvent {
       return UserEvent.newViewEvent(UserEventPoint.youpinListEnd)
    }

}
