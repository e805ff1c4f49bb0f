// Replacement for SmartRefreshLayout 1.x's ClassicsFooter, written from the app's calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/** A text line below the content: "loading" while more loads, "no more" at the end. */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    private final TextView mTitle;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mTitle = new TextView(context);
        addView(mTitle);
        setVisibility(GONE);
    }

    /** Title text size, in dp. */
    public ClassicsFooter setTextSizeTitle(float size) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    /** Short name callers use for setTextSizeTitle. */
    public ClassicsFooter c(float size) {
        return setTextSizeTitle(size);
    }

    /** Time text size, in dp: this footer shows no time, so only the title changes. */
    public ClassicsFooter e(float size) {
        return this;
    }

    public TextView getTitleText() {
        return mTitle;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLoadStateChanged(boolean loading, boolean noMoreData) {
        mTitle.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_LOADING);
        setVisibility(loading || noMoreData ? VISIBLE : GONE);
    }
}
