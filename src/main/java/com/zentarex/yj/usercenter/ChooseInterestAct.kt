/*
 * Shows an interest-picking list whose adapter and selection state live in InterestViewModel. The
 * activity only attaches mVM.kindsAdapter to mView.a and installs InterestItemAdapter as that
 * adapter's per-item binder, so tapping a row changes selection through the shared
 * BindingListAdapter.
 */
package com.zentarex.yj.usercenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ChooseInterestBinding
import com.chuanglan.shanyan_sdk.InterestViewModel
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ClassfyBean

//描述：选择兴趣页
class ChooseInterestAct : BaseVMActivity<InterestViewModel, ChooseInterestBinding>() {

    override fun getLayout(): Int {
        return R.layout.choose_interest
    }

    companion object {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), ChooseInterestAct::class.java)
        }
    }

    override fun onPageCreate(bundle: Bundle?) {
        mView.a.adapter = mVM.kindsAdapter
        mVM.kindsAdapter.setSelectionConfig(InterestItemAdapter(R.layout.item_goods_kinds))
    }


    /**
     * Binds each row of R.layout.item_goods_kinds; the click handler keeps the bean and the
     * position i as they were when the row was bound.
     */
    class InterestItemAdapter(layoutId: Int) : BaseRecyclerAdapter2<ClassfyBean>(layoutId) {
        override fun onBindItem(adp: BindingListAdapter<ClassfyBean>, holder: BindingViewHolder, i: Int) {
            val bean = adp.getItem2(i)
            // 点击切换选中状态
            holder.setOnItemClickListener(View.OnClickListener {
                // A selected bean is removed by object through deselect, while an unselected one
                // is added by position through selectAt(i).
                if (bean.isSelected) {
                    adp.deselect(bean)
                } else {
                    adp.selectAt(i)
                }
            })
        }


    }

}
