/*
 * Checks the appraisal detail screen an expert replies from. A served detail for id 42 is set up,
 * and the screen is opened through its own start() from a plain activity. The test then checks
 * both the texts shown and the request sent. A fresh backend and signed-in user 7 are set up
 * before the test and stopped after.
 */
package com.zentarex.yj.tab4.mvp.replay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The appraisal an expert replies to: asked for by its id, shown as the backend served it. */
@RunWith(RobolectricTestRunner.class)
public class ReplyAppraisalDetailActivityTest {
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
    public void showsTheServedAppraisal() throws Exception {
        backend.answer("appraisal/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":42,\"title\":\"青花瓷瓶\","
                + "\"description\":\"家传，底有款\",\"nickname\":\"藏友\"}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent start() builds is read from the launching activity's shadow, so the screen is
        // built from the same intent the app itself would send.
        ReplyAppraisalDetailActivity.start(from, 42);
        ReplyAppraisalDetailActivity screen = Robolectric.buildActivity(ReplyAppraisalDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        List<String> shown = Served.waitFor(screen, "青花瓷瓶", "家传，底有款", "藏友");
        assertTrue(shown.toString(), shown.containsAll(List.of("鉴定详情", "青花瓷瓶", "家传，底有款", "藏友")));
        // The id passed as the int 42 is expected in the request body as the string "42".
        assertTrue(backend.last("appraisal/v1/detail").body.contains("\"id\":\"42\""));
    }
}
