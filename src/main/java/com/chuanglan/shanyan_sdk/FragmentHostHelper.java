package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * A request carried from a view model to the screen that observes it: the screen hands itself to
 * {@link #dispatch}, which calls the activity or fragment form.
 */
public abstract class FragmentHostHelper<T> {
    public final T host;
    public boolean handled;

    public FragmentHostHelper(@NonNull T host) {
        this.host = host;
    }

    public abstract void onActivityReady(@NonNull AppCompatActivity activity);

    public abstract void onFragmentReady(@NonNull Fragment fragment);

    public final void dispatch(Object screen) {
        if (screen instanceof Fragment) {
            onFragmentReady((Fragment) screen);
        } else if (screen instanceof AppCompatActivity) {
            onActivityReady((AppCompatActivity) screen);
        }
    }
}
