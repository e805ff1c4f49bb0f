package com.chuanglan.shanyan_sdk

import com.zentarex.yj.auction.fenxiao.FenXiaoRepo

/**
 * View model of CmsDetailAct (cms_detail_act): the page holds only its refresh layout, so a refresh
 * has nothing to fetch and just ends the spinner.
 */
class CmsDetailViewModel : ServiceHolder<FenXiaoRepo>() {
    override fun requestData(refresh: Boolean) {
        finishLoading()
    }
}
