/*
 * Loads pages of one user's appraisal list into its own adapter, and switches to a search request
 * when keyword is non-empty.
 */
package com.zentarex.yj.usercenter

import com.chuanglan.shanyan_sdk.BaseListViewModel

class UserAppraisalViewModel : BaseListViewModel<UserRepository>() {
    var keyword  = ""
    /**
     * Holds the user id set by UserListFragment. The paging index comes from
     * adapter.getNextPageIndex().
     */
    var page  = 0
    val adapter : UserAppraisalAdapter = UserAppraisalAdapter(this, false)

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val result = if (keyword.isNotEmpty()){
            // Set during a search and never cleared here.
            adapter.hideFooter = true
            service.searchUserAppraisalList(page, keyword, adapter.getNextPageIndex())
        }else{
            service.reqUserAppraisal(page, adapter.getNextPageIndex())
        }
        adapter.onLoadResult(result.isSuccess, result.data)
    }
}
