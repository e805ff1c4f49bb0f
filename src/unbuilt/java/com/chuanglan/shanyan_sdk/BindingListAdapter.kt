/*
 * Serves a ListView from a replaceable items list and inflates one data-binding layout for each
 * row. getView inflates a row only when no convertView is given. Otherwise it takes the holder
 * back from the view's tag, then calls bindHolder. By default bindHolder binds the item together
 * with viewModel, and subclasses can override it.
 */
package com.chuanglan.shanyan_sdk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BindingListAdapter<T>(val viewModel: ActivityHost, val layoutId: Int) : BaseAdapter() {

    var items: List<T> = ArrayList()

    open fun bindHolder(holder: BindingViewHolder, position: Int) {
        holder.bindWithPresenter(getItem(position), viewModel)
    }


    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): T {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The layout id doubles as the view type, and getView uses it as the resource to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutId
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: BindingViewHolder
        if (convertView == null) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                getItemViewType(position),
                parent,
                false
            )
            holder = BindingViewHolder(binding)
        } else {
            // Recycled views come from this method, so they already carry their holder under this
            // tag.
            holder = convertView.getTag(com.norvonor.R.id.the_tag) as BindingViewHolder
        }
        // The tag is set on every call so that newly inflated rows also store their holder for
        // later reuse.
        holder.itemView.setTag(com.norvonor.R.id.the_tag, holder)
        bindHolder(holder, position)

        return holder.itemView
    }
}
