/*
 * Fills one auction goods row: the vertical image, name, age text and number, then a price label
 * and amount chosen from whether the item is fixed-price and its numeric status, then a status
 * badge text and background from that same status. getLayoutId supplies the row layout and convert
 * binds each item to its holder. Every view state that a branch can change (enabled, visibility,
 * texts) is set on every call, so a holder reused from an earlier bind never keeps stale values.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean;

public class AuctionGroupGoodsAdapter extends BaseRecyclerAdapter<AuctionGroupGoodsListBean, BaseRecyclerViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_online_preview_catalogue1;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, AuctionGroupGoodsListBean item, int position) {
        ImageView imgCollection = holder.getView(R.id.collection_img);
      ImageView imgPreview = holder.getView(R.id.iv_view_preview);
        // The vertical image path is first passed through FilePathUtils.toOssDomain, and the
        // default icon is shown until the load finishes.
        Glide.with(holder.getContext()).load(FilePathUtils.toOssDomain(item.getGoodsImgVertical())).placeholder(R.drawable.default_icon).into(imgCollection);
        holder.setText2(R.id.tv_goods_name, item.getGoodsName());
        holder.setText2(R.id.tv_break_generation, String.format(holder.getContext().getString(R.string.break_generation), item.getGoodsAge()));
        // A null goods number writes an empty string rather than skipping the call, so a number
        // left in a reused holder is cleared.
        if (item.getGoodsNo() != null) {
            holder.setText2(R.id.tv_number, String.format(holder.getContext().getString(R.string.goods_number), item.getGoodsNo()));
        } else {
            holder.setText2(R.id.tv_number, "");
        }
        int goodsState = item.getStatus();

        boolean disable = false;
        // Only fixed-price items with a status above 3 are disabled; for example, a fixed-price
        // item with status 5 greys out both price views, while an auction item with status 5 keeps
        // them enabled.
        if (item.isFixedPrice() && goodsState > 3) {
            disable = true;
        }

        holder.getView(R.id.tv_dealPrice_price).setEnabled(!disable);
        holder.getView(R.id.tv_subtotal).setEnabled(!disable);

        // Fixed-price items always show the deal price under the fixed-price label. For auction
        // items, statuses 4 to 6 show the hammer price when dealPrice is above 0 and fall back to
        // the starting price otherwise. Every other status shows the current price, or the
        // starting price when dealPrice is 0 or less. For example, an auction item with status 3
        // and dealPrice 0 shows the starting price.
        if (item.isFixedPrice()) {
            holder.setText2(R.id.tv_dealPrice_price, "一口价:");
            holder.setText2(R.id.tv_subtotal, AppCommonUtils.formatMoney(item.currencyCode, item.getDealPrice()));
        } else {
            if (goodsState == 4 || goodsState == 5 || goodsState == 6) {
                if (item.getDealPrice() > 0) {
                    holder.setText2(R.id.tv_dealPrice_price, "落槌价:");
                    holder.setText2(R.id.tv_subtotal, AppCommonUtils.formatMoney(item.currencyCode, item.getDealPrice()));
                } else {
                    holder.setText2(R.id.tv_dealPrice_price, "起拍价:");
                    holder.setText2(R.id.tv_subtotal, AppCommonUtils.formatMoney(item.currencyCode, item.getStartPrice()));
                }
            } else {
                if (item.getDealPrice() > 0) {
                    holder.setText2(R.id.tv_dealPrice_price, "当前价:");
                    holder.setText2(R.id.tv_subtotal, AppCommonUtils.formatMoney(item.currencyCode, item.getDealPrice()));
                } else {
                    holder.setText2(R.id.tv_dealPrice_price, "起拍价:");
                    holder.setText2(R.id.tv_subtotal, AppCommonUtils.formatMoney(item.currencyCode, item.getStartPrice()));
                }
            }
        }

        // Both badge views are made visible before the switch, so they stay hidden only when a
        // status outside 0 to 6 (including negative ones) reaches the default branch.
        holder.getView(R.id.tv_view_preview).setVisibility(View.VISIBLE);
        holder.getView(R.id.iv_view_preview).setVisibility(View.VISIBLE);
        switch (goodsState) {
            case 0:
            case 1:
            case 2:
                holder.setText2(R.id.tv_view_preview, "预展中");
                Glide.with(holder.getContext()).load(R.mipmap.yp_yzz_bg).placeholder(R.drawable.default_icon).into(imgPreview);
                break;

            case 3:
                holder.setText2(R.id.tv_view_preview, item.isFixedPrice() ? "热抢中" : "拍卖中");
                Glide.with(holder.getContext()).load(R.mipmap.yp_pmz_bg).placeholder(R.drawable.default_icon).into(imgPreview);
                break;

            case 4:
            case 5:
            case 6:
                if (!item.isFixedPrice()) {
                    holder.setText2(R.id.tv_view_preview, "已截拍");
                } else {
                    // A fixed-price item shows "sold" only for status 5 and "ended" for 4 and 6,
                    // while an auction item shows "closed" for all three.
                    holder.setText2(R.id.tv_view_preview, goodsState == 5 ? "已售出" : "已结束");
                }
                Glide.with(holder.getContext()).load(R.mipmap.yp_yzz_bg).placeholder(R.drawable.default_icon).into(imgPreview);
                break;

            default:
                holder.getView(R.id.tv_view_preview).setVisibility(View.INVISIBLE);
                holder.getView(R.id.iv_view_preview).setVisibility(View.INVISIBLE);
                break;

        }
        holder.bindItemClick();
    }

}
