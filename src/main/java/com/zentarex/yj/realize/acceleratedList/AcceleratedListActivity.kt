/*
 * Lists the assist records of one recycle order, keyed by recycleNo. onPageCreate reads that
 * number from the intent, passes it to the view model, installs AcceleratedAdapter as the row
 * binder of the view model's list adapter and shows that adapter in a vertical list. Each row
 * shows an avatar, a username, the assist time and the formatted shortenTime.
 */
package com.zentarex.yj.realize.acceleratedList

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.DateUtils
import com.chuanglan.shanyan_sdk.ItemAcceleratedBinding
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.AcceleratedListViewModel
import com.chuanglan.shanyan_sdk.AcceleratedPaymentDetailBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.realize.AcceleratedBean

class AcceleratedListActivity :
    RefreshActivity<AcceleratedListViewModel, AcceleratedPaymentDetailBinding>() {


    /**
     * Builds the intent from the application instance, so callers need no Activity context; the id
     * given here is the recycleNo that onPageCreate passes to setRecycleNo.
     */
    companion object Launcher {
        fun createIntent(id: String): Intent {
            val intent = Intent(BaseApplication.getInstance(), AcceleratedListActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }
    }

    override fun getLayout(): Int {
        return R.layout.accelerated_payment_detail
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The "id" extra must be present, which createIntent always ensures; a launch without it
        // stops here.
        val id = intent.getStringExtra("id")!!
        mVM.setRecycleNo(id)
        mVM.getAccelerated().setSelectionConfig(AcceleratedAdapter(R.layout.item_accelerated))

        mView.a.layoutManager = LinearLayoutManager(this)
        mView.a.adapter = mVM.getAccelerated()
    }

    class AcceleratedAdapter(itemRes: Int) :
        BaseRecyclerAdapter2<AcceleratedBean>(itemRes) {
        override fun onBindItem(
            adp: BindingListAdapter<AcceleratedBean>,
            holder: BindingViewHolder,
            position: Int
        ) {
            val binding = holder.binding as ItemAcceleratedBinding
            val bean = adp.getItem2(position)

            // The bean must be non-null for every bound position, and the later lines use it
            // unchecked through the smart cast from this assertion.
            GlideUtils.loadWithPlaceholder(binding.d, bean!!.avatar)
            binding.e.text = bean.username
            // assistTime is treated as epoch milliseconds, and the pattern shows it to the minute.
            binding.f.text = DateUtils.formatMillis(bean.assistTime, "yyyy-MM-dd HH:mm")
            binding.g.text = AppCommonUtils.formatDuration(bean.shortenTime.toInt())
        }

    }


}
