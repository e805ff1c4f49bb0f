package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.auction.porcelain.PorcelainViewModel
import com.zentarex.yj.common.bean.porcelain.CompanyInfo
import com.zentarex.yj.common.bean.search.KeyFilterBean

/**
 * View model of the auction-house filter (CompanyFilterDialog): the letter keys (letterKeyAdapter) and area keys
 * (areaKeyAdapter) narrow the home page's company list (homeModel, set by attachHomeModel), which keeps its "all" entry first; applyChosenCompany
 * applies the chosen house to that page.
 */
class CompanyFilterViewModel : ActivityHost() {
    private var host: PorcelainViewModel? = null
    private val letterAdapter = BindingListAdapter<KeyFilterBean>(this, R.layout.list_char)
    private val areaAdapter = BindingListAdapter<KeyFilterBean>(this, R.layout.list_pcn_city)

    fun attachHomeModel(vm: PorcelainViewModel?) {
        host = vm
    }

    fun homeModel(): PorcelainViewModel? = host

    fun letterKeyAdapter(): BindingListAdapter<KeyFilterBean> = letterAdapter

    fun areaKeyAdapter(): BindingListAdapter<KeyFilterBean> = areaAdapter

    /**
     * Shows the companies whose name starts with a selected letter and whose area is a selected
     * one; no selected letter or area leaves that side open. "All" is selected again.
     */
    fun filterCompanies() {
        val vm = host ?: return
        val letters = letterAdapter.selectedItems.map { it.name }
        val areas = areaAdapter.selectedItems.map { it.name }
        val list = vm.companies.filter {
            (letters.isEmpty() || letters.any { l -> it.letterName.startsWith(l) }) &&
                    (areas.isEmpty() || areas.contains(it.area))
        }
        vm.companyAdapter.clearSelection()
        vm.companyAdapter.addItem(CompanyInfo.newAllItem())
        vm.companyAdapter.addAllItems(list)
        vm.companyAdapter.selectAt(0)
        vm.companyAdapter.notifyDataSetChanged()
    }

    /**
     * Applies the chosen house to the home list ("all" clears the filter) and closes the dialog.
     */
    fun applyChosenCompany() {
        val vm = host ?: return
        val chosen = vm.companyAdapter.getFirstSelected()
        if (chosen == null || chosen.isAllItem) {
            vm.companyCode = ""
            vm.companyName.set(null)
        } else {
            vm.companyCode = chosen.companyCode ?: ""
            vm.companyName.set(chosen.name)
        }
        vm.onRefresh()
        dismiss()
    }
}
