/*
 * Fetches book categories once, on creation, using the live product category id from the cached
 * user config, and publishes them through LiveData; a failed request closes the screen. A click
 * listener opens the search activity, aimed at TabPagerFragment.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookClassify
import com.zentarex.yj.mall.ghost.TabPagerFragment
import com.zentarex.yj.search.SearchXActivity
import kotlinx.coroutines.launch

class ClassifyViewModel : ServiceHolder<MallRepository>() {
    val classifyList = MutableLiveData<List<BookClassify>>()

    init {
        viewModelScope.launch {  
            val categoryId =
                UserCache.mUserCache.configBean.LiveProductCategoryId;
            service.reqBookClassify(categoryId).apply {
                if (this.isSuccess) {
                    // If data is null, this posts a null list even though the request succeeded.
                    classifyList.value = data?.list
                } else {
                    finish()
                }
            }
        }
    }

    val searchClick = View.OnClickListener {
        startActivity(
            SearchXActivity.createIntent(
                TabPagerFragment::class.java
            )
        )
    }
}
