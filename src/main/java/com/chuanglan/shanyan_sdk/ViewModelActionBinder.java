/*
 * Observes an ActivityHost view model's LiveData requests for the lifecycle of one activity or
 * fragment, and carries each request out on that screen. bind should run once per screen, and all
 * of its observers stop with that screen's lifecycle. Finish, dismiss and remove act only on TRUE.
 * Fragment requests are flagged handled so that only one screen shows each, while activity and
 * toast requests run on every non-null delivery. The progress dialog is the only state kept
 * between calls.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

/**
 * Connects a view model's one-shot requests (progress, finish with result, dismiss, removal,
 * activity starts, fragments, toasts, activity results) to the activity or fragment that shows it.
 */
public class ViewModelActionBinder {
    private final LifecycleOwner screen;
    private ProgressDialog progressDialog;

    public ViewModelActionBinder(LifecycleOwner screen) {
        this.screen = screen;
    }

    /**
     * The owner must be a Fragment or an Activity; a detached fragment yields null, which the
     * finish and progress paths then skip.
     */
    private Activity activity() {
        return screen instanceof Fragment ? ((Fragment) screen).getActivity() : (Activity) screen;
    }

    public void bind(ActivityHost vm) {
        // Any value but TRUE, null included, hides the dialog.
        vm.liveProgress.observe(screen, show -> showProgress(Boolean.TRUE.equals(show)));
        vm.liveFinish.observe(screen, finish -> {
            Activity activity = activity();
            if (Boolean.TRUE.equals(finish) && activity != null) {
                // With no posted result intent, setResult is not called and the activity keeps
                // whatever result it already had.
                if (vm.liveResult.getValue() != null) {
                    activity.setResult(Activity.RESULT_OK, vm.liveResult.getValue());
                }
                activity.finish();
            }
        });
        vm.liveDismiss.observe(screen, dismiss -> {
            if (Boolean.TRUE.equals(dismiss) && screen instanceof DialogFragment) {
                ((DialogFragment) screen).dismissAllowingStateLoss();
            }
        });
        vm.liveRemove.observe(screen, remove -> {
            if (Boolean.TRUE.equals(remove) && screen instanceof Fragment) {
                Fragment fragment = (Fragment) screen;
                fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        });
        vm.actEvent.observe(screen, holder -> {
            if (holder != null) {
                holder.dispatch(screen);
            }
        });
        vm.fragEvent.observe(screen, holder -> {
            // A screen that shares its host's view model is not shown inside itself, and each request
            // is shown once, by the first screen that observes it.
            if (holder != null && holder.host != screen && !holder.handled) {
                holder.handled = true;
                holder.dispatch(screen);
            }
        });
        vm.toastEvent.observe(screen, message -> {
            if (message != null) {
                message.dispatch(screen);
            }
        });
        // registerForActivityResult must run before the screen is started, so bind belongs in
        // early setup; each launcher is stored under its callback's key.
        if (vm.activityResultCallbacks != null && screen instanceof ActivityResultCaller) {
            for (int i = 0; i < vm.activityResultCallbacks.size(); i++) {
                vm.activityResultLaunchers.put(vm.activityResultCallbacks.keyAt(i),
                        ((ActivityResultCaller) screen).registerForActivityResult(
                                new ActivityResultContracts.StartActivityForResult(), vm.activityResultCallbacks.valueAt(i)));
            }
        }
    }

    /**
     * Hiding drops the reference so the next show makes a new dialog; showing while one is up does
     * nothing, and the user cannot cancel the dialog.
     */
    private void showProgress(boolean show) {
        if (!show) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            return;
        }
        Context context = activity();
        if (context != null && progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
