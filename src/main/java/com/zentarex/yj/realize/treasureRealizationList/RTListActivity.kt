/*
 * Shows a two-column grid of appraisal records passed in the launch intent, and hands a tapped
 * record to the view model. The companion builds one of two intents: a list intent with records,
 * an entry type and an id string, or a live intent with an empty list, type 99 and a live id.
 * onPageCreate copies these extras into the view model and then fills and configures its adapter.
 * The activity closes itself when it receives an EventBus message with code 155.
 */
package com.zentarex.yj.realize.treasureRealizationList

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.ItemRealizeListBinding
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.GridSpacingItemDecoration
import com.chuanglan.shanyan_sdk.RealizeListBinding
import com.chuanglan.shanyan_sdk.TreasureRealizeListViewModel
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.SpanUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AppraisalMineListBean
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe

class RTListActivity : RefreshActivity<TreasureRealizeListViewModel, RealizeListBinding>() {
    companion object IntentFactory {
        /**
         * The list is cast to Serializable, so callers must pass a list type that implements it,
         * such as ArrayList. Otherwise the cast throws ClassCastException.
         */
        fun createListIntent(appraisalMineList: List<AppraisalMineListBean>,type: Int=0,ids: String="") =
                Intent(BaseApplication.getInstance(), RTListActivity::class.java).apply {
                    putExtra("RealizationRoute", appraisalMineList as Serializable)
                    putExtra("type", type)
                    putExtra("id", ids)
                }
        /**
         * Only this factory puts liveId, so screens opened through createListIntent read liveId as
         * 0.
         */
        fun createLiveIntent(lid: Int) =
                Intent(BaseApplication.getInstance(), RTListActivity::class.java).apply {
                    // An empty list and an empty id are still supplied, so the cast, the
                    // addAllItems call and the !! in onPageCreate all receive values.
                    putExtra("RealizationRoute", arrayListOf<AppraisalMineListBean>())
                    putExtra("type", 99)
                    putExtra("id", "")
                    putExtra("liveId", lid)
                }
    }
    override fun getLayout(): Int {
        return R.layout.realize_list
    }

    override fun isRegisterEventBus() = true

    /**
     * Every EventBusMessage arrives here, but only code 155 has an effect; the others are ignored.
     */
    @Subscribe
    fun onEvent(e: EventBusMessage){
        if (e.eventCode == 155){
            finish()
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {

        val data = intent.getSerializableExtra("RealizationRoute")
        mVM.setEntryType(intent.getIntExtra("type", 0))
        mVM.setClassifyIds(intent.getStringExtra("id")!!)
        mVM.setLiveId(intent.getIntExtra("liveId", 0))
        mVM.listAdapter().addAllItems(data as List<AppraisalMineListBean>)
        mVM.listAdapter().setSelectionConfig(object :
            BaseRecyclerAdapter2<AppraisalMineListBean>(R.layout.item_realize_list) {
            override fun onBindItem(
                adp: BindingListAdapter<AppraisalMineListBean>,
                holder: BindingViewHolder,
                position: Int
            ) {
                val ao = holder.binding as ItemRealizeListBinding
                val bean = adp.getItem2(position)
                GlideUtils.loadWithPlaceholder(ao.d, bean!!.viewImg)
                // Types 0 to 2 share one label, while 3 and 4 each have their own. Any other value
                // sets no text, so the view keeps whatever text it already holds.
                if (0==bean.appraisalType || 1==bean.appraisalType || 2==bean.appraisalType) {
                    ao.c.setText("图片鉴定")
                }else if (3==bean.appraisalType){
                    ao.c.setText("实物鉴定")
                }else if (4==bean.appraisalType){
                    ao.c.setText("视频鉴定")
                }
                ao.f.setText(bean.replyGoodsName)
                ao.e.setText("断代: ${bean.goodsAge}")

                holder.setOnItemClickListener(View.OnClickListener {
                    if (SpanUtils.isClickAllowed()) {
                        mVM.pickPiece(
                            bean
                        )
                    }
                })
            }
        })
        // With clipping turned off, cells and their decoration can draw into the padding and past
        // the child bounds.
        mView.a.clipToPadding = false
        mView.a.clipChildren = false
        val itemDecoration = GridSpacingItemDecoration(
            getDimen(R.dimen.d16),
            getDimen(R.dimen.d9),
            getDimen(R.dimen.d8),
            getDimen(R.dimen.d8)
        )
        mView.a.addItemDecoration(itemDecoration)
        val manager = GridLayoutManager(this, 2)
        // The lookup and the manager both use a span count of 2, and the two must stay equal.
        manager.spanSizeLookup = ContentSpanSizeLookup(mVM.listAdapter(), 2)
        mView.a.layoutManager = manager
        mView.a.adapter = mVM.listAdapter()
    }
}
