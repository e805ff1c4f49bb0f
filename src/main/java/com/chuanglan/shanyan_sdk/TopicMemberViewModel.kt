/*
 * Pages through a topic's members into a binding list adapter and opens a member's user page or a
 * static help page on click. loadData is the list base class's loading hook. It requests members
 * using page and the adapter's next page index, then hands the outcome back to the adapter.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import com.norvonor.recycler.ClickAction
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.bean.SimpleUser
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.usercenter.UserCenterActivity

class TopicMemberViewModel : BaseListViewModel<CircleRepository>() {
    /**
     * Sent as the first argument of the member request, so it must be set before the first load.
     */
    var page: Int = 0
    val memberAdapter = BindingListAdapter<SimpleUser>(this, R.layout.list_topic_member)

    @SensorsDataInstrumented
    private fun onTipClick(view: View) {
        startActivity(H5Activity.urlIntent(AppCommonUtils.buildStaticUrl("tibetanFriendsCircle").toString()))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onMemberClick(v: View, item: SimpleUser) {
        startActivity(UserCenterActivity.createIntent(item.userId))
    }

    val tipClickListener: View.OnClickListener = View.OnClickListener { v -> onTipClick(v) }

    val userClickAction: ClickAction<SimpleUser> = ClickAction { v, item -> onMemberClick(v, item) }

    override suspend fun loadData(refresh: Boolean) {
        // Auto-loading is enabled only for refresh loads.
        memberAdapter.autoLoad = refresh
        val result = service.reqTopicMember(page, memberAdapter.nextPageIndex)
        // A null response or failed request is reported as a failure with a null list.
        memberAdapter.onLoadResult(result?.isSuccess == true, result?.data?.list)
    }
}
