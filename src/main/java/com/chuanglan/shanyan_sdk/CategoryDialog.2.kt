package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ClassfyBean

class CategoryDialog(
    private val cid: Int,
    private val needArt:Boolean = true,
    private val data: List<ClassfyBean> = emptyList(),
    private val cb: (ClassfyBean) -> Unit
) : BaseDialogFragment<ClassifyViewModel3, ListBinding3>() {
    override fun getLayout(): Int {
        return R.layout.dialog_category
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUp
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {

        // The callback and selected id are set before loading starts, so they are in place when
        // items arrive.
        mView.recyclerView.adapter = mVM.adapter
        mVM.setCallback(cb)
        mVM.setSelectedId(cid)
        mVM.loadCategories(needArt, data)
    }

}
