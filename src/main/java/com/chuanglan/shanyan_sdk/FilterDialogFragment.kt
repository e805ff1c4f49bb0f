/*
 * Shows a goods filter dialog whose view model is set up from the fragment arguments. A serialized
 * AucListReq under "data" restores an earlier filter; without one, categories are loaded for the
 * "id" classify. "sch" sets isResell, and "up" hides both filter flags. Each refreshEvent redraws
 * the radio group from the view model's levels and rank. The two factories differ only in whether
 * they store an id or a filter.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AucListReq

class FilterDialogFragment : BaseDialogFragment<AuctionFilterDialog, FilterTabBinding>() {
    override fun getLayout(): Int {
        return R.layout.frag_filter_goods
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_LiveCtg
    }

    override fun onPageCreate(b: Bundle?) {
        val extra = requireArguments()
        // The safe cast yields null when "data" is absent or holds another type, and the code then
        // falls back to loading by id.
        val filter = extra.getSerializable("data") as? AucListReq?
        mVM.isResell = extra.getBoolean("sch")
        if (filter != null) {
            mVM.restoreFilter(filter)
        } else {
            // getInt returns 0 when "id" was never put, which happens when the dialog is built by
            // newInstanceByFilter.
            mVM.loadCategory(requireArguments().getInt("id"))
        }
        // This is applied after the restore or load, so the user page always ends with both flags
        // false.
        if (extra.getBoolean("up")) {
            mVM.showFilter.set(false)
            mVM.hasFilter.set(false)
        }

        mVM.refreshEvent.observe(this, ConsumerObserver {
            populateLevels(it)
        })
    }

    private fun populateLevels(it: Any?) {
        mView.dynamicRadioGroup.setData(mVM.levels.map { it.name })
        // A null rank is passed as -1, meaning no position is checked.
        mView.dynamicRadioGroup.setCheckedPosition(mVM.rank.get() ?: -1)
    }

    companion object {
        fun newInstanceByClassify(classifyId: Int, searchPage: Boolean = false, userPage: Boolean = false): FilterDialogFragment {
            return FilterDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", classifyId)
                    putBoolean("sch", searchPage)
                    putBoolean("up", userPage)
                }
            }
        }

        fun newInstanceByFilter(filter: AucListReq, searchPage: Boolean = false, userPage: Boolean = false): FilterDialogFragment {
            return FilterDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", filter)
                    putBoolean("sch", searchPage)
                    putBoolean("up", userPage)
                }
            }
        }
    }
}
