package com.zentarex.yj.circle.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A topic's page (TopicDetailActivity.newIntent): its newest tab lists the topic's posts that the backend served. */
@RunWith(RobolectricTestRunner.class)
public class TopicListFragmentTest {
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        // Nulled after the base URL change so a manager made with the previous URL is not kept.
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    @Test
    public void theNewestTabListsTheTopicsPosts() throws Exception {
        backend.answer("social/topic/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"topicId\":5,\"topicTitle\":\"晒晒我的青花\"}}");
        backend.answer("social/topic/content/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":11,\"nickName\":\"藏友甲\",\"title\":\"青花盘\",\"contentDesc\":\"乾隆年制\"},{\"id\":12,\"nickName\":\"藏友乙\",\"title\":\"青花碗\"}]}}");
        TopicDetailActivity screen = Robolectric.buildActivity(TopicDetailActivity.class, TopicDetailActivity.Companion.newIntent(5)).setup().get();
        TopicListFragment newest = null;
        // Up to 40 rounds, each sleeping 100 ms of real time and idling 100 ms of looper time,
        // about 4 s in all. The loop ends once the newest tab's fragment holds at least two items.
        for (int i = 0; i < 40 && (newest == null || newest.binding.a.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The fragments are rescanned every round, so one added after the screen was
                // created is still found; inx 1 marks the newest tab.
                if (f instanceof TopicListFragment && f.requireArguments().getInt("inx") == 1) newest = (TopicListFragment) f;
            }
        }
        // Matched by path suffix and by query parts, so the order of the query parameters does not
        // matter.
        assertTrue(backend.received().toString(), backend.received().stream()
                .anyMatch(r -> r.path.endsWith("social/topic/content/list") && r.query.contains("topicId=5") && r.query.contains("type=1")));
        RecyclerView list = newest.binding.a;
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue("rows are laid out", list.getChildCount() > 0);
        assertTrue("the header shows the topic", com.zentarex.yj.main.LaunchPath.visibleTexts(screen.getWindow().getDecorView()).contains("#晒晒我的青花"));
        java.util.List<String> rows = com.zentarex.yj.main.LaunchPath.visibleTexts(list);
        assertTrue(rows.toString(), rows.containsAll(java.util.List.of("藏友甲", "青花盘", "乾隆年制", "藏友乙", "青花碗")));
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(screen).getNextStartedActivity();
        // A start made through the application context is recorded on the application's shadow,
        // not the activity's, so that one is read when the activity recorded none.
        if (next == null) next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zentarex.yj.circle.detail.UGCDetailActivity", next.getComponent().getClassName());
    }
}
