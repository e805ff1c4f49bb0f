/*
 * Lists UGCBean entries for one seller with refresh support and opens a detail screen when a row
 * is tapped. The seller id travels under the "id" extra from createIntent to the view model, which
 * supplies the list adapter. The bind callback set here styles each row and wires its click.
 */
package com.zentarex.yj.auction.global

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.PreviewListViewModel
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.circle.detail.UGCDetailActivity
import com.zentarex.yj.common.bean.ugc.UGCBean

class PreviewListAct : RefreshActivity<PreviewListViewModel, SimpleRefreshActBindingBase>() {

    companion object {
        fun createIntent(uid:Int): Intent {
            return Intent(BaseApplication.getInstance(), PreviewListAct::class.java).apply {
                putExtra("id",uid)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    override fun onPageCreate(bundle: Bundle?) {
        setTitle("预展导览")


        // A missing extra yields seller id 0.
        mVM.setSellerId(intent.getIntExtra("id",0))

        mView.a.adapter = mVM.listAdapter()
        mView.a.addItemDecoration(
            SpaceItemDecoration(getDimen(R.dimen.d16), getDimen(R.dimen.d16), getDimen(R.dimen.d30))
        )


        mVM.listAdapter().setSelectionConfig(object : BaseRecyclerAdapter2<UGCBean>() {
            override fun onBindItem(adp: BindingListAdapter<UGCBean>, holder: BindingViewHolder, i: Int) {
                // The divider is made invisible rather than gone, so the last row keeps the
                // divider's space while hiding it.
                holder.setVisibleOrInvisible(R.id.div, i != adp.itemCount - 1)

                holder.setOnItemClickListener( View.OnClickListener { v ->
                    val bean = adp.getItem2(i)
                    // The detail screen is opened by the bean's id, and only then is the click
                    // recorded for analytics.
                    startActivity(UGCDetailActivity.newIntentById(bean.id))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                })

            }
        })
    }

}
