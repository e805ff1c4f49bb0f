/*
 * Renders one status-filtered page of realization orders in a RecyclerView. The fragment reads its
 * status type from the arguments set by newInstance, stores it on RealizeListPresenter, and gives
 * the presenter's adapter a row binder built from item_reali_list. Each row shows the goods image
 * and name, a price block chosen from purchasingPrice or estimationPrice, and the status text. A
 * tap opens the order detail through the presenter. Data is fetched in
 * RealizeListPresenter.loadData, not here.
 */
package com.zentarex.yj.realize.realizationlist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.MyRealizeListBinding
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.SpanUtils
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.ItemRealiListBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.realize.RealizeOrderDetailBean

//变现订单列表
class RealizeListFragment :
    BaseRefreshFragment<RealizeListPresenter, MyRealizeListBinding>() {

    override fun getLayout(): Int {
        return R.layout.my_realize_list
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // requireArguments() throws when no arguments were set, so instances must come from
        // newInstance, which always stores "type". loadData sends this value with every request.
        viewModel.type = requireArguments().getInt("type")
        viewModel.adapter.setSelectionConfig(
            object : BaseRecyclerAdapter2<RealizeOrderDetailBean?>(
                R.layout.item_reali_list
            ) {
                override fun onBindItem(
                    adp: BindingListAdapter<RealizeOrderDetailBean?>,
                    holder: BindingViewHolder,
                    i: Int
                ) {
                    val binding = holder.binding as ItemRealiListBinding
                    // The adapter's item type is nullable, and the !! below requires an item to be
                    // present at position i.
                    val bean = adp.getItem2(i)
                    GlideUtils.loadWithPlaceholder(
                        binding.b,
                        bean!!.goodsImg
                    )
                    binding.h.text = bean.goodsName
                    val k = adp.getDataSize()
                    // k is visible on every row except the last: with 5 items, rows 0 to 3 show it
                    // and row 4 hides it.
                    if (i < k - 1) {
                        binding.k.visibility = View.VISIBLE
                    } else {
                        binding.k.visibility = View.GONE
                    }
                    // A non-zero purchasingPrice takes priority and is shown in red as the final
                    // price, formatted by AppCommonUtils.formatYuan. When it is zero, estimationPrice is shown in grey
                    // exactly as received.
                    if (bean.purchasingPrice != 0L) {
                        binding.d.visibility = View.VISIBLE
                        binding.c.visibility = View.VISIBLE
                        binding.e.visibility = View.VISIBLE
                        binding.e.setTextColor(resources.getColor(R.color.color_C51C22))
                        binding.c.setTextColor(resources.getColor(R.color.color_C51C22))
                        binding.d.text = "最终变现价"
                        binding.e.text = AppCommonUtils.formatYuan(bean.purchasingPrice)
                    } else {
                        // With no purchasing price and a null or blank estimate, the three price
                        // views become INVISIBLE rather than GONE, so they keep their space in the
                        // row.
                        if (bean.estimationPrice.isNullOrBlank()) {
                            binding.d.visibility = View.INVISIBLE
                            binding.c.visibility = View.INVISIBLE
                            binding.e.visibility = View.INVISIBLE
                        } else {
                            binding.d.visibility = View.VISIBLE
                            binding.c.visibility = View.VISIBLE
                            binding.e.visibility = View.VISIBLE
                            binding.e.setTextColor(resources.getColor(R.color.text_color_333333))
                            binding.c.setTextColor(resources.getColor(R.color.text_color_333333))
                            binding.d.text = "初步变现价"
                            binding.e.text = bean.estimationPrice
                        }
                    }
                    binding.i.text = bean.statusStr
                    // When SpanUtils.isClickAllowed() returns false the detail is not opened, but
                    // the click is still reported to SensorsDataAutoTrackHelper.
                    holder.setOnItemClickListener { view ->
                        if (SpanUtils.isClickAllowed()) {
                            viewModel.openDetail(bean)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            })
        // The row binder is set before the adapter is attached, so binding is configured by the
        // time the RecyclerView first asks for rows.
        binding.a.layoutManager = LinearLayoutManager(context)
        binding.a.adapter = viewModel.adapter
    }

    companion object RealizeListFragmentFactory {
        /**
         * The type is stored under the "type" key that onPageCreate reads back. Arguments are
         * restored when the fragment is recreated, which constructor parameters would not be.
         */
        fun newInstance(type: Int): RealizeListFragment {
            val fragment = RealizeListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
