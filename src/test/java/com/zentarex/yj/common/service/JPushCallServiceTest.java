package com.zentarex.yj.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.App;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.event.JPushMessageEvent;
import com.zentarex.yj.common.receiver.AppActivityLifecycle;
import com.zentarex.yj.common.receiver.AppVisibleHelper;
import com.zentarex.yj.common.receiver.MiddlewareActivity;
import com.zentarex.yj.main.CredisDailogActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.jpush.android.api.CustomMessage;

/** Custom pushes as the push SDK hands them to the app's service, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class JPushCallServiceTest {
    BackendStandIn backend;
    String otherBaseUrl;
    App app;

    @Before
    public void signIn() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
        app = (App) RuntimeEnvironment.getApplication();
        app.onAppInit(); // privacy agreed: the activity lifecycle callbacks are registered
        AppVisibleHelper.INSTANCE.setAppHidden(false); // the app is in front: no start event outlives the test
        PersonalInfo me = new PersonalInfo();
        me.setId(8);
        UserCache.getInstance().setUserLoginInfo(me);
    }

    @After
    public void signOut() {
        shadowOf(Looper.getMainLooper()).idle(); // EventBus's main poster delivers what the push posted, or it stays stuck for later tests
        AppActivityLifecycle.getAppTimeAndClear(); // the screen's pause reports no app end after the test
        AppActivityLifecycle.getPushEvents().clear();
        UserCache.getInstance().setUserLoginInfo(null);
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /**
     * Only extra is filled, so each test steers the service entirely through that JSON.
     */
    static CustomMessage push(String json) {
        CustomMessage m = new CustomMessage();
        m.extra = json;
        return m;
    }

    @Test
    public void aLuckyDrawPushWaitsWhileNoScreenIsResumedThenTheNextScreenOpensIt() {
        // setup() then pause() leaves an activity created but not resumed, the state in which the
        // draw must wait.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup().pause();
        new JPushCallService().onMessage(app, push("{\"msgType\":\"luckyDraw\",\"h5Url\":\"https://h5.example/draw\"}"));
        assertNull(shadowOf(app).getNextStartedActivity());

        screen.resume();
        // 400 ms of looper time lets a start posted with a delay after the resume run before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MiddlewareActivity.class.getName(), started.getComponent().getClassName());
        // The pending event travels as the serializable data extra, so its URL is read back from
        // there.
        assertEquals("https://h5.example/draw", ((JPushMessageEvent) started.getSerializableExtra("data")).h5Url);
        screen.pause(); // no screen stays resumed for later tests
    }

    @Test
    public void anIntegralPushOpensThePointsDialogWithItsTextAndScore() {
        new JPushCallService().onMessage(app, push("{\"msgType\":\"integral\",\"content\":\"签到成功\",\"score\":\"+5\"}"));
        // Read right after onMessage with no looper idling, so the integral start must be recorded
        // within the call itself.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CredisDailogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("签到成功", started.getStringExtra("title"));
        assertEquals("+5", started.getStringExtra("scoreChange"));
    }
}
