/*
 * Shows the shop's staff list and lets the user remove a member through a bottom menu, with all
 * data and actions held in ShopStaffViewModel. On creation the view model loads the staff, and its
 * loading and emptyEvent values drive the refresh indicator and an empty-state layout. Tapping a
 * row's more button calls selectStaff, which opens ShopStaffMenuDialog. Confirming in that dialog
 * calls deleteCurrent on the same view model.
 */
package com.zentarex.yj.auction.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.ShopMemberBinding
import com.chuanglan.shanyan_sdk.ShopItemBinding
import com.chuanglan.shanyan_sdk.ShopItemBinding3
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.shop.ShopStaff

class ShopStaffActivity : BaseVMActivity<ShopStaffViewModel, ShopMemberBinding>() {
    /**
     * Each row binds only a click handler, and it captures the item at the bound position so the
     * menu acts on that staff member.
     */
    private val adapter = object : BaseRecyclerAdapter2<ShopStaff>(R.layout.item_shop_staff) {
        override fun onBindItem(adapter: BindingListAdapter<ShopStaff>, holder: BindingViewHolder, position: Int) {
            val staff = adapter.getItem2(position)
            holder.setOnClickListener(R.id.bn_more) {
                mVM.selectStaff(staff)
            }
        }
    }

    override fun getLayout() = R.layout.shop_member

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVM.loadStaff()
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The indicator is set refreshing and made visible only while a load is in flight, then
        // hidden once loadStaff posts false.
        mVM.loading.observe(this) { loading: Boolean ->
            mView.e.isRefreshing = loading
            mView.e.visibility = if (loading) View.VISIBLE else View.GONE
        }

        mVM.staffAdapter.setSelectionConfig(adapter)
        mView.d.adapter = mVM.staffAdapter
        mVM.emptyEvent.observe(this, OneTimeSignalObserver { updateEmptyView(it) })
    }

    private fun updateEmptyView(it: Any?) {
        // The event carries true when the loaded list was null or empty, or when a delete removed
        // the last member.
        if (it as Boolean) {
            // empty state layout, inflated on first use
            val vs = mView.c
            // The stub reference is non-null only before inflation, so the inflate and the binding
            // to the view model happen once; later true events just show the root again.
            if (vs.viewStub != null) {
                vs.viewStub!!.inflate()
                (vs.binding as ShopItemBinding).setShopItem(mVM)
            }
            vs.root?.visibility = View.VISIBLE
        } else {
            // If the stub was never inflated, root is null and there is nothing to hide.
            mView.c.root?.visibility = View.GONE
        }
    }

    class ShopStaffMenuDialog : BaseDialogFragment<ShopStaffViewModel, ShopItemBinding3>() {
        override fun getStyle(): Int = R.style.CompatDialog_BottomUp

        override fun getLayout(): Int = R.layout.shop_staff_menu

        override fun onPageCreate(savedInstanceState: Bundle?) {
            mView.container.setOnClickListener {
                mVM.deleteCurrent()
                dismiss()
            }
        }

        /**
         * Passes the hosting activity as owner instead of the given one, so deleteCurrent reaches
         * the instance in which selectStaff stored currentStaff.
         */
        override fun createViewModel(owner: ViewModelStoreOwner): ShopStaffViewModel {
            return super.createViewModel(activity!!) as ShopStaffViewModel
        }
    }

    companion object Launcher {
        @JvmStatic
        fun newIntent(): Intent {
            // The intent is built from the application context, which has no task of its own, so
            // the NEW_TASK flag is required to start the activity.
            val intent = Intent(BaseApplication.getInstance(), ShopStaffActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
