package com.zentarex.yj.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import java.time.Duration;
import java.util.List;

/** Test helper: the backend stand-in for the live screens, and what a screen shows once it has its answer. */
public final class LiveScreens {
    private static String otherBaseUrl;

    public static BackendStandIn startBackend() throws Exception {
        BackendStandIn backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
        return backend;
    }

    public static void stopBackend(BackendStandIn backend) {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /** Idles the main looper until the screen shows text (at most 3 s); returns what it shows. */
    public static List<String> shownOnceItHas(Activity screen, String text) throws InterruptedException {
        List<String> shown = List.of();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
            if (shown.stream().anyMatch(s -> s.contains(text))) break;
            Thread.sleep(100);
        }
        return shown;
    }
}
