/*
 * A text view with its own selected flag that swaps between two rounded backgrounds and two text
 * colors. setSelected stores the flag and restyles the view without calling the superclass, so
 * View's built-in selected state is not changed, and isSelected reports this flag instead.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zentarex.yj.R;

public class SelectableTextView extends androidx.appcompat.widget.AppCompatTextView {

    public boolean selected = false;
    public SelectableTextView(Context context) {
        super(context);
        updateAppearance();
    }

    public SelectableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        updateAppearance();
    }

    public SelectableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateAppearance();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public final void updateAppearance() {
        // Selected uses the selected background with white text; unselected uses the other
        // background with grey text.
        setBackgroundResource(selected ? R.drawable.radius_text_background_selected : R.drawable.radius_text_background_unselected);
        setTextColor(selected ? Color.WHITE : Color.parseColor("#666666"));
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        updateAppearance();
    }
}
