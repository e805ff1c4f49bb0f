/*
 * Activity built on RefreshActivity with a CmsDetailViewModel; it supplies only the cms_detail_act
 * layout and does no setup when the page is created.
 */
package com.zentarex.yj.auction.fenxiao.statis

import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.CmsDetailActBinding
import com.chuanglan.shanyan_sdk.CmsDetailViewModel
import com.zentarex.yj.R

class CmsDetailAct : RefreshActivity<CmsDetailViewModel, CmsDetailActBinding>() {

    override fun getLayout(): Int {
        return R.layout.cms_detail_act
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {

    }

    companion object {

    }
}
