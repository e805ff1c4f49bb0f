package com.chuanglan.shanyan_sdk;

import android.graphics.Color;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.listener.OnItemOKClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The experts of ChooseExpertFragment: picture, name, fields, slogan and fee (the video fee in
 * video mode 4), and a choose button. Choosing toggles the expert in selectedExperts, up to ten experts; the
 * button then reports the row to the item-OK listener. A tap on the picture goes to the item
 * click listener as a child click.
 */
public class ChooseExpertAdapter extends BaseRecyclerAdapter<ExpertBean, BaseRecyclerViewHolder> {
    public static final int MAX_SELECTED = 10;

    /** The chosen experts, in the order they were chosen. */
    public final List<ExpertBean> selectedExperts = new ArrayList<>();
    public int videoAuthenticate;
    public OnItemOKClickListener itemOKClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.item_choose_expert;
    }

    /** The appraisal mode (the screen's video_authenticate); 4 shows the video fee. */
    public void setVideoAuthenticate(int videoAuthenticate) {
        this.videoAuthenticate = videoAuthenticate;
    }

    public void setItemOKClickListener(OnItemOKClickListener listener) {
        this.itemOKClickListener = listener;
    }

    /** The expert chosen last, or null when none is chosen. */
    public ExpertBean lastSelectedExpert() {
        return selectedExperts.isEmpty() ? null : selectedExperts.get(selectedExperts.size() - 1);
    }

    /** The sum of the chosen experts' appraisal fees. */
    public int totalAppraisalCost() {
        int sum = 0;
        for (ExpertBean bean : selectedExperts) {
            sum += bean.getAppraisalCost();
        }
        return sum;
    }

    @Override
    public void replaceData(List<ExpertBean> data) {
        // A new first page drops the choices made on the old list.
        selectedExperts.clear();
        super.replaceData(data);
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, ExpertBean item, int position) {
        holder.setImageUrlWithPlaceholder(R.id.id_header_img, item.getHeadImg(), R.drawable.default_header);
        holder.setText(R.id.tv_name, item.getRealName());
        holder.setText(R.id.tv_field, item.getGoodFiled());
        holder.setText(R.id.tv_intro, item.getSlogan());
        int cost = videoAuthenticate == 4 ? item.getVideoCost() : item.getAppraisalCost();
        holder.setText(R.id.tv_price, "CNY" + SpanUtils.formatMillis(cost));
        boolean chosen = selectedExperts.contains(item);
        holder.setText(R.id.tv_choose, chosen ? "已选" : "选择");
        holder.setBackgroundColor(R.id.tv_choose, chosen ? Color.parseColor("#969696") : Color.parseColor("#AF9B6B"));
        holder.setChildOnClickListener(R.id.tv_choose, v -> {
            if (selectedExperts.contains(item)) {
                selectedExperts.remove(item);
            } else if (selectedExperts.size() < MAX_SELECTED) {
                selectedExperts.add(item);
            } else {
                ShortToastHelper.show("最多选择" + MAX_SELECTED + "位行家");
                return;
            }
            if (itemOKClickListener != null) {
                itemOKClickListener.onItemOKClick(position);
            }
        });
        holder.bindChildClick(R.id.id_header_img);
        holder.bindItemClick();
    }
}
