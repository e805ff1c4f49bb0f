/*
 * Search result row for a topic. Each constructor runs the base constructor and then initViews, so
 * the row's widgets are looked up as soon as the object exists. initViews inflates
 * item_search_content_topic into rootView and stores the area layout, header image, title, count
 * and end-time text views for callers to fill. It does not assign contentLayout or viewToHide, so
 * the base helpers need those set elsewhere.
 */
package com.zentarex.yj.search.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zentarex.yj.R;

public class SearchContentTopicItemView extends BaseSearchContentItemView {
    public LinearLayout areaLayout;
    public RoundedImageView headerIcon;
    public TextView topicTitle;
    public TextView topicNum;
    public TextView endTimeText;
    public SearchContentTopicItemView(Context context) {
        super(context);
        initViews();
    }

    public SearchContentTopicItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SearchContentTopicItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void initViews(){
        // With a null parent, the inflated tree is not attached to this view; it is reachable only
        // through rootView and the fields below.
        rootView = inflate(getContext(), R.layout.item_search_content_topic,null);
        areaLayout = rootView.findViewById(R.id.ll_item_area);
        headerIcon = rootView.findViewById(R.id.riv_header_icon);
        topicTitle = rootView.findViewById(R.id.tv_search_content_topic);
        topicNum = rootView.findViewById(R.id.tv_search_content_topic_num);
        endTimeText = rootView.findViewById(R.id.tv_search_content_distance_end_time);
    }
}
