/*
 * Binds a bare ActivityHost subclass to an AppCompatActivity or a DialogFragment through
 * ViewModelActionBinder. It then checks that the view model's requests act on that host: progress,
 * starting an activity, finishing with a result, launching for a result and dismissing. Each
 * request is followed by idling the main looper, so posted work has run before the assertion.
 * Binding happens while the activity is only created, and start and resume come afterwards.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A view model's requests reach the activity that ViewModelActionBinder connects it to. */
@RunWith(RobolectricTestRunner.class)
public class ActivityHostTest {
    /**
     * Empty subclass: the tests use only behaviour that ActivityHost itself provides.
     */
    static class Vm extends ActivityHost {
    }

    private ActivityController<AppCompatActivity> created() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompatActivity needs an AppCompat theme when it is created, so the theme is set
        // before create(). The controller is returned only created so each test can bind before
        // start and resume.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return controller.create();
    }

    @Test
    public void progressStartAndFinishWithResult() {
        ActivityController<AppCompatActivity> controller = created();
        AppCompatActivity activity = controller.get();
        Vm vm = new Vm();
        new ViewModelActionBinder(activity).bind(vm);
        controller.start().resume();

        vm.showProgress();
        shadowOf(Looper.getMainLooper()).idle();
        // showProgress makes a dialog the latest one, and after hideProgress that same dialog
        // reports not showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        vm.hideProgress();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Intent next = new Intent("next");
        vm.startActivity(next);
        shadowOf(Looper.getMainLooper()).idle();
        // startActivity on the view model is carried out by the bound activity, so the shadow
        // records the intent with action next.
        assertEquals("next", shadowOf(activity).getNextStartedActivity().getAction());

        vm.finishWithResult(new Intent().putExtra("k", 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // finishWithResult both finishes the activity and sets RESULT_OK with the given intent, as
        // the result code and extra k=3 read back from the shadow show.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("k", 0));
    }

    @Test
    public void registeredResultReachesItsCallback() {
        ActivityController<AppCompatActivity> controller = created();
        AppCompatActivity activity = controller.get();
        Vm vm = new Vm();
        int[] got = {0};
        // The callback writes the extra v, or -1 if it is absent, into a one-element array so the
        // lambda can store it.
        vm.registerActivityResult(7, result -> got[0] = result.getData().getIntExtra("v", -1));
        // Code 8 was never registered, so no launcher exists for it. This is checked before
        // binding.
        assertNull(vm.obtainResultLauncher(8));
        // The callback is registered before binding and the activity is started only afterwards.
        // AndroidX accepts registerForActivityResult only before an activity reaches STARTED.
        new ViewModelActionBinder(activity).bind(vm);
        controller.start().resume();

        Intent pick = new Intent("pick");
        vm.obtainResultLauncher(7).launch(pick);
        // Robolectric records the launch instead of starting anything. receiveResult then feeds
        // RESULT_OK with v=42 back through the activity to the callback registered for code 7.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("v", 42));
        assertEquals(42, got[0]);
    }

    @Test
    public void dismissClosesTheDialogItIsConnectedTo() {
        ActivityController<AppCompatActivity> controller = created();
        controller.start().resume();
        DialogFragment dialog = new DialogFragment();
        // show() commits the fragment transaction asynchronously, so the looper is idled to attach
        // the dialog before binding to it.
        dialog.show(controller.get().getSupportFragmentManager(), "d");
        shadowOf(Looper.getMainLooper()).idle();
        Vm vm = new Vm();
        new ViewModelActionBinder(dialog).bind(vm);

        vm.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded being false means the fragment was removed from its manager, not merely hidden.
        assertFalse(dialog.isAdded());
    }
}
