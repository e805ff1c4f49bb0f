/*
 * Changes the insured amount of a return on ReturnKeepPriceActivity and checks what is sent. The
 * screen is opened for order S1 with 12300 in fen and address 7, and the amount is edited through
 * the 修改 dialog, whose texts must not overlap. After 提交 the request must carry the new amount in
 * fen, and the screen must finish. Each test gets its own backend and swaps the base URL and
 * repositoryManager, restoring both afterwards.
 */
package com.zentarex.yj.order.orderaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The insured amount of a return, as the refund-address screen opens it: changed in its dialog (its texts apart), then sent. */
@RunWith(RobolectricTestRunner.class)
public class ReturnKeepPriceActivityTest {
    BackendStandIn backend;
    String otherBaseUrl;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    static void idle() throws Exception {
        // A fixed wait, not a condition: five rounds of 100 ms real sleep and 100 ms of looper
        // time.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void theChangedAmountIsSentInFenAndTheScreenCloses() throws Exception {
        Activity screen = Robolectric.buildActivity(ReturnKeepPriceActivity.class,
                ReturnKeepPriceActivity.Companion.newIntent("S1", 12300L, 7)).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue(LaunchPath.visibleTexts(root).toString(), LaunchPath.visibleTexts(root).contains(AppCommonUtils.formatYuan(12300L)));
        assertTrue(LaunchPath.tap(root, "修改"));
        idle();
        DialogFragment dialog = null;
        // Keeps the last DialogFragment found, and that is the amount dialog opened by 修改.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        assertTrue(TextsApart.overlapping(dialog.requireView()).toString(), TextsApart.overlapping(dialog.requireView()).isEmpty());
        EditText input = firstEditText(dialog.requireView());
        // Typed in yuan.
        input.setText("12");
        assertTrue(LaunchPath.tap(dialog.requireView(), "确定"));
        idle();
        assertTrue(LaunchPath.visibleTexts(root).toString(), LaunchPath.visibleTexts(root).contains("12"));
        assertTrue(LaunchPath.tap(root, "提交"));
        idle();
        // The typed 12 yuan goes out as 12 × 100 = 1200 fen, and the whole query must match in
        // exactly this order.
        assertEquals("orderSn=S1&addressId=7&backDeliverInsureFee=1200", backend.last("auction/refund/bindAddress").query);
        // A successful submit finishes the screen.
        assertTrue(screen.isFinishing());
    }

    static EditText firstEditText(View root) {
        // Depth-first search that returns the first EditText in child order, or null when the tree
        // holds none.
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EditText found = firstEditText(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
