package com.zentarex.yj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;

/**
 * The README's start command: starts the backend stand-in with the sample data (stubs/sample-data),
 * points the app at it (yj.baseUrl), starts the app under Robolectric, goes from the launcher the
 * way the app navigates (splash, privacy dialog, guide) to MainActivity and prints what it shows.
 * Run it with {@code mvn -q test-compile exec:exec@start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static final String MAIN = "com.zentarex.yj.main.MainActivity";

    public static void main(String[] args) throws Exception {
        BackendStandIn backend = new BackendStandIn(0, Paths.get("stubs/sample-data")).start();
        System.setProperty("yj.baseUrl", backend.url());
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        backend.received().forEach(request -> System.out.println("Backend received: " + request));
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getPackageName() + ", backend " + App.getComponent()
                .getRepositoryManager().getClass().getSimpleName() + " at "
                + com.chuanglan.shanyan_sdk.NetworkModule.baseUrl);
        String launcher = LaunchPath.launcherName(app);
        System.out.println("Launcher: " + launcher);
        try {
            Class.forName(launcher);
        } catch (ClassNotFoundException e) {
            System.out.println(launcher + " is declared but not in the build yet");
            return;
        }
        LaunchPath path = new LaunchPath();
        Activity reached = path.run(app, MAIN, 6);
        path.visited.forEach(screen -> System.out.println("Went through: " + screen));
        Activity shown = reached != null ? reached : path.current;
        for (int i = 0; i < 10; i++) { // lets the tabs' requests come back and their pages fill
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        System.out.println("On screen: " + shown.getClass().getName());
        LaunchPath.visibleTexts(shown.getWindow().getDecorView())
                .forEach(text -> System.out.println("  " + text));
    }
}
