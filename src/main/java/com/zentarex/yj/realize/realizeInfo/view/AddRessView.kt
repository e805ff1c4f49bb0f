/*
 * Builds an address card by inflating its layout into this ConstraintLayout, and exposes setters
 * for the receiver name, phone and address, two label texts and an express number field. Every
 * constructor fills binding the same way, and each method reaches the views through binding!!. The
 * caller supplies click handling for the address area, the express company view and the scan view.
 * bindAddress also turns on a copy button whose clipboard text is built from the three receiver
 * fields.
 */
package com.zentarex.yj.realize.realizeInfo.view

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.CourierAddressBindingBase
import com.zentarex.yj.R

/**
 * 填写地址
 */
class AddRessView : ConstraintLayout {

    /**
     * Assigned in every constructor; because it is a public var, setting it to null makes every
     * later method throw a NullPointerException.
     */
    var binding: CourierAddressBindingBase? = null

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<CourierAddressBindingBase>(inflater, R.layout.view_realize_order_address, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<CourierAddressBindingBase>(inflater, R.layout.view_realize_order_address, this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<CourierAddressBindingBase>(inflater, R.layout.view_realize_order_address, this, true)
    }

    /**
     * Each call makes the copy button visible and replaces its click listener, so only the most
     * recent string is copied.
     */
    fun showCopyAddress(addree: String) {
        binding!!.apply {
            copyAddressButton.visibility = View.VISIBLE
            copyAddressButton.setOnClickListener { v->
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                cm.setText(addree)
                ShortToastHelper.show("内容已复制")
            }
        }
    }

    fun courierAddressLayoutCK(listener: OnClickListener) {
        binding!!.courierAddressLayout.setOnClickListener (listener)
    }


    /**
     * 收货人资料
     */
     fun bindAddress(name: String, phone: String, addresss : String) {
        binding!!.nameView.text = name
        binding!!.phoneView.text = phone
        binding!!.addressView.text = addresss
        // The three values are joined with no separator; for example, name A, phone 1 and address
        // B are copied as A1B.
        showCopyAddress(name+phone+addresss)
    }

     fun setText(addresss : String) {
         binding!!.addressTextView.text = addresss
    }

    fun setTextAddREss(addresss : String) {
        binding!!.addressLabelView.text = addresss
    }

    /**
     * 物流订单号
     */
  fun getidExpressNoString() : String {
        // Whitespace-only input returns an empty string.
        return  binding!!.expressNoInput.text.toString().trim()
    }

    fun idExpressCompany(listener: OnClickListener) {
        binding!!.expressCompanyView.setOnClickListener(listener)
    }

    fun idScan(listener: OnClickListener) {
        binding!!.scanView.setOnClickListener(listener)
    }


    fun setIdExpressNo(expressNo : String) {
        binding!!.expressNoInput.text =Editable.Factory.getInstance().newEditable(expressNo)
    }
}
