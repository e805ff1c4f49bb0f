package com.chuanglan.shanyan_sdk

import com.zentarex.yj.common.bean.sensors.SensorEventInfo
import com.zentarex.yj.rcmd.RcmdAdpDelegate

/**
 * List adapter whose rows come from a RcmdAdpDelegate: the delegate names the row layouts, an
 * optional top row and empty row (-1 for none), and binds each of them.
 */
open class RcmdDelegateAdapter<T>(host: ActivityHost?) : BaseAdapter2<T>(host, 0) {
    private var delegate: RcmdAdpDelegate<T>? = null

    /** The exposure-tracking ids of the page showing this list; no bizId until the page sets one. */
    val eventInfo = SensorEventInfo()

    fun setDelegate(delegate: RcmdAdpDelegate<T>) {
        this.delegate = delegate
        if (delegate.getTopLayoutRes() != -1) {
            headerLayout = delegate.getTopLayoutRes()
        }
        if (delegate.getEmptyLayoutRes() != -1) {
            emptyLayout = delegate.getEmptyLayoutRes()
        }
        notifyDataSetChanged()
    }

    /** The item shown at an adapter position, null for the top row and trailing rows. */
    fun itemAt(position: Int): T? = getItem2(position)

    fun itemList(): List<T> = items

    override fun getItemLayout(position: Int): Int =
        delegate?.getItemViewType(this, position) ?: super.getItemLayout(position)

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val item = getItem2(position) ?: return
        delegate?.onBindHolder(this, holder, item, position)
    }

    override fun bindPresenterHolder(holder: BindingViewHolder) {
        super.bindPresenterHolder(holder)
        delegate?.onBindTopViewHolder(this, holder)
    }

    override fun bindEmptyHolder(holder: BindingViewHolder) {
        super.bindEmptyHolder(holder)
        delegate?.onBindEmptyHolder(this, holder)
    }
}
