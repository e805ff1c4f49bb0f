/*
 * Shows a bottom-up dialog of currencies in a list whose adapter belongs to the view model.
 * newInstance stores the current currency, or an empty CurrencyInfo when none is given, under
 * "data". onPageCreate reads it back, marks it selected and installs the row binder. Each row
 * hides its divider when it is last, and a tap selects its item and redraws the whole list.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.View
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.CurrencyInfo

class CurrencyDialog :
    BaseDialogFragment<CurrencySelectDialog, RecyclerViewLayoutBinding>() {
    override fun getLayout(): Int {
        return R.layout.currency_translation
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mView.recyclerView.adapter = mVM.adapter
        // Throws if the fragment was created without arguments, so it should be built through
        // newInstance.
        val data = requireArguments().getSerializable("data") as CurrencyInfo

        mVM.selectCurrency(data)
        mVM.adapter.setSelectionConfig(CurrencyItemBinder(R.layout.list_currency))
    }

    private class CurrencyItemBinder(
        itemLayout: Int,
    ) : BaseRecyclerAdapter2<CurrencyInfo>(itemLayout) {

        override fun onBindItem(
            adp: BindingListAdapter<CurrencyInfo>,
            holder: BindingViewHolder,
            position: Int
        ) {
            val item = adp.getItem2(position)
            // With three items, positions 0 and 1 show the divider and position 2 hides it while
            // keeping its space.
            holder.setVisibleOrInvisible(R.id.divider, position != adp.itemCount - 1)
            holder.setOnItemClickListener { v -> selectCurrency(adp, item, v) }
        }

        companion object {
            fun selectCurrency(adp: BindingListAdapter<CurrencyInfo>, item: CurrencyInfo, v: View) {
                adp.select(item)
                // A full redraw also updates the previously selected row, not just the tapped one.
                adp.notifyDataSetChanged()
            }
        }
    }

    companion object {
        fun newInstance(current: CurrencyInfo?): CurrencyDialog {
            val fragment = CurrencyDialog()
            val arguments = Bundle()
            arguments.putSerializable(
                "data",
                if (current == null) CurrencyInfo() else current
            )
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
