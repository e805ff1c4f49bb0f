/*
 * Activity that shows one goods detail: a banner of main images, a list of detail images and a
 * list of attributes. onPageCreate first wires both lists to adapters supplied by the view model,
 * then observes goodsDetail. Each emitted detail is bound to the layout, refills the banner, sets
 * how banner images load and sets what a banner tap does. createIntent builds the launching Intent
 * with the goods id and user id as extras.
 */
package com.zentarex.yj.auction.fenxiao.statis

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.AccessGoodsDetailActBinding
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.chuanglan.shanyan_sdk.AccessGoodsDetailViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.photo.PhotoSetActivity

class AccessGoodsDetailAct : BaseVMActivity<AccessGoodsDetailViewModel, AccessGoodsDetailActBinding>() {
    override fun getLayout(): Int {
        return R.layout.access_goods_detail_act;
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // Only the middle of the three SpaceItemDecoration arguments is non-zero, and it is the d1
        // dimension resource.
        mView.c.addItemDecoration(SpaceItemDecoration(0, getDimen(R.dimen.d1), 0))
        mView.c.adapter = mVM.detailImageAdapter()
        mView.b.adapter = mVM.attributeAdapter()
        mVM.goodsDetail().observe(this, androidx.lifecycle.Observer {
            mView.a(it)
            // The !! makes any detail whose mainImgList is null throw, so every emitted detail
            // must carry the list.
            mView.a.setBannerData(R.layout.pure_image, it.mainImgList!!)
            mView.a.loadImage { banner, model, view, position ->
                val bean = model as PicBean
                GlideUtils.loadWithPlaceholder(view as ImageView, bean.url)
            }
            // Tapping a banner image opens the full-screen viewer on the view model
            mView.a.setOnItemClickListener { banner, model, view, position ->
                 mVM.startActivity(PhotoSetActivity.createIntent(position, it.mainImgList.map { it.url }))
            }
        }
        )
    }

    companion object {
        /**
         * The application instance is the context, so no Activity is needed to build the Intent,
         * and pUid is stored under the key userid.
         */
        fun createIntent(id: Int, pUid: Int): Intent {
            val intent = Intent(BaseApplication.instance, AccessGoodsDetailAct::class.java)
            intent.putExtra("id", id)
            intent.putExtra("userid", pUid)
            return intent
        }
    }
}
