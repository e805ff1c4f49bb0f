/*
 * Gives FragmentHostHelper empty activity and fragment ready callbacks, so nothing runs when
 * either becomes ready; the no-argument form supplies a fresh Object as host.
 */
package com.chuanglan.shanyan_sdk;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class NoOpActivityCallback extends FragmentHostHelper<Object> {

    public NoOpActivityCallback() {
        super(new Object());
    }

    @Override
    public void onActivityReady(AppCompatActivity activity) {
    }

    @Override
    public void onFragmentReady(Fragment fragment) {
    }

    public NoOpActivityCallback(Object host) {
        super(host);
    }
}
