/*
 * Loads campaign pages from the repository into a bound list adapter and supplies the click
 * handlers its layout uses: the promo button shares the campaign square, and an item click opens
 * the campaign or shows its status.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import com.norvonor.recycler.ClickAction
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.ugc.CampaignBean
import com.zentarex.yj.main.H5Activity

class CampaignListLoader : BaseListViewModel<CircleRepository>() {

    val campaignAdapter: BindingListAdapter<CampaignBean> = BindingListAdapter(this, R.layout.list_campaign)

    override suspend fun loadData(reload: Boolean) {

        // A reload turns the adapter's autoLoad on, and a plain page load turns it off.
        campaignAdapter.autoLoad = reload

        val rst = service.reqCampaigns(campaignAdapter.nextPageIndex)
        // A missing data body passes null as the list, alongside the success flag.
        campaignAdapter.onLoadResult(rst.isSuccess, rst.data?.list)
    }

    val promoClickListener: View.OnClickListener =
        View.OnClickListener { view -> openCampaignSquare(view) }

    val itemClickAction = ClickAction { view: View?, campaignBean: CampaignBean? ->
        openCampaign(this@CampaignListLoader, view, campaignBean)
    }

    companion object {
        @SensorsDataInstrumented
        private fun openCampaignSquare(view: View) {
            val url =
                AppCommonUtils.buildZyqHtmlUrl("eventsPlaza").toString()
            // The config chooses whether the shared target is a fixed page path or the built web
            // URL.
            val path = if (UserCache.getInstance().configBean.shareUGCToWxMini())
                "pages/eventsPlaza/index" else url
            ShareHelper.shareUgc(
                view.context, path, "福利活动等你参与哦！！！",
                "示例App活动福利。", "https://images.example/20230920/pic/1695173302814740.jpg"
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun openCampaign(loader: CampaignListLoader?, view: View?, campaignBean: CampaignBean?) {
            // Only a started campaign opens its page in H5Activity; otherwise a short toast shows
            // its status text.
            if (campaignBean!!.started) {
                loader!!.startActivity(H5Activity.urlIntent(campaignBean.activeUrl))
            } else {
                ShortToastHelper.show("活动" + campaignBean.getStatusStr())
            }
        }
    }
}
