/*
 * Binds book rows so that tapping one opens the goods detail screen for that book's id.
 */
package com.chuanglan.shanyan_sdk

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.mall.MallGoodsDetailActivity
import com.zentarex.yj.mall.bean.BookInfo

class BookAdapter(vm: ActivityHost) : BaseAdapter2<BookInfo>(vm, R.layout.list_book) {
    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val book = getItem2(position)
        holder.setOnItemClickListener { view ->
            presenter.startActivity(MallGoodsDetailActivity.createIntent(book.id))
            // Reports the tapped view to the Sensors analytics auto-tracker after the navigation
            // starts.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
