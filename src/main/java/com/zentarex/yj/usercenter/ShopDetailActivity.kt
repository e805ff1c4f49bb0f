/*
 * Shows a seller's shop detail from the PersonalInfo passed in the intent. createIntent stores it
 * under "data", and onPageCreate hands it to UserCenterViewModel.populate. It then attaches
 * mVM.shopLevelAdapter to mView.a with a binder that styles each level row, and the view model's
 * shopLevelIndex decides which row is highlighted.
 */
package com.zentarex.yj.usercenter

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ActShopDetailBinding
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PersonalInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.bean.user.ShopLevelInfo

//描述：店铺详情
class ShopDetailActivity : BaseVMActivity<UserCenterViewModel, ActShopDetailBinding>(), UserEventPage {

    companion object {
        fun createIntent(p: PersonalInfo): Intent {
            val it = Intent(BaseApplication.getInstance(), ShopDetailActivity::class.java)
            it.putExtra("data", p)
            return it
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_shop_detail
    }

    override fun onPageCreate(bundle: Bundle?) {
        // The non-null cast throws if the intent carries no PersonalInfo under "data", so the page
        // must be opened through createIntent.
        mVM.populate(
            intent.getSerializableExtra(
                "data"
            ) as PersonalInfo
        )
        mView.a.adapter = mVM.shopLevelAdapter
        mVM.shopLevelAdapter.setSelectionConfig(object :
            BaseRecyclerAdapter2<ShopLevelInfo>() {
            override fun onBindItem(
                adp: BindingListAdapter<ShopLevelInfo>,
                holder: BindingViewHolder,
                i: Int
            ) {
                // 首项靠左、末项靠右
                val v = (holder.itemView as ViewGroup).getChildAt(0)
                // Gravity is written only for the first and last rows; middle rows keep whatever
                // their layout params already hold.
                if (i == 0) {
                    (v.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.LEFT
                } else if (i == adp.itemCount - 1) {
                    (v.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.RIGHT
                }
                // Only the row whose index equals shopLevelIndex gets the highlight colour on
                // tv_amt.
                if (i == mVM.shopLevelIndex) {
                    holder.setTextColor(R.id.tv_amt, 0xffd1723c.toInt())
                }

                // Row 1 shows the diamond icon and row 2 the crown; every other index, including 0
                // and any index above 2, shows the gold one.
                val id = when (i) {
                    1 -> {
                        R.drawable.t_diamond
                    }
                    2 -> {
                        R.drawable.t_crown
                    }
                    else -> {
                        R.drawable.t_gold
                    }
                }
                holder.setImageResource(R.id.iv, id)
            }
        })
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.sellerDetailPageEnd)
            .also { it.dataId = mVM.userId }
    }

}
