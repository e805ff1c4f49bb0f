/*
 * Binds each appraisal list item into a recycled row: convert reads the bean's status codes, picks
 * a state label and a type tag by appraisal type, then loads the image and name. Public flags
 * decide which extra views show. frameVisible is fixed by the list mode at construction and, when
 * on, replaces the state label with a clickable show/hide toggle. getSelectedItem scans the data
 * for the first ticked row.
 */
package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AppraisalMineListBean;

public class AppraisalMineAdapter2 extends BaseRecyclerAdapter<AppraisalMineListBean, BaseRecyclerViewHolder> {
    /**
     * Shows the selection box on every row; convert reads it only when a row is bound, so rows
     * already on screen keep the old value until they are bound again.
     */
    public boolean checkVisible;
    /**
     * Only set to true by markRefreshNeeded; nothing in this class reads or clears it.
     */
    public boolean refreshNeeded;
    public boolean frameVisible;
    public final int listMode;
    public boolean hintVisible;

    public AppraisalMineAdapter2(int listMode) {
        // Example: listMode 1 gives frameVisible true, and any other value leaves it false.
        frameVisible = listMode == 1;
        this.listMode = listMode;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_v3_cp_v3;
    }

    @Override
    public void convert(BaseRecyclerViewHolder itemHolder, AppraisalMineListBean itemData, int position) {
        // A getter that throws leaves status at 0, so the row falls into the status-0 label of its
        // branch.
        int status = 0;
        try {
            status = itemData.getStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int offlineStatus = 0;
        try {
            offlineStatus = itemData.getOfflineStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Visibility and state are set on every call because holders are reused across positions;
        // a view left unset would keep the previous row's value.
        itemHolder.setVisibleOrGone(R.id.v_box, checkVisible);
        itemHolder.getView(R.id.v_box).setActivated(itemData.isSelected());

        itemHolder.setVisibleOrGone(R.id.btn_frame, frameVisible);

        itemHolder.setVisibleOrGone(R.id.iv_hot, itemData.isShowHot());

        // Type 3 labels come from offlineStatus cases 0 to 7; any other value, e.g. 9, shows the
        // goods age string instead.
        if (itemData.getAppraisalType() == 3) {
            itemHolder.setVisibleOrGone(R.id.id_swjd_tv, true);
            itemHolder.setVisibleOrGone(R.id.id_play, false);
            itemHolder.setText(R.id.id_swjd_tv, "实物鉴定");
            switch (offlineStatus) {
                case 0:
                    itemHolder.setText(R.id.id_age_tv, "待寄出");
                    break;
                case 1:
                    itemHolder.setText(R.id.id_age_tv, "用户已寄出");
                    break;
                case 2:
                    itemHolder.setText(R.id.id_age_tv, "平台已签收");
                    break;
                case 3:
                    itemHolder.setText(R.id.id_age_tv, "平台已鉴定");
                    break;
                case 4:
                    itemHolder.setText(R.id.id_age_tv, "平台已寄出");
                    break;
                case 5:
                    itemHolder.setText(R.id.id_age_tv, "鉴定已完成");
                    break;
                case 6:
                    itemHolder.setText(R.id.id_age_tv, "客服退回");
                    break;
                case 7:
                    itemHolder.setText(R.id.id_age_tv, "已取消");
                    break;
                default:
                    itemHolder.setText(R.id.id_age_tv, itemData.getGoodsAge());
                    break;
            }
        } else if (itemData.getAppraisalType() == 4) {
            // Type 4 shows the play icon only in the final else, for a status outside 0 and 3 to
            // 9; e.g. status 1 or 2 shows the done label with the play drawable.
            if (status == 0) {
                itemHolder.setText(R.id.id_age_tv, "等待鉴定中");
                itemHolder.setVisibleOrGone(R.id.id_play, false);
            } else if (status == 3) {
                itemHolder.setText(R.id.id_age_tv, "已超时");
                itemHolder.setVisibleOrGone(R.id.id_play, false);
            } else if (status == 4) {
                itemHolder.setText(R.id.id_age_tv, "行家退回");
                itemHolder.setVisibleOrGone(R.id.id_play, false);
            } else if (status == 5) {
                itemHolder.setText(R.id.id_age_tv, "等待行家二次回复");
                itemHolder.setVisibleOrGone(R.id.id_play, false);
            } else if (status == 6) {
                itemHolder.setText(R.id.id_age_tv, "客服退回");
                itemHolder.setVisibleOrGone(R.id.id_play, false);
            } else if (status == 7) {
                itemHolder.setText(R.id.id_age_tv, "已取消");
                itemHolder.setVisibleOrGone(R.id.id_play, false);
            }  else if (status == 8) {
                itemHolder.setText(R.id.id_age_tv, "待补充资料");
                itemHolder.setVisibleOrGone(R.id.id_play, false);
            }  else if (status == 9) {
                itemHolder.setText(R.id.id_age_tv, "视频鉴定中");
                itemHolder.setVisibleOrGone(R.id.id_play, false);
            } else {
                itemHolder.setText(R.id.id_age_tv, "已鉴定");
                itemHolder.setVisibleOrGone(R.id.id_play, true);
                itemHolder.setImageResource(R.id.id_play, R.drawable.appraisal_play_new);
            }
            itemHolder.setText(R.id.id_swjd_tv, "视频鉴定");
        } else {
            // Every other type, including 5, uses these status labels with no play icon. Status 0
            // shows the appeal label only when isAppeal equals 1, and status 9 falls to the final
            // else here.
            if (status == 0) {
                itemHolder.setText(R.id.id_age_tv, itemData.isAppeal == 1 ? "申诉中" : "等待行家回复");
            } else if (status == 3) {
                itemHolder.setText(R.id.id_age_tv, "已超时");
            } else if (status == 4) {
                itemHolder.setText(R.id.id_age_tv, "行家退回");
            } else if (status == 5) {
                itemHolder.setText(R.id.id_age_tv, "等待行家二次回复");
            } else if (status == 6) {
                itemHolder.setText(R.id.id_age_tv, "客服退回");
            } else if (status == 7) {
                itemHolder.setText(R.id.id_age_tv, "已取消");
            }  else if (status == 8) {
                itemHolder.setText(R.id.id_age_tv, "待补充资料");
            } else {
                itemHolder.setText(R.id.id_age_tv, "已回复");
            }
            itemHolder.setVisibleOrGone(R.id.id_play, false);
            // Only the tag text differs between type 5 and the other types in this branch.
            if (itemData.getAppraisalType() == 5) {
                itemHolder.setText(R.id.id_swjd_tv, "专家自荐");
            } else {
                itemHolder.setText(R.id.id_swjd_tv, "图片鉴定");
            }
        }
        itemHolder.setImageUrlWithPlaceholder(R.id.img, itemData.getViewImg(), R.drawable.my_jd_default);
        itemHolder.setText(R.id.id_name_tv, itemData.getReplyGoodsName());
        // The age line is hidden and is not shown again in this method, even though it gets text
        // below when frameVisible is on.
        itemHolder.setVisibleOrGone(R.id.id_auction_age_tv, false);
        // In frame mode the state label chosen above is overwritten by a clickable toggle whose
        // text and background follow isShowOld: half-transparent black (0x80000000) when it is 1,
        // an opaque colour otherwise.
        if (frameVisible) {
            itemHolder.setText(R.id.id_auction_age_tv, "断代：" + itemData.getGoodsAge());
            itemHolder.setVisibleOrGone(R.id.id_age_tv, true);
            itemHolder.bindChildClick(R.id.id_age_tv);
            itemHolder.setText(R.id.id_age_tv, itemData.isShowOld == 1 ? "点击隐藏" : "点击显示");
            itemHolder.setBackgroundColor(R.id.id_age_tv, itemData.isShowOld == 1 ? 0x80000000 : 0xffb79b5b);
        }
        itemHolder.bindItemClick();
    }

    /**
     * Returns the first row whose isSelected is true; an empty list or no ticked row yields null,
     * and any later ticked rows are ignored.
     */
    public AppraisalMineListBean getSelectedItem() {
        for (AppraisalMineListBean item : getData()) {
            if (item.isSelected()) {
                return item;
            }
        }

        return null;
    }

    public boolean isCheckVisible() {
        return checkVisible;
    }

    public void markRefreshNeeded() {
        refreshNeeded = true;
    }

    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
    }
}
