/*
 * Lists one company's meetings. The CompanyInfo passed in the intent sets the title and the view
 * model's company code and share title, and the view model's adapter fills the list. A share
 * button calls the view model's share, and a row click opens either the view model's group detail
 * or PcnMeetDetailAct, depending on the meeting's groupNum. The page's view event carries the same
 * company code as companyId.
 */
package com.zentarex.yj.auction.porcelain

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.ShareActionButtonHelper
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.porcelain.CompanyInfo
import com.zentarex.yj.common.bean.porcelain.MeetingInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class MeetingListAct : RefreshActivity<PorcelainMeetViewModel, SimpleRefreshActBindingBase>(), UserEventPage {

    companion object {
        fun createIntent(data: CompanyInfo): Intent {
            return Intent(BaseApplication.getInstance(), MeetingListAct::class.java).apply {
                putExtra("data", data)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    override fun onPageCreate(bundle: Bundle?) {
        // The cast fails if the extra is missing or is not a CompanyInfo, so the activity must be
        // started through createIntent.
        val info = intent.getSerializableExtra("data") as CompanyInfo
        title = info.companyName
        // A null code or name becomes an empty string, so the view model holds no null here.
        mVM.companyCode = info.companyCode ?: ""
        mVM.shareTitle = info.companyName ?: ""
        mView.a.adapter = mVM.adapter
        ShareActionButtonHelper.showShareAction(mView.root) {
            mVM.share(it.context)
        }
        mVM.adapter.setSelectionConfig(object : BaseRecyclerAdapter2<MeetingInfo>() {
            override fun onBindItem(
                adp: BindingListAdapter<MeetingInfo>,
                holder: BindingViewHolder,
                i: Int
            ) {
                val mi: MeetingInfo = adp.getItem2(i)
                // The listener captures the MeetingInfo read at bind time. groupNum 1 goes to
                // openGroupDetail, and any other value, such as 0 or 2, opens the meeting detail
                // page.
                holder.setOnItemClickListener {
                    if (mi.groupNum == 1) {
                        mVM.openGroupDetail(mi)
                    } else {
                        startActivity(PcnMeetDetailAct.createIntent(mi))
                    }
                }
            }
        })
    }

    override fun provideViewEvent(): UserEvent {
        val ext = UserEventExtra().apply {
            companyId = mVM.companyCode
        }
        return UserEvent.newViewEvent(UserEventPoint.pcnCompany).apply {
            params = ext
        }
    }
}
