/*
 * Shows each picture of an appraisal detail as one list row, using the row layout from
 * getLayoutId, loading the picture path into the row image with a placeholder, then calling
 * bindItemClick on the holder.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.EntityAppraisalDetailBean;

public class AppraisalPictureAdapter extends BaseRecyclerAdapter<EntityAppraisalDetailBean.PictureList, BaseRecyclerViewHolder> {

    @Override
    public void convert(BaseRecyclerViewHolder helper, EntityAppraisalDetailBean.PictureList item, int i) {
        // Appending "" turns a null path into the string "null", so the loader never receives
        // null.
        helper.setImageUrlWithPlaceholder(R.id.img, item.getPicPath()+"",R.drawable.default_icon2);
        helper.bindItemClick();

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_entity_appraisal_img;
    }
}
