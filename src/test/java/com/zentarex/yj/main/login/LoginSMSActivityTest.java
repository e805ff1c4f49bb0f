/*
 * Drives the login screen the way the 我的 tab reaches it, against a local BackendStandIn set up
 * once per class. open() signs the user out, taps 我的 on MainActivity, and builds LoginSMSActivity
 * from the intent that tap started. type and hinted locate inputs by their hint text. waitFor
 * polls until a request on a path arrives and then lets the reply be handled. captcha finds the
 * CaptchaDialog, and tests answer it by calling JsBridge.getData directly with the JSON the page
 * would send. RegisterActivityTest reuses open, type and hinted.
 */
package com.zentarex.yj.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.dialog.CaptchaDialog;
import com.zentarex.yj.common.dialog.JsBridge;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** The login screen as the 我的 tab opens it for a signed-out user: by SMS code, and by password after the captcha page reports its ticket. */
@RunWith(RobolectricTestRunner.class)
public class LoginSMSActivityTest {
    static BackendStandIn backend;
    static String otherBaseUrl;
    /**
     * Served by both login paths; its id 42 is what the SMS test later reads back from UserCache.
     */
    static final String USER = "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":42,\"nickname\":\"藏友\",\"phone\":\"13800138000\"}}";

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
        // Leaves no signed-in user behind for later classes, since open() and the tests here write
        // UserCache.
        UserCache.getInstance().setUserLoginInfo(null);
    }

    /** The login screen that a signed-out user's tap on 我的 starts. */
    static LoginSMSActivity open() {
        // The user must be signed out; otherwise the tap on 我的 would not start the login screen
        // checked below.
        UserCache.getInstance().setUserLoginInfo(null);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        // Drains the activities MainActivity started during setup, so the next read returns the
        // one the tap started.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        assertTrue(LaunchPath.tap(main.getWindow().getDecorView(), "我的"));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginSMSActivity.class.getName(), login.getComponent().getClassName());
        c.pause().stop().destroy(); // no longer hears the app's events
        // Builds the login screen from the captured intent, so it gets the same extras the tab
        // passed.
        return Robolectric.buildActivity(LoginSMSActivity.class, login).setup().get();
    }

    /** Types into the input with room that shows the hint. */
    static void type(Activity screen, String hint, String text) {
        // The match must have room on screen, so a hidden input with the same hint is passed over.
        EditText input = hinted(screen.getWindow().getDecorView(), hint);
        assertNotNull("an input asks for " + hint, input);
        input.setText(text);
    }

    /**
     * Searches depth-first in child order and returns the first match, or null if there is none.
     * String.valueOf turns a missing hint into "null", so such an input only matches that literal.
     * A view that fails the check still has its children searched.
     */
    static EditText hinted(View view, String hint) {
        if (view instanceof EditText && hint.contentEquals(String.valueOf(((EditText) view).getHint())) && LaunchPath.hasRoom(view)) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = hinted(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void waitFor(String path) throws InterruptedException {
        // Waits at most 40 rounds of 100 ms real time plus 100 ms of looper time, about 4 s. It
        // stops as soon as a request on the path is recorded.
        for (int i = 0; i < 40 && backend.last(path) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The request being recorded does not mean its reply has been handled, so one more sleep
        // and 200 ms of looper time let the response callback run.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    static CaptchaDialog captcha(LoginSMSActivity screen) {
        // Runs pending fragment transactions first; a dialog shown with show() is only added once
        // the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is added under the empty tag. A null result means no captcha is showing.
        return (CaptchaDialog) screen.getSupportFragmentManager().findFragmentByTag("");
    }

    @Test
    public void smsCodeLoginAsksForACodeAndSignsInWithIt() throws Exception {
        backend.answer("user/phoneloginwithsms", USER);
        LoginSMSActivity screen = open();
        View root = screen.getWindow().getDecorView();
        List<String> shown = LaunchPath.visibleTexts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("验证码登录", "密码登录", "获取验证码", "立即登录",
                "我已阅读并同意", "《用户协议》", "《隐私协议》", "微信登录")));
        // The agreement box is ticked before anything else, as each test here does before asking
        // for a code or signing in.
        assertTrue(LaunchPath.tap(root, "我已阅读并同意"));
        type(screen, "请输入手机号", "13800138000");
        assertTrue(LaunchPath.tap(root, "获取验证码"));
        // The captcha page (the app's asset) loads in the dialog with room; 取消 on it sends nothing.
        CaptchaDialog captcha = captcha(screen);
        assertEquals("file:///android_asset/captcha.html", shadowOf(captcha.mView.webView).getLastLoadedUrl());
        // Robolectric's WebView takes no frame, so the page's room is its measured size in the shown dialog.
        View page = captcha.mView.webView;
        assertTrue("the page has room", LaunchPath.hasRoom(captcha.mView.getRoot()) && page.getMeasuredWidth() > 0 && page.getMeasuredHeight() > 0);
        String asset = new String(screen.getAssets().open("captcha.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(asset.contains(">通过<") && asset.contains(">取消<") && asset.contains("jsBridge.getData("));
        // The request count before the cancel; the same count after a 300 ms wait shows the cancel
        // sent nothing.
        long sentBefore = backend.received().size();
        // ret 2 with an empty ticket and randstr is the page's cancel answer, as the comment above
        // it says.
        new JsBridge(captcha).getData("{\"appid\":\"193863031\",\"errorCode\":0,\"ret\":2,\"errorMessage\":\"\",\"randstr\":\"\",\"ticket\":\"\",\"sid\":null}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("取消 closes the captcha", captcha(screen));
        Thread.sleep(300);
        assertEquals(sentBefore, backend.received().size());
        // 通过 hands its ticket and randstr to the SMS request.
        assertTrue(LaunchPath.tap(root, "获取验证码"));
        // ret 0 with ticket t-5 and randstr r1 is a passed captcha; both values must then appear
        // in the SMS code request.
        new JsBridge(captcha(screen)).getData("{\"appid\":\"193863031\",\"errorCode\":0,\"ret\":0,\"errorMessage\":\"\",\"randstr\":\"r1\",\"ticket\":\"t-5\",\"sid\":null}");
        waitFor("user/unauth/smscode/v1");
        String asked = backend.last("user/unauth/smscode/v1").body;
        assertTrue(asked, asked.contains("13800138000") && asked.contains("t-5") && asked.contains("r1"));
        // The toast comes from handling the reply, which waitFor's extra looper time lets run.
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        type(screen, "请输入验证码", "2468");
        assertTrue(LaunchPath.tap(root, "立即登录"));
        waitFor("user/phoneloginwithsms");
        String sent = backend.last("user/phoneloginwithsms").body;
        assertTrue(sent, sent.contains("13800138000") && sent.contains("2468"));
        // The id 42 comes from USER and shows the login reply was stored as the signed-in user.
        assertEquals(42, UserCache.getInstance().getUserLoginInfo().getId());
        assertTrue("signed in, the screen goes back to the tab", screen.isFinishing());
    }

    @Test
    public void passwordLoginGoesThroughTheCaptchaAndSendsTheTicket() throws Exception {
        backend.answer("user/phonelogin", USER);
        LoginSMSActivity screen = open();
        View root = screen.getWindow().getDecorView();
        assertTrue(LaunchPath.tap(root, "我已阅读并同意"));
        assertTrue(LaunchPath.tap(root, "密码登录"));
        type(screen, "请输入手机号", "13800138000");
        // "secret1" has 7 characters, inside the 6–16 range the hint asks for, so it passes the
        // length check and reaches the captcha.
        type(screen, "请输入6-16位密码", "secret1");
        assertTrue(LaunchPath.tap(root, "立即登录"));
        CaptchaDialog captcha = captcha(screen);
        assertNotNull("the captcha shows before the password goes out", captcha);
        // The JSON only needs errorCode, ret, randstr and ticket here; t-77 must then appear in
        // the phonelogin body.
        new JsBridge(captcha).getData("{\"errorCode\":0,\"ret\":0,\"randstr\":\"r1\",\"ticket\":\"t-77\"}");
        waitFor("user/phonelogin");
        String sent = backend.last("user/phonelogin").body;
        assertTrue(sent, sent.contains("t-77") && sent.contains("13800138000"));
        // The typed password must not appear as plain text in the body; only the hashed form is
        // sent.
        assertTrue("the password goes out hashed", !sent.contains("secret1"));
    }

    @Test
    public void shortPasswordIsRefusedBeforeAnyRequest() {
        LoginSMSActivity screen = open();
        View root = screen.getWindow().getDecorView();
        assertTrue(LaunchPath.tap(root, "我已阅读并同意"));
        assertTrue(LaunchPath.tap(root, "密码登录"));
        type(screen, "请输入手机号", "13900139000");
        // "12345" has 5 characters, one short of the minimum, so the screen refuses it with a
        // toast.
        type(screen, "请输入6-16位密码", "12345");
        assertTrue(LaunchPath.tap(root, "立即登录"));
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());
        // With no captcha dialog under the empty tag, the refusal happened before the captcha
        // step, so no request could have gone out.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(""));
    }
}
