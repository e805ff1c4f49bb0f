/*
 * Shows a bottom-up dialog with three grids for filtering companies: two key-filter grids and a
 * company grid, all fed from the host PorcelainHomeAct's view model. onPageCreate attaches that
 * view model to this dialog's own model. It then observes the letter and area filter LiveData and
 * sets each grid's layout and adapter again whenever a list arrives. Tapping a key filter toggles
 * it and reruns company filtering in mVM. In the company grid, choosing the "all" entry clears
 * other picks, and choosing a company drops "all" when it leads the selection.
 */
package com.zentarex.yj.auction.porcelain

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.PcnFilterCompanyBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.CompanyFilterViewModel
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.porcelain.CompanyInfo
import com.zentarex.yj.common.bean.search.KeyFilterBean
import kotlin.math.min

class CompanyFilterDialog : BaseDialogFragment<CompanyFilterViewModel, PcnFilterCompanyBinding>() {

    companion object {
        fun newInstance(): CompanyFilterDialog = CompanyFilterDialog().apply {
            arguments = Bundle()
        }
    }

    override fun getLayout(): Int = R.layout.pcn_filter_company
    override fun getStyle(): Int = R.style.CompatDialog_BottomUp

    /**
     * Click handling for the letter grid: each tap flips the tapped filter and then calls
     * mVM.filterCompanies(), so company filtering reruns after every toggle.
     */
    private val keyFilterAdapter = object : BaseRecyclerAdapter2<KeyFilterBean>() {
        override fun onBindItem(adp: BindingListAdapter<KeyFilterBean>, holder: BindingViewHolder, i: Int) {
            holder.setOnItemClickListener {
                adp.toggleSelect(adp.getItem2(i))
                mVM.filterCompanies()
            }
        }
    }

    /**
     * Same handling as keyFilterAdapter, used for the area grid.
     */
    private val secondKeyFilterAdapter = object : BaseRecyclerAdapter2<KeyFilterBean>() {
        override fun onBindItem(adp: BindingListAdapter<KeyFilterBean>, holder: BindingViewHolder, i: Int) {
            holder.setOnItemClickListener {
                adp.toggleSelect(adp.getItem2(i))
                mVM.filterCompanies()
            }
        }
    }

    /**
     * Selection rules for the company grid, which returns empty_half as its empty layout.
     */
    private val companyAdapter = object : BaseRecyclerAdapter2<CompanyInfo>() {
        override fun emptyLayoutId(): Int = R.layout.empty_half
        override fun onBindItem(adp: BindingListAdapter<CompanyInfo>, holder: BindingViewHolder, i: Int) {
            val info = adp.getItem2(i)
            // Only an "all" entry at position 0 gets d15 side padding. The else branch resets the
            // padding because recycled holders could keep it from an earlier bind.
            if (i == 0 && info.isAllItem) {
                holder.itemView.setPadding(getDimen(R.dimen.d15), 0, getDimen(R.dimen.d15), 0)
            } else {
                holder.itemView.setPadding(0, 0, 0, 0)
            }

            // Example: with only "all" selected, tapping company X deselects "all" and toggles X
            // on, leaving just X. Tapping X again empties the selection, so the fallback below
            // selects position 0.
            holder.setOnItemClickListener {
                // 如果当前点击的是“全部” item，并且它尚未被选中
                if (info.isAllItem && !info.isSelected) {
                    // 取消选中所有 item
                    adp.getSelectedItems().forEach { it.isSelected = false }
                    // 清空所有已选中的项
                    adp.getSelectedItems().clear()
                    // 刷新 Adapter 显示
                    adp.notifyDataSetChanged()

                } else {
                    // 检查第一个已选中的 item 是否是“全部” item
                    val isAllItemSelected = adp.getFirstSelected()?.isAllItem ?: false
                    if (isAllItemSelected) {
                        // 取消选择“全部” item
                        adp.deselect(adp.getFirstSelected())
                    }
                }

                // 切换当前点击的 item 的选择状态
                adp.toggleSelect(info)

                // 如果没有选中任何 item，则默认选择第一个 item
                if (adp.getSelectedItems().isEmpty()) {
                    adp.selectAt(0)
                }
            }
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Safely retrieve the ViewModel from the activity
        val viewModel = (activity as? PorcelainHomeAct)?.viewModel

        // viewModel is null when the host is not PorcelainHomeAct. In that case neither observer
        // below is registered and the grids are never set up.
        mVM.attachHomeModel(viewModel)

        // Safely access LiveData in the ViewModel and observe changes
        viewModel?.letterFilters?.observe(this, Observer { filters ->
            mView.a.layoutManager = GridLayoutManager(requireContext(), ((filters.size + 1) / 2).coerceAtLeast(1))
            // The span count above is the filter count halved and rounded up, so 7 filters give 4
            // columns and any list fits in at most two rows. An empty list still gets one column,
            // since GridLayoutManager rejects a span count below 1.
            mView.a.adapter = mVM.letterKeyAdapter()
            // The selection config is set before the data is loaded. Filters whose selected flag
            // is true are added to selectedItems after setLoadedData, so the grid's selection
            // starts from the flags carried by the filter beans.
            mVM.letterKeyAdapter().setSelectionConfig(keyFilterAdapter)
            mVM.letterKeyAdapter().setLoadedData(filters, false)
            mVM.letterKeyAdapter().selectedItems.addAll(filters.filter { it.selected })
        })

        viewModel?.areaFilters?.observe(this, Observer { filters ->
            mView.b.layoutManager = GridLayoutManager(requireContext(), min(6, filters.size).coerceAtLeast(1))
            mView.b.adapter = mVM.areaKeyAdapter()
            mVM.areaKeyAdapter().setSelectionConfig(secondKeyFilterAdapter)
            mVM.areaKeyAdapter().setLoadedData(filters, false)
            mVM.areaKeyAdapter().selectedItems.addAll(filters.filter { it.selected })

            // Set the company recycler view adapter and layout manager
            mView.c.adapter = viewModel.companyAdapter
            val gridLayoutManager = GridLayoutManager(context, 2)

            // The "all" item takes the whole row
            gridLayoutManager.spanSizeLookup = object : ContentSpanSizeLookup(viewModel.companyAdapter, 2) {
                override fun getSpanSize(position: Int): Int {
                    if (isAllItemAt(position)) {
                        return spanCount
                    }
                    return super.getSpanSize(position)
                }
            }

            viewModel.companyAdapter.setSelectionConfig(companyAdapter)
            mView.c.layoutManager = gridLayoutManager
        })
    }
    /**
     * Used by the span lookup above. It is true only for position 0 of a non-empty company list
     * whose first item is flagged isAllItem.
     */
    private fun isAllItemAt(position: Int): Boolean {
        // The size check comes first, so getItem2(0) is never reached when that check fails.
        return position == 0 && mVM.homeModel()!!.companyAdapter.dataSize > 0 && mVM.homeModel()!!.companyAdapter.getItem2(0).isAllItem
    }

}
