/*
 * Fills each catalog row of a BaseQuickAdapter list. The two bidding views and the auction view
 * are hidden for every row. The goods image path is passed through FilePathUtils.toOssDomain and
 * loaded with Glide. The name, catalog number and age texts are then set from the bean.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean;

public class CatalogListAdapter extends BaseQuickAdapter<CurrentLiveCatalogBean.CatalogBean, BaseViewHolder> {

    public CatalogListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CurrentLiveCatalogBean.CatalogBean catalogBean) {
        baseViewHolder.setVisible(R.id.tv_bidding, false);
        baseViewHolder.setVisible(R.id.tv_biddingdone, false);
        baseViewHolder.setVisible(R.id.bn_auction, false);
        ImageView iv = baseViewHolder.getView(R.id.iv_photo);
        // No image request is made without a context.
        if (getContext() != null) {
            Glide.with(getContext()).load(FilePathUtils.toOssDomain(catalogBean.getGoodsImg())).into(iv);
        }
        baseViewHolder.setText(R.id.tv_name, catalogBean.getGoodsName());
        // An empty or null catalog number leaves the text blank instead of showing the label
        // alone.
        baseViewHolder.setText(R.id.tv_no, TextUtils.isEmpty(catalogBean.getCatalogNo()) ? "" : "编号：" + catalogBean.getCatalogNo());
        baseViewHolder.setText(R.id.tv_dynasty, "断代：" + catalogBean.getGoodsAge());
    }
}
