package com.zentarex.yj.tab1.mvp.home.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zentarex.yj.R;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.TextsApart;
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
    /**
     * Shared by every test in the class; started once before them all and stopped after the last.
     */
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception { backend = Screens.startBackend(); }

    @AfterClass
    public static void stop() { Screens.stopBackend(backend); }

    /**
     * Builds a detail reply for a paid series course (courseCost 990, isSeries 1) with hasGot
     * spliced in; the tests pass 0 for a course not yet owned and 1 for an owned one, so course(1)
     * ends with "\"hasGot\":1,\"isSeries\":1}}".
     */
    static String course(int hasGot) {
        return "{\"retn\":0,\"desc\":\"\",\"msg\":{\"courseId\":5,\"courseName\":\"青花瓷鉴赏入门\",\"shortDesc\":\"从胎釉看年代\","
                + "\"classfyName\":\"瓷器\",\"studyCnt\":12,\"courseCost\":990,\"hasGot\":" + hasGot + ",\"isSeries\":1}}";
    }

    @Test
    public void showsTheServedCourseAndStartOpensThePlayer() throws Exception {
        // The answer is registered before the screen opens because the detail is requested while
        // the screen starts.
        backend.answer("course/unauth/detail", course(0));
        // Opens course id 5 with the cost string "9.9"; the body check below confirms that id 5 is
        // what the screen asks for.
        SeriesSchoolActivity screen = Screens.open(h -> SeriesSchoolActivity.start(h, 5, "9.9"));
        // Waits until some shown text contains the course name, then returns every text shown at
        // that moment.
        List<String> shown = Screens.shownWhen(screen, s -> s.contains("青花瓷鉴赏入门"));
        // The study count 12 is expected as a text of its own, "12", not inside a longer label.
        assertTrue(shown.toString(), shown.containsAll(List.of("青花瓷鉴赏入门", "从胎釉看年代", "瓷器", "12")));
        // The request body must carry the id the screen was started with.
        assertTrue(backend.last("course/unauth/detail").body.contains("\"courseId\":5"));
        // paid and not owned, a series: the series buy bar shows
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_goumai_layout_3).getVisibility());

        // Tapping start must open the landscape player, read from the next activity the screen
        // started.
        screen.findViewById(R.id.video_start).performClick();
        assertEquals(SchoolCourseVideoPlayerLandActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A course push (mediaType 1) opens the video course from MainActivity; its two coupons show and the coupon button opens the coupon bag. */
    @Test
    public void coursePushShowsTheCourseCoupons() throws Exception {
        // The replace keeps "\"isSeries\":1" and appends isFreeGet 0 and a two-coupon couponList
        // right after it, so the reply stays valid JSON with the coupons inside msg.
        backend.answer("course/unauth/detail", course(0).replace("\"isSeries\":1", "\"isSeries\":1,\"isFreeGet\":0,"
                + "\"couponList\":[{\"couponName\":\"课程券10元\"},{\"couponName\":\"课程券20元\"}]"));
        // Signs in a user with id 7 in the shared cache; the finally block clears it so later
        // tests start signed out.
        com.zentarex.yj.common.bean.PersonalInfo me = new com.zentarex.yj.common.bean.PersonalInfo();
        me.setId(7);
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(me);
        try {
            com.zentarex.yj.common.bean.event.JumpEvent push = new com.zentarex.yj.common.bean.event.JumpEvent();
            push.setPushType("courseDetail");
            push.setCourseId("5");
            push.setMediaType("1");
            push.setCourseCost("9.9");
            // Posted sticky so MainActivity still receives the push when it registers during
            // setup.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(push);
            org.robolectric.android.controller.ActivityController<com.zentarex.yj.main.MainActivity> started = org.robolectric.Robolectric.buildActivity(com.zentarex.yj.main.MainActivity.class).setup();
            com.zentarex.yj.main.MainActivity main = started.get();
            android.content.Intent opened = null;
            // Drains every activity MainActivity started and keeps the last one aimed at
            // SeriesSchoolActivity; if none is, opened stays null.
            for (android.content.Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (SeriesSchoolActivity.class.getName().equals(next.getComponent().getClassName())) {
                    opened = next;
                }
            }
            started.pause().stop().destroy(); // MainActivity leaves the EventBus, as on a real close
            // Built from the captured intent, so the screen gets exactly the extras MainActivity
            // put in for the push.
            SeriesSchoolActivity screen = org.robolectric.Robolectric.buildActivity(SeriesSchoolActivity.class, opened).setup().get();
            List<String> shown = Screens.shownWhen(screen, s -> s.contains("课程券20元"));
            assertTrue(shown.toString(), shown.containsAll(List.of("青花瓷鉴赏入门", "课程券10元", "课程券20元")));
            // The coupon list answer is set before the tap, since the tap sends the request.
            backend.answer("coupon/unauth/listByStatus", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":[]}}");
            screen.findViewById(R.id.bn_coupon).performClick();
            // Waits for the coupon request to arrive, because it is sent off the main thread of
            // the test.
            Screens.await(() -> backend.last("coupon/unauth/listByStatus") != null);
            String asked = backend.last("coupon/unauth/listByStatus").query;
            // The coupon bag must ask for course coupons with sellerId 0, read from the query
            // string, not the body.
            assertTrue(asked, asked.contains("sceneType=course") && asked.contains("sellerId=0"));
        } finally {
            // Runs even when an assertion fails, so the signed-in user never leaks into other
            // tests.
            com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** A single course asks for its detail and shows its title, count, description, teacher and cover. */
    @Test
    public void aSingleCourseShowsItsServedDetail() throws Exception {
        backend.answer("course/unauth/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"courseId\":6,\"courseName\":\"紫砂壶辨伪\","
                + "\"shortDesc\":\"看泥料与款识\",\"studyCnt\":34,\"expertName\":\"李鉴\",\"courseTag\":\"紫砂,入门\",\"courseCost\":0,"
                + "\"courseImg\":\"c6.png\",\"courseUrlShorter\":\"" + backend.url() + "s6.mp4\"}}");
        SingleSchoolActivity screen = Screens.open(h -> SingleSchoolActivity.start(h, 6));
        List<String> shown = Screens.shownWhen(screen, s -> s.contains("紫砂壶辨伪"));
        // The labels 学馆详情, 学习人数：and 讲师：come from the screen itself; the other texts are the served
        // values.
        assertTrue(shown.toString(), shown.containsAll(List.of("学馆详情", "紫砂壶辨伪", "学习人数：", "34", "看泥料与款识", "讲师：", "李鉴")));
        // The list of overlapping texts doubles as the failure message; the test passes only when
        // it is empty.
        assertTrue(TextsApart.overlapping(screen.getWindow().getDecorView()).toString(),
                TextsApart.overlapping(screen.getWindow().getDecorView()).isEmpty());
        // The cover view must have room to show, not be collapsed to nothing.
        assertTrue(LaunchPath.hasRoom(screen.findViewById(R.id.video_cover)));
        assertTrue(backend.last("course/unauth/detail").body.contains("\"courseId\":6"));
    }

    @Test
    public void anOwnedCourseShowsNoBuyBar() throws Exception {
        // Same course as the first test but already owned (hasGot 1).
        backend.answer("course/unauth/detail", course(1));
        SeriesSchoolActivity screen = Screens.open(h -> SeriesSchoolActivity.start(h, 5, "9.9"));
        Screens.shownWhen(screen, s -> s.contains("青花瓷鉴赏入门"));
        // Owning the course hides both buy bars, the first and the series one.
        assertEquals(View.GONE, screen.findViewById(R.id.id_goumai_layout_1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.id_goumai_layout_3).getVisibility());
    }
}
