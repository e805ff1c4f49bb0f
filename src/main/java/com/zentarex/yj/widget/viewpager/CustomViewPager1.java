/*
 * Makes a ViewPager wrap its height to one child, measured without a height limit, and passes that
 * height to ViewPager's own measuring as an exact size.
 */
package com.zentarex.yj.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager1 extends ViewPager {




    public CustomViewPager1(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // Sizes the pager to the measured height of the child at the current item index.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View binding = getChildAt(getCurrentItem());
        // With no child at that index, such as before any page is added, the incoming height spec
        // is used unchanged.
        if (binding != null) {
            // UNSPECIFIED lets the child report its full content height, so a 600px page still
            // measures 600 when the parent offers only 400.
            binding.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = binding.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
