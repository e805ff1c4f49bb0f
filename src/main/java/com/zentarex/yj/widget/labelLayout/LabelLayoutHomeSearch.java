package com.zentarex.yj.widget.labelLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The search screen's rows of search words (history and hot words): chips that tell their
 * listener which word was tapped.
 */
public class LabelLayoutHomeSearch extends LabelLayout {

    public interface OnLabelClickListener {
        void onLabelClick(ILabel label);
    }

    public LabelLayoutHomeSearch(Context context) {
        super(context);
    }

    public LabelLayoutHomeSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        super.setOnLabelClickListener(listener == null ? null : listener::onLabelClick);
    }
}
