/*
 * Supplies drawables for images in HTML text shown in a TextView. getDrawable returns an empty
 * LevelListDrawable at once, and Glide fills it in later once the image from source has loaded.
 * The drawable's callback is tied to the text view before loading starts.
 */
package com.chuanglan.shanyan_sdk

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.commonlibrary.BaseApplication

class HtmlImageGetter(val textView: TextView) : Html.ImageGetter
{
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getDrawable(source: String?): Drawable
    {
        val d = LevelListDrawable()
        d.callback = TextViewDrawableCallback(textView)
        //加载网络图片
        Glide.with(BaseApplication.getInstance()).load(source).into(object : CustomTarget<Drawable>()
        {
            override fun onLoadCleared(placeholder: Drawable?)
            {
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?)
            {
                val fontMetrics = textView.paint.fontMetrics
                resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                // The level range 0 to 1 covers level 1, so setting the level to 1 selects the
                // loaded image.
                d.addLevel(0, 1, resource)
                d.level = 1
                d.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                // cy is the midpoint between the font top, which is negative, and the font bottom.
                // With top -40 and bottom 10 it is -15, so the inset grows the bounds by 15 at
                // both top and bottom.
                val cy = (fontMetrics.bottom + fontMetrics.top) / 2
                d.bounds.inset(0, cy.toInt())
            }
        })
        return d
    }
}
