/*
 * Base view for search result rows that draws nothing itself: onLayout is empty, and it only
 * carries public references that subclasses or callers assign. It has two helpers, one picking a
 * rounded background for contentLayout by position and one setting the visibility of viewToHide.
 */
package com.zentarex.yj.search.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zentarex.yj.R;

public class BaseSearchContentItemView extends View {
    public View rootView;
    public LinearLayout contentLayout;
    public View viewToHide;
    public BaseSearchContentItemView(Context context) {
        super(context);
    }

    public BaseSearchContentItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSearchContentItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }
    /**
     * contentLayout must be assigned before calling. Only 1, 2 and 3 change the background (for
     * example 2 selects bg_radius_2_ffffff_1); any other value leaves the current background in
     * place.
     */
    public void setViewBg(int position){
        if (position == 1){
            contentLayout.setBackgroundResource(R.drawable.bg_radius_2_ffffff_3);
        }else if (position == 2){
            contentLayout.setBackgroundResource(R.drawable.bg_radius_2_ffffff_1);
        }else if (position ==3){
            contentLayout.setBackgroundResource(R.drawable.bg_radius_2_ffffff_2);
        }
    }
    /**
     * The argument goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
     * View.GONE rather than a row position. viewToHide must be assigned first.
     */
    public void setViHide(int position){
        viewToHide.setVisibility(position);
    }
}
