package com.chuanglan.shanyan_sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** Passes the {@link Context} of an activity or fragment host to {@link #onContextReady}. */
public abstract class ContextTarget<T> extends FragmentHostHelper<T> {
    /**
     * Constructor with the {@code host}.
     *
     * @param host The host.
     */
    public ContextTarget(@NonNull T host) {
        super(host);
    }

    @Override
    public void onActivityReady(@NonNull AppCompatActivity host) {
        onContextReady(host);
    }

    @Override
    public void onFragmentReady(@NonNull Fragment fragment) {
        // getContext returns null while the fragment is not attached, so onContextReady may
        // receive null.
        Context context = fragment.getContext();
        onContextReady(context);
    }

    /**
     * Called with an activity directly or with a fragment's context, which may be null.
     */
    public abstract void onContextReady(Context context);
}
