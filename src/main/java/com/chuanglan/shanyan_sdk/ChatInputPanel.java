package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The input area of the chat page: its first child is the input bar, the children after it are
 * the panels (more actions and the like). While the soft keyboard shows, the panels are hidden;
 * the chat page closes an open panel on back before it leaves.
 */
public class ChatInputPanel extends LinearLayout {
    private boolean keyboardShown;

    public ChatInputPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ChatInputPanel(Context context, @Nullable AttributeSet attrs) {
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

    /** Closes the panels and forgets the keyboard state. */
    public void resetState() {
        keyboardShown = false;
        setPanelsVisible(false);
    }

    /** Same as resetState; called before the list scrolls to its end. */
    public void reset() {
        resetState();
    }

    private void setPanelsVisible(boolean visible) {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
