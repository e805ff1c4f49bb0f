package com.zentarex.yj;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the app under Robolectric and prints what it shows.
 * Run it with {@code mvn -q test-compile exec:exec@start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        App app = (App) RuntimeEnvironment.getApplication();
        System.out.println("Started " + app.getPackageName() + ", backend " + App.getComponent()
                .getRepositoryManager().getClass().getSimpleName() + " at "
                + com.chuanglan.shanyan_sdk.NetworkModule.baseUrl);
    }
}
