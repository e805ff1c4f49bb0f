/*
 * Popup window that, when constructed, reads the overlapAnchor and popup background attributes
 * from the AppCompat PopupWindow styleable and applies them. Because SUPPORTS_OVERLAP is false,
 * setOverlapAnchor hands the flag to PopupWindowCompat and the show and update overrides pass
 * their offsets to the framework unchanged. The other branch in each method instead keeps the flag
 * locally and lowers the y offset by the anchor's height.
 */
package com.chuanglan.shanyan_sdk;

import androidx.appcompat.widget.TintTypedArray;

import androidx.core.widget.PopupWindowCompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public class OverlapAnchorPopupWindow extends PopupWindow {


    public static final boolean SUPPORTS_OVERLAP = false;

    public boolean overlapAnchor;

    public OverlapAnchorPopupWindow(@NonNull Context context, @Nullable AttributeSet attrs,
                                    @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr,
                                int defStyleRes) {
        TintTypedArray from = TintTypedArray.obtainStyledAttributes
                (context, attrs, androidx.appcompat.R.styleable.PopupWindow, defStyleAttr, defStyleRes);

        // overlapAnchor is only set when the attribute is present, leaving the window's default
        // otherwise; the background is applied whether or not its attribute is present.
        if (from.hasValue(androidx.appcompat.R.styleable.PopupWindow_overlapAnchor)) {
            setOverlapAnchor(
                    from.getBoolean(androidx.appcompat.R.styleable.PopupWindow_overlapAnchor, false));
        }
        setBackgroundDrawable(
                from.getDrawable(androidx.appcompat.R.styleable.PopupWindow_android_popupBackground));
        // The typed array must be recycled after the last read.
        from.recycle();
    }


    public final void setOverlapAnchor(boolean overlapAnchor) {
        if (SUPPORTS_OVERLAP) {
            this.overlapAnchor = overlapAnchor;
        } else {
            PopupWindowCompat.setOverlapAnchor(this, overlapAnchor);
        }
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (SUPPORTS_OVERLAP && overlapAnchor) {
            // Example in the overlap branch: anchor height 48 and yoff 0 give yoff -48, placing
            // the popup's top at the anchor's top.
            yoff = yoff - anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void update(View anchor, int xoff, int yoff, int width, int height) {
        if (SUPPORTS_OVERLAP && overlapAnchor) {
            yoff = yoff - anchor.getHeight();
        }
        super.update(anchor, xoff, yoff, width, height);

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (SUPPORTS_OVERLAP && overlapAnchor) {
            yoff = yoff - anchor.getHeight();
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
