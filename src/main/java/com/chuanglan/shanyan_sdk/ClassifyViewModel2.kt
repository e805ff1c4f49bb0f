/*
 * Loads every category into a list adapter, pre-selects the ones whose names appear in the cached
 * user's comma-separated liked names, and on click saves the selected ids. The cached names are
 * updated and the screen finishes only after a successful save.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.home.HomeRepository
import kotlinx.coroutines.launch

class ClassifyViewModel2 : ServiceHolder<HomeRepository>() {
    val adp = BindingListAdapter<ClassfyBean>(this)

    init {
        adp.setSingleMode(true)
        adp.autoLoad = true
        viewModelScope.launch {
            val rsp = service.reqAllClassify(ReqEntity())
            adp.onLoadResult(rsp.isSuccess, rsp.data)

            // With no login info or no liked names, this is an empty array, so nothing is
            // pre-selected; "a,b" splits into "a" and "b".
            val selected =
                UserCache.mUserCache.userLoginInfo?.likeClassfyNames?.split(",")?.toTypedArray()
                    ?: arrayOf()
            // This runs after onLoadResult, so adp.items holds the loaded list.
            adp.items.forEach {
                if (it.name in selected) {
                    adp.select(it)
                }
            }
        }
    }

    val clicker = SyncClicker(this) {
        if (adp.selectedItems.isEmpty()) {
            ShortToastHelper.show("请至少选择一个感兴趣的品类")
            return@SyncClicker
        }
        // reduce needs a non-empty list, which the check above ensures; ids 3 and 7 give "3,7".
        val ids = adp.selectedItems.map { "${it.id}" }.reduce { acc, s -> acc + "," + s }
        val names = adp.selectedItems.map { it.name }.reduce { acc, s -> acc + "," + s }
        val rsp = service.setInterestClassify(ids)
        if (rsp.isSuccess) {
            // The cache changes only on success, so the next pre-selection matches what the server
            // stored.
            UserCache.mUserCache.userLoginInfo?.likeClassfyNames = names
            finish()
        }
    }
}
