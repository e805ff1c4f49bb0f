/*
 * Shows SellerCouponListFragment on its own in R.id.container under the title "出售优惠券", without the
 * tab row. onPageCreate replaces whatever the container holds each time it runs.
 */
package com.zentarex.yj.usercenter.coupon

import android.os.Bundle
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.ActivityCommonEmptyBinding
import com.chuanglan.shanyan_sdk.SellerCouponListFragment
import com.zentarex.yj.R

class SellerCouponActivity : EmptyVMActivity<ActivityCommonEmptyBinding>() {
    companion object {}

    override fun getLayout(): Int = R.layout.activity_common_empty

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("出售优惠券")
        // This uses the same SellerCouponListFragment.newInstance() page as CouponActivity's second tab, without the tab bar.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SellerCouponListFragment.newInstance()).commit()
    }

}
