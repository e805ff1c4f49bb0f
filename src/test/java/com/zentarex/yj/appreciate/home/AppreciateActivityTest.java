package com.zentarex.yj.appreciate.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ClassfyBean;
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

/** The appraisal home as the web pages and the router open it: a tab for each category that the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class AppreciateActivityTest {
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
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

    @Test
    public void showsATabForEachCategoryThatTheBackendServed() throws Exception {
        UserCache.mUserCache = null; // the categories come from the backend, not from an earlier test's cache
        backend.answer("system/getAllClassfy", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":1,\"name\":\"瓷器\"},{\"id\":2,\"name\":\"玉器\"}]}");
        Activity screen = Robolectric.buildActivity(AppreciateActivity.class, AppreciateActivity.Companion.createIntent()).setup().get();
        List<String> shown = List.of();
        for (int i = 0; i < 40 && !shown.contains("玉器"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        }
        assertNotNull(backend.last("system/getAllClassfy"));
        assertTrue(shown.toString(), shown.containsAll(List.of("瓷器", "玉器")));
    }

    @Test
    public void showsTheCachedCategoriesWithoutAsking() throws Exception {
        UserCache.getInstance().setAllClassfy(new java.util.ArrayList<>(List.of(new ClassfyBean(3, "书画"))));
        Activity screen = Robolectric.buildActivity(AppreciateActivity.class, AppreciateActivity.Companion.createIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        UserCache.mUserCache = null;
        assertTrue(shown.toString(), shown.contains("书画"));
    }
}
