/*
 * Drives the individual cooperation form under Robolectric against a local HTTP backend.
 * Submitting with no phone, and then with a phone but too few pieces, must each raise a toast, and
 * no apply request may reach the backend. Class setup points the shared NetworkModule.baseUrl at
 * that backend and nulls ServiceLocator.repositoryManager. Teardown restores the saved URL and
 * nulls the manager again, so test classes that run later get the URL they started with.
 */
package com.zentarex.yj.found.applyauction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The individual cooperation form (ApplyCoAuctionActivity's first entry): what it asks before it applies. */
@RunWith(RobolectricTestRunner.class)
public class ApplyIndividualActivityTest {
    /**
     * Shared by every test in the class: it is started once before them and stopped once after
     * them.
     */
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        // Kept so stopBackend can put back whatever URL was in place before this class ran.
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /**
     * Depth-first, parent before children: returns the first view that is of the type, whose text
     * equals the given text (null accepts any text), and that LaunchPath.hasRoom accepts; returns
     * null if none matches. A non-null text casts the view to TextView, so it needs a TextView
     * type; find(root, EditText.class, null) returns the first EditText that has room.
     */
    static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString())) && com.zentarex.yj.main.LaunchPath.hasRoom(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void asksForAPhoneThenForTwentyPiecesAndAppliesForNeither() {
        Activity form = Robolectric.buildActivity(ApplyIndividualActivity.class, ApplyIndividualActivity.createIntent()).setup().get();
        View root = form.getWindow().getDecorView();
        // The first submit runs with the phone field still empty.
        find(root, TextView.class, "提交").performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        find(root, EditText.class, null).setText("13800000000");
        // Runs whatever the text change posted to the main looper, so the second submit sees the
        // typed phone.
        shadowOf(Looper.getMainLooper()).idle();
        find(root, TextView.class, "提交").performClick();
        assertEquals("藏品件数不低于20件", ShadowToast.getTextOfLatestToast());
        // A null from last means neither submit sent a request on the apply path.
        assertNull(backend.last("user/joinus/apply"));
    }
}
