/*
 * Wires a refreshable list of expert articles. The view model supplies the adapter and a source of
 * row actions, and this activity adds a linear layout manager, row dividers and a share action.
 * Row actions are observed with this activity as the lifecycle owner, and sharing is delegated to
 * the view model.
 */
package com.zentarex.yj.circle.square

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.ShareActionButtonHelper
import com.chuanglan.shanyan_sdk.DividerItemDecoration
import com.chuanglan.shanyan_sdk.ExpertArticleViewModel
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint

/**
 * @Description 专家美文
 */
class ExpertArticleActivity: RefreshActivity<ExpertArticleViewModel, SimpleRefreshActBindingBase>(), UserEventPage {

    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("专家美文")
        mView.run {
            // The adapter returned by listAdapter() is attached once here, and the list keeps it
            // for the activity's life.
            a.adapter = mVM.listAdapter()
            a.layoutManager = LinearLayoutManager(a.context)
            a.addItemDecoration(DividerItemDecoration())
            // The explicit this@ExpertArticleActivity is needed because inside run the receiver is
            // the binding, not the activity.
            mVM.rowActions().observeLifecycle(this@ExpertArticleActivity)
            // The lambda defers mVM.sharePage() until ShareActionButtonHelper invokes it.
            ShareActionButtonHelper.showShareAction(root) { mVM.sharePage() }
        }
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.ugcBeautifulArticleEnd)
    }

    companion object {
        fun newIntent(): Intent {
            return Intent(BaseApplication.getInstance(), ExpertArticleActivity::class.java)
        }
    }
}
