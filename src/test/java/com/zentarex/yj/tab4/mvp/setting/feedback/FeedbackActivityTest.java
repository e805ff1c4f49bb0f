/*
 * Tests the feedback screen opened with the kefu extra. The submit button stays disabled until a
 * non-blank description is typed. A submit refused with retn 1 shows the server's desc as a toast
 * and keeps the page open. A backend is started and user 7 signed in before the test, and stopped
 * after.
 */
package com.zentarex.yj.tab4.mvp.setting.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zentarex.yj.R;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback: submit waits for a description and a type, then sends them; a refusal keeps the page open. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = Served.start();
        Served.signIn(7, "13900001111");
    }

    @After
    public void stop() {
        Served.stop(backend);
    }

    @Test
    public void submitSendsTheTypeAndDescriptionOnceBothAreGiven() throws Exception {
        // The refusal is set up before the screen is built, so the first submit already meets it.
        backend.answer("system/feedback/add", "{\"retn\":1,\"desc\":\"稍后再试\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("kefu", true);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        assertFalse("no description yet", screen.findViewById(R.id.id_exit_tv).isEnabled());
        ((EditText) screen.findViewById(R.id.edit_problem)).setText("   ");
        // Three spaces still leave the button disabled, so the description is checked after
        // trimming.
        assertFalse("blank text is no description", screen.findViewById(R.id.id_exit_tv).isEnabled());
        ((EditText) screen.findViewById(R.id.edit_problem)).setText(" 图片加载不出来 ");
        ((EditText) screen.findViewById(R.id.edit_number)).setText("13900001111");
        assertTrue(screen.findViewById(R.id.id_exit_tv).isEnabled());

        screen.findViewById(R.id.id_exit_tv).performClick();
        // Settles up to 30 times until the submit request arrives, then once more so the refusal
        // is handled before the toast is read.
        for (int i = 0; i < 30 && backend.last("system/feedback/add") == null; i++) {
            Served.settle();
        }
        Served.settle();
        String sent = backend.last("system/feedback/add").body;
        // The typed " 图片加载不出来 " is expected in the body without its outer spaces, next to the
        // contact 13900001111 and type 3.
        assertTrue(sent, sent.contains("\"type\":3") && sent.contains("\"description\":\"图片加载不出来\"")
                && sent.contains("\"contact\":\"13900001111\""));
        assertEquals("稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse("a refused submission keeps the page open", screen.isFinishing());
    }
}
