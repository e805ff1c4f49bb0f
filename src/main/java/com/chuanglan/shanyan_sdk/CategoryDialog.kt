package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ClassfyBean

/**
 * Bottom dialog listing list; choosing a row passes its string to cb.
 *
 * Built with a category id instead, it lists the categories loaded by the view model, with cid
 * selected, and passes the chosen ClassfyBean to the callback.
 */
class CategoryDialog(val list: List<String>, val cb: (String) -> Unit) : BaseDialogFragment<ClassifyViewModel3, ListBinding3>() {

    private var cid: Int = 0
    private var needArt: Boolean = true
    private var data: List<ClassfyBean> = emptyList()
    private var classfyCb: ((ClassfyBean) -> Unit)? = null

    constructor(
        cid: Int,
        needArt: Boolean = true,
        data: List<ClassfyBean> = emptyList(),
        cb: (ClassfyBean) -> Unit
    ) : this(emptyList(), {}) {
        this.cid = cid
        this.needArt = needArt
        this.data = data
        this.classfyCb = cb
    }

    override fun getLayout(): Int = R.layout.dialog_category

    override fun getStyle(): Int = R.style.CompatDialog_BottomUp

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val classfyCb = classfyCb
        if (classfyCb != null) {
            // The callback and selected id are set before loading starts, so they are in place when
            // items arrive.
            mView.recyclerView.adapter = mVM.adapter
            mVM.setCallback(classfyCb)
            mVM.setSelectedId(cid)
            mVM.loadCategories(needArt, data)
            return
        }
        val adapter = object : BaseAdapter2<String>(R.layout.list_str_category) {
            override fun bindItem(holder: BindingViewHolder, position: Int) {
                // A click reports the row's string and then closes the dialog.
                holder.setOnItemClickListener {
                    cb(getItem2(position))
                    dismiss()
                }
            }
        }
        adapter.addAllItems(list)
        mView.recyclerView.adapter = adapter
    }
}
