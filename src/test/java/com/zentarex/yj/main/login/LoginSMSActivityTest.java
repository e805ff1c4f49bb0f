package com.zentarex.yj.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.common.dialog.CaptchaDialog;
import com.zentarex.yj.common.dialog.JsBridge;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The login screen: by SMS code, and by password after the captcha page reports its ticket. */
@RunWith(RobolectricTestRunner.class)
public class LoginSMSActivityTest {
    static BackendStandIn backend;
    static String otherBaseUrl;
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
    }

    static LoginSMSActivity open() {
        return Robolectric.buildActivity(LoginSMSActivity.class,
                new Intent().putExtra("TYPE", 0)).setup().get();
    }

    static Intent waitForStart(LoginSMSActivity screen) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void smsCodeLoginSendsPhoneAndCodeAndOpensMain() throws Exception {
        backend.answer("user/phoneloginwithsms", USER);
        LoginSMSActivity screen = open();
        screen.agreementTextView.performClick();
        screen.phoneNumEdit.setText("13800138000");
        screen.smsCodeEdit.setText("2468");
        screen.loginView.performClick();
        Intent next = waitForStart(screen);
        String sent = backend.last("user/phoneloginwithsms").body;
        assertTrue(sent, sent.contains("13800138000") && sent.contains("2468"));
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passwordLoginGoesThroughTheCaptchaAndSendsTheTicket() throws Exception {
        backend.answer("user/phonelogin", USER);
        LoginSMSActivity screen = open();
        screen.agreementTextView.performClick();
        screen.tabLayout.getTabAt(1).select();
        screen.accountNumEdit.setText("13800138000");
        screen.pwdEdit.setText("secret1");
        screen.loginView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CaptchaDialog captcha = (CaptchaDialog) screen.getSupportFragmentManager().findFragmentByTag("");
        assertNotNull("the captcha shows before the password goes out", captcha);
        new JsBridge(captcha).getData("{\"errorCode\":0,\"ret\":0,\"randstr\":\"r1\",\"ticket\":\"t-77\"}");
        waitForStart(screen);
        String sent = backend.last("user/phonelogin").body;
        assertTrue(sent, sent.contains("t-77") && sent.contains("13800138000"));
        assertTrue("the password goes out hashed", !sent.contains("secret1"));
    }

    @Test
    public void shortPasswordIsRefusedBeforeAnyRequest() {
        LoginSMSActivity screen = open();
        screen.agreementTextView.performClick();
        screen.tabLayout.getTabAt(1).select();
        screen.accountNumEdit.setText("13900139000");
        screen.pwdEdit.setText("12345");
        screen.loginView.performClick();
        assertEquals("密码长度不能少于6位", ShadowToast.getTextOfLatestToast());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(""));
    }
}
