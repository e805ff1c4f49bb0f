/*
 * Sizes a post image inside a ConstraintLayout and shares a post to a mini program page or a web
 * page. The ratio helper checks the first image's spec first, then a fallback spec string, and
 * uses a portrait default when both are empty. Sharing picks a video or non-video page by the item
 * type. It switches to a web URL when the config turns mini program sharing off.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.ugc.UGCBean

object UgcHelper {
    @JvmField
    val wideRatio = 0.56f
    @JvmField
    val narrowRatio = 0.42f

    /**
     * 图片比例
     */
    fun applyImageRatio(iv: ImageView, vm: ActivityHost, imgs: List<PicBean>?, spec2: String) {
        if (imgs.isNullOrEmpty()) return
        (iv.layoutParams as ConstraintLayout.LayoutParams).also {
            // When a spec is present, orientation decides: a 400x300 image is wider, so it gets
            // 208:156 at wideRatio width.
            if (imgs[0].spec.isNotEmpty()) {
                it.dimensionRatio = if (imgs[0].width > imgs[0].height) "208:156" else "156:208"
                it.matchConstraintPercentWidth = if (imgs[0].width > imgs[0].height) wideRatio else narrowRatio
            } else if (spec2.isNotEmpty()) {
                it.dimensionRatio = spec2
                // Only "4:3" gets the wide width; any other spec string keeps narrowRatio.
                it.matchConstraintPercentWidth = if (spec2 == "4:3") wideRatio else narrowRatio
            } else {
                it.dimensionRatio = "156:208"
                it.matchConstraintPercentWidth = narrowRatio
            }
        }
    }

    fun shareUgcToMiniProgram(bean: UGCBean, ctx: Context) {
        var url = if (bean.isVideoItem) {
            String.format("pages/subjectTalk/postDetailsVideo/index?id=%s&type=1", bean.id)
        } else {
            String.format("pages/subjectTalk/postDetails/index?id=%s&type=0", bean.id)
        }
        var title: String = bean.shareTitle ?: (bean.nickName + "在示例APP发布了动态")
        var contentDesc = bean.shareSubTitle ?: bean.contentDesc
        var holdUrl = bean.shareImage ?: bean.holdUrl
        if (!UserCache.getInstance().configBean.shareUGCToWxMini()) {
            url = AppCommonUtils.buildZyqHtmlUrl("contentDetail?id=${bean.id}").toString()
        }
        ShareHelper.shareUgc(ctx, url, title, contentDesc, holdUrl)
    }

}
