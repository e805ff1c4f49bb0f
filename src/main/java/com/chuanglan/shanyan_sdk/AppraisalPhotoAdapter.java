package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PicBean;

/**
 * The appraisal's photos in a grid; a tap on one goes to the adapter's item click listener.
 */
public class AppraisalPhotoAdapter extends BaseRecyclerAdapter<PicBean, BaseRecyclerViewHolder> {

    @Override
    public void convert(BaseRecyclerViewHolder helper, PicBean item, int position) {
        helper.setImageUrlWithPlaceholder(R.id.img, item.getUrl(), R.drawable.default_icon2);
        helper.bindItemClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_entity_appraisal_img;
    }
}
