/*
 * Lets the user pick one order from a refreshable list and returns it to the caller. Tapping the
 * text view puts the selected order's orderSn in the "data" extra, sets RESULT_OK and finishes.
 * The caller reads the result in its own onActivityResult.
 */
package com.zentarex.yj.appreciate.blankcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.BuyerOrderListPresenter
import com.chuanglan.shanyan_sdk.SingleTextBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class ChooseOrderActivity : RefreshActivity<BuyerOrderListPresenter, SingleTextBinding>() {
    companion object IntentFactory {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), ChooseOrderActivity::class.java)
        }
    }

    override fun getLayout() = R.layout.choose_order

    override fun onPageCreate(savedInstanceState: Bundle?) {
        setTitle("订单列表")
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@ChooseOrderActivity)
            adapter = mVM.adapter
        }
        mView.textView.setOnClickListener {
            val orders = mVM.adapter.selectedItems
            // With nothing selected the tap does nothing and the screen stays open, so no result
            // is set.
            if (orders.isNotEmpty()) {
                val intent = Intent()
                // The non-null assertion relies on the check above: if items are selected,
                // firstSelected is expected to exist.
                intent.putExtra("data", mVM.adapter.firstSelected!!.orderSn)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
