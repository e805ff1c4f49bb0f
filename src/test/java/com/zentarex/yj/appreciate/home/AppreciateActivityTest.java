/*
 * Robolectric tests that point the app's network layer at a local BackendStandIn server, build
 * AppreciateActivity and read the texts on its window. The class setup swaps NetworkModule.baseUrl
 * for the server's URL and clears ServiceLocator.repositoryManager, and the class teardown
 * restores both. Each test registers canned JSON answers per path with backend.answer and then
 * runs the main looper until the expected texts appear, because the answers arrive off the main
 * thread. UserCache is a shared singleton: a test either clears it so the categories are fetched,
 * or fills it so that no fetch is needed, and clears it again afterwards. Taps are made by visible
 * text through LaunchPath, and each started intent is built into the next screen.
 */
package com.zentarex.yj.appreciate.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.mvp.home.school.SeriesSchoolActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** The appraisal home as the web pages and the router open it: a tab for each category that the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class AppreciateActivityTest {
    /**
     * One server serves every test in the class; it is started once before them and stopped once
     * after them.
     */
    static BackendStandIn backend;
    /**
     * Holds the base URL that was in force before this class ran, so that stopBackend can put it
     * back.
     */
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        // The repository manager is cleared after the URL change, so the next reader does not
        // reuse one that was made before the switch.
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        // It is cleared again so that later test classes do not keep a manager tied to the stopped
        // server's URL.
        ServiceLocator.repositoryManager = null;
    }

    @Test
    public void showsATabForEachCategoryThatTheBackendServed() throws Exception {
        UserCache.mUserCache = null; // the categories come from the backend, not from an earlier test's cache
        // The answer has retn 0 and two categories, and the test expects each category name as a
        // tab text.
        backend.answer("system/getAllClassfy", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":1,\"name\":\"瓷器\"},{\"id\":2,\"name\":\"玉器\"}]}");
        Activity screen = Robolectric.buildActivity(AppreciateActivity.class, AppreciateActivity.Companion.createIntent()).setup().get();
        List<String> shown = List.of();
        // This runs at most 40 rounds of a 100 ms sleep plus 100 ms of looper time, which is about
        // 4 s of wall time. It stops once the second category shows, because the response comes
        // from another thread and is then posted to the looper.
        for (int i = 0; i < 40 && !shown.contains("玉器"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        }
        // A non-null last request proves that the screen asked the backend instead of reading a
        // cache.
        assertNotNull(backend.last("system/getAllClassfy"));
        assertTrue(shown.toString(), shown.containsAll(List.of("瓷器", "玉器")));
    }

    @Test
    public void showsTheCachedCategoriesWithoutAsking() throws Exception {
        // The cache is filled before the screen is built, and no answer is registered for
        // getAllClassfy, so the category can only come from the cache.
        UserCache.getInstance().setAllClassfy(new java.util.ArrayList<>(List.of(new ClassfyBean(3, "书画"))));
        Activity screen = Robolectric.buildActivity(AppreciateActivity.class, AppreciateActivity.Companion.createIntent()).setup().get();
        // A single 500 ms idle is enough here, because no network round trip is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        // The cache is cleared before the assertion, so a failing assertion does not leave it set
        // for later tests.
        UserCache.mUserCache = null;
        assertTrue(shown.toString(), shown.contains("书画"));
    }

    @Test
    public void theExpertRowsShowNameFieldAndFeeAndOpenTheExpertAndTheForm() throws Exception {
        UserCache.getInstance().setAllClassfy(new java.util.ArrayList<>(List.of(new ClassfyBean(5, "瓷器"), new ClassfyBean(6, "玉器"))));
        // appraisalCost is in fen: 5000 is expected as "50元/次" and 8000 as "80元/次". The ASCII
        // comma in goodFiled is expected to show as a full-width comma after a "擅长：" prefix.
        backend.answer("export/unauth/getExpertsByClassfyId/v2", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"expertId\":41,\"realName\":\"王鉴\",\"goodFiled\":\"明清瓷器,青花\",\"appraisalCost\":5000},"
                + "{\"expertId\":42,\"realName\":\"李玉\",\"goodFiled\":\"古玉\",\"appraisalCost\":8000}]}}");
        // Unlike the first two tests, visible() is called here, so the window is made visible
        // before its rows are tapped.
        Activity screen = Robolectric.buildActivity(AppreciateActivity.class, AppreciateActivity.Companion.createIntent()).setup().visible().get();
        android.view.View decor = screen.getWindow().getDecorView();
        List<String> shown = List.of();
        for (int i = 0; i < 40 && !shown.contains("李玉"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(decor);
        }
        UserCache.mUserCache = null;
        assertTrue(shown.toString(), shown.containsAll(List.of("王鉴", "擅长：明清瓷器，青花", "50元/次", "李玉", "擅长：古玉", "80元/次")));
        // The loop climbs from the name's text view to the direct child of the RecyclerView, which
        // is the whole row, so that later taps by text stay inside this expert's row.
        View row = LaunchPath.find(decor, "王鉴");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The "鉴定" tap starts the appraisal form, and its intent is taken at once, because
        // getNextStartedActivity hands out started intents in order.
        assertTrue(LaunchPath.tap(row, "鉴定"));
        android.content.Intent form = shadowOf(screen).getNextStartedActivity();
        assertTrue(LaunchPath.tap(row, "王鉴"));
        android.content.Intent detail = shadowOf(screen).getNextStartedActivity();
        // The name tap opens the expert detail, and its extras must carry the served expertId 41.
        assertTrue(detail.getComponent().getClassName().endsWith("ExpertDetailActivity"));
        assertTrue(detail.toString(), detail.getExtras().toString().contains("41"));
        // The form intent captured earlier is built into AppreciateNewActivity, to check that the
        // expert's name carries across.
        Activity appraise = Robolectric.buildActivity(com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.AppreciateNewActivity.class, form).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LaunchPath.visibleTexts(appraise.getWindow().getDecorView()).contains("王鉴"));
    }
    /** The course button opens the course home: the served courses show as rows, and a row opens its course with its coupon. */
    @Test
    public void theCourseButtonOpensTheServedCoursesAndACourseOpensItsDetail() throws Exception {
        UserCache.getInstance().setAllClassfy(new java.util.ArrayList<>(List.of(new ClassfyBean(5, "瓷器"))));
        // courseCost is in fen as well: 990 must show as "CNY9.9", and 0 must show as "免费".
        backend.answer("course/unauth/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"courseId\":5,\"courseName\":\"青花瓷鉴赏入门\","
                + "\"mediaType\":1,\"courseCost\":990},{\"courseId\":6,\"courseName\":\"玉器入门\",\"mediaType\":2,\"courseCost\":0}]}");
        backend.answer("course/unauth/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"courseId\":5,\"courseName\":\"青花瓷鉴赏入门\","
                + "\"shortDesc\":\"从胎釉看年代\",\"courseCost\":990,\"isSeries\":1,\"couponList\":[{\"couponName\":\"课程券10元\"}]}}");
        // The controller is kept, not just get(), so that the home can be paused, stopped and
        // destroyed before the next screen is built.
        ActivityController<AppreciateActivity> home = Robolectric.buildActivity(AppreciateActivity.class, AppreciateActivity.Companion.createIntent()).setup();
        // The cache is cleared right after setup instead of at the end of the test.
        UserCache.mUserCache = null;
        assertTrue(LaunchPath.tap(home.get().getWindow().getDecorView(), "鉴定课程"));
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        home.pause().stop().destroy();
        // The course home's class is read from the started intent, so the test never names it, and
        // asSubclass checks that the class is an Activity.
        ActivityController<? extends Activity> courses = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().visible();
        List<String> listed = settled(courses.get());
        assertTrue(LaunchPath.tap(courses.get().getWindow().getDecorView(), "青花瓷鉴赏入门"));
        Intent course = shadowOf(courses.get()).getNextStartedActivity();
        courses.pause().stop().destroy();
        // The intent from the tapped course row is built into SeriesSchoolActivity, which shows
        // the course/unauth/detail answer.
        ActivityController<SeriesSchoolActivity> detail = Robolectric.buildActivity(SeriesSchoolActivity.class, course).setup().visible();
        List<String> shown = settled(detail.get());
        detail.pause().stop().destroy();
        // The asserts run after every screen has been destroyed, so a failure does not leave
        // screens running.
        assertTrue(listed.toString(), listed.containsAll(List.of("青花瓷鉴赏入门", "CNY9.9", "玉器入门", "免费")));
        // This is courseId 5, the id served for the row that was tapped.
        assertEquals(5, course.getIntExtra("courseId", 0));
        assertTrue(shown.toString(), shown.containsAll(List.of("青花瓷鉴赏入门", "从胎釉看年代", "课程券10元")));
    }

    /**
     * This helper always idles 20 rounds, about 2 s of sleep plus 2 s of looper time, with no
     * early exit, and then returns the visible texts. It suits screens that have no single text to
     * wait for.
     */
    static List<String> settled(Activity screen) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return LaunchPath.visibleTexts(screen.getWindow().getDecorView());
    }
}
