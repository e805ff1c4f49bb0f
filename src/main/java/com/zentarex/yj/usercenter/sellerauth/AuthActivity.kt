/*
 * Shows a seller's authentication status: newIntent stores a SellerAuthStatus under the "data"
 * extra, and onPageCreate reads it back and hands it to the view model's applyStatus, which sets
 * the status and the flags the layout binds to.
 */
package com.zentarex.yj.usercenter.sellerauth

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.SellerAuthBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.SellerAuthStatus
import java.io.Serializable

/**
 * 卖家认证信息
 */
class AuthActivity : BaseVMActivity<SellerAuthViewModel, SellerAuthBindingBase>() {
    override fun getLayout(): Int {
        return R.layout.act_seller_auth
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The cast is non-nullable, so starting this activity without the "data" extra throws
        // here; launch it only through newIntent.
        val data = intent.getSerializableExtra("data") as SellerAuthStatus
        mVM.applyStatus(data)
    }

    companion object {
        /**
         * 卖家认证信息
         * @param data SellerAuthStatus
         * @return Intent
         */
        fun newIntent(data: SellerAuthStatus): Intent {
            val intent = Intent(BaseApplication.getInstance(), AuthActivity::class.java)
            intent.putExtra("data", data as Serializable)
            return intent
        }
    }


}
