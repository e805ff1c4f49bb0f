/*
 * Backs a tab screen. It exposes the shared count text as the title and publishes one fixed
 * category once the classify request returns. It also provides click handlers that open the store
 * screen and the auction search screen.
 */
package com.zentarex.yj.auction.fenxiao

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AuctionEventHub
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.search.SearchXActivity
import kotlinx.coroutines.launch

class FenXiaoTabViewModel : ServiceHolder<FenXiaoRepo>() {
    val categories = MutableLiveData<List<ClassfyBean>>()
    val title: LiveData<String> = AuctionEventHub.countText

    init {
        viewModelScope.launch {
            // The loaded categories are not used; only the overall tab is shown
            val cates = AuctionDataRepository.getAllClassify()
            // The post happens only after getAllClassify returns, so observers see no categories
            // until that request finishes.
            categories.postValue(listOf(ClassfyBean(0, "综合")))
        }
    }

    val storeClickListener: View.OnClickListener = View.OnClickListener {
        startActivity(FxStoreAct.createIntent(false))
    }

    val searchClickListener: View.OnClickListener = View.OnClickListener {
        startActivity(SearchXActivity.newAuctionIntent())
    }
}
