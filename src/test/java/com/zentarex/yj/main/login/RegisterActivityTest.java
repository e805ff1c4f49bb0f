/*
 * Follows the 忘记密码 path from the login screen into RegisterActivity in reset mode. It checks that
 * the code request carries "resetpwd" and that the reset request carries the code but not the
 * plain password. It runs against its own class-level BackendStandIn. It borrows open and type
 * from LoginSMSActivityTest, which read nothing from that class's backend field.
 */
package com.zentarex.yj.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The reset-password screen as the login screen's 忘记密码 opens it: a code for "resetpwd", then the reset. */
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
        // Polls up to 30 rounds of 100 ms real time, about 3 s, without running the looper in
        // between. Then 100 ms more and 200 ms of looper time let the reply's handling run.
        for (int i = 0; i < 30 && backend.last(path) == null; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void forgotPasswordSendsTheCodeRequestThenTheResetAndCloses() throws Exception {
        // Uses the same signed-out path through 我的 that the login tests use, so the login screen
        // gets the tab's intent.
        LoginSMSActivity login = LoginSMSActivityTest.open();
        // 忘记密码 is tapped after switching to password login, which is the mode it is reached from
        // here.
        assertTrue(LaunchPath.tap(login.getWindow().getDecorView(), "密码登录"));
        assertTrue(LaunchPath.tap(login.getWindow().getDecorView(), "忘记密码"));
        // The intent the 忘记密码 tap started carries whatever tells RegisterActivity to open in reset
        // mode.
        Intent started = shadowOf(login).getNextStartedActivity();
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
        View root = screen.getWindow().getDecorView();
        List<String> shown = LaunchPath.visibleTexts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("重置密码", "获取验证码", "完成")));
        assertFalse("a reset shows no agreement", shown.contains("《用户协议》"));
        LoginSMSActivityTest.type(screen, "请输入手机号", "13800138000");
        assertTrue(LaunchPath.tap(root, "获取验证码"));
        waitFor("user/smscode");
        // The code request must name the "resetpwd" purpose rather than a sign-up.
        assertTrue(backend.last("user/smscode").body.contains("resetpwd"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        LoginSMSActivityTest.type(screen, "请输入验证码", "1357");
        LoginSMSActivityTest.type(screen, "请输入6-16位密码", "newpass1");
        assertTrue(LaunchPath.tap(root, "完成"));
        waitFor("user/resetpwd");
        String sent = backend.last("user/resetpwd").body;
        // The code 1357 goes out, while the new password "newpass1" must not appear as plain text.
        assertTrue(sent, sent.contains("1357") && !sent.contains("newpass1"));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
