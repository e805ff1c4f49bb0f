/*
 * Builds a small real-name form in code and submits the name that Alipay recharges need. Confirm
 * trims the input and rejects a blank name with a toast. Otherwise it sends the name through
 * AuctionRepository in the fragment's lifecycle scope. On success the name is stored on the
 * balance of the hosting RechargeActivity, when that is the host and the balance is set, and the
 * dialog closes. On failure the server's message, or a fallback text, is shown and the dialog
 * stays open.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.tab4.mvp.account.RechargeActivity
import kotlinx.coroutines.launch

/**
 * Asks for the real name that an Alipay recharge needs. Confirm sends it; once the server accepts
 * it the recharge page's balance carries the name, so the next recharge goes ahead.
 */
class AlipayRealNameDialog : DialogFragment() {
    companion object Factory {
        fun newInstance(): AlipayRealNameDialog = AlipayRealNameDialog()
    }

    /**
     * Set in onCreateView, so confirm works only once the view exists.
     */
    private lateinit var nameEdit: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 20 dp converted to pixels, so at density 3 the padding is 60 px.
        val pad = (20 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.setPadding(pad, pad, pad, pad)

        val title = TextView(context)
        title.text = "支付宝充值需填写实名信息"
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        title.setTextColor(Color.parseColor("#222222"))
        title.gravity = Gravity.CENTER
        root.addView(title)

        nameEdit = EditText(context)
        nameEdit.hint = "请输入支付宝实名姓名"
        root.addView(nameEdit)

        val buttons = LinearLayout(context)
        buttons.setPadding(0, pad, 0, 0)
        val cancel = TextView(context)
        cancel.text = "取消"
        cancel.gravity = Gravity.CENTER
        cancel.setTextColor(Color.parseColor("#666666"))
        cancel.setOnClickListener { dismissAllowingStateLoss() }
        val ok = TextView(context)
        ok.text = "确定"
        ok.gravity = Gravity.CENTER
        ok.setTextColor(Color.parseColor("#AF9B6B"))
        ok.setOnClickListener { confirm() }
        // Width 0 with weight 1 gives each button half of the row.
        buttons.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(ok, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        return root
    }

    fun confirm() {
        val name = nameEdit.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ShortToastHelper.show("请输入支付宝实名姓名")
            return
        }
        // The coroutine is tied to the fragment's lifecycle and is cancelled if the fragment is
        // destroyed before the reply arrives.
        lifecycleScope.launch {
            val res = ServiceLocator.getService(AuctionRepository::class.java).addAlipayRealName(name)
            if (res.isSuccess) {
                (activity as? RechargeActivity)?.balance?.alipayRechargeRealName = name
                ShortToastHelper.show("提交成功")
                dismissAllowingStateLoss()
            } else {
                ShortToastHelper.show(res.desc ?: "提交失败")
            }
        }
    }
}
