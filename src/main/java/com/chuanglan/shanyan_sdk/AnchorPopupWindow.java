package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A full-width popup around a content view, built from the view it shows beside (setAnchor), the content
 * (setContentView) and build(). A tap outside or Back closes it.
 */
public class AnchorPopupWindow extends PopupWindow {

    private View anchor;

    public AnchorPopupWindow(Context context, View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {
        private View anchor;
        private View contentView;

        /** The view the popup is shown at; it gives the context. */
        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public AnchorPopupWindow build() {
            AnchorPopupWindow popup = new AnchorPopupWindow(anchor != null ? anchor.getContext() : contentView.getContext(), contentView);
            popup.anchor = anchor;
            return popup;
        }
    }

    /** Shows the popup below the view it was built for, which shows selected while it is open. */
    public void showBelowAnchor() {
        anchor.setSelected(true);
        showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (anchor != null) {
            anchor.setSelected(false);
        }
    }
}
