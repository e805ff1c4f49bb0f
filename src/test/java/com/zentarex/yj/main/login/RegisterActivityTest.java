package com.zentarex.yj.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The reset-password screen as the login screen's "forgot" link opens it: a code for "resetpwd", then the reset. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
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

    static void waitFor(String path) throws InterruptedException {
        for (int i = 0; i < 30 && backend.last(path) == null; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void resetSendsTheCodeRequestThenTheResetAndCloses() throws Exception {
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        RegisterActivity.startActivity(login, "重置密码", RegisterActivity.resetPwdType);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
        screen.phoneNumEdit.setText("13800138000");
        screen.sendSmsView.performClick();
        waitFor("user/smscode");
        assertTrue(backend.last("user/smscode").body.contains("resetpwd"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        screen.smsCodeEdit.setText("1357");
        screen.pwdEdit.setText("newpass1");
        screen.completeView.performClick();
        waitFor("user/resetpwd");
        String sent = backend.last("user/resetpwd").body;
        assertTrue(sent, sent.contains("1357") && !sent.contains("newpass1"));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
