package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.photo.PhotoSetActivity

/**
 * A list of pictures on a detail page (the seller's and the experts' pictures): setPhotos() fills it, and a
 * tap opens the pictures in the preview at the tapped one.
 */
class DetailPhotoListAdapter(vm: ActivityHost) : BaseAdapter2<PicBean>(vm, R.layout.item_ratio_photo) {

    fun setPhotos(list: List<PicBean>?) {
        setLoadedData(list, false)
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        holder.setOnItemClickListener {
            presenter.startActivity(PhotoSetActivity.createIntent(position, items.map { it.url }))
        }
    }
}
