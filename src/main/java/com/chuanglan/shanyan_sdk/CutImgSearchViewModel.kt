/*
 * Runs an image search for one cropped region at a time. The crops are listed in thumbAdapter and
 * the results in listAdapter. selectImage makes sure the crop has an uploaded URL, then sets
 * curItem and refreshes. loadData searches by curItem's URL and fills listAdapter. lastSelected
 * tracks the latest tap, and curItem is the crop actually being searched.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.auction.porcelain.PorcelainGoodsAdapter
import com.zentarex.yj.common.bean.search.CutImgInfo
import com.zentarex.yj.oss.OssService
import com.zentarex.yj.search.hot.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CutImgSearchViewModel : BaseListViewModel<SearchRepository>() {
    val thumbAdapter = BindingListAdapter<CutImgInfo>(this, R.layout.list_thumb_img)
    val listAdapter = PorcelainGoodsAdapter(this)
    val backClickListener = View.OnClickListener {
        finish()
    }

    var lastSelected: CutImgInfo? = null
    var curItem: CutImgInfo? = null
    override suspend fun loadData(refresh: Boolean) {
        listAdapter.isAutoLoad = refresh
        // Until a selected crop has a URL, loading returns without touching listAdapter.
        if (curItem?.url.isNullOrEmpty()) {
            return
        }
        val ret = service.searchImg(curItem!!.url!!)
        if (ret.isSuccess) {
            // Always passes false as the second argument, for any number of results.
            listAdapter.setLoadedData(ret.data?.list, false)
        } else {
            listAdapter.onLoadFailed()
        }
    }

    fun selectImage(item: CutImgInfo) {
        lastSelected = item
        if (item.url.isNullOrEmpty()) {
            // Upload the cropped bitmap first; only search if this item is still the selected one
            viewModelScope.launch (Dispatchers.IO) {
                val file = BitmapUtils2.compressToFile(item.bmp)
                item.url = OssService.getInstance().syncUploadTempFile(file)
                if (lastSelected == item) {
                    curItem = item
                    // Returns from the IO dispatcher to viewModelScope's own context before
                    // refreshing.
                    withContext(viewModelScope.coroutineContext) {
                        onRefresh()
                    }
                }
            }
        } else {
            curItem = item
            viewModelScope.launch {
                onRefresh()
            }

        }
    }

}
