/*
 * Shows a refreshable list, backed by the view model's list model, under a collapsing header whose
 * scroll position decides when the title shows the profile nickname. The activity registers with
 * EventBus for two kinds of event. Filter messages are acted on only when they target this view
 * model's identity. WeChat share results trigger a status report, but only after a successful
 * share that belongs to the same transaction. The launch intent carries the user id under "id".
 */
package com.zentarex.yj.auction.fenxiao

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.DistributionListBinding
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.example.commonlibrary.BaseApplication
import com.google.android.material.appbar.AppBarLayout
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.wxapi.bean.WeiXin
import com.zentarex.yj.wxapi.utils.WxUtils
import org.greenrobot.eventbus.Subscribe

class FxShopActivity : RefreshActivity<FenXiaoViewModel, DistributionListBinding>() {

    override fun getLayout(): Int {
        return R.layout.fx_shop_act
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onEventBus(event: EventBusMessage) {
        when (event.eventCode) {
            // For this event code, the payload decides the outcome. An Int equal to identity
            // clears the filter, and an AucListReq whose classfyId equals identity is applied. For
            // example, with identity 7, an Int payload of 7 clears the filter, while a request
            // with classfyId 5 does nothing.
            161 -> {
                var itemFilter: AucListReq? = null
                if (event.payload is Int) {
                    val data = event.payload as Int
                    if (data == mVM.identity) {
                        mVM.clearFilter()
                    }
                }
                if (event.payload is AucListReq) {
                    itemFilter = event.payload as AucListReq
                    if (itemFilter.classfyId != mVM.identity) {
                        itemFilter = null
                    }
                }
                if (itemFilter != null) {
                    mVM.applyFilter(itemFilter)
                }
            }
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // This flag is captured by the listener, so the title is set once per crossing of the
        // threshold instead of on every offset callback.
        var showed = false
        // Shows the nickname as title once the header has scrolled away
        mView.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, offset ->
                val shouldShow = -offset > getDimen(R.dimen.d60)
                if (shouldShow) {
                    if (!showed) {
                        // If personal info has not loaded yet, the title becomes null.
                        val personalInfo = mVM.personalInfo.value as PersonalInfo?
                        title = personalInfo?.nickname
                        showed = true
                    }
                } else {
                    showed = false
                    // Scrolling back under the threshold clears the title and re-arms the flag.
                    title = ""
                }
            }
        )
        mView.apply {
            recyclerView.adapter = mVM.listModel
            recyclerView.addItemDecoration(
                SpaceItemDecoration(SizeUtils.toPixelArray(10, 10, 30))
            )
        }
    }

    @Subscribe
    fun onWeiXinEvent(wx: WeiXin) {
        // Both checks must pass: the share succeeded, and WxUtils matches it to this activity's
        // transaction.
        if (wx.isShareSuccess && WxUtils.isSameTransaction(this, wx)) {
            mVM.reportStatus()
        }
    }

    companion object {
        fun createIntent(uid: Int): Intent {
            return Intent(BaseApplication.getInstance(), FxShopActivity::class.java).apply {
                putExtra("id", uid)
            }
        }
    }
}
