/*
 * Declares the shop reports screen as a RefreshActivity with SellerReportsViewModel and the
 * act_shop_reports layout. buildIntent sets no extras, and onPageCreate adds no setup of its own,
 * so the screen's content comes from the base class, the view model and the layout.
 */
package com.zentarex.yj.usercenter.seller

import android.content.Intent
import android.os.Bundle
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.ActShopReportsBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class ShopReportsActivity :
    RefreshActivity<SellerReportsViewModel, ActShopReportsBinding>() {
    companion object {
        /**
         * 构建到 ShopReportsActivity 的 Intent
         */
        fun buildIntent(): Intent {
            // Built from the application context, so callers need no Activity reference to create
            // it.
            return Intent(BaseApplication.getInstance(), ShopReportsActivity::class.java)
        }
    }



    override fun getLayout() = R.layout.act_shop_reports

    /**
     * 页面创建后初始化
     */
    override fun onPageCreate(savedInstanceState: Bundle?) {

    }

}
