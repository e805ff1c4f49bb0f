/*
 * Shows a list of discounts in a dialog. newInstance stores the list in the arguments under
 * "data". onPageCreate reads it back, binds the view model's couponDiscounts adapter to
 * discountList and hands it the list as already-loaded data. A fragment built without newInstance
 * has no arguments, and requireArguments throws.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.order.SingleCouponDiscount
import com.zentarex.yj.order.orderList.BatchPayActivity

/**
 * One order's discounts that are no coupons, listed in a dialog (opened from OrderConfirmViewModel).
 */
class DiscountDetailFragment : BaseDialogFragment<CouponDiscountViewModel, SingleDiscountDetailBinding>() {
    override fun getLayout(): Int = R.layout.single_discount_detail

    override fun onPageCreate(bundle: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val discounts = requireArguments().getSerializable("data") as ArrayList<SingleCouponDiscount>
        mVM.couponDiscounts.setSelectionConfig(BatchPayActivity.SingleCouponAdapter(R.layout.list_batch_discount))
        mView.discountList.adapter = mVM.couponDiscounts
        mVM.couponDiscounts.autoLoad = true
        mVM.couponDiscounts.setLoadedData(discounts, false)
    }

    companion object {
        fun newInstance(discounts: List<SingleCouponDiscount>): DiscountDetailFragment {
            val fragment = DiscountDetailFragment()
            // Copies the list into an ArrayList, which is Serializable, whatever List type the
            // caller passed in.
            fragment.arguments = Bundle().apply { putSerializable("data", ArrayList(discounts)) }
            return fragment
        }
    }
}
