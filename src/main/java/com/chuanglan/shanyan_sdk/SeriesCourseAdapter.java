/*
 * Lists the courses of a series. The one selected row gets a play icon, and the rest get a gray
 * play icon or a lock icon depending on a shared status value. setSelection moves the selection
 * and refreshes both affected rows.
 */
package com.chuanglan.shanyan_sdk;

import android.widget.ImageView;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.SeriesCourseBean;

public class SeriesCourseAdapter extends BaseRecyclerAdapter<SeriesCourseBean,BaseRecyclerViewHolder> {
    /**
     * 当前选中的条目
     */
    public int selectedPosition = 0;
    public int status = 0;

    @Override
    public int getLayoutId() {
        return R.layout.item_audio_pop_course_list;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, SeriesCourseBean bean, int position) {
        ImageView pointIv = (ImageView) holder.getView(R.id.pop_course_buy_icon_iv);
        ImageView notbuyIv = (ImageView) holder.getView(R.id.pop_course_notbuy_icon_iv);
        // The selection is written to the view first and then read back to pick the icon: the
        // selected row gets play, other rows get gray play when status is 1 or 2, and lock
        // otherwise.
        holder.getView(R.id.pop_course_buy_icon_iv).setSelected(selectedPosition == position);
        if (pointIv.isSelected()){
            holder.setImageResource(R.id.pop_course_buy_icon_iv, R.mipmap.audio_list_play);
        }else{
            if(status==1||status==2){
                holder.setImageResource(R.id.pop_course_buy_icon_iv, R.mipmap.audio_list_play_gray);
            }else {
                holder.setImageResource(R.id.pop_course_buy_icon_iv, R.mipmap.audio_list_lock);
            }
        }
        // The number is position + 1, so row 0 shows the first numeral.
        holder.setText2(R.id.pop_course_name_tv, "第"+ChineseNumerals.toChinese(position+1)+"节:  "+bean.getCourseName());
        holder.bindItemClick();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 设置当前选中的条目
     * @param position
     */
    public void setSelection(int position,int status) {
        int lastPosition = selectedPosition;
        selectedPosition = position;
        this.status = status;
        // 刷新之前选中的条目和新选中的条目
        notifyItemChanged(lastPosition);
        notifyItemChanged(selectedPosition);

    }

}
