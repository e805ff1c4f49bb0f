/*
 * Reports when the whole app moves between foreground and background by counting started
 * activities. The lifecycle callbacks raise and lower one shared counter and notify every listener
 * on the edges 0→1 and 1→0. init must run before any change is seen, and it registers only once
 * per process.
 */
package com.android.onekeylogin.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/** Tells its listeners when the app goes to the background (no activity started) and back to the foreground. */
public class ForebackUtils {

    public interface Listener {
        void onApplicationEnterBackground(Activity activity);

        void onApplicationEnterForeground(Activity activity);
    }

    /**
     * A copy-on-write list lets a listener add or remove listeners while the loop is dispatching.
     */
    private static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private static Application application;
    private static int startedCount = 0;

    private static final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The post-increment tests the old value, so only the first started activity, when the
            // count goes from 0 to 1, counts as entering the foreground.
            if (startedCount++ == 0) {
                for (Listener listener : listeners) {
                    listener.onApplicationEnterForeground(activity);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The guard keeps the count from going negative when an activity stops that started
            // before init was called.
            if (startedCount > 0 && --startedCount == 0) {
                for (Listener listener : listeners) {
                    listener.onApplicationEnterBackground(activity);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /**
     * Only the first call registers; later calls do nothing, even if they pass a different
     * Application.
     */
    public static synchronized void init(Application app) {
        if (application == null) {
            application = app;
            app.registerActivityLifecycleCallbacks(callbacks);
        }
    }

    public static void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
