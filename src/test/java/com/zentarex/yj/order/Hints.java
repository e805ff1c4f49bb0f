package com.zentarex.yj.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentarex.yj.main.LaunchPath;

/** Finds a field as a user finds it: by the hint that it shows, among the views with room. */
public final class Hints {
    private Hints() {
    }

    /** The first view with room under root whose hint is the given one, or null. */
    public static TextView find(View root, String hint) {
        if (root instanceof TextView && hint.contentEquals(String.valueOf(((TextView) root).getHint()))
                && LaunchPath.hasRoom(root)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup && root.isShown()) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
