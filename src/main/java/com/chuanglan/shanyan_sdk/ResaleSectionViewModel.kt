/*
 * Lists the auctions of one resale section, picked by page, with three sort choices. A sort click
 * finds the SortType for the checked view id, records its index, flips the ascending flag and
 * refreshes. loadData builds the sort string and requests the adapter's next page of 20. On the
 * first successful refresh it also sets the section title, image and colours, and only that once.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableField
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.utils.SortType
import com.zentarex.yj.home.AuctionListAdapter

class ResaleSectionViewModel : BaseListViewModel<AuctionRepository>() {
    var page = 0
        set(value) {
            field = value
        }

    var colorLoaded = false
    val adapter = AuctionListAdapter(this)
    val sectionTitle = ObservableField("")
    val sectionImg = ObservableField<String?>()
    val colorBgLive = MutableLiveData<Int>()
    val colorFontLive = MutableLiveData<Int>()

    val sortTypes = ArrayList<SortType>()

    var sortViewId = ObservableField(0)

    val isAscending = ObservableField(false)

    val sortPosition = MutableLiveData(0)

    private var curSort: SortType
    val onSortClickListener = View.OnClickListener {
        val curRes = sortViewId.get()
        // first throws if no sort type has the checked view id.
        curSort = sortTypes.first { it.viewId == curRes }
        val indexOf = sortTypes.indexOf(curSort)
        sortPosition.value = indexOf
        // The flag flips on every click, even when switching to a different sort.
        isAscending.set(!isAscending.get()!!)
        onRefresh()
    }

    init {
        sortTypes.add(SortType("综合排序", null, R.id.check1))
        sortTypes.add(SortType("上新", "new,desc", R.id.check2))
        sortTypes.add(SortType("当前价格", "price,", R.id.check3))
        sortViewId.set(sortTypes[0].viewId)
        curSort = sortTypes[0]
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        // The default sort carries a null value.
        var sort = curSort.value
        // Only the price sort gets a direction: "price," plus "asc" gives "price,asc".
        if (curSort == sortTypes[2]) {
            sort += if (isAscending.get()!!) "asc" else "desc"
        }
        val res = service.reqResaleSection(
            page,
            sort,
            adapter.nextPageIndex,
            20
        )
        adapter.onLoadResult(res.isSuccess, res.data?.list)
        // Because of colorLoaded, later refreshes never update the title, image or colours.
        if (refresh && res.isSuccess && !colorLoaded) {
            val wrap = res.data!!
            sectionTitle.set(wrap.sectionTitle)
            sectionImg.set(wrap.sectionImg)
            try {
                colorBgLive.value = Color.parseColor(wrap.colorBg)
            } catch (ex: Exception) {
                // an unparsable colour is ignored
            }
            // An unparsable font colour leaves the previous value.
            try {
                colorFontLive.value = Color.parseColor(wrap.colorFont)
            } catch (ex: Exception) {
            }
            colorLoaded = true
        }
    }
}
