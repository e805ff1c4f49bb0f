/*
 * Drives a paged list of market stalls with three mutually exclusive sort options. Each click
 * listener sets sortType only when its option is not already selected. refreshSortState then
 * derives the selected flags and the bold typefaces from sortType and starts a refresh. loadData
 * sends sortField, sortType and the adapter's next page index to searchGMarketStall.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Typeface
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.zentarex.yj.R
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.GMarketStall

import kotlinx.coroutines.launch

class GMarketStallViewModel : BaseListViewModel<MallRepository>() {
    var sortField = ""
    val stallAdapter = BindingListAdapter<GMarketStall>(this, R.layout.list_gmarket_stall)

    val sortDefaultSelected = ObservableField(true)
    val sortNewestSelected = ObservableField(false)
    val sortSalesSelected = ObservableField(false)

    // 默认选中加粗
    val defaultSortTypeface = ObservableField(Typeface.DEFAULT_BOLD)
    val newestSortTypeface = ObservableField(Typeface.DEFAULT)
    val salesSortTypeface = ObservableField(Typeface.DEFAULT)

    val sortIconRes = ObservableField(R.drawable.tri_up_and_down_gray)
    var sortType = ""

    var sortDefaultCK = View.OnClickListener {
        // Clicking the option that is already selected does nothing, so it triggers no redundant
        // reload.
        if (!sortDefaultSelected.get()!!) {
            sortType = ""
            refreshSortState()
        }
    }

    var sortNewestCK = View.OnClickListener {
        if (!sortNewestSelected.get()!!) {
            sortType = "new"
            refreshSortState()
        }
    }

    var sortPriceCK = View.OnClickListener {
        if (!sortSalesSelected.get()!!) {
            sortType = "sales"
            refreshSortState()
        }
    }

    override suspend fun loadData(isRefresh: Boolean) {
        stallAdapter.setAutoLoad(isRefresh)
        service.searchGMarketStall(stallAdapter.nextPageIndex, sortField, sortType)
                .apply {
          stallAdapter.onLoadResult(isSuccess, data?.list)
        }
    }

    fun refreshSortState() {
        // Exactly one flag is true for each of the three values used here; for example, "new" sets
        // only sortNewestSelected, so only the newest label turns bold.
        sortDefaultSelected.set("" == sortType)
        sortNewestSelected.set("new" == sortType)
        sortSalesSelected.set("sales" == sortType)
        defaultSortTypeface.set(if (sortDefaultSelected.get()!!) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        newestSortTypeface.set(if (sortNewestSelected.get()!!) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        salesSortTypeface.set(if (sortSalesSelected.get()!!) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        // The UI flags change first, and the reload then runs in viewModelScope, so the click
        // handler returns without waiting for it.
        viewModelScope.launch {
            onRefresh()
        }
    }
}
