/*
 * Binds live-room goods into list rows in one of four ways, chosen by two adapter-wide settings.
 * filterType picks the fixed-price layout ("timelySale" or "timelySaleFree") or the auction
 * layout. isDeleteMode picks delete buttons or action buttons. The logged-in user, read once in
 * the constructor, decides the fixed-price button text. setFilterType has to be called before any
 * row is bound, because convert calls equals on filterType.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.LiveGoodsBean;
import com.zentarex.yj.common.bean.PersonalInfo;

public class LiveGoodsAdapter extends BaseRecyclerAdapter<LiveGoodsBean, BaseRecyclerViewHolder> {
    /**
     * Null when nobody was logged in at construction; the fixed-price button then always reads
     * "立即购买".
     */
    public PersonalInfo currentUser;
    public String filterType;
public boolean isDeleteMode;
    @Override
    public int getLayoutId() {
        return R.layout.item_live_auction_goods;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, LiveGoodsBean liveGoodsBean, int position) {
        // A deal counts only when dealPrice is strictly above startPrice. With start 100, a deal
        // of 100 shows the no-deal label, while a deal of 120 shows the deal price.
        boolean isDeal = false;
        if (liveGoodsBean.getDealPrice() > liveGoodsBean.getStartPrice()) {
            isDeal = true;
        }
        // Both condition views get the same "looks | age" text, one for each layout, whichever
        // layout is shown.
        holder.setText2(R.id.looks_and_age_ykj, liveGoodsBean.getLooks() + " | " + liveGoodsBean.getGoodsAge());
        holder.setText2(R.id.looks_and_age, liveGoodsBean.getLooks() + " | " + liveGoodsBean.getGoodsAge());
        //0-不包邮；1-包邮
        holder.setVisibleOrGone(R.id.free_post_pm, liveGoodsBean.getIsFreePostage() == 1);
        holder.setVisibleOrGone(R.id.free_post, liveGoodsBean.getIsFreePostage() == 1);
        // Delete mode shows the same content as normal mode, but in each layout it shows a delete
        // button instead of the action button and binds child clicks on it.
        if (isDeleteMode) {
            if (filterType.equals("timelySale") || filterType.equals("timelySaleFree")) {
                //处理一口价
                holder.getView(R.id.id_ykj_layout).setVisibility(View.VISIBLE);
                holder.setImageUrlWithPlaceholder(R.id.id_img, liveGoodsBean.getGoodsImg(), R.drawable.default_icon2);
                holder.setText2(R.id.id_title, liveGoodsBean.getGoodsName());
                holder.setText2(R.id.id_money, SpanUtils.formatMillis(liveGoodsBean.getGoodsPrice()));
                holder.getView(R.id.id_del_btn).setVisibility(View.VISIBLE);
                holder.bindChildClick(R.id.id_del_btn);
            } else{
                holder.getView(R.id.id_pm_layout).setVisibility(View.VISIBLE);
                holder.setImageUrlWithPlaceholder(R.id.id_img_2, liveGoodsBean.getGoodsImg(), R.drawable.default_icon2);
                holder.setText2(R.id.id_title_2, liveGoodsBean.getGoodsName());
                // The price line reads "<start>元起 每手<step>元", with both amounts formatted by
                // SpanUtils.formatMillis.
                holder.setText2(R.id.id_money_desc, SpanUtils.formatMillis(liveGoodsBean.getStartPrice()) + "元起 每手" + SpanUtils.formatMillis(liveGoodsBean.getStepPrice()) + "元");
                if (isDeal) {
                    holder.getView(R.id.id_dq).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.id_dq).setVisibility(View.GONE);
                }
                // tv_y2 and id_money_2 show only for a deal, and tv_zwcj only without one.
                holder.setVisibleOrGone(R.id.tv_y2, isDeal);
                holder.setVisibleOrGone(R.id.id_money_2, isDeal);
                holder.setVisibleOrGone(R.id.tv_zwcj, !isDeal);
                if (isDeal) {
                    holder.setText2(R.id.id_money_2, SpanUtils.formatMillis(liveGoodsBean.getDealPrice()));

                }

                holder.getView(R.id.id_del_btn_2).setVisibility(View.VISIBLE);
                holder.bindChildClick(R.id.id_del_btn_2);
            }
        } else {
            if (filterType.equals("timelySale") || filterType.equals("timelySaleFree")) {
                //处理一口价
                holder.getView(R.id.id_ykj_layout).setVisibility(View.VISIBLE);
                holder.setImageUrlWithPlaceholder(R.id.id_img, liveGoodsBean.getGoodsImg(), R.drawable.default_icon2);
                holder.setText2(R.id.id_title, liveGoodsBean.getGoodsName());
                holder.setText2(R.id.id_money, SpanUtils.formatMillis(liveGoodsBean.getGoodsPrice()));
                holder.getView(R.id.id_chujia_btn).setVisibility(View.VISIBLE);
                //如果有我的ID（每个用户都不同的）
                if (currentUser != null) {
                    // An item with a buyer id above 0 and a non-empty order number is taken. With
                    // status 0 or 2 and this user as the buyer, the button is an enabled "付款";
                    // otherwise it is a disabled "已被预定". Example: buyer 42, status 2, user 42 can
                    // pay, but buyer 42 with status 1 is reserved for everyone.
                    if (liveGoodsBean.getBuyerUserId() > 0 && !TextUtils.isEmpty(liveGoodsBean.getOrderSn())) {
                        if (liveGoodsBean.getStatus() == 0 || liveGoodsBean.getStatus() == 2) {
                            if (liveGoodsBean.getBuyerUserId() == currentUser.getId()) {
                                holder.getView(R.id.id_chujia_btn).setEnabled(true);
                                ((TextView) holder.getView(R.id.id_chujia_btn)).setText("付款");

                            } else {
                                holder.getView(R.id.id_chujia_btn).setEnabled(false);
                                ((TextView) holder.getView(R.id.id_chujia_btn)).setText("已被预定");
                            }
                        } else {
                            holder.getView(R.id.id_chujia_btn).setEnabled(false);
                            ((TextView) holder.getView(R.id.id_chujia_btn)).setText("已被预定");
                        }
                    } else {
                        holder.getView(R.id.id_chujia_btn).setEnabled(true);
                        ((TextView) holder.getView(R.id.id_chujia_btn)).setText("立即购买");
                    }
                }else{
                    // Without a logged-in user, every fixed-price item offers "立即购买".
                    holder.getView(R.id.id_chujia_btn).setEnabled(true);
                    ((TextView) holder.getView(R.id.id_chujia_btn)).setText("立即购买");

                }
                holder.bindChildClick(R.id.id_chujia_btn);
            } else {
                //处理拍卖
                holder.getView(R.id.id_pm_layout).setVisibility(View.VISIBLE);
                holder.setImageUrlWithPlaceholder(R.id.id_img_2, liveGoodsBean.getGoodsImg(), R.drawable.default_icon2);
                holder.setText2(R.id.id_title_2, liveGoodsBean.getGoodsName());
                holder.setText2(R.id.id_money_desc, SpanUtils.formatMillis(liveGoodsBean.getStartPrice()) + "元起 每手" + SpanUtils.formatMillis(liveGoodsBean.getStepPrice()) + "元");
                if (isDeal) {
                    holder.getView(R.id.id_dq).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.id_dq).setVisibility(View.GONE);
                }
                holder.setVisibleOrGone(R.id.tv_y2, isDeal);
                holder.setVisibleOrGone(R.id.id_money_2, isDeal);
                holder.setVisibleOrGone(R.id.tv_zwcj, !isDeal);

                if (isDeal) {
                    holder.setText2(R.id.id_money_2, SpanUtils.formatMillis(liveGoodsBean.getDealPrice()));

                }

                // The bid button takes the place of delete mode's delete button and gets the child
                // click.
                holder.getView(R.id.id_chujia_btn_2).setVisibility(View.VISIBLE);
                holder.bindChildClick(R.id.id_chujia_btn_2);
            }

        }

        // Every row, in all four modes, also reports a whole-row click.
        holder.bindItemClick();
    }

    public LiveGoodsAdapter() {
        super();
        // Captured once here, so a login after the adapter is built does not change the button
        // text.
        currentUser = UserCache.getInstance().getUserLoginInfo();
    }

    /**
     * Compared in convert against "timelySale" and "timelySaleFree"; any other non-null value
     * selects the auction layout.
     */
    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    /**
     * Nothing is redrawn here, so only rows bound after the call use the new mode.
     */
    public void setDeleteMode(boolean deleteMode) {
        isDeleteMode = deleteMode;
    }
}
