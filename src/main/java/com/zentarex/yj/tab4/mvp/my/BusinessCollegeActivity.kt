/*
 * Shows the course list held by the adapter from the view model's getCourses, with spacing added
 * by an item decoration. A tapped course is handed to the view model's openCourse. Each row binds
 * a click listener that captures its own XueguanBean, and the click is then reported to Sensors
 * Analytics tracking.
 */
package com.zentarex.yj.tab4.mvp.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BusinessCollegeViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.XueguanBean

class BusinessCollegeActivity : RefreshActivity<BusinessCollegeViewModel, SimpleRefreshActBindingBase>() {
    override fun getLayout(): Int = R.layout.simple_refresh_act

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("示例运营商家学院")
        mView.a.adapter = mVM.getCourses()
        // All three spacing values come from the d20 dimension, and the third is doubled: a d20 of
        // 20 px gives 20, 20 and 40.
        var padding: Int = getDimen(R.dimen.d20)
        mView.a.addItemDecoration(SpaceItemDecoration(padding, padding, padding * 2))
        mVM.getCourses().setSelectionConfig(object : BaseRecyclerAdapter2<XueguanBean>(R.layout.list_bs_college) {
            override fun onBindItem(adp: BindingListAdapter<XueguanBean>, holder: BindingViewHolder, position: Int) {
                val item = adp.getItem2(position)
                // The item is read at bind time, so a recycled row gets a new listener for its new
                // course each time it is rebound.
                holder.setOnItemClickListener { onCollegeItemClick(this@BusinessCollegeActivity, item, it) }
            }

            @SensorsDataInstrumented
            fun onCollegeItemClick(activity: BusinessCollegeActivity, bean: XueguanBean, view: View) {
                // Navigation is left to the view model; this screen starts nothing itself.
                activity.mVM.openCourse(bean)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    companion object Launcher {
        /**
         * @return Intent
         */
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), BusinessCollegeActivity::class.java)
        }
    }
}
