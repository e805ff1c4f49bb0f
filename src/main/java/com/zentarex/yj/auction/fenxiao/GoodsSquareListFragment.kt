/*
 * Refreshable list fragment that shows one goods category through a FenXiaoListViewModel and its
 * adapter, and also serves as an inner search page. It receives EventBus messages, since
 * isRegisterEventBus returns true. For event code 161 it either resets or replaces the view
 * model's filter, but only when the message targets the view model's mCategory. Search keywords
 * flow into the view model's searchValue: first from getKeyWord at creation, then from each
 * onSearch call, which also triggers a refresh.
 */
package com.zentarex.yj.auction.fenxiao

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDataBinding2
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.SizeUtils
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.search.SearchVM
import org.greenrobot.eventbus.Subscribe

class GoodsSquareListFragment : BaseRefreshFragment<FenXiaoListViewModel, BaseDataBinding2>(), SearchVM.InnerSearchPage {
    override fun isRegisterEventBus(): Boolean = true

    override fun getLayout(): Int {
        return R.layout.goods_square_list
    }

    @Subscribe
    fun onEventBus(event: EventBusMessage) {
        when (event.eventCode) {
            // an Int carries a category id to reset, otherwise the data is a filter to apply
            161 -> {
                if (event.payload is Int) {
                    val id = event.payload as Int
                    if (id == viewModel.mCategory.id) {
                        viewModel.resetFilter()
                    }
                } else {
                    // Any payload that is not an Int is cast to AucListReq; a filter whose
                    // classfyId names another category maps to null and is dropped.
                    val data = (event.payload as AucListReq).let { filter ->
                        if (filter.classfyId == viewModel.mCategory.id) {
                            filter
                        } else {
                            null
                        }
                    }
                    if (data != null) {
                        viewModel.applyFilter(data)
                    }
                }
            }
        }
    }

    override fun onPageCreate(param: Bundle?) {
        binding.recyclerView.setAdapter(viewModel.adp)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(SizeUtils.toPixelArray(10, 10, 30, 0)))
        viewModel.searchValue.postValue(getKeyWord())
    }

    companion object {
        /**
         * The category bean goes under "classify" and the filter flag under "config".
         */
        fun createByClassify(bean: ClassfyBean, showFilter: Boolean = true): GoodsSquareListFragment {
            return GoodsSquareListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("classify", bean)
                    putBoolean("config", showFilter)
                }
            }
        }
    }

    override fun onSearch(word: String) {
        viewModel?.searchValue?.postValue(word)
        viewModel?.onRefresh()
    }
}
