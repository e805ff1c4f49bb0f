package com.chuanglan.shanyan_sdk;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvonor.vm.event.RetryListener;

/**
 * Holds one-shot UI requests (progress, finish, dismiss, result, navigation, fragments, toasts,
 * errors) as ov4 fields for the hosting screen to observe.
 */
public abstract class ActivityHost extends ItemViewModel4 {
    protected boolean mCleared;
    final ov4<Boolean> liveProgress = new ov4<>();
    final ov4<Boolean> liveFinish = new ov4<>();
    final ov4<Boolean> liveRemove = new ov4<>();
    final ov4<Boolean> liveDismiss = new ov4<>();
    final ov4<Intent> liveResult = new ov4<>();
    protected final ov4<IntentHolder> actEvent = new ov4<>();
    protected final ov4<FragmentDialogHost> fragEvent = new ov4<>();
    protected final ov4<ToastMessage> toastEvent = new ov4<>();
    final ov4<ErrorEvent> errorEvent = new ov4<>();

    public ActivityHost getViewModel() {
        return this;
    }

    public void dismiss() {
        // True is followed at once by null, so the field does not keep holding true after the
        // dismiss request.
        liveDismiss.o(true);
        liveDismiss.o(null);
    }

    public void postDismiss() {
        liveDismiss.m(true);
    }

    public void finish() {
        liveFinish.o(true);
    }

    public void postFinish() {
        liveFinish.m(true);
    }

    public void removeSelf() {
        liveRemove.o(true);
    }

    public void finishWithResult(@Nullable Intent data) {
        // The result is set before the finish request so that it is already in place when
        // finishing happens.
        liveResult.o(data);
        liveFinish.o(true);
    }

    public void showProgress() {
        liveProgress.o(true);
    }

    public void postShowProgress() {
        liveProgress.m(true);
    }

    public void hideProgress() {
        liveProgress.o(false);
    }

    public void postHideProgress() {
        liveProgress.m(false);
    }

    public void startActivity(Intent intent) {
        actEvent.o(new IntentHolder(intent));
    }

    public boolean isCleared() {
        return mCleared;
    }

    @Override
    public void onCleared() {
        // Set before the superclass teardown, so isCleared already returns true while that
        // teardown runs.
        mCleared = true;
        super.onCleared();
    }

    public void onMainLoadFinish(boolean success) {
        if (this instanceof RetryListener) {
            // Carries the retry count over from the previous error event, or -1 when none has been
            // sent yet.
            int retryCount = (errorEvent.e() != null) ? errorEvent.e().getRetryCount() : -1;
            errorEvent.o(new ErrorEvent(!success, (RetryListener) this, retryCount));
        }
    }

    public void onStart(@NonNull Bundle bundle) {
    }

    public void onStart(@NonNull Intent intent) {
    }

    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode) {
        actEvent.o(new IntentHolder(intent, requestCode));
    }

    public void showFragment(Fragment fragment) {
        // An animation value of 0 is passed as the default.
        showFragment(fragment, 0);
    }

    public void showFragment(Fragment fragment, int anim) {
        fragEvent.o(new FragmentDialogHost(fragment, anim));
    }

    public void registerActivityResult(int requestCode, ActivityResultCallback<ActivityResult> callback) {
        // Both maps are created together on first registration; registering the same requestCode
        // again replaces its callback.
        if (activityResultCallbacks == null) {
            activityResultCallbacks = new SparseArray<>();
            activityResultLaunchers = new SparseArray<>();
        }
        activityResultCallbacks.put(requestCode, callback);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Nullable
    public ResultLauncher<Intent> obtainResultLauncher(int requestCode) {
        // Returns null until the launcher map exists or when nothing is stored under requestCode.
        return activityResultLaunchers != null ? activityResultLaunchers.get(requestCode) : null;
    }

    SparseArray<ActivityResultCallback<ActivityResult>> activityResultCallbacks = null;
    SparseArray<ResultLauncher<Intent>> activityResultLaunchers = null;
}
