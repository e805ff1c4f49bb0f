package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlin.Unit;

/** The expert's second-appraisal dialog, as the appraisal detail page (AppraisalDetailV3Fragment) builds it. */
@RunWith(RobolectricTestRunner.class)
public class RejudgeDialogTest {
    /**
     * Shared by both tests, so each test reads only the latest request on the path, which is how
     * the second test sees taskId=8 rather than 7.
     */
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stop() {
        Screens.stopBackend();
    }

    @Test
    public void sendsTheReasonForTheTaskAndRunsTheCallback() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array because the lambda can only capture effectively final locals; the
        // callback flips the flag inside it.
        boolean[] applied = {false};
        RejudgeDialog dialog = RejudgeDialog.Companion.newInstance(7, () -> {
            applied[0] = true;
            return Unit.INSTANCE;
        });
        dialog.show(host.getSupportFragmentManager(), "");
        // Lets the dialog create its view before mView is read below.
        Screens.idle();
        FieldInputBindingImpl view = (FieldInputBindingImpl) dialog.mView;
        view.searchInput.setText("glaze");
        view.searchCommit.performClick();
        // The request does not finish on the click itself, so the test waits on the flag before
        // reading what the backend received.
        Screens.waitFor(() -> applied[0]);
        String sent = backend.last("appraisal/accident/add").toString();
        // The whole sent request is the failure message, so a mismatch shows every parameter that
        // went out.
        assertTrue(sent, sent.contains("taskId=7") && sent.contains("accidentDesc=glaze"));
        assertTrue(applied[0]);
    }

    /** Turning the phone rebuilds the dialog without newInstance; it stays and still runs the page's callback. */
    @Test
    public void keepsTheCallbackWhenTheHostIsRecreated() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        boolean[] applied = {false};
        RejudgeDialog.Companion.newInstance(8, () -> {
            applied[0] = true;
            return Unit.INSTANCE;
        }).show(controller.get().getSupportFragmentManager(), "rejudge");
        Screens.idle();
        // recreate() tears down and rebuilds the activity, which restores the dialog from the
        // fragment manager without newInstance; the lookup below works only because show used the
        // same "rejudge" tag.
        controller.recreate();
        Screens.idle();
        RejudgeDialog dialog = (RejudgeDialog) controller.get().getSupportFragmentManager().findFragmentByTag("rejudge");
        FieldInputBindingImpl view = (FieldInputBindingImpl) dialog.mView;
        view.searchInput.setText("crack");
        view.searchCommit.performClick();
        Screens.waitFor(() -> applied[0]);
        assertTrue(backend.last("appraisal/accident/add").toString().contains("taskId=8"));
    }
}
