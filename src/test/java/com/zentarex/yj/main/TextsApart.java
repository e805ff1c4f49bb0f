package com.zentarex.yj.main;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: the pairs of shown texts under root that lie on each other. LaunchPath.visibleTexts
 * lets a text pass whose rectangle holds another's (two views drawn at one corner), so a list's rows
 * are checked here for any meeting rectangles.
 */
public final class TextsApart {
    private TextsApart() {
    }

    /** "a / b" for each two texts with room under root whose rectangles meet in an area. */
    public static List<String> overlapping(View root) {
        List<TextView> texts = new ArrayList<>();
        collect(root, texts);
        List<String> found = new ArrayList<>();
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                Rect a = new Rect();
                Rect b = new Rect();
                texts.get(i).getGlobalVisibleRect(a);
                texts.get(j).getGlobalVisibleRect(b);
                if (a.intersect(b) && a.width() > 0 && a.height() > 0) {
                    found.add(texts.get(i).getText() + " / " + texts.get(j).getText());
                }
            }
        }
        return found;
    }

    /** The overlapping texts of the list (the nearest RecyclerView) that shows the word under root. */
    public static List<String> inListShowing(View root, String word) {
        View list = LaunchPath.find(root, word);
        while (list != null && !(list instanceof RecyclerView)) {
            list = list.getParent() instanceof View ? (View) list.getParent() : null;
        }
        return list == null ? List.of("no list shows " + word) : overlapping(list);
    }

    private static void collect(View view, List<TextView> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && LaunchPath.hasRoom(view)) {
            texts.add((TextView) view);
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
