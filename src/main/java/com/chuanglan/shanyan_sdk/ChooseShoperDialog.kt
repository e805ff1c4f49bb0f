/*
 * A bottom-up dialog that lists items from its view model's adapter and lets the user toggle which
 * ones are selected. onPageCreate attaches the adapter, installs ShoperAdapter as its selection
 * config, and gives the view model the view model of an FxMemberFragment already in the host
 * activity.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.statis.FxMemberFragment
import com.zentarex.yj.common.bean.fenxiao.FxUserBean

class ChooseShoperDialog : BaseDialogFragment2<SwipeViewModel, SwipeRecyclerBinding4>() {
    companion object {
        /**
         * Stores the given value in the fragment arguments under the key "id".
         */
        fun newInstance(item: Long): ChooseShoperDialog {
            return ChooseShoperDialog().apply {
                arguments = Bundle().apply {
                    putLong("id", item)
                }
            }
        }
    }
    override fun getLayout(): Int = R.layout.choose_shoper_dialog
    override fun getStyle() = R.style.CompatDialog_BottomUp
    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.recyclerView.adapter = mVM.adapter
        mVM.adapter.setSelectionConfig(ShoperAdapter())
        // Picks the last FxMemberFragment in the activity's fragment manager. If there is no
        // activity or no such fragment, null is passed.
        mVM.setMemberViewModel((activity?.supportFragmentManager?.fragments?.lastOrNull { it is FxMemberFragment } as? FxMemberFragment)?.viewModel)
    }

    class ShoperAdapter : BaseRecyclerAdapter2<FxUserBean>() {
        override fun onBindItem(adp: BindingListAdapter<FxUserBean>, holder: BindingViewHolder, i: Int) {
            val bean = adp.getItem2(i)
            // The tap toggles selection of the item fetched at bind time through the adapter.
            holder.setOnItemClickListener { adp.toggleSelect(bean) }
        }
    }
}
