/*
 * Drives a paged book list for one category with three sort options. The sort click listener reads
 * the checked view id and flips the price or sales direction when the same option is clicked
 * again. It then records the selection and refreshes. loadData builds an order clause from the
 * selected option and its direction flag, then requests pages of 20 for categoryId. After a
 * successful refresh, the category name is taken from the response if it is still empty.
 */
package com.zentarex.yj.mall.book

import android.view.View
import androidx.databinding.ObservableField
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.BookAdapter
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.utils.SortType
import com.zentarex.yj.mall.MallRepository

/**
 * 书籍列表viewModel
 */
class BookListViewModel : BaseListViewModel<MallRepository>() {
    /**
     * 分类ID
     */
    var categoryId: Int = 0


    val pager = BookAdapter(this)

    /**
     * 分类名称
     */
    val categoryName = ObservableField("")


    /**
     * Order matters, because the listener and loadData compare against these positions: index 0
     * has no sort field (null), index 1 is price and index 2 is sales.
     */
    val sortTypes = mutableListOf<SortType>().apply {
        add(SortType("综合排序", null, R.id.check1))
        add(SortType("价格排序", "price", R.id.check2))
        add(SortType("销量排序", "sales", R.id.check3))
    }
    /**
     * Starts on the first option, matching selectedSort in init.
     */
    var checkedId = ObservableField(sortTypes[0].viewId)
    /**
     * 价格是否降序
     */
    val priceDesc = ObservableField(false)

    /**
     * 销量是否降序
     */
    val salesDesc = ObservableField(true)

    lateinit var selectedSort: SortType

    init {
        selectedSort = sortTypes[0]
    }


    val sortClickListener = View.OnClickListener {
        val id = checkedId.get()
        // first throws if no option has the checked id.
        val find = sortTypes.first { it.viewId == id }

        find.run {
            // Clicking the current option again flips its direction. Switching to another option
            // keeps that option's stored direction.
            if (selectedSort == find) {
                when {
                    selectedSort == sortTypes[1] -> {
                        priceDesc.set(!priceDesc.get()!!)
                    }
                    selectedSort == sortTypes[2] -> salesDesc.set(!salesDesc.get()!!)
                    else -> {

                    }
                }
            }

            selectedSort = find
            // Every click reloads from the start, even clicking the default option again.
            onRefresh()
        }
    }

    val searchClickListener = View.OnClickListener {
        startActivity(SearchBookActivity.createIntent(categoryId))
    }


    override suspend fun loadData(refresh: Boolean) {
        pager.setAutoLoad(refresh)

        // With sales selected and salesDesc true, the clause becomes "sales,desc". With the
        // default option it stays null.
        var orderByClause = selectedSort.value
        if (orderByClause != null) {
            // Any non-null option other than price uses salesDesc.
            val sortDesc = if (selectedSort == sortTypes[1]) priceDesc else salesDesc
            val typeStr = if (sortDesc.get()!!) "desc" else "asc"
            orderByClause += ",$typeStr"
        }
        val status = service.reqBookList(categoryId, orderByClause, pager.nextPageIndex, 20)
        pager.onLoadResult(status.isSuccess, status.data?.list)
        if (refresh && status.isSuccess) {
            // A name that is already set is kept.
            if (categoryName.get().isNullOrEmpty()) {
                categoryName.set(status.data!!.categoryName)
            }
        }
    }
}
