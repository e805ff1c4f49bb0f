/*
 * Bottom-up dialog that only hosts a LiveMallGoodsFragment in its fc container, handing the
 * fragment a copy of the dialog's own arguments.
 */
package com.zentarex.yj.mall

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.CreateLiveMallDialogBinding
import com.chuanglan.shanyan_sdk.AdapterItems
import com.zentarex.yj.R

class LiveMallGoodsDialog : BaseDialogFragment<AdapterItems, CreateLiveMallDialogBinding>() {
    override fun getLayout(): Int = R.layout.create_live_mall_dialog

    override fun getStyle(): Int = R.style.CompatDialog_BottomUpPan

    override fun onPageCreate(savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction().replace(
            R.id.fc,
            LiveMallGoodsFragment.newInstance(requireArguments())
        ).commit()
    }

    companion object {
        fun newInstance(): LiveMallGoodsDialog {
            return LiveMallGoodsDialog().apply {
                // An empty Bundle keeps requireArguments in onPageCreate from throwing when the
                // caller adds no arguments.
                arguments = Bundle()
            }
        }
    }
}
