package com.zentarex.yj.tab1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

/** Test support for the home / apply-to-auction / appraisal screens: the stand-in, starts, waits. */
public final class Screens {
    public interface Starter { void start(Activity host) throws Exception; }

    static String otherBaseUrl;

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

    /** The intent that the app's own starter sends from a host activity. */
    public static Intent started(Starter starter) throws Exception {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        starter.start(host);
        return shadowOf(host).getNextStartedActivity();
    }

    /** Opens the activity that the starter starts, with the intent it passes. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Starter starter) throws Exception {
        Intent intent = started(starter);
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Idles the main looper until the shown texts pass the check (or about 6 s), and returns them. */
    public static List<String> shownWhen(Activity screen, Predicate<List<String>> check) throws Exception {
        List<String> shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        for (int i = 0; i < 60 && !check.test(shown); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawFrame(screen.getWindow().getDecorView());
            shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        }
        return shown;
    }

    /** Draws the window as the display does each frame, so that scrolls under way (a pager's page change) go on. */
    public static void drawFrame(android.view.View root) {
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }

    /** Idles the main looper until the condition holds (or about 6 s). */
    public static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private Screens() {}
}
