/*
 * Dialog that narrows a company grid by one of two key groups and lets the user pick companies,
 * with all three lists backed by adapters the view model owns. onPageCreate first passes
 * filterCallback to the view model. It then waits for the characterKeys and areaKeys live data
 * before attaching layout managers, adapters and the local selection configs, so each grid's
 * column count follows the number of keys loaded. A click on a key toggles it, clears the other
 * key group and asks the view model to refilter companies. Company clicks keep an optional leading
 * all item exclusive with specific companies.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.porcelain.CompanyInfo
import com.zentarex.yj.common.bean.search.KeyFilterBean

class PcnSearchFilterDialog : BaseDialogFragment<PorcelainFilterViewModel, RadioListBinding2>() {

    override fun getLayout() = R.layout.pcn_search_filter

    override fun getStyle() = R.style.CompatDialog_BottomUp

    var filterCallback: PorcelainListVM? = null

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.setFilter(filterCallback)
        mVM.characterKeys.observe(this) { keys ->
            mView.firstList.layoutManager = GridLayoutManager(requireContext(), ((keys.size + 1) / 2).coerceAtLeast(1))
            mView.firstList.adapter = mVM.characterAdapter
            mVM.characterAdapter.setSelectionConfig(keyFilterAdapter)
        }
        mVM.areaKeys.observe(this) { keys ->
            mView.secondList.layoutManager = GridLayoutManager(requireContext(), minOf(6, keys.size).coerceAtLeast(1))
            mView.secondList.adapter = mVM.cityAdapter
            mVM.cityAdapter.setSelectionConfig(rangeFilterAdapter)

            mView.thirdList.adapter = mVM.companyAdapter
            mView.thirdList.layoutManager = GridLayoutManager(context, 3).apply {
                // A leading all item takes a whole row of 3, while other companies use the default
                // span.
                spanSizeLookup = object : FullSpanSizeLookup(mVM.companyAdapter, spanCount) {
                    override fun getSpanSize(position: Int): Int {
                        return if (isAllItemAt(position)) {
                            spanCount
                        } else {
                            super.getSpanSize(position)
                        }
                    }
                }
            }
            mVM.companyAdapter.setSelectionConfig(companyAdapter)
        }
    }

    companion object {
        fun newInstance() = PcnSearchFilterDialog().also {
            it.arguments = Bundle()
        }
    }

    private val keyFilterAdapter = object : BaseRecyclerAdapter2<KeyFilterBean>() {
        override fun onBindItem(
            adp: BindingListAdapter<KeyFilterBean>,
            holder: BindingViewHolder,
            position: Int
        ) {
            holder.setOnItemClickListener { v ->
                adp.toggleSelect(adp.getItem2(position))
                // Selecting a character key clears any city choices first, so the two key groups
                // never filter at the same time.
                mVM.clearCities()
                mVM.filterCompanies()
            }
        }

    }
    private val rangeFilterAdapter = object : BaseRecyclerAdapter2<KeyFilterBean>() {
        override fun onBindItem(
            adp: BindingListAdapter<KeyFilterBean>,
            holder: BindingViewHolder,
            position: Int
        ) {
            holder.setOnItemClickListener {
                adp.toggleSelect(adp.getItem2(position))
                // This mirrors the character handler: a city choice drops any character keys
                // before refiltering.
                mVM.clearCharacters()
                mVM.filterCompanies()
            }
        }
    }
    private val companyAdapter = object : BaseRecyclerAdapter2<CompanyInfo>() {
        override fun emptyLayoutId(): Int {
            return R.layout.empty_half
        }

        override fun onBindItem(
            adp: BindingListAdapter<CompanyInfo>,
            holder: BindingViewHolder,
            position: Int
        ) {
            val item = adp.getItem2(position)
            // Only an all item sitting at position 0 gets side padding; every other row resets to
            // zero because holders are recycled.
            if (position == 0 && item.isAllItem) {
                holder.itemView.setPadding(getDimen(R.dimen.d15), 0, getDimen(R.dimen.d15), 0)
            } else {
                holder.itemView.setPadding(0, 0, 0, 0)
            }
            holder.setOnItemClickListener {
                // Picking an unselected all item first clears every other company selection, and
                // the toggle below then selects it alone. Picking a specific company instead drops
                // a selected all item, so the two kinds are never selected together.
                if (item.isAllItem && !item.isSelected) {
                    adp.selectedItems.forEach { it.isSelected = false }
                    adp.selectedItems.clear()
                    adp.notifyDataSetChanged()
                } else {
                    if (adp.firstSelected?.isAllItem == true) {
                        adp.deselect(adp.firstSelected)
                    }
                }
                adp.toggleSelect(item)
            }
        }

    }

    private fun isAllItemAt(position: Int): Boolean {
        // dataSize is checked before getItem2(0), so an empty company list is never indexed.
        return position == 0 && mVM.companyAdapter.dataSize > 0 && mVM.companyAdapter.getItem2(0).isAllItem
    }
}
