package com.zentarex.yj.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.main.login.BindPhoneActivity;
import com.zentarex.yj.main.login.RegisterActivity;
import com.zentarex.yj.main.pay.PayPasswordResetActivity;
import com.zentarex.yj.main.pay.PayPasswordSetOrModifyActivity;
import com.zentarex.yj.main.recmd.FirstRecmdActivity;
import com.zentarex.yj.notice.MessageActivity;
import com.zentarex.yj.photo.PhotoSetActivity;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.wxapi.bean.WeChatInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The part's other screens open from the intents that their starters build and show their views. */
@RunWith(RobolectricTestRunner.class)
public class MainPartScreensTest {
    /**
     * Shared by all tests of the class: answer sets the reply for a path, and last reads the
     * latest request recorded for a path, or null before any.
     */
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        // Set to null here and again in stopBackend, so the class starts and ends with no
        // repository set.
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /**
     * Points the intent at type, then creates, starts and resumes the screen. It fails when the
     * screen finishes itself at once or when TextsApart reports overlapping texts, naming the
     * screen in the message, and otherwise returns the visible texts in layout order.
     */
    static List<String> open(Class<? extends Activity> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        assertFalse(type.getSimpleName() + " stays open", screen.isFinishing());
        org.junit.Assert.assertEquals(type.getSimpleName(), List.of(), TextsApart.overlapping(screen.getWindow().getDecorView()));
        return LaunchPath.visibleTexts(screen.getWindow().getDecorView());
    }

    /** First-run interests (FirstRecmdActivity, as a first login starts it): the served classes show apart, below the
     *  title and 跳过; 陶瓷 comes chosen, a tapped 玉器 joins it and 确定 sends both ids to save and to ask for experts. */
    @Test
    public void firstRunInterestsShowTheServedClassesAndSendTheChosen() throws Exception {
        // The served classes carry ids 1 to 4; the checks at the end rely on 陶瓷 being 1 and 玉器
        // being 3.
        backend.answer("system/getAllClassfy", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":1,\"name\":\"陶瓷\"},"
                + "{\"id\":2,\"name\":\"书画\"},{\"id\":3,\"name\":\"玉器\"},{\"id\":4,\"name\":\"杂项\"}]}");
        Activity screen = Robolectric.buildActivity(FirstRecmdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FirstRecmdActivity.class)).setup().visible().get();
        List<String> shown = List.of();
        // Waits up to 30 rounds of 100 ms: each sleep gives the request time to be answered, and
        // each idle runs what the answer posted. 杂项, the last served class, showing means the list
        // is drawn.
        for (int i = 0; i < 30 && !shown.contains("杂项"); i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        }
        assertTrue(shown.toString(), shown.containsAll(List.of("选择你感兴趣的品类", "跳过", "陶瓷", "书画", "玉器", "杂项", "确定")));
        assertTrue(TextsApart.overlapping(screen.getWindow().getDecorView()).toString(),
                TextsApart.overlapping(screen.getWindow().getDecorView()).isEmpty());
        // Each tap idles the main looper after its click, so 确定 is tapped with 玉器 already chosen.
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "玉器"));
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "确定"));
        // Saving and the expert request may be recorded in either order, so the wait lasts until
        // both are recorded or 30 rounds have passed.
        for (int i = 0; i < 30 && (backend.last("social/recommend/experts") == null
                || backend.last("user/setLikeClassfy") == null); i++) {
            Thread.sleep(100);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // %2C is an encoded comma: the chosen ids 1 (陶瓷) and 3 (玉器) must end the query as 1,3.
        assertTrue(String.valueOf(backend.last("user/setLikeClassfy")), backend.last("user/setLikeClassfy").query.endsWith("=1%2C3"));
        assertTrue(String.valueOf(backend.last("social/recommend/experts")), backend.last("social/recommend/experts").query.endsWith("=1%2C3"));
    }

    @Test
    public void pagesWithTheTextsTheyAreGiven() {
        assertTrue(open(ErrorPageActivity.class, ErrorPageActivity.Companion.createIntent("页面出错", "请稍后再试"))
                .contains("请稍后再试"));
        // scoreChange is sent here as a plain number; the next test sends it with a sign.
        assertTrue(open(CredisDailogActivity.class, new Intent().putExtra("title", "信用分变动")
                .putExtra("scoreChange", "5")).contains("信用分变动"));
        assertTrue(open(RegisterActivity.class, new Intent().putExtra("TITLE", "重置密码")
                .putExtra("Type", RegisterActivity.resetPwdType)).contains("重置密码"));
    }

    /** A points push whose score carries its sign ("+5") opens the points dialog instead of crashing it. */
    @Test
    public void thePointsDialogOpensForASignedScore() {
        assertTrue(open(CredisDailogActivity.class, new Intent().putExtra("title", "签到成功")
                .putExtra("scoreChange", "+5")).contains("签到成功"));
    }

    @Test
    public void otherScreensOpen() {
        open(CommonCompleteDoneActivity.class, CommonCompleteDoneActivity.createIntent(1, 5));
        open(V3CommonCompleteActivity.class, new Intent());
        open(ProtocolWebActivity.class, ProtocolWebActivity.Companion.createIntent("http://127.0.0.1:1/protocol"));
        open(UnPrivacyActivity.class, UnPrivacyActivity.Companion.createIntent());
        open(BindPhoneActivity.class, BindPhoneActivity.createIntent(new WeChatInfo(), false, true));
        PersonalInfo user = new PersonalInfo();
        user.setId(42);
        user.setPhone("13800138000");
        // From here on the cache holds a signed-in user with an id and a phone, so every screen
        // opened below sees that user. The test does not sign it out again.
        UserCache.getInstance().setUserLoginInfo(user);
        open(PayPasswordResetActivity.class, new Intent());
        open(PayPasswordSetOrModifyActivity.class, new Intent());
        open(FirstRecmdActivity.class, new Intent());
        open(MessageActivity.class, MessageActivity.Companion.createIntent());
        open(PhotoSetActivity.class, PhotoSetActivity.createIntent(0, List.of("http://127.0.0.1:1/a.jpg")));
    }
}
