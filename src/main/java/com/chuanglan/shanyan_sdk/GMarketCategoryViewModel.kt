package com.chuanglan.shanyan_sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookClassify
import kotlinx.coroutines.launch

/**
 * The ghost market's categories (categoryList), loaded once when the screen's view model is made; each
 * becomes a tab of goods. A failed load posts nothing.
 */
class GMarketCategoryViewModel : ServiceHolder<MallRepository>() {
    private val categories = MutableLiveData<List<BookClassify>>()

    init {
        viewModelScope.launch {
            val result = service.reqBookClassify(1)
            if (result?.isSuccess == true) {
                categories.postValue(result.data?.list ?: emptyList())
            }
        }
    }

    fun categoryList(): LiveData<List<BookClassify>> = categories
}
