/*
 * A TabLayout whose every constructor writes the d20 dimension into a private TabLayout field
 * through reflection; getCurrentTab always returns 0.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.zentarex.yj.R;

import java.lang.reflect.Field;

public class PaddingSetabledTabLayout extends TabLayout {

    public PaddingSetabledTabLayout(Context context) {
        super(context);
        // Runs after super, so the value written replaces whatever the TabLayout constructor
        // stored in that field.
        applyPadding();
    }

    public PaddingSetabledTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPadding();
    }

    public PaddingSetabledTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPadding();
    }

    // Overrides TabLayout's private field "y" via reflection with the d20 dimension.
    public final void applyPadding() {
        // getDimension returns pixels as a float, and the cast truncates it. If the field is
        // missing, the exception is printed and the layout keeps its own value.
        int padding = (int) getResources().getDimension(R.dimen.d20);
        Field name;
        try {
            name = TabLayout.class.getDeclaredField("y");
            name.setAccessible(true);
            name.set(this, padding);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public int getCurrentTab() {
        return 0;
    }

}
