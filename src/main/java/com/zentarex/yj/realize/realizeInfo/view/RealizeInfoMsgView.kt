/*
 * Fills an item layout with a goods image, a title and, optionally, a price, and gates a caller's
 * click listener behind SpanUtils.isClickAllowed(). Each of the three constructors inflates
 * R.layout.view_realize_info attached to this view and stores the result in binding, which every
 * method then dereferences with !!. setPriceInfo builds on setImageAndTitle: setImageAndTitle
 * hides the money and icon views, and setPriceInfo calls it first and then shows them again, so
 * the last of the two calls decides whether the price is visible.
 */
package com.zentarex.yj.realize.realizeInfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.GoodsOrderItemBindingBase
import com.chuanglan.shanyan_sdk.SpanUtils
import com.chuanglan.shanyan_sdk.ImageOptions
import com.example.commonlibrary.BaseApplication
import com.bun.miitmdid.core.JLibrary
import com.zentarex.yj.R

class RealizeInfoMsgView : ConstraintLayout {

    /**
     * Set by every constructor, but public and nullable, so assigning null from outside makes
     * every later method throw on its !! access.
     */
    var binding: GoodsOrderItemBindingBase? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_info, this, true)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_info, this, true)
    }


    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_realize_info, this, true)
    }

    fun setImageAndTitle(url: String, title: String) {
        GlideUtils.loadWithPlaceholder(binding!!.goodsImage, url)
        binding!!.titleView.text = title
        binding!!.orderMoneyView.visibility = View.GONE
        binding!!.orderIconView.visibility = View.GONE
    }

    /**
     * setImageAndTitle must run before the price lines below, because it sets orderMoneyView and
     * orderIconView to GONE and this method then turns both back to VISIBLE.
     */
    fun setPriceInfo(url: String, title: String, price: String) {
        setImageAndTitle(url, title)
        val request = ImageOptions.ImageRequestBuilder()
            .imageView(binding!!.goodsImage)
            .url(url)
            .placeholder(R.drawable.default_icon)
            .build()
        // By this point b has been given url twice: once through GlideUtils.h and once through this
        // loader request with R.drawable.default_icon.
        BaseApplication.getAppComponent().getImageLoader().loadImage(JLibrary.context, request)
        binding!!.orderMoneyIconView.text = price
        binding!!.orderMoneyView.visibility = View.VISIBLE
        binding!!.orderIconView.visibility = View.VISIBLE
    }

    fun startAppraisalDetail(onClickListener: View.OnClickListener) {
        // Replaces any earlier click listener on this view. The passed listener runs only when
        // SpanUtils.isClickAllowed() is true.
        setOnClickListener({ view: View? ->
            if (SpanUtils.isClickAllowed()) {
                onClickListener.onClick(view)
            }
        })
    }

}
