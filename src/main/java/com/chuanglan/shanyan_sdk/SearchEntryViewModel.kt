/*
 * Loads every category into classifyList once, when the view model is created. A click opens the
 * search screen and records the click with the analytics helper.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.search.SearchActivity
import kotlinx.coroutines.launch

class SearchEntryViewModel : ActivityHost() {

    val classifyList = MutableLiveData<List<ClassfyBean>>()

    init {
        // The coroutine runs in viewModelScope, so the load is cancelled if the view model is
        // cleared first; until it completes, classifyList holds no value.
        viewModelScope.launch {
            classifyList.value = AuctionDataRepository.getAllClassify()
        }
    }

    val clickListener = View.OnClickListener { onSearchClick(it) }

    @SensorsDataInstrumented
    fun onSearchClick(v: View) {
        startActivity(SearchActivity.createIntent(3))
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
