/*
 * Holds a paged list of AcceleratedBean items fetched for one accelerate id, and a click listener
 * that opens a rule page in the in-app web view. Only a refresh call to loadData queries the
 * repository.
 */
package com.chuanglan.shanyan_sdk

import android.text.TextUtils
import android.view.View
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.common.bean.realize.AcceleratedBean
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.realize.RealizeRepository

class RapidLiquidationViewModel : BaseListViewModel<RealizeRepository>() {

    var acceleratedData = androidx.lifecycle.MutableLiveData<AcceleratedBean>()

    var acceleratedList = BindingListAdapter<AcceleratedBean>(this)
    private var accelerateId: String = ""
    val ruleClickListener = View.OnClickListener {
        if (SpanUtils.isClickAllowed()) {

            // Nothing opens when no base html url is stored; otherwise the rule path is appended
            // to that base.
            val htmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");
            if (!TextUtils.isEmpty(htmlUrl)) {
                val urlBuilder = WebPageUrlBuilder(htmlUrl)
                urlBuilder.appendPath("activity/rapidLiquidation/rule")
                val url = urlBuilder.toString()
                H5Activity.startWithUrl(BaseApplication.getInstance(), url)
            }
        }
    }

    override suspend fun loadData(refresh: Boolean) {
        acceleratedList.setAutoLoad(refresh)
        acceleratedList.setLoadMoreEnabled(true)
        if (refresh) {
            // Queries with whatever id setAccelerateId last stored, so the id must be set before
            // the first refresh.
            val response = service.AcceleratedList(accelerateId);
            acceleratedList.setLoadedData(response.data, false)
        }
    }

    fun setAccelerateId(id: String) {
        accelerateId = id
    }
}
