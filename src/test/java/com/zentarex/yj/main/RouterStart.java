/*
 * Builds a JumpEvent from a page name, a service id and a source, and hands it to the app's
 * router. It then creates, starts and resumes the activity that the router started and returns it
 * to the calling test.
 */
package com.zentarex.yj.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.common.bean.event.JumpEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens a page the way the app's links and pushes do: through the router AppCommonUtils.jumpToPage, then the screen it started. */
public final class RouterStart {
    private RouterStart() {
    }

    @SuppressWarnings("unchecked")
    public static Activity open(String page, String serviceId, String from) throws ClassNotFoundException {
        JumpEvent event = new JumpEvent();
        event.page = page;
        event.setServiceId(serviceId);
        event.from = from;
        AppCommonUtils.jumpToPage(event, false);
        // The router's start is read from the application's shadow. When nothing was started, this
        // line throws a NullPointerException.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
