/*
 * Shows a bottom-up dialog listing "全部" followed by twelve consecutive months, starting from the
 * month of a timestamp passed in the arguments. Tapping a row hands its position to selectPeriod
 * on the host ReportsDetailActivity's view model and closes the dialog. Position 0 therefore means
 * all, and positions 1 to 12 map to the months in order. Create it through newInstance so the
 * "data" argument exists.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.zentarex.yj.R
import com.zentarex.yj.usercenter.seller.ReportsDetailActivity

import java.util.Calendar

class ChooseMonthDialog : BaseDialogFragment<PlaceholderViewModel, RecyclerBinding2>() {
    override fun getLayout(): Int = R.layout.choose_month

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // requireArguments throws when no arguments were set, and newInstance always sets them.
        val time = requireArguments().getLong("data")
        mView.listView.also {
            val adapter = object : BaseAdapter2<String>(mVM, R.layout.list_text) {
                override fun bindItem(holder: BindingViewHolder, position: Int) {
                    val view = holder.itemView as TextView
                    view.setHeight(this@ChooseMonthDialog.getDimen(R.dimen.d50))
                    view.gravity = Gravity.CENTER
                    // The host activity is cast to ReportsDetailActivity, so any other host makes
                    // the cast throw on tap.
                    holder.setOnItemClickListener(View.OnClickListener {
                        (this@ChooseMonthDialog.activity as ReportsDetailActivity).viewModel.selectPeriod(position)
                        this@ChooseMonthDialog.dismiss()
                    })
                }
            }

            adapter.addItem("全部")
            var calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            // The pattern is set on FormatUtils2 before any label is formatted, so every row uses
            // it.
            FormatUtils2.setDatePattern("yy年-MM月")
            adapter.addItem(FormatUtils2.formatDate(calendar.timeInMillis))
            // Eleven more steps after the first month give twelve month rows, and Calendar rolls
            // December over into the next year.
            for (j in 1..11) {
                calendar.add(Calendar.MONTH, 1)
                adapter.addItem(FormatUtils2.formatDate(calendar.timeInMillis))
            }

            it.adapter = adapter
        }
        mView.listView.addItemDecoration(
            SpaceItemDecoration(getDimen(R.dimen.d0_5), getDimen(R.dimen.d0_5), 0, 0).apply {
                setDividerColor(0xfff7f7f7.toInt())
            }
        )
    }

     companion object {
         fun newInstance(time: Long): ChooseMonthDialog {
             val fragment = ChooseMonthDialog()
             val args = Bundle()
             args.putLong("data", time)
             fragment.arguments = args
             return fragment
         }
     }

    override fun getStyle(): Int = R.style.CompatDialog_BottomUp
}
