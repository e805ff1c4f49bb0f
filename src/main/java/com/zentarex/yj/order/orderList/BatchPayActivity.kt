/*
 * Drives the combined-payment screen for several orders: createIntent sends the chosen order
 * serials grouped by seller, and onPageCreate hands them to OrderConfirmViewModel. That view model
 * owns the order and discount adapters, and this activity only attaches and configures them. The
 * isCouponDiscountShown LiveData controls a slide-up coupon panel with a dimming overlay, and the
 * back key closes that panel before it leaves the page. BatchPayOrderAdapter draws each order row
 * and relies on orders from one seller being adjacent.
 */
package com.zentarex.yj.order.orderList

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.OrderConfirmViewModel
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BatchPayBinding
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.OrderListBean
import com.zentarex.yj.common.bean.order.SingleCouponDiscount

class BatchPayActivity : BaseVMActivity<OrderConfirmViewModel, BatchPayBinding>() {
    val adapter = BatchPayOrderAdapter(R.layout.list_batch_pay_order)
    /**
     * Posted after the close animation so the overlay stops being drawn once it has faded; it is
     * kept in a field so that reopening the panel can cancel it.
     */
    private val hideOverlay = Runnable { mView.d.visibility = View.INVISIBLE }
    override fun getLayout(): Int = R.layout.act_batch_pay

    override fun onBackPressed() {
        // The LiveData must already hold a value here, since the !! throws on null.
        if (mVM.isCouponDiscountShown.value!!)
            mVM.isCouponDiscountShown.value = false
        else super.onBackPressed()
    }

    override fun onPageCreate(bundle: Bundle?) {
        // The data extra is required, and createIntent always supplies it.
        mVM.updateSelection(intent.getStringArrayListExtra("data")!!)
        mView.e.itemAnimator = null
        mView.e.adapter = mVM.orderAdapter
        mVM.orderAdapter.setSelectionConfig(adapter)
        mView.f.adapter = mVM.discountAdapter
        mVM.discountAdapter.setSelectionConfig(SingleCouponAdapter(R.layout.list_batch_discount))
        mVM.isCouponDiscountShown.observe(this, {
            if (it) {
                // Cancels a pending hide left by a recent close; otherwise reopening within 400 ms
                // would let that runnable make the overlay invisible in the middle of showing it.
                mView.d.removeCallbacks(hideOverlay)
                showView(mView.d)
                ObjectAnimator.ofFloat(mView.d, View.ALPHA, 0f, 1f).start()
                ObjectAnimator.ofFloat(
                    mView.a, View.Y,
                    mView.a.height * 1f, 0f,
                ).start()
            } else {
                // Closing starts from the current alpha and y, so a panel whose opening is
                // interrupted animates back without a jump.
                ObjectAnimator.ofFloat(
                    mView.d,
                    View.ALPHA,
                    mView.d.alpha,
                    0f,
                ).start()
                ObjectAnimator.ofFloat(
                    mView.a, View.Y,
                    mView.a.y,
                    mView.a.height * 1f, ).start()
                // 400 ms outlasts the default 300 ms animator duration, so the overlay is hidden
                // only after the fade has finished.
                mView.d.postDelayed(hideOverlay, 400)
            }
        })
    }

    class BatchPayOrderAdapter(layout: Int) : BaseRecyclerAdapter2<OrderListBean>(layout) {
        override fun onBindItem(adp: BindingListAdapter<OrderListBean>, holder: BindingViewHolder, position: Int) {
            val item = adp.getItem2(position)
            val couponBeans = item.usableCoupon
            holder.setVisibleOrGone(R.id.label_plat, couponBeans?.plat != null)
            holder.setVisibleOrGone(R.id.label_shop, couponBeans?.shop != null)
            holder.setVisibleOrGone(R.id.label_fd, couponBeans?.appraisal != null)
            holder.setVisibleOrGone(R.id.cms_frame, item.commissionFee > 0)
            holder.setTagText(R.id.tv_discount, "-" + AppCommonUtils.formatCny(item.couponDiscount))
            holder.setVisibleOrGone(R.id.tv_discount, item.couponDiscount > 0)
            holder.setTagText(R.id.tv_discount, "-" + AppCommonUtils.formatCny(item.couponDiscount))
            holder.setTagText(R.id.tv_discount2, "-" + AppCommonUtils.formatCny(item.platDiscount))
            holder.setVisibleOrGone(R.id.plat_discount_frame, item.platDiscount > 0)
            // Invisible rather than gone keeps the row's space when there are no coupons, and a
            // missing coupon bean counts as zero.
            holder.setVisibleOrInvisible(R.id.tv_no_coupon, (couponBeans?.totalCount ?: 0) < 1)
            holder.setVisibleOrGone(
                R.id.tv_coupon_num,
                (couponBeans?.totalCount ?: 0) > 0 && item.couponDiscount == 0L,
            )
            holder.setText(R.id.tv_coupon_num, couponBeans?.totalCount.toString() + "张可用")
            // Rows of one seller share a card. With sellers A, A, B, row 0 shows user_frame and
            // div_btm, row 1 shows div_top and margin_btm, and row 2 opens and closes its own
            // card. getItem2 is compared with null, so a neighbour that does not exist at either
            // end counts as a boundary.
            val prev = adp.getItem2(position - 1)
            val isStartBoundary = !(prev != null && prev.sellerUserId == item.sellerUserId)
            holder.setVisibleOrGone(R.id.user_frame, isStartBoundary)
            holder.setVisibleOrGone(R.id.div_gap, isStartBoundary)
            holder.setVisibleOrGone(R.id.div_top, !isStartBoundary)
            val next = adp.getItem2(position + 1)
            val isEndBoundary = !(next != null && next.sellerUserId == item.sellerUserId)
            holder.setVisibleOrGone(R.id.div_btm, !isEndBoundary)
            holder.setVisibleOrGone(R.id.margin_btm, isEndBoundary)
            // Foreign orders hide the commission frame and show the CNY total, with the
            // original-currency amount beside it.
            if (item.isForeignOrder) {
                holder.setVisibleOrGone(R.id.tv_foreign_price, true)
                holder.setVisibleOrGone(R.id.cms_frame, false)
                holder.setText(R.id.tv_foreign_price,"(${item.currencyCode} ${AppCommonUtils.formatYuan(item.orgOrderPaid)})")
                holder.setText(R.id.tv_order_price, AppCommonUtils.formatCny(item.orderPaid))
            }
            // This runs last, so isForeignPrice, not isForeignOrder, decides whether
            // tv_foreign_price ends up visible.
            holder.setVisibleOrGone(R.id.tv_foreign_price, item.isForeignPrice)
        }
    }

    class SingleCouponAdapter(layout: Int) : BaseRecyclerAdapter2<SingleCouponDiscount>(layout) {
        /**
         * Shows empty_none when the view model's discount list has no entries.
         */
        override fun emptyLayoutId(): Int = R.layout.empty_none
    }

    companion object {
        fun createIntent(list: List<OrderListBean>): Intent {
            val intent = Intent(BaseApplication.getInstance(), BatchPayActivity::class.java)
            // groupBy keeps sellers in the order they first appear, so [A1, B1, A2] becomes [A1,
            // A2, B1]; this gives the adapter the adjacency its seller cards need. Only the serial
            // strings are passed on.
            val gb = list.groupBy {
                it.sellerUserId
            }
            val ds = ArrayList<String>()
            gb.values.forEach {
                ds += it.map { it.orderSn }
            }
            intent.putExtra("data", ds)
            return intent
        }
    }
}
