package com.chuanglan.shanyan_sdk;

import java.lang.ref.WeakReference;

/**
 * Keeps the list page that registered last (SimpleRefreshFragment) and hands out the adapter of
 * its view model, so the page shows the list that its loader fills.
 */
public class CourseListManager {
    private static final CourseListManager instance = new CourseListManager();
    private WeakReference<SimpleRefreshFragment> page = new WeakReference<>(null);

    public static CourseListManager getInstance() {
        return instance;
    }

    public void register(SimpleRefreshFragment fragment) {
        page = new WeakReference<>(fragment);
    }

    public static CircleAdapter getAdapter() {
        SimpleRefreshFragment fragment = instance.page.get();
        return fragment == null ? null : fragment.viewModel.getListAdapter();
    }
}
