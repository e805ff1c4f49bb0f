/*
 * Shows one goods item by id, with a banner of main images and a list of detail images; tapping
 * either opens a photo viewer at the tapped position. The id from the launching Intent is stored
 * on the view model before its data is observed. Each emission rebuilds both the banner and the
 * detail list from the current value. The view event reported for this page carries the same id.
 */
package com.zentarex.yj.mall.ghost

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.ActGmgoodsDetailBinding
import com.chuanglan.shanyan_sdk.BaseAdapter2
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPage
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.photo.PhotoSetActivity

/**
 * @ClassName: GMallGoodsDetailActivity
 */
class GMallGoodsDetailActivity : RefreshActivity<GhostDetailViewModel, ActGmgoodsDetailBinding>(), UserEventPage {
    override fun getLayout(): Int {
        return R.layout.act_gmgoods_detail
    }


    companion object {

        fun createIntent(id: Int): Intent {
            var intent = Intent(BaseApplication.getInstance(), GMallGoodsDetailActivity::class.java)
            // NEW_TASK is required when this Intent is started from a non-Activity context, such
            // as the application context it is built with.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", id)
            return intent
        }
    }


    override fun onPageCreate(savedInstanceState: Bundle?) {
        // If the extra is missing, the id defaults to 0.
        mVM.bookId = intent.getIntExtra("id", 0)
        mVM.data.observe(this, {
            refreshBanner()
            refreshDetailList()
        })
    }

    override fun provideViewEvent(): UserEvent {
        return UserEvent.newViewEvent(UserEventPoint.ghostGoodsPageEnd).apply {
            dataId = mVM.bookId
        }
    }

    private fun refreshBanner() {
        mView.a.apply {
            var imgList = mVM.data.value?.mainImgList
            // If the data is null or has no main images, the banner is left as it was.
            if (imgList.isNullOrEmpty()) return

            x(R.layout.pure_image, imgList as ArrayList<PicBean>)
            loadImage { xBanner, model, view, position ->
                model as PicBean
                GlideUtils.loadWithPlaceholder(view as ImageView, model.url)
            }

            setOnItemClickListener { banner, model, view, position ->
                var urlList: MutableList<String> = ArrayList(imgList!!.size)
                imgList.forEach {
                    urlList.add(it.url)
                }
                mVM.startActivity(PhotoSetActivity.createIntent(position, urlList))
            }
        }
    }

    private fun refreshDetailList() {
        mVM.data.value?.detailImgList?.apply {
            // An empty list keeps any earlier adapter, and null data or a null list skips this
            // block entirely through the safe call.
            if (this.isEmpty()) return
            var urls: MutableList<String> = ArrayList(this.size)
            this.forEach {
                urls.add(it.url)
            }

            mView.f.adapter = DetailImageAdapter(urls, this@GMallGoodsDetailActivity, mVM, R.layout.list_adjust_iv4)
        }

    }

    class DetailImageAdapter(private val list: MutableList<String>, private val activity: GMallGoodsDetailActivity, presenter: GhostDetailViewModel, layout: Int) : BaseAdapter2<String>(presenter, layout, list) {
        override fun bindItem(holder: BindingViewHolder, position: Int) {
            holder.setOnItemClickListener {
                // position is the bound row, so the viewer opens the full URL list at the image
                // that was tapped.
                activity.startActivity(PhotoSetActivity.createIntent(position, list))
            }
        }
    }
}
