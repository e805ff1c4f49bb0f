/*
 * Shows a titled address card for an order and fills name, phone and address through one shared
 * setter. setAddressByType picks the variant. Type 1 shows the return-address title and hides the
 * copy button. Type 2 shows the realize-address title and enables copying the address text. Any
 * other type leaves the card unchanged.
 */
package com.zentarex.yj.realize.realizeInfo.view

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ViewRealizeOrderReturnAddressBinding
import com.zentarex.yj.R

class RealizeAddressView : ConstraintLayout {

    /**
     * Set by each constructor; the methods use binding!!, so a null assigned from outside fails on
     * the next call.
     */
    var binding : ViewRealizeOrderReturnAddressBinding? =null

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<ViewRealizeOrderReturnAddressBinding>(inflater, R.layout.view_realize_order_return_address, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<ViewRealizeOrderReturnAddressBinding>(inflater, R.layout.view_realize_order_return_address, this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<ViewRealizeOrderReturnAddressBinding>(inflater, R.layout.view_realize_order_return_address, this, true)
    }

    /**
     * Makes the copy button visible and replaces its listener; a click puts the given string on
     * the clipboard and shows a toast.
     */
    fun showCopyOrder(order : String) {
        binding!!.apply {
            copyOrderButton.visibility = View.VISIBLE
            copyOrderButton.setOnClickListener { v->
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                cm.setText(order)
                ShortToastHelper.show("内容已复制")
            }
        }
    }

    fun setAddressFields(name: String, phone: String, address: String) {
        binding!!.nameView.text = name
        binding!!.phoneView.text = phone
        binding!!.addressView.text = address
    }

    fun showReturnAddress(name: String, phone: String, address: String) {
        binding!!.titleView.text = "退回地址"
        setAddressFields(name, phone, address)
        // Hiding the button after the fields are set undoes any earlier showCopyOrder on the same
        // view, so switching from type 2 to type 1 removes the button.
        binding!!.copyOrderButton.visibility = View.GONE  // 隐藏复制按钮
    }

    fun showRealizeAddress(name: String, phone: String, address: String) {
        binding!!.titleView.text = "变现地址"
        setAddressFields(name, phone, address)
        // Only the address string is copied, not the name or the phone.
        showCopyOrder(address)
    }

    fun setAddressByType(name: String, phone: String, address: String, type: Int) {
        when (type) {
            1 -> showReturnAddress(name, phone, address)
            2 -> showRealizeAddress(name, phone, address)
        }
    }
}
