/*
 * Fills an XBanner with images and click routing. bindBanner hides the banner and stops on an
 * empty list. Otherwise it sets the data with a fixed item layout, adds an optional page
 * transformer and installs two callbacks. The image loader adjusts each item's scale type and
 * corner radius. The click handler finds the hosting Activity and opens a screen chosen by the
 * clicked item's type.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView
import androidx.annotation.DimenRes
import com.norvonor.widget.CusImageView
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.BaseBannerInfo
import com.zentarex.yj.R
import com.zentarex.yj.auction.youpin.YouPinListActivity
import com.zentarex.yj.auction.youpin.YoupinListViewModel
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.ExpertActsBean
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.auction.ResaleSectionWrap
import com.zentarex.yj.photo.PhotoSetActivity
import com.zentarex.yj.tab1.mvp.home.ExpertActivity

object BannerBinder {
    fun bindBanner(
        banner: XBanner,
        list: List<BaseBannerInfo>,
        @DimenRes i: Int = R.dimen.d4,
        transformer: CoverflowPageTransformer? = null,
        type: ImageView.ScaleType? = null
    ) {
        banner.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        if (list.isEmpty()) {
            return
        }

        banner.setBannerData(R.layout.cusimageview, list)
        if (transformer != null) {
            banner.setCustomPageTransformer(transformer)
        }
        banner.loadImage { banner1: XBanner, o: Any?, view: View, position: Int ->
            // loadImage
            val info = o as BaseBannerInfo
            val view1: CusImageView = view.findViewById<View>(R.id.iv_photo) as CusImageView
            // The scale type is set only when one was given and it differs from the current one.
            if (type != null && view1.scaleType != type) {
                view1.scaleType = type
            }
            // The default R.dimen.d4 means leave the radius alone. Any other dimen is applied as
            // the corner radius.
            if (i != R.dimen.d4) {
                view1.setRadius(i)
            }
            // An item with a null URL gets no image load.
            if (info.xBannerUrl != null) {
                GlideUtils.loadWithPlaceholder(
                    view1,
                    info.xBannerUrl.toString()
                )
            }
        }
        // Inside this lambda, i is the clicked position and hides the dimen parameter.
        banner.setOnItemClickListener { banner1: XBanner, o: Any?, view: View?, i: Int ->
            val context = banner1.context
            var activity = context
            // Unwrap the context until an Activity is reached
            while (activity is ContextWrapper) {
                if (activity is Activity) {
                    break
                }
                activity = activity.getBaseContext()
            }
            // If no Activity is found while unwrapping, the click is ignored.
            if (activity is Activity) {
                if (o is BannerBean) {
                    BannerRouter.route(o, activity)
                } else if (o is PicBean) {
                    // Opens the photo viewer on the whole list at the clicked index, which assumes
                    // every item is a PicBean.
                    activity.startActivity(
                        PhotoSetActivity.createIntentFromPics(i, list as List<PicBean>)
                    )
                } else if (o is ResaleSectionWrap) {
                    activity.startActivity(
                        YouPinListActivity.createIntent(YoupinListViewModel.MODE_SECTION, o)
                    )
                } else if (o is ExpertActsBean) {
                    // Items of any other type do nothing when clicked.
                    activity.startActivity(
                        ExpertActivity.Launcher.createIntent(0, o)
                    )
                }
            }
        }
    }
}
