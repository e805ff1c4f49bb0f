/*
 * Shows a course list and an image banner on one refreshable screen, both fed from the view model.
 * The list adapter lives in the view model, and this class only supplies a row binder that opens
 * the clicked course. Each refresh event passes mVM.banners to the banner again, and a banner
 * click routes the entry at the same index.
 */
package com.zentarex.yj.appreciate.course

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.BannerSwipeBindingBase
import com.chuanglan.shanyan_sdk.BannerRouter
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.ConsumerObserver
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.XueguanListViewModel
import com.example.commonlibrary.BaseApplication
import com.stx.xhb.androidx.XBanner
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.XueguanBean

class CourseHomeActivity :
    RefreshActivity<XueguanListViewModel, BannerSwipeBindingBase>() {

    override fun getLayout(): Int = R.layout.act_course_home

    override fun onPageCreate(savedInstanceState: Bundle?) {

        mView.recyclerView.adapter = mVM.courseListEvent
        mVM.courseListEvent.setSelectionConfig(object : BaseRecyclerAdapter2<XueguanBean>(R.layout.item_course) {
            override fun onBindItem(
                adp: BindingListAdapter<XueguanBean>,
                holder: BindingViewHolder,
                position: Int
            ) {
                holder.setOnItemClickListener {
                    mVM.openCourse(adp.getItem2(position))
                }
            }
        })

        // Each model must be a BannerBean and each view an ImageView, otherwise the casts throw
        // ClassCastException.
        mView.banner.loadImage { banner: XBanner?, model: Any?, view: View?, position: Int ->
            val bean = model as BannerBean
            GlideUtils.loadWithPlaceholder(view as ImageView, bean.picPath)
        }
        // The click position indexes mVM.banners directly, so it only points at the tapped image
        // while the banner holds the list last passed to setBannerData below.
        mView.banner.setOnItemClickListener(XBanner.OnItemClickListener { _: XBanner?, _: Any?, _: View?, position: Int ->
            BannerRouter.route(mVM.banners[position], this)
        })

        mVM.refreshEvent.observe(this, ConsumerObserver {
            mView.banner.setBannerData(
                R.layout.pure_image,
                mVM.banners
            )
        })
    }

    companion object {
        fun buildIntent() = Intent(BaseApplication.getInstance(), CourseHomeActivity::class.java)
    }
}
