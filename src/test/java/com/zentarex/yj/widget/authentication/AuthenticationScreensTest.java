package com.zentarex.yj.widget.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.R;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The real-name screens, opened as the screens before them start them. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationScreensTest {
    /**
     * Shared by every test; answers set in one test stay in place for the tests that follow.
     */
    static BackendStandIn backend;
    /**
     * Holds the URL in use before the switch, so stopBackend can put it back.
     */
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        // The repository manager is cleared along with the URL switch, both here and in
        // stopBackend.
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /** Starts the screen through its own starter from a host activity and opens what it started. */
    private static <T extends Activity> T open(Class<T> type, java.util.function.Consumer<Activity> starter) {
        // A plain host activity runs the screen's starter. The intent it started must name the
        // expected class, and is then used to build that screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /**
     * Polls for up to 30 rounds, each sleeping 100 ms and advancing the main looper by 100 ms,
     * about three seconds in all. It returns quietly on timeout, so the caller's assertions report
     * the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void failureScreenShowsTheReasonAndLeadsToThePhotoCheck() {
        FailureAuthenticationActivity screen = open(FailureAuthenticationActivity.class,
                host -> FailureAuthenticationActivity.start(host, "照片模糊"));
        // The reason passed to the starter must show after the fixed 认证失败： prefix.
        assertTrue(LaunchPath.visibleTexts(screen.getWindow().getDecorView()).contains("认证失败：照片模糊"));

        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "重新认证"));

        assertEquals(PhotoAuthenticationActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // 重新认证 must open the photo check and also finish this screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void manualCheckSendsNameAndNumberAndShowsTheRefusal() throws Exception {
        ManualAuthenticationActivity screen = open(ManualAuthenticationActivity.class, ManualAuthenticationActivity::start);
        EditText name = screen.findViewById(R.id.id_name_et);
        EditText idCard = screen.findViewById(R.id.id_id_card_et);

        // A name containing a digit must be refused by a toast before any request is sent, which
        // is why no identify request is recorded.
        name.setText("张3");
        idCard.setText("110101199001011234");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "开始认证"));
        assertEquals("身份证姓名不正确", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("user/real/textInfo/identify"));

        // A nonzero retn with a desc is expected to surface that desc in a dialog, not a toast.
        backend.answer("user/real/textInfo/identify", "{\"retn\":1,\"desc\":\"姓名与身份证号不一致\"}");
        name.setText("张三");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "开始认证"));
        waitFor(() -> LaunchPath.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("姓名与身份证号不一致"));

        BackendStandIn.Received sent = backend.last("user/real/textInfo/identify");
        assertNotNull(sent);
        // The request body must carry both the corrected name and the ID number.
        assertTrue(sent.body, sent.body.contains("110101199001011234") && sent.body.contains("张三"));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing() && LaunchPath.visibleTexts(tip.getWindow().getDecorView()).contains("姓名与身份证号不一致"));
    }

    @Test
    public void personCheckSendsTheSmsCodeOnlyToAValidPhone() throws Exception {
        PersonVerifiedActivity screen = open(PersonVerifiedActivity.class, PersonVerifiedActivity::launch);
        EditText phone = screen.findViewById(R.id.id_phoneNum_et);

        // Seven digits must be rejected locally with a toast, and no SMS request may be recorded.
        phone.setText("1380013");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "获取验证码"));
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("user/smscode"));

        // An 11-digit number passes the local check, and the screen must send it and toast 发送成功.
        phone.setText("13800138000");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "获取验证码"));
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(backend.last("user/smscode").body, backend.last("user/smscode").body.contains("13800138000"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoCheckOpensWithItsViews() {
        PhotoAuthenticationActivity screen = open(PhotoAuthenticationActivity.class, PhotoAuthenticationActivity::start);
        // Only checks that the photo screen opens with its 实名认证 title text showing.
        assertTrue(LaunchPath.visibleTexts(screen.getWindow().getDecorView()).contains("实名认证"));
    }
}
