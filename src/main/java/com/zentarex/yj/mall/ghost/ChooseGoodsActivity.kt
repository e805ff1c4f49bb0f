/*
 * Shows the view model's list in a two-column staggered grid and hands the item the user taps back
 * to the calling screen. onPageCreate attaches the view model's adapter, layout manager and
 * spacing, then installs a per-item binder. That binder's click handler puts the item into a
 * result Intent under "data", sets RESULT_OK and finishes the activity.
 */
package com.zentarex.yj.mall.ghost

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.ChooseGoodsViewModel
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.BookInfo

/**
 * @ClassName: ChooseGoodsActivity
 */
class ChooseGoodsActivity : RefreshActivity<ChooseGoodsViewModel, SimpleRefreshActBindingBase>() {
    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    companion object {
        /**
         * The chosen item only comes back through setResult, so the caller must start this Intent
         * in a way that receives a result.
         */
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(),
                    ChooseGoodsActivity::class.java)
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("我的摊位")
        mView.a.setAdapter(mVM.listAdapter())
        val flowLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // close gaps that appear while scrolling.
        flowLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
        mView.a.setLayoutManager(flowLayoutManager)
        mView.a.addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        mVM.listAdapter().setSelectionConfig(object : BaseRecyclerAdapter2<BookInfo>() {
            override fun onBindItem(adp: BindingListAdapter<BookInfo>, holder: BindingViewHolder, i: Int) {
                // Return the tapped item to the caller
                holder.setOnItemClickListener {
                    val intent = Intent()
                    // i is the position this row was bound with, so getItem2(i) returns the item
                    // shown in the tapped cell.
                    intent.putExtra("data", adp.getItem2(i))
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        })
    }
}
