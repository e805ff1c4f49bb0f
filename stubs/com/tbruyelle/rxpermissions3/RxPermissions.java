// Replacement for RxPermissions' RxPermissions, written from the app's calls.
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Checks and asks for runtime permissions through a headless fragment in the given activity or
 * fragment; request emits true once when every permission is granted, else false.
 */
public class RxPermissions {
    static final String TAG = "RxPermissions";

    /** Made on first use. Some callers read it by reflection under the name "a". */
    private final Lazy<RxPermissionsFragment> a;
    private final Context mContext;

    public interface Lazy<V> {
        V get();
    }

    public RxPermissions(FragmentActivity activity) {
        mContext = activity;
        a = lazyFragment(activity.getSupportFragmentManager());
    }

    public RxPermissions(Fragment fragment) {
        mContext = fragment.requireContext();
        a = lazyFragment(fragment.getChildFragmentManager());
    }

    private static Lazy<RxPermissionsFragment> lazyFragment(FragmentManager manager) {
        return new Lazy<RxPermissionsFragment>() {
            private RxPermissionsFragment fragment;

            @Override
            public synchronized RxPermissionsFragment get() {
                if (fragment == null) {
                    fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
                    if (fragment == null) {
                        fragment = new RxPermissionsFragment();
                        manager.beginTransaction().add(fragment, TAG).commitNow();
                    }
                }
                return fragment;
            }
        };
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Short name some callers use for isGranted. */
    public boolean h(String permission) {
        return isGranted(permission);
    }

    /**
     * RxPermissions asks for the permissions only when the returned Observable is subscribed. This
     * stub asks at once, when request is called, for every permission that is not yet granted and
     * not already pending.
     */
    public Observable<Boolean> request(String... permissions) {
        List<Observable<Boolean>> answers = new ArrayList<>();
        List<String> ask = new ArrayList<>();
        RxPermissionsFragment fragment = null;
        for (String permission : permissions) {
            if (isGranted(permission)) {
                answers.add(Observable.just(true));
                continue;
            }
            if (fragment == null) {
                fragment = a.get();
            }
            PublishSubject<Boolean> subject = fragment.mSubjects.get(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.mSubjects.put(permission, subject);
                ask.add(permission);
            }
            answers.add(subject);
        }
        if (!ask.isEmpty()) {
            fragment.request(ask.toArray(new String[0]));
        }
        if (answers.isEmpty()) {
            return Observable.just(true);
        }
        return Observable.concat(answers).all(granted -> granted).toObservable();
    }
}
