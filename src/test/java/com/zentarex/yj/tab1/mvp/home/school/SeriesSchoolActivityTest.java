package com.zentarex.yj.tab1.mvp.home.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zentarex.yj.R;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A series course as MainActivity opens it: the detail comes from the backend, its price rule decides the buy bar. */
@RunWith(RobolectricTestRunner.class)
public class SeriesSchoolActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception { backend = Screens.startBackend(); }

    @AfterClass
    public static void stop() { Screens.stopBackend(backend); }

    static String course(int hasGot) {
        return "{\"retn\":0,\"desc\":\"\",\"msg\":{\"courseId\":5,\"courseName\":\"青花瓷鉴赏入门\",\"shortDesc\":\"从胎釉看年代\","
                + "\"classfyName\":\"瓷器\",\"studyCnt\":12,\"courseCost\":990,\"hasGot\":" + hasGot + ",\"isSeries\":1}}";
    }

    @Test
    public void showsTheServedCourseAndStartOpensThePlayer() throws Exception {
        backend.answer("course/unauth/detail", course(0));
        SeriesSchoolActivity screen = Screens.open(h -> SeriesSchoolActivity.start(h, 5, "9.9"));
        List<String> shown = Screens.shownWhen(screen, s -> s.contains("青花瓷鉴赏入门"));
        assertTrue(shown.toString(), shown.containsAll(List.of("青花瓷鉴赏入门", "从胎釉看年代", "瓷器", "12")));
        assertTrue(backend.last("course/unauth/detail").body.contains("\"courseId\":5"));
        // paid and not owned, a series: the series buy bar shows
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_goumai_layout_3).getVisibility());

        screen.findViewById(R.id.video_start).performClick();
        assertEquals(SchoolCourseVideoPlayerLandActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOwnedCourseShowsNoBuyBar() throws Exception {
        backend.answer("course/unauth/detail", course(1));
        SeriesSchoolActivity screen = Screens.open(h -> SeriesSchoolActivity.start(h, 5, "9.9"));
        Screens.shownWhen(screen, s -> s.contains("青花瓷鉴赏入门"));
        assertEquals(View.GONE, screen.findViewById(R.id.id_goumai_layout_1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.id_goumai_layout_3).getVisibility());
    }
}
