/*
 * Checks that the comments-and-replies screen shows the row the backend served. The class setup
 * starts one backend for the whole class and points NetworkModule.baseUrl at it, and teardown puts
 * the earlier URL back. The test gives the commentedList path its answer before the activity is
 * built, then polls the visible texts until the served content shows.
 */
package com.zentarex.yj.tab4.mvp.message.comment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The comments-and-replies page lists the rows the backend served. */
@RunWith(RobolectricTestRunner.class)
public class CommentReplyActivityTest {
    static BackendStandIn backend;
    /**
     * Holds the base URL that was in place before the swap, so stopBackend can restore it for
     * classes that run later.
     */
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        // Drops the cached repository manager once the URL points at the backend, and again at
        // teardown, so no test starts with one kept from before the swap.
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    @Test
    public void listsTheServedReplies() throws Exception {
        backend.answer("article/ugc/commentedList",
                "{\"retn\":0,\"desc\":\"\",\"msg\":{\"rows\":[{\"commentId\":7,\"ugcId\":3,\"type\":1,"
                        + "\"nickName\":\"李四\",\"content\":\"好藏品\"}]}}");
        CommentReplyActivity screen = Robolectric.buildActivity(CommentReplyActivity.class).setup().get();
        List<String> shown = List.of();
        // Waits at most 30 rounds. Each round sleeps 100 ms of real time so the network answer can
        // arrive, then idles the main looper 100 ms so its callbacks run. It stops early once the
        // content shows.
        for (int i = 0; i < 30 && !shown.contains("好藏品"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        }
        assertNotNull(backend.last("article/ugc/commentedList"));
        // 回复了你的评论 is not in the served JSON, so the screen has to supply it for this row. The
        // message is the shown list, so a failure prints what was visible.
        assertTrue(shown.toString(), shown.containsAll(List.of("李四", "好藏品", "回复了你的评论")));
    }
}
