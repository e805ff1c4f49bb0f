/*
 * Wraps an Intent, held by the parent as host, with a request code, and launches it from the
 * activity or fragment passed in.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** An activity start asked for by a view model; a request code of -1 starts it without a result. */
public class IntentHolder extends FragmentHostHelper<Intent> {
    public final int requestCode;

    public IntentHolder(@NonNull Intent intent) {
        this(intent, -1);
    }

    public IntentHolder(@NonNull Intent intent, int requestCode) {
        super(intent);
        this.requestCode = requestCode;
    }

    @Override
    public void onActivityReady(@NonNull AppCompatActivity activity) {
        // Any negative code takes the plain start, not only -1. A code of zero or more returns the
        // result to that same host's onActivityResult.
        if (requestCode < 0) {
            activity.startActivity(host);
        } else {
            activity.startActivityForResult(host, requestCode);
        }
    }

    @Override
    public void onFragmentReady(@NonNull Fragment fragment) {
        if (requestCode < 0) {
            fragment.startActivity(host);
        } else {
            fragment.startActivityForResult(host, requestCode);
        }
    }
}
