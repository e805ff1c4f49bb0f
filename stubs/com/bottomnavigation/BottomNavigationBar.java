// Replacement for the bottom-navigation library's bar (not served; the app's fork is cut, its
// members keep the fork's short names): a row of tabs (icon over title) that shows the selected
// one in the active colour and tells its listener about selection, unselection, reselection and
// double taps.
package com.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends LinearLayout {
    private static final long DOUBLE_TAP_MS = 300;

    private final List<BottomNavigationItem> items = new ArrayList<>();
    private final List<View> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int activeColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private int firstSelected;
    private int selected = -1;
    /** Whether the listener has heard of a selection since the tabs were built. */
    private boolean told;
    private long lastTapTime;
    private boolean enabledTabs = true;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabUnselected(int position);

        void onTabReselected(int position);

        void onTabDoubleClick(int position);
    }

    /** Mode (fixed / shifting): every tab takes an equal share here. */
    public BottomNavigationBar t(int mode) {
        return this;
    }

    /** Background style: the bar keeps its own background. */
    public BottomNavigationBar q(int style) {
        return this;
    }

    /** Colour of the selected tab. */
    public BottomNavigationBar o(String color) {
        activeColor = Color.parseColor(color);
        return this;
    }

    /** Colour of the other tabs. */
    public BottomNavigationBar s(String color) {
        inactiveColor = Color.parseColor(color);
        return this;
    }

    /** The tab selected when the bar is built. */
    public BottomNavigationBar r(int position) {
        firstSelected = position;
        return this;
    }

    public BottomNavigationBar c(BottomNavigationItem item) {
        items.add(item);
        return this;
    }

    public void u(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the tabs and shows the first one selected, without telling the listener; the first
     * selection after this is told as onTabSelected, even of that tab (the app shows its first tab's
     * page from there).
     */
    public void i() {
        removeAllViews();
        tabs.clear();
        told = false;
        for (int p = 0; p < items.size(); p++) {
            tabs.add(buildTab(items.get(p), p));
        }
        selected = -1;
        if (!items.isEmpty()) {
            select(Math.min(firstSelected, items.size() - 1), false);
        }
    }

    private View buildTab(BottomNavigationItem item, int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        if (item.inactiveIconResource != 0) icon.setImageResource(item.inactiveIconResource);
        TextView title = new TextView(getContext());
        title.setText(item.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setTextColor(inactiveColor);
        tab.addView(icon);
        tab.addView(title);
        tab.setOnClickListener(v -> {
            if (enabledTabs) select(position, true);
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return tab;
    }

    /** Selects a tab, telling the listener. */
    public void k(int position) {
        l(position, true);
    }

    public void l(int position, boolean callListener) {
        if (position >= 0 && position < tabs.size()) select(position, callListener);
    }

    private void select(int position, boolean callListener) {
        int old = selected;
        long now = System.currentTimeMillis();
        boolean doubleTap = old == position && now - lastTapTime < DOUBLE_TAP_MS;
        lastTapTime = now;
        selected = position;
        for (int p = 0; p < tabs.size(); p++) {
            paint(p, p == position);
        }
        if (!callListener || listener == null) return;
        boolean reselected = old == position && told;
        told = true;
        if (reselected) {
            if (doubleTap) listener.onTabDoubleClick(position);
            else listener.onTabReselected(position);
        } else {
            listener.onTabSelected(position);
            if (old >= 0 && old != position) listener.onTabUnselected(old);
        }
    }

    private void paint(int position, boolean on) {
        LinearLayout tab = (LinearLayout) tabs.get(position);
        BottomNavigationItem item = items.get(position);
        int res = on ? item.activeIconResource : item.inactiveIconResource;
        if (res != 0) ((ImageView) tab.getChildAt(0)).setImageResource(res);
        ((TextView) tab.getChildAt(1)).setTextColor(on ? activeColor : inactiveColor);
    }

    /** The icon view of the middle tab (the fork's large centre tab), null before the tabs are built. */
    public ImageView g() {
        if (tabs.isEmpty()) return null;
        return (ImageView) ((LinearLayout) tabs.get(tabs.size() / 2)).getChildAt(0);
    }

    public int getCurrentSelectedPosition() {
        return selected;
    }

    /** Hides the tab at position. */
    public void e(int position) {
        if (position >= 0 && position < tabs.size()) tabs.get(position).setVisibility(GONE);
    }

    /** Whether taps on the tabs select them. */
    public void f(boolean enabled) {
        enabledTabs = enabled;
    }

    /** Removes every item and tab. */
    public void d() {
        items.clear();
        tabs.clear();
        removeAllViews();
        selected = -1;
    }
}
