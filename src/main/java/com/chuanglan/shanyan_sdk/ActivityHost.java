/*
 * Exposes screen requests from a view model as LiveData fields that the hosting screen observes:
 * progress on or off, finish, self-removal, dismissal, a result intent, activity starts, fragment
 * display, toasts and error or retry state. Methods named post* use postValue, so they may be
 * called off the main thread; the others use setValue and must run on it. Activity-result
 * callbacks are stored per request code in sparse arrays created on first registration.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvonor.vm.event.RetryListener;

/**
 * Holds one-shot UI requests (progress, finish, dismiss, result, navigation, fragments, toasts,
 * errors) as MutableLiveData fields for the hosting screen to observe.
 */
public abstract class ActivityHost extends ItemViewModel4 {
    /**
     * Set in onCleared so callers can check through isCleared whether the view model has been torn
     * down before touching its state.
     */
    protected boolean mCleared;
    final MutableLiveData<Boolean> liveProgress = new MutableLiveData<>();
    final MutableLiveData<Boolean> liveFinish = new MutableLiveData<>();
    final MutableLiveData<Boolean> liveRemove = new MutableLiveData<>();
    final MutableLiveData<Boolean> liveDismiss = new MutableLiveData<>();
    final MutableLiveData<Intent> liveResult = new MutableLiveData<>();
    protected final MutableLiveData<IntentHolder> actEvent = new MutableLiveData<>();
    protected final MutableLiveData<FragmentDialogHost> fragEvent = new MutableLiveData<>();
    protected final MutableLiveData<ToastMessage> toastEvent = new MutableLiveData<>();
    final MutableLiveData<ErrorEvent> errorEvent = new MutableLiveData<>();

    public ActivityHost getViewModel() {
        return this;
    }

    public void dismiss() {
        liveDismiss.setValue(true);
        // Resetting to null right after the synchronous dispatch keeps an observer that attaches
        // later from receiving a stale true and dismissing again.
        liveDismiss.setValue(null);
    }

    public void postDismiss() {
        liveDismiss.postValue(true);
    }

    public void finish() {
        liveFinish.setValue(true);
    }

    public void postFinish() {
        liveFinish.postValue(true);
    }

    public void removeSelf() {
        liveRemove.setValue(true);
    }

    public void finishWithResult(@Nullable Intent data) {
        // Set before liveFinish so the result data is already in place when the finish request is
        // dispatched.
        liveResult.setValue(data);
        liveFinish.setValue(true);
    }

    public void showProgress() {
        liveProgress.setValue(true);
    }

    public void postShowProgress() {
        liveProgress.postValue(true);
    }

    public void hideProgress() {
        liveProgress.setValue(false);
    }

    public void postHideProgress() {
        liveProgress.postValue(false);
    }

    public void startActivity(Intent intent) {
        actEvent.setValue(new IntentHolder(intent));
    }

    public boolean isCleared() {
        return mCleared;
    }

    @Override
    public void onCleared() {
        // Set before super.onCleared so isCleared already reports true during any teardown the
        // parent class does.
        mCleared = true;
        super.onCleared();
    }

    public void onMainLoadFinish(boolean success) {
        // Only subclasses that implement RetryListener publish error events, with the view model
        // itself passed as the retry target.
        if (this instanceof RetryListener) {
            // Carries the retry count of the previous error event forward, or -1 when none has
            // been set yet; the first constructor argument is true when loading failed.
            int retryCount = (errorEvent.getValue() != null) ? errorEvent.getValue().getRetryCount() : -1;
            errorEvent.setValue(new ErrorEvent(!success, (RetryListener) this, retryCount));
        }
    }

    public void onStart(@NonNull Bundle bundle) {
    }

    public void onStart(@NonNull Intent intent) {
    }

    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode) {
        // Same event as startActivity, but the holder also carries the request code.
        actEvent.setValue(new IntentHolder(intent, requestCode));
    }

    public void showFragment(Fragment fragment) {
        showFragment(fragment, 0);
    }

    public void showFragment(Fragment fragment, int anim) {
        fragEvent.setValue(new FragmentDialogHost(fragment, anim));
    }

    public void registerActivityResult(int requestCode, ActivityResultCallback<ActivityResult> callback) {
        // Both arrays are created together on the first registration, so neither exists without
        // the other; registering the same request code again replaces the earlier callback.
        if (activityResultCallbacks == null) {
            activityResultCallbacks = new SparseArray<>();
            activityResultLaunchers = new SparseArray<>();
        }
        activityResultCallbacks.put(requestCode, callback);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Nullable
    public ActivityResultLauncher<Intent> obtainResultLauncher(int requestCode) {
        // Returns null before any registration or when no launcher is stored under that request
        // code.
        return activityResultLaunchers != null ? activityResultLaunchers.get(requestCode) : null;
    }

    SparseArray<ActivityResultCallback<ActivityResult>> activityResultCallbacks = null;
    SparseArray<ActivityResultLauncher<Intent>> activityResultLaunchers = null;
}
