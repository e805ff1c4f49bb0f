// Replacement for SmartRefreshLayout 1.x's MaterialHeader, written from the app's calls.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/** A spinning progress circle shown while the content refreshes. */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar mProgress;
    private int[] mColors = new int[0];

    public MaterialHeader(Context context) {
        super(context);
        mProgress = new ProgressBar(context);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    /**
     * Only the first color tints the spinner, unlike SmartRefreshLayout's MaterialHeader, which
     * cycles its progress circle through all the given colors.
     */
    public MaterialHeader setColorSchemeColors(int... colors) {
        mColors = colors;
        if (colors.length > 0) {
            mProgress.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(colors[0]));
        }
        return this;
    }

    public int[] getColorSchemeColors() {
        return mColors;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onRefreshStateChanged(boolean refreshing) {
        setVisibility(refreshing ? VISIBLE : GONE);
    }
}
