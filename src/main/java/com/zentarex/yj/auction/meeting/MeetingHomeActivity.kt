/*
 * Shows a refreshable meeting list driven by MeetingListViewModel: the launching intent picks the
 * initial sort tab, the view model's adapter fills the list, and EventBus messages can swap in a
 * new list request. Each resume checks an MMKV flag so the platform notice dialog appears only on
 * the first visit, and the page reports a view event under meetingEnd.
 */
package com.zentarex.yj.auction.meeting

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.MeetingListViewModel
import com.chuanglan.shanyan_sdk.SortFilterBaseBinding
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.example.commonlibrary.BaseApplication
import com.tencent.mmkv.MMKV
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.MeetingListReq
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.MessageDialog
import org.greenrobot.eventbus.Subscribe

class MeetingHomeActivity : RefreshActivity<MeetingListViewModel, SortFilterBaseBinding>(), UserEventPage {
    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this intent from a non-activity context such
         * as the application; the tab index travels under "inx".
         */
        fun createIntent(tab: Int): Intent {
            return Intent(BaseApplication.getInstance(), MeetingHomeActivity::class.java).apply {
                putExtra("inx", tab)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    fun showFirstEntryTips() {
        val mmkv = MMKV.defaultMMKV()!!
        val isFirstEntryMeet = mmkv.getBoolean("fir_ent_met", true)
        if (isFirstEntryMeet) {
            // 提示用户，仅提示一次
            MessageDialog.newInstance()
                .setTitle("平台声明")
                .setMsg(getString(R.string.outer_ah_tips))
                .setSingleButton()
                .setButton("", "我知道了")
                .show(supportFragmentManager, "")
            // The flag is cleared right after the dialog is shown, so every later onPostResume, in
            // this launch or a later one, skips the dialog.
            MMKV.defaultMMKV()!!.putBoolean("fir_ent_met", false)
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_auction_house
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEvent(e: EventBusMessage) {
        // Only code 137 is handled; a payload that is not a MeetingListReq reaches setRequest as
        // null because of the safe cast.
        if (e.eventCode == 137) {
            mVM.setRequest(e.payload as? MeetingListReq)
        }
    }

    override fun onPageCreate(bundle: Bundle?) {
        // A missing extra falls back to tab 0 before it is handed to selectSort.
        val i = intent.getIntExtra("inx", 0)
        mVM.selectSort(i)
        mView.recyclerView.adapter = mVM.adapter
        mView.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                getDimen(R.dimen.d8),
                getDimen(R.dimen.d25)
            )
        )
    }

    override fun onPostResume() {
        super.onPostResume()
        showFirstEntryTips()
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.meetingEnd)
    }
}
