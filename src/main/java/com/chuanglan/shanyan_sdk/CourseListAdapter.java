/*
 * Binds one course record into a recycled list row: image with placeholder, name, tag text,
 * media-type icon, category label, study count and chapter count, then calls bindItemClick. Each
 * of these views is set on every bind, clears included, so a reused row does not keep a previous
 * course's values.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.XueguanBean;

public class CourseListAdapter extends BaseRecyclerAdapter<XueguanBean,BaseRecyclerViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_knowledge_seres_course;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, XueguanBean item, int position) {
        TextView title=holder.getView(R.id.id_xg_title);
        int imgRes= R.drawable.default_icon;

        holder.setImageUrlWithPlaceholder(R.id.id_xg_img,item.getCourseImg(),imgRes);
        holder.setText(R.id.id_xg_title,item.getCourseName());
        // Commas in the tag become dots, so "a,b" is shown as "a.b".
        String tagName = item.getCourseTag().replaceAll(",",".");
        holder.setText(R.id.tv_label,tagName);

        // Only media types 1 and 2 set an icon. Other values clear image_type.
        if(1 == item.getMediaType()){
            holder.setImageResource(R.id.image_type,R.mipmap.course_video);
        }else if(2 == item.getMediaType()){
            holder.setImageResource(R.id.image_type,R.drawable.course_yinpin);
        }else{
            ImageView typeImage = holder.getView(R.id.image_type);
            // The clear is needed because the row is recycled and would otherwise keep the icon of
            // the last course bound to it.
            typeImage.setImageDrawable(null);
        }

        // An empty or null classify name clears tv_name.
        if(!TextUtils.isEmpty(item.getClassfyName())){
            holder.setText(R.id.tv_name,item.getClassfyName());
        }else{
            holder.setText(R.id.tv_name,"");
        }
        holder.setText(R.id.tv_people_num,item.getStudyCnt() + "");
        // The chapter count gets a 节 suffix, so 12 shows as "12节".
        holder.setText(R.id.tv_age,item.getChapterCnt() + "节");
        title.setMaxEms(12);

        holder.bindItemClick();

    }
}
