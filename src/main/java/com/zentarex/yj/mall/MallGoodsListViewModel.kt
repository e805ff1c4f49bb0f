package com.zentarex.yj.mall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.cg7
import com.chuanglan.shanyan_sdk.wr4
import com.zentarex.yj.mall.bean.BookInfo
import kotlinx.coroutines.launch

/**
 * One tab of the seller's goods (MyMallActivity): tab 0 lists the goods on sale (status 1), tab 1
 * the goods taken off sale (status 0); the stall (type 1) lists ghost-market goods (prodType 2),
 * the mall (type 0) all others. Taking a good off sale or putting it back moves it out of this
 * list and fires changedEvent, so the other tab reloads.
 */
class MallGoodsListViewModel : BaseListViewModel<MallRepository>() {
    val adapter = BindingListAdapter<BookInfo>(this)
    val changedEvent = MutableLiveData<wr4>()
    var status = 1
        private set
    var prodType: Int? = null
        private set

    fun initArgs(position: Int, type: Int) {
        status = if (position == 0) 1 else 0
        prodType = if (type == 1) 2 else null
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val res = service.reqSellerMallGoodsList(status, prodType, adapter.getNextPageIndex())
        adapter.onLoadResult(res.isSuccess, res.data?.list)
    }

    fun offShelf(item: BookInfo) {
        viewModelScope.launch {
            if (service.reqOffGoods(item.spuId).isSuccess) {
                cg7.q("已下架")
                adapter.remove2(item)
                changedEvent.value = wr4()
            }
        }
    }

    fun onShelf(item: BookInfo) {
        viewModelScope.launch {
            if (service.reqOnShelveGoods(item.spuId, item.stock).isSuccess) {
                cg7.q("已上架")
                adapter.remove2(item)
                changedEvent.value = wr4()
            }
        }
    }
}
