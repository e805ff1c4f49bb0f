package com.chuanglan.shanyan_sdk

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.BaseBannerInfo

/**
 * Fills a banner with pictures: each item is an image url, or a banner item that names its image.
 * cornerRadius (px) rounds the pictures when above 0.
 */
object BannerImageFiller {
    @JvmStatic
    @JvmOverloads
    fun fillBanner(
        banner: XBanner,
        list: List<*>?,
        cornerRadius: Int = 0,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
    ) {
        banner.loadImage { _, model, view, _ ->
            val image = view as ImageView
            image.scaleType = scaleType
            val url = if (model is BaseBannerInfo) model.xBannerUrl else model
            val request = Glide.with(image).load(url)
            if (cornerRadius > 0) {
                request.transform(RoundedCorners(cornerRadius)).into(image)
            } else {
                request.into(image)
            }
        }
        banner.setBannerData(list ?: emptyList<Any>())
    }
}
