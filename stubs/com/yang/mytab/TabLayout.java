// Replacement for com.yang.mytab (not served), a fork of Material's TabLayout: it is Material's
// TabLayout, plus the fork's names that the app calls (u() new tab, a(tab) add, tab n(text) /
// d() position, and a listener of the fork's tab type).
package com.yang.mytab;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public class TabLayout extends com.google.android.material.tabs.TabLayout {
    private final Map<OnTabSelectedListener, com.google.android.material.tabs.TabLayout.OnTabSelectedListener> adapters =
            new HashMap<>();

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The fork's tab: a Material tab under its other names. */
    public static class d {
        public final Tab tab;

        d(Tab tab) {
            this.tab = tab;
            tab.setTag(this);
        }

        static d of(Tab tab) {
            return tab.getTag() instanceof d ? (d) tab.getTag() : new d(tab);
        }

        public d n(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public int d() {
            return tab.getPosition();
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(d tab);

        void onTabUnselected(d tab);

        void onTabReselected(d tab);
    }

    public d u() {
        return new d(newTab());
    }

    public void a(d tab) {
        addTab(tab.tab);
    }

    /**
     * Adding the same listener twice wraps it twice, so both wrappers fire and removal drops only
     * the later one, whereas Material's TabLayout ignores a listener that was already added.
     */
    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener adapter =
                new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(Tab tab) {
                        listener.onTabSelected(d.of(tab));
                    }

                    @Override
                    public void onTabUnselected(Tab tab) {
                        listener.onTabUnselected(d.of(tab));
                    }

                    @Override
                    public void onTabReselected(Tab tab) {
                        listener.onTabReselected(d.of(tab));
                    }
                };
        adapters.put(listener, adapter);
        addOnTabSelectedListener(adapter);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        com.google.android.material.tabs.TabLayout.OnTabSelectedListener adapter = adapters.remove(listener);
        if (adapter != null) {
            removeOnTabSelectedListener(adapter);
        }
    }
}
