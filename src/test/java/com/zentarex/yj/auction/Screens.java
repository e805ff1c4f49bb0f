/*
 * Static helpers that the auction tests share to run screens against a BackendStandIn server under
 * Robolectric. startBackend and stopBackend go in pairs, usually in @BeforeClass and @AfterClass:
 * the first saves NetworkModule.baseUrl, points it at the server and clears
 * ServiceLocator.repositoryManager, and the second restores the URL. The remaining helpers build
 * activities from intents, run the main looper, and read or check what the screens show.
 */
package com.zentarex.yj.auction;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Opens the part's screens against the backend stand-in (test helper). */
public final class Screens {
    /**
     * These fields are static, so only one server is live at a time. Calling startBackend twice
     * without stopBackend in between would save the first server's URL as the one to restore.
     */
    static BackendStandIn backend;
    static String otherBaseUrl;

    public static BackendStandIn startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
        // The server is returned so that callers can register answers and read the recorded
        // requests.
        return backend;
    }

    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /** Starts the activity that the intent names, as the app starts it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // The class is loaded by name from the intent's component, so the intent must be explicit,
        // and the unchecked cast leaves it to the caller's T to match that class.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, and the 500 ms idle that
        // follows runs the work posted during that.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return screen;
    }

    public static void idle() {
        // This moves the looper clock 500 ms and runs the tasks due in that time without sleeping,
        // so work on other threads may still be pending afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Idles the main looper while the stand-in's answers come, until shown holds (about 6 s at most). */
    public static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // Each round sleeps 100 ms of real time for other threads and then runs 100 ms of looper
        // time. After 60 rounds it returns silently, so callers must assert the condition
        // themselves.
        for (int i = 0; i < 60 && !shown.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static List<String> texts(Activity screen) {
        return LaunchPath.visibleTexts(screen.getWindow().getDecorView());
    }

    /** Opens each intent's screen; returns one line for each that fails to open or shows no view. */
    public static List<String> openEach(List<Intent> intents) {
        List<String> failed = new ArrayList<>();
        for (Intent intent : intents) {
            String name = intent.getComponent().getShortClassName();
            try {
                Activity screen = open(intent);
                // android.R.id.content is the frame that holds the set content view. A screen
                // counts as showing something only if that frame is a ViewGroup with children and
                // isShown().
                View content = screen.findViewById(android.R.id.content);
                if (!(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() == 0
                        || !content.isShown()) {
                    failed.add(name + ": shows no view");
                }
            } catch (Throwable e) {
                // The loop walks to the deepest cause, whose first stack frame is recorded, while
                // the outer exception's text is kept too.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                StackTraceElement at = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
                failed.add(name + ": " + cause + " at " + at + " / " + e);
                // Throwable is caught, so one screen that fails does not stop the rest of the list
                // from being tried.
                e.printStackTrace();
            }
        }
        return failed;
    }
}
