/*
 * Shows a two-tab pager for one WTPMeeting passed in the intent. onPageCreate reads the meeting
 * and hands it to mVM.start. It then builds a pager whose fragments each get meetingId and groupId
 * from mVM.meeting plus their tab index, and binds a tab indicator to that pager.
 */
package com.zentarex.yj.offlineLiveauction.delegate

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.AuctionGroupBindingBase
import com.chuanglan.shanyan_sdk.AuctionGroupViewModel
import androidx.fragment.app.FragmentPagerAdapter
import com.chuanglan.shanyan_sdk.PagerTabNavigatorBuilder
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.MagicIndicatorPagerBinder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.WTPMeeting
import org.greenrobot.eventbus.Subscribe

/**
 * WTP委托管理
 */
class WTPDetailAct : BaseVMActivity<AuctionGroupViewModel, AuctionGroupBindingBase>() {

    companion object {

        fun createIntent(item: WTPMeeting): Intent {
            var intent = Intent(BaseApplication.getInstance(), WTPDetailAct::class.java)
            // Stored under "data", the key that onPageCreate reads back with getSerializableExtra.
            intent.putExtra("data", item)
            return intent
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_wtp_meeting_detail
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEventBus(event: EventBusMessage) {
        when (event.eventCode) {
            // Event code 135 makes the view model reload the group.
            135 -> mVM.loadGroup()
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // A missing extra makes this cast throw, so the activity must be opened through
        // createIntent.
        val data = intent.getSerializableExtra("data") as WTPMeeting
        // Must run before the pager is built, because the adapter reads meetingId and groupId from
        // mVM.meeting.
        mVM.start(data)
        val viewPager = mView.viewPager
        viewPager.adapter = WTPDetailPagerAdapter(supportFragmentManager)
        val circleNavigator = mView.indicator
        circleNavigator.navigator = PagerTabNavigatorBuilder.build(viewPager, 15, 16)
        MagicIndicatorPagerBinder.bindPager(circleNavigator, viewPager)
    }

    /**
     * Inner, so getItem can read mVM of the enclosing activity; with
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
     */
    inner class WTPDetailPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val titles = arrayOf("已委托", "已撤销")

        override fun getItem(position: Int): Fragment {
            // position is 0 for the first title and 1 for the second, and GoodsListFragment
            // receives that same index.
            return GoodsListFragment.newInstance(mVM.meeting.meetingId, mVM.meeting.groupId, position)
        }

        override fun getCount(): Int {
            // Page count follows titles, so adding a title adds a page that getItem must also
            // handle.
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
