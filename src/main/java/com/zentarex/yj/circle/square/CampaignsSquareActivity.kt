/*
 * Shows a refreshable list of campaigns from the loader's adapter, with a divider between rows and
 * a share action. The share action's click handling also comes from the loader. Loading and
 * refresh come from RefreshActivity; this class only wires the view and reports a fixed analytics
 * point when the page is viewed.
 */
package com.zentarex.yj.circle.square

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.ShareActionButtonHelper
import com.chuanglan.shanyan_sdk.DividerItemDecoration
import com.chuanglan.shanyan_sdk.CampaignListLoader
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class CampaignsSquareActivity:
    RefreshActivity<CampaignListLoader, SimpleRefreshActBindingBase>(), UserEventPage {

    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("活动广场")
        // The listener is taken from mVM, so share clicks are handled by the loader rather than by
        // the activity.
        ShareActionButtonHelper.showShareAction(mView.root, mVM.promoClickListener)
        mView.a.addItemDecoration(DividerItemDecoration())
        mView.a.adapter = mVM.campaignAdapter
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.ugcActSquareEnd)
    }

    companion object {
        fun newIntent(): Intent {
            return Intent(BaseApplication.getInstance(), CampaignsSquareActivity::class.java)
        }
    }
}
