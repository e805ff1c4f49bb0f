/*
 * Builds the screen from the "data" extra: one row per expert, then the total. The pay button
 * turns the batch into a BatchApprWrapReq and submits it through OrderRepository. A successful
 * submit that returns an order number opens PayActivity for the total under request code PAY. Any
 * other result shows the server's desc as a toast. The optional "completeIntent" extra is passed
 * from create, through this screen, to PayActivity unchanged.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.chuanglan.shanyan_sdk.ServiceLocator
import com.chuanglan.shanyan_sdk.SpanUtils
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.order.BatchApprPayReq
import com.zentarex.yj.common.bean.order.BatchApprRespWrap
import com.zentarex.yj.common.bean.order.BatchApprWrapReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.main.pay.PayActivity
import com.zentarex.yj.order.OrderRepository
import kotlinx.coroutines.launch

/**
 * Pays one appraisal request sent to several experts at once: lists each expert with the fee, shows
 * the total, submits the batch (appraisal/combineTransactions/submit) and pays it as one
 * combineTransactionsTask. A completed payment ends this screen with RESULT_OK.
 */
class BatchApprePayAct : AppCompatActivity() {
    private lateinit var batch: BatchApprRespWrap
    private var completeIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_batch_appr_pay)
        title = "批量鉴定"
        // The extra must be present and must be a BatchApprRespWrap; otherwise this cast throws
        // and the screen cannot open.
        batch = intent.getSerializableExtra("data") as BatchApprRespWrap
        completeIntent = intent.getParcelableExtra("completeIntent")
        val list = findViewById<LinearLayout>(R.id.expert_list)
        for (task in batch.taskList) {
            val row = layoutInflater.inflate(R.layout.list_batch_appr_expert, list, false)
            row.findViewById<TextView>(R.id.tv_name).text = task.expertName
            // Each row shows the fee of its own task. The total line below uses batch.totalPayPaid
            // as given rather than a sum of the rows.
            row.findViewById<TextView>(R.id.tv_price).text = "CNY" + SpanUtils.formatMillis(task.payPaid)
            list.addView(row)
        }
        findViewById<TextView>(R.id.tv_total).text = "合计：CNY" + SpanUtils.formatMillis(batch.totalPayPaid)
        findViewById<TextView>(R.id.bn_pay).setOnClickListener { submit() }
    }

    private fun submit() {
        val req = BatchApprWrapReq()
        req.classfyId = batch.classfyId
        req.imgList = batch.imgList
        req.description = batch.description
        // Only each task's expert id and chosen coupon go into the request; names and fees stay on
        // this screen.
        batch.taskList.forEach { req.taskList.add(BatchApprPayReq(it.expertId, it.userCouponId)) }
        lifecycleScope.launch {
            val res = ServiceLocator.getService(OrderRepository::class.java).reqSubmitBatchAppraisal(ReqEntity(req))
            val orderSn = res.data?.orderSn
            // Both success and a non-null orderSn are required, since the payment is started
            // against that order number.
            if (res.isSuccess && orderSn != null) {
                val pay = PayActivity.createGoodsIntent(batch.totalPayPaid, "combineTransactionsTask", orderSn)
                completeIntent?.let { pay.putExtra("completeIntent", it) }
                // Started for a result so that onActivityResult can close this screen once the
                // payment reports RESULT_OK.
                startActivityForResult(pay, PAY)
            } else {
                ShortToastHelper.show(res.desc)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other payment outcome leaves this screen open with the pay button still active.
        if (requestCode == PAY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        const val PAY = 101

        fun create(data: BatchApprRespWrap, completeIntent: Intent?): Intent {
            val intent = Intent(BaseApplication.getInstance(), BatchApprePayAct::class.java)
            intent.putExtra("data", data)
            completeIntent?.let { intent.putExtra("completeIntent", it) }
            return intent
        }
    }
}
