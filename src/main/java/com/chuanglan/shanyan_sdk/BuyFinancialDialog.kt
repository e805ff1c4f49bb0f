/*
 * Runs a purchase dialog in which the user sets a quantity between 1 and the stock, picks a bank
 * card returned from another screen, ticks the agreement, and submits. bindGoods must run first,
 * because it supplies financeVm, stock and unitPrice. The quantity is held as text in amount,
 * which the plus/minus buttons and the text watcher change. amountText is derived from it, and the
 * submit handler parses it.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.zentarex.yj.common.bean.BindBankBean
import com.zentarex.yj.finance.FinancialDetailViewModel
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.tab4.mvp.bank.BindBankActivity

class BuyFinancialDialog : ActivityHost() {

    var financeVm: FinancialDetailViewModel? = null

    // 购买数量（文本形式，便于编辑）
    val amount = MutableLiveData("1")
    /**
     * Example: amount "3" with unitPrice 500 formats 1500. Non-numeric or empty text parses to 0,
     * so it formats 0.
     */
    val amountText: LiveData<String> = amount.map {
        AppCommonUtils.formatYuan(FormatUtils2.parseIntOrZero(it) * unitPrice)
    }
    /**
     * Only set when the code replaces the text itself (clamping or stepping), not on plain typing.
     */
    val amountLength = MutableLiveData(1)

    // 选择的银行卡
    val selectedBank = ObservableField<BindBankBean>()
    val bankSelected = ObservableField(false)

    // 库存上限与单份金额
    private var stock = 1
    /**
     * Integer division in bindGoods drops the remainder; for example, totalPrice 1000 over total 3
     * gives 333.
     */
    var unitPrice = 1L
        private set

    // 数量加减事件
    val minusClick = View.OnClickListener { adjustAmount(false) }
    val plusClick = View.OnClickListener { adjustAmount(true) }

    // 输入数量回调：超过库存时改为库存数
    val amountWatcher = TextViewBindingAdapter.AfterTextChanged { editable ->
        // 防递归
        if (updatingText) return@AfterTextChanged
        // Writing amount can push new text back into the bound field and fire this watcher again,
        // so the flag is raised first.
        updatingText = true
        val str = editable.toString()
        val v = FormatUtils2.parseIntOrZero(str)
        // Only the upper bound is enforced here. For example, with stock 5, typing "8" becomes
        // "5", while "0" or empty text stays and is rejected on submit.
        if (v > stock) {
            amount.setValue(stock.toString())
            amountLength.setValue(amount.value!!.length)
        } else amount.setValue(str)
        updatingText = false
    }
    private var updatingText = false

    // 协议勾选
    val agreeChecked = ObservableField(false)
    val agreeClick = View.OnClickListener { agreeChecked.set(!agreeChecked.get()!!) }

    // 选择银行卡点击
    val bankClick = View.OnClickListener {
        // Request code 99 matches the result handler registered in init.
        obtainResultLauncher(99)?.launch(
            BindBankActivity.createRepaymentIntent()
        )
    }

    // 查看协议
    val agreementClick = View.OnClickListener {
        val id = financeVm?.goodsInfo?.get()?.subjectId
        startActivity(H5Activity.urlIntent(AppCommonUtils.buildHtmlUrl("subscriptionAgreement?id=$id").toString()))
    }

    // 提交预定
    val submitClick = View.OnClickListener {
        val q = getAmount()
        if (q == 0) {
            ShortToastHelper.show("请输入数量")
            return@OnClickListener
        }
        val bank = selectedBank.get()
        if (bank == null) {
            ShortToastHelper.show("请选择收益收款账户")
            return@OnClickListener
        }
        if (!agreeChecked.get()!!) {
            ShortToastHelper.show("请勾选协议")
            return@OnClickListener
        }
        financeVm?.buyGoods(q, bank.id)
        dismiss()
    }

    init {
        // A missing extra, or one of another type, leaves the current card selection unchanged.
        registerActivityResult(99) { r ->
            val bank = r.data?.getSerializableExtra("data") as? BindBankBean
            if (bank != null) {
                selectedBank.set(bank)
                bankSelected.set(true)
            }
        }
    }

    private fun getAmount(): Int {
        return FormatUtils2.parseIntOrZero(amount.value!!)
    }

    /**
     * Steps by one, then clamps to the range 1..stock. For example, cleared text (0) minus gives
     * 1, and with stock 3 at 3, plus stays 3.
     */
    fun adjustAmount(inc: Boolean) {
        val cur = getAmount()
        var next = cur + if (inc) 1 else -1
        if (next < 1) next = 1
        if (next > stock) next = stock
        amount.setValue(next.toString())
        amountLength.setValue(amount.value!!.length)
    }

    // 供外部绑定当前商品信息（价格/库存）
    fun bindGoods(vm: FinancialDetailViewModel) {
        financeVm = vm
        // Throws if the goods info has not been loaded yet.
        val info = vm.goodsInfo.get()!!
        stock = info.stock
        unitPrice = info.totalPrice / info.total
    }
}
