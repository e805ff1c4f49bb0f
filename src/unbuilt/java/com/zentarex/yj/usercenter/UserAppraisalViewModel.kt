package com.zentarex.yj.usercenter

import com.chuanglan.shanyan_sdk.BaseListViewModel

class UserAppraisalViewModel : BaseListViewModel<UserRepository>() {
    var keyword  = ""
    var page  = 0
    val adapter : UserAppraisalAdapter = UserAppraisalAdapter(this, false)

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        // A non-empty keyword switches to the search request and hides item footers.
        val result = if (keyword.isNotEmpty()){
            adapter.hideFooter = true
            service.searchUserAppraisalList2(page, keyword, adapter.p())
        }else{
            service.reqUserAppraisal2(page, adapter.p())
        }
        adapter.N(result.isSuccess, result.data)
    }
}
