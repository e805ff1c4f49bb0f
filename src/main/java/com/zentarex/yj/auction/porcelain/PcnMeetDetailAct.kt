/*
 * Shows one auction meeting and its groups. It opens either with a serialized MeetingInfo, which
 * goes to mVM.updateMeeting, or with a meeting id that is stored in mVM.meetingId. The group list
 * takes mVM.groupAdapter, and pull-to-refresh is wired through SharedViewHelpers.
 */
package com.zentarex.yj.auction.porcelain

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.SharedViewHelpers
import com.chuanglan.shanyan_sdk.ActPcnMeetingBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.porcelain.MeetingInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventExtra
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class PcnMeetDetailAct : RefreshActivity<PcnMeetingDetailViewModel, ActPcnMeetingBinding>(), UserEventPage {

    override fun getLayout(): Int = R.layout.act_pcn_meeting

    override fun onPageCreate(savedInstanceState: Bundle?) {

        val meetId = intent.getStringExtra("id")
        // A missing or empty "id" means the screen came from createIntent, so "data" must hold a
        // MeetingInfo or the non-null cast throws.
        if (meetId.isNullOrEmpty()) {
            val data = intent.getSerializableExtra("data") as MeetingInfo;
            mVM.updateMeeting(data);
        } else {
            mVM.meetingId = meetId;
        }

        mView.b.adapter = mVM.groupAdapter;

        SharedViewHelpers.refreshOnlyWhenExpanded(mView.a, mVM);
    }

    /**
     * Reports the page view with mVM.meetingId as read at call time.
     */
    override fun provideViewEvent(): UserEvent {
        val ex = UserEventExtra()
        ex.meetingId = mVM.meetingId;
        return UserEvent.newViewEvent(UserEventPoint.pcnMeeting).apply{
            params = ex;
        };
    }

    /**
     * The two builders set mutually exclusive extras, "data" or "id", which match the two branches
     * in onPageCreate.
     */
    companion object Launcher {
        fun createIntent(info: MeetingInfo): Intent {
            val intent = Intent(BaseApplication.getInstance(), PcnMeetDetailAct::class.java)
            intent.putExtra("data", info)
            return intent
        }

        fun createIntentById(id:String) : Intent {
            val intent = Intent(BaseApplication.getInstance(), PcnMeetDetailAct::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }
}
