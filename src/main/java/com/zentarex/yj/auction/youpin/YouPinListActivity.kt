/*
 * Activity showing one two-column grid of YoupinListViewModel items whose mode and optional
 * section come from the launching intent. createIntent writes the "type" and "data" extras that
 * onPageCreate reads back, defaulting to MODE_RECOMMEND when no type is present and to a null
 * section when the extra is missing or not a ResaleSectionWrap. Each refreshEvent emission scrolls
 * the grid back to position 0, and the page-view event reported depends on the mode.
 */
package com.zentarex.yj.auction.youpin

import android.content.Intent
import android.os.Bundle
import androidx.core.util.Consumer
import androidx.recyclerview.widget.GridLayoutManager
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.ConsumerObserver
import com.chuanglan.shanyan_sdk.FragYoupinBinding
import com.chuanglan.shanyan_sdk.FullSpanSizeLookup
import com.chuanglan.shanyan_sdk.AuctionTrackHelper
import com.chuanglan.shanyan_sdk.addRecyclerScrollToTop
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.ResaleSectionWrap
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.sensors.RecyclerTracker

class YouPinListActivity: RefreshActivity<YoupinListViewModel, FragYoupinBinding>(), UserEventPage {
    companion object {
        fun createIntent(pageType: Int, section: ResaleSectionWrap?): Intent {
            return Intent(BaseApplication.getInstance(), YouPinListActivity::class.java).apply {
                putExtra("type", pageType)
                putExtra("data", section)
                // The new-task flag lets this intent be started from a non-activity context, such
                // as the application instance used to build it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    override fun getLayout() = R.layout.frag_youpin

    override fun onPageCreate(state: Bundle?) {
        val type = intent.getIntExtra("type", YoupinListViewModel.MODE_RECOMMEND)
        val section = intent.getSerializableExtra("data") as? ResaleSectionWrap
        mVM.applyMode(type, section)

        mView.rv.adapter = mVM.adapter
        mView.rv.layoutManager = GridLayoutManager(this, 2).apply { spanSizeLookup = FullSpanSizeLookup(mVM.adapter, 2) }
        mVM.refreshEvent.observe(this, ConsumerObserver(Consumer<Any?> { scrollToTop(it) }))
        mView.rv.addRecyclerScrollToTop(mView.bnTop)
        // 注册曝光监听器
        RecyclerTracker(
            lifecycle,
            mView.rv,
            mVM.adapter,
            mVM.adapter.sensorEventInfo,
            AuctionTrackHelper::buildExposeEvent
        )
    }

    override fun provideViewEvent(): UserEvent {
       return if (mVM.mode == YoupinListViewModel.MODE_SECTION) {
            UserEvent.newViewEvent(UserEventPoint.youpinActiveEnd).apply {
                // Section pages report mVM.section's sectionId as dataId, falling back to 0 when
                // the section or its id is null.
                dataId = mVM.section?.sectionId ?: 0
            }
        } else {
            UserEvent.newViewEvent(UserEventPoint.youpinRecommendEnd)
        }
    }

    //滚动到顶部
    private fun scrollToTop(any: Any?) {
        mView.rv.layoutManager!!.scrollToPosition(0)
    }
}
