package com.chuanglan.shanyan_sdk;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.SeriesCourseBean;

/**
 * The chapters of a course in the player. In a paid course not yet bought (courseCost above 0,
 * paid 0) only the first chapter may be watched (试看) and the others are marked locked. markPlaying marks
 * the playing chapter, setPaid updates whether the course is bought.
 */
public class CourseChapterAdapter extends BaseRecyclerAdapter<SeriesCourseBean, BaseRecyclerViewHolder> {
    public int paid;
    public final int courseCost;
    public int playingPosition = -1;

    public CourseChapterAdapter(int paid, int courseCost) {
        this.paid = paid;
        this.courseCost = courseCost;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_chapter;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, SeriesCourseBean item, int position) {
        holder.setText(R.id.chapter_title, item.getCourseName());
        holder.getView(R.id.chapter_title).setSelected(position == playingPosition);
        boolean locked = courseCost > 0 && paid == 0;
        holder.setVisibleOrGone(R.id.chapter_tag, locked);
        if (locked) {
            holder.setText(R.id.chapter_tag, position == 0 ? "试看" : "未购买");
        }
        holder.bindItemClick();
    }

    /** Whether the course is bought (non-zero). */
    public void setPaid(int paid) {
        this.paid = paid;
    }

    /** Marks the chapter now playing. */
    public void markPlaying(int position) {
        playingPosition = position;
        notifyDataSetChanged();
    }
}
