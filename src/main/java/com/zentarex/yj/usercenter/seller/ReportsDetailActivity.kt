/*
 * Shows a seller report detail as a list of per-date amounts, with a header and an inner tab row.
 * buildIntent packs a type and a SellerRepostsDetail. onPageCreate passes both to
 * mVM.updateReports, then sets mVM.amountPerDateList as the adapter of mView.d and hands it
 * amountAdapter. amountAdapter stripes the rows. On its first presenter bind, amountAdapter
 * creates a ReportsTabAdapter from mVM.reportsTabs and sets the labels from the first tab.
 */
package com.zentarex.yj.usercenter.seller

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ActReportsDetailBinding
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.RadioListBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.ReportsDetailViewModel
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AmountPerDate
import com.zentarex.yj.common.bean.auction.SellerRepostsDetail

class ReportsDetailActivity :
    BaseVMActivity<ReportsDetailViewModel, ActReportsDetailBinding>() {
    companion object {
        /**
         * 构建到 ReportsDetailActivity 的 Intent
         */
        fun buildIntent(type: Int, data: SellerRepostsDetail): Intent {
            val intent = Intent(BaseApplication.getInstance(), ReportsDetailActivity::class.java)
            intent.putExtra("type", type)
            // onPageCreate reads this back with getSerializableExtra and casts it, so the screen
            // relies on this extra being present.
            intent.putExtra("data", data)
            return intent
        }
    }


    private val amountAdapter = object : BaseRecyclerAdapter2<AmountPerDate>(R.layout.list_shop_reports) {
        override fun onBindItem(
            adp: BindingListAdapter<AmountPerDate>,
            holder: BindingViewHolder,
            i: Int
        ) {
            // Rows alternate by position: an even i such as 0 gets an opaque white background, and
            // an odd i such as 1 gets colour 0, which is fully transparent.
            holder.itemView.background = ColorDrawable(if (i % 2 == 1) 0 else 0xffffffff.toInt())
        }

        override fun onBindPresenter(adp: BindingListAdapter<AmountPerDate>, holder: BindingViewHolder) {
            super.onBindPresenter(adp, holder)
            val ou = holder.binding as RadioListBinding
            // The tab adapter is created only once for each inner recycler view; later binds reuse
            // it and just refresh it at the end.
            if (ou.recyclerView.adapter == null) {
                ou.recyclerView.adapter = ReportsTabAdapter(
                    this@ReportsDetailActivity,
                    mVM,
                    R.layout.list_shop_reports_tab
                ).apply {
                    mVM.let {
                        // The labels come from the first entry of reportsTabs, so it must not be empty
                        // here.
                        it.amountLabel.set(it.reportsTabs[0].amountLabel)
                        // For example, a first-tab countLabel that contains "笔" gives "笔数", and
                        // any other value gives "人数".
                        it.countLabel.set(if (it.reportsTabs[0].countLabel.contains("笔")) "笔数" else "人数")
                        addAllItems(it.reportsTabs)
                        // A tab is preselected only when there are two or more tabs, which matches
                        // ReportsTabAdapter.onTabClick ignoring clicks when there are fewer than
                        // two.
                        if (it.reportsTabs.size > 1) {
                            selectAt(0)
                        }
                    }
                }
            }
            // Runs on every bind, including the one that just created the adapter, so the tabs
            // redraw with the current selection.
            ou.recyclerView.adapter!!.notifyDataSetChanged()
        }

        override fun emptyLayoutId(): Int {
            return R.layout.empty_half
        }

        override fun headerLayoutId(): Int {
            return R.layout.shop_reports_detail_top
        }
    }

    override fun getLayout() = R.layout.act_reports_detail

    /**
     * 页面创建后初始化
     */
    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Defaults to 0 when the extra is missing.
        val type = intent.getIntExtra("type", 0)
        var data = intent.getSerializableExtra("data")
        mVM.updateReports(type, data as SellerRepostsDetail)
        // The same amountPerDateList object serves as the list adapter and also receives amountAdapter.
        mView.d.adapter = mVM.amountPerDateList
        // Called after the adapter is assigned, and after updateReports has filled the view model
        // from the intent data.
        mVM.amountPerDateList.setSelectionConfig(amountAdapter)

    }

}
