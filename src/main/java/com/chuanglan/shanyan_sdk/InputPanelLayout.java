package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * An input area over the soft keyboard (chat page, comment dialog): its first child is the input
 * bar, the children after it are the panels (more actions, emotions and the like). While the soft
 * keyboard shows, the panels are hidden; a touch on the list or back closes them, and reset()
 * (the input bar's icon) brings them back.
 */
public class InputPanelLayout extends LinearLayout {
    private boolean keyboardShown;

    public InputPanelLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public InputPanelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The keyboard came up (height in px): the panels give way to it. */
    public void showSoftInput(int height) {
        keyboardShown = true;
        setPanelsVisible(false);
    }

    /** Whether a panel or the keyboard is open, i.e. whether back should first close it. */
    public boolean getHidePanels() {
        if (keyboardShown) return true;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    /** The keyboard went (its panels stay as they are), or, with none up, the panels close. */
    public void resetState() {
        if (keyboardShown) {
            keyboardShown = false;
        } else {
            setPanelsVisible(false);
        }
    }

    /** Shows the panels again; called before the keyboard is hidden. */
    public void reset() {
        setPanelsVisible(true);
    }

    private void setPanelsVisible(boolean visible) {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
