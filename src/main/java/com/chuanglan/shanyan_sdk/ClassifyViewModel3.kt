package com.chuanglan.shanyan_sdk

import com.norvonor.recycler.ClickAction
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.config.LiveService
import com.zentarex.yj.config.UserService

/**
 * Category picker: lists the categories (the given ones, or else loaded: all categories with the
 * art ones when needArt, the goods categories otherwise), marks the one with the selected id,
 * and hands the picked one to the callback before closing.
 */
class ClassifyViewModel3 : ActivityHost() {
    private var callback: ((ClassfyBean) -> Unit)? = null
    private var selectedId: Int = 0

    /** Bound by item_category's binding to the row's title. */
    val itemClickAction = ClickAction<ClassfyBean> { _, bean ->
        selectedId = bean.id
        markSelected()
        callback?.invoke(bean)
        dismiss()
    }

    val adapter = object : BaseAdapter2<ClassfyBean>(this, R.layout.item_category) {
        override fun bindItem(holder: BindingViewHolder, position: Int) {
            holder.setOnItemClickListener {
                val bean = getItem2(position) ?: return@setOnItemClickListener
                itemClickAction.onClick(it, bean)
            }
        }
    }

    fun setCallback(cb: (ClassfyBean) -> Unit) {
        callback = cb
    }

    fun setSelectedId(id: Int) {
        selectedId = id
        markSelected()
    }

    fun loadCategories(needArt: Boolean, data: List<ClassfyBean>) {
        if (data.isNotEmpty()) {
            show(data)
            return
        }
        val observer = object : ResponseObserver<List<ClassfyBean>>() {
            override fun onResult(list: List<ClassfyBean>?, code: Int) {
                if (code == 0 && list != null) {
                    show(list)
                }
            }
        }
        if (needArt) {
            ServiceLocator.getService(UserService::class.java).reqAllClassify(ReqEntity()).subscribe(observer)
        } else {
            ServiceLocator.getService(LiveService::class.java).reqGoodsCategory(ReqEntity()).subscribe(observer)
        }
    }

    private fun show(list: List<ClassfyBean>) {
        adapter.items.clear()
        adapter.addAllItems(list)
        markSelected()
    }

    private fun markSelected() {
        for (bean in adapter.items) {
            bean.isSelected = bean.id == selectedId
        }
        adapter.notifyDataSetChanged()
    }
}
