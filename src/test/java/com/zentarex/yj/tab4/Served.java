package com.zentarex.yj.tab4;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import java.time.Duration;
import java.util.List;

/** The tab4/user-centre tests' backend: the stand-in on loopback, a signed-in user, and waiting for what a screen shows. */
public final class Served {
    private static String otherBaseUrl;

    private Served() {
    }

    public static BackendStandIn start() throws Exception {
        BackendStandIn backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null; // services come from this test's application
        return backend;
    }

    public static void stop(BackendStandIn backend) {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
        UserCache.getInstance().setUserLoginInfo(null);
    }

    /** Signs a user in, as the test's own call: the app's sign-in is a stand-in that answers "not signed in". */
    public static PersonalInfo signIn(int id, String phone) {
        PersonalInfo me = new PersonalInfo();
        me.setId(id);
        me.setPhone(phone);
        UserCache.getInstance().setUserLoginInfo(me);
        return me;
    }

    /** Lets answers arrive (up to 3 s) until the screen shows all of texts; returns what it shows. */
    public static List<String> waitFor(Activity screen, String... texts) throws InterruptedException {
        List<String> shown = List.of();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
            if (shown.containsAll(List.of(texts))) {
                break;
            }
        }
        return shown;
    }

    /** Lets the screen's requests and answers run for a while. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
