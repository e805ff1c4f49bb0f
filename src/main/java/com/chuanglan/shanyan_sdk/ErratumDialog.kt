/*
 * Shows a dialog listing picture URLs: newInstance copies each SimplePic's url into a string list
 * stored in the arguments under "data", and onPageCreate attaches the view model's adapter and
 * passes it that list.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.SimplePic

class ErratumDialog : BaseDialogFragment<ItemViewModel3, AuctionListBinding3>() {
    override fun getLayout(): Int =
        R.layout.dialog_erratum

    override fun getStyle(): Int =
        R.style.CompatDialog_LiveCtg

    override fun onPageCreate(state: Bundle?) {
        mView.recyclerView.adapter = mVM.adapter
        // requireArguments throws if the dialog was not created with arguments, as newInstance
        // does.
        val list = requireArguments().getStringArrayList("data")
        mVM.adapter.setLoadedData(list, false)
    }

    companion object {
        fun newInstance(list: List<SimplePic>) = ErratumDialog().apply {
            arguments = Bundle().apply {
                putStringArrayList("data", ArrayList<String>(list.size).apply {
                    list.forEach {
                        add(it.url)
                    }
                })
            }
        }
    }
}
