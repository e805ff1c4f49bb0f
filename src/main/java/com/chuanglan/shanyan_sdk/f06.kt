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
import kotlinx.coroutines.launch

/**
 * An expert asks for a second appraisal (复鉴) of a task, with the reason. Once the server takes
 * it, onApplied runs (the page hides its button) and the dialog closes.
 */
class f06 : DialogFragment() {
    companion object c {
        fun a(taskId: Int, onApplied: () -> Unit): f06 {
            val dialog = f06()
            dialog.arguments = Bundle().apply { putInt("taskId", taskId) }
            dialog.onApplied = onApplied
            return dialog
        }
    }

    var onApplied: (() -> Unit)? = null
    private lateinit var descEdit: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val pad = (20 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.setPadding(pad, pad, pad, pad)

        val title = TextView(context)
        title.text = "申请复鉴"
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        title.setTextColor(Color.parseColor("#222222"))
        title.gravity = Gravity.CENTER
        root.addView(title)

        descEdit = EditText(context)
        descEdit.hint = "请填写复鉴原因"
        descEdit.minLines = 3
        descEdit.gravity = Gravity.TOP
        root.addView(descEdit)

        val buttons = LinearLayout(context)
        buttons.setPadding(0, pad, 0, 0)
        val cancel = TextView(context)
        cancel.text = "取消"
        cancel.gravity = Gravity.CENTER
        cancel.setTextColor(Color.parseColor("#666666"))
        cancel.setOnClickListener { dismissAllowingStateLoss() }
        val ok = TextView(context)
        ok.text = "提交"
        ok.gravity = Gravity.CENTER
        ok.setTextColor(Color.parseColor("#AF9B6B"))
        ok.setOnClickListener { submit() }
        buttons.addView(cancel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(ok, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        return root
    }

    fun submit() {
        val desc = descEdit.text.toString().trim()
        if (TextUtils.isEmpty(desc)) {
            cg7.q("请填写复鉴原因")
            return
        }
        lifecycleScope.launch {
            val res = ServiceLocator.getService(AuctionRepository::class.java)
                .reqRejudge(requireArguments().getInt("taskId"), desc)
            if (res.isSuccess) {
                cg7.q("提交成功")
                onApplied?.invoke()
                dismissAllowingStateLoss()
            } else {
                cg7.q(res.desc ?: "提交失败")
            }
        }
    }
}
