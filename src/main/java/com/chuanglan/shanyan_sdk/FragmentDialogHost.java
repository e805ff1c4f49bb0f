/*
 * Shows the host fragment once an activity or parent fragment is ready. The fragment manager is
 * chosen by where it became ready, and the show method by the host's type. The tag is always the
 * host class's simple name.
 */
package com.chuanglan.shanyan_sdk;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentDialogHost extends FragmentHostHelper<Object> {

    public int containerId;

    public FragmentDialogHost(Fragment fragment, int containerId) {
        super(fragment);
        this.containerId = containerId;
    }

    @Override
    public void onActivityReady(AppCompatActivity activity) {
        showFragment(activity.getSupportFragmentManager());
    }

    @Override
    public void onFragmentReady(Fragment fragment) {
        // A dialog host is shown through the given fragment's parent manager; any other host goes
        // into the given fragment's child manager.
        if (host instanceof DialogFragment) {
            showFragment(fragment.getParentFragmentManager());
        } else {
            showFragment(fragment.getChildFragmentManager());
        }
    }

    public final void showFragment(FragmentManager fragmentManager) {
        String tag = host.getClass().getSimpleName();
        if (host instanceof DialogFragment) {
            ((DialogFragment) host).show(fragmentManager, tag);
        } else {
            Fragment fragment = (Fragment) host;
            // containerId 0 adds the fragment without a container view; any other id replaces what
            // that container holds. Both paths commit with state loss allowed, so a commit after
            // state is saved does not throw.
            if (containerId == 0) {
                fragmentManager.beginTransaction()
                        .add(fragment, tag)
                        .commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction()
                        .replace(containerId, fragment, tag)
                        .commitAllowingStateLoss();
            }
        }
    }
}
