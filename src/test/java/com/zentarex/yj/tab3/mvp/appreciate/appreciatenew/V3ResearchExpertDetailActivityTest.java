/*
 * Tests the expert detail screen opened with an ExpertBean, as the expert list does. A served
 * detail must show and make the ask button open the appraisal form. A refused detail for expert id
 * 0 must leave the same tap starting nothing. Both tests share a class-wide backend and one helper
 * that opens the screen and one that taps the button.
 */
package com.zentarex.yj.tab3.mvp.appreciate.appreciatenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** An expert picked from the list: the served detail shows, and asking for an appraisal opens the appraisal form with that expert. */
@RunWith(RobolectricTestRunner.class)
public class V3ResearchExpertDetailActivityTest {
    /**
     * Shared by every test in the class; started once before them all and stopped after the last.
     */
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception { backend = Screens.startBackend(); }

    @AfterClass
    public static void stop() { Screens.stopBackend(backend); }

    /** As an expert list opens it (type 1, ExpertListFragment): with its appraisal button. */
    static V3ResearchExpertDetailActivity openExpert(int expertId) throws Exception {
        // Only the id and name are set on the bean; the rest of the detail must come from the
        // backend.
        ExpertBean picked = new ExpertBean();
        picked.setExpertId(expertId);
        picked.setRealName("王鉴");
        return Screens.open(h -> V3ResearchExpertDetailActivity.startWithExpert(h, picked, 1, false));
    }

    /** Taps the bottom button, which shows 请他鉴定 after the expert's fee. */
    static void tapAsk(V3ResearchExpertDetailActivity screen) {
        // The button must end with 请他鉴定 after the fee and have room to show before it is tapped,
        // so a hidden or squeezed button fails here.
        android.view.View ask = screen.findViewById(R.id.id_qtjs_tv);
        assertTrue(((android.widget.TextView) ask).getText().toString().endsWith("请他鉴定") && com.zentarex.yj.main.LaunchPath.hasRoom(ask));
        ask.performClick();
    }

    @Test
    public void showsTheServedExpertAndAsksHimForAnAppraisal() throws Exception {
        // A served expert with id 9 and a task count of 321 that must show as its own text.
        backend.answer("export/unauth/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"expertId\":9,\"realName\":\"王鉴\","
                + "\"introduction\":\"故宫博物院瓷器组\",\"taskCnt\":321}}");
        V3ResearchExpertDetailActivity screen = openExpert(9);
        List<String> shown = Screens.shownWhen(screen, s -> s.contains("故宫博物院瓷器组"));
        assertTrue(shown.toString(), shown.containsAll(List.of("王鉴", "故宫博物院瓷器组", "321")));
        // A loose check: the request body contains the expert id's digit somewhere.
        assertTrue(backend.last("export/unauth/v1/detail").body.contains("9"));

        tapAsk(screen);
        assertEquals(AppreciateNewActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noExpertNoAppraisalForm() throws Exception {
        // retn 1 refuses the detail, so the screen has no expert to ask.
        backend.answer("export/unauth/v1/detail", "{\"retn\":1,\"desc\":\"\"}");
        V3ResearchExpertDetailActivity screen = openExpert(0);
        // The predicate never matches, so this only waits out shownWhen's wait before the tap.
        Screens.shownWhen(screen, s -> false);
        tapAsk(screen);
        // With no expert loaded, the tap must start no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
