package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R

/**
 * Bottom dialog listing list; choosing a row passes its string to cb.
 */
class CategoryDialog(val list: List<String>, val cb: (String) -> Unit) : BaseDialogFragment<AdapterItems, ListBinding3>() {

    override fun getLayout(): Int = R.layout.dialog_category

    override fun getStyle(): Int = R.style.CompatDialog_BottomUp

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val adapter = object : BaseAdapter2<String>(R.layout.list_str_category) {
            override fun bindItem(holder: RecyclerViewHolder2, position: Int) {
                // A click reports the row's string and then closes the dialog.
                holder.setItemClickListener {
                    cb(getItem(position))
                    dismiss()
                }
            }
        }
        adapter.addAllItems(list)
        mView.recyclerView.adapter = adapter
    }
}
