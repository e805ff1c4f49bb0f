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

    static List<String> open(Class<? extends Activity> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        assertFalse(type.getSimpleName() + " stays open", screen.isFinishing());
        return LaunchPath.visibleTexts(screen.getWindow().getDecorView());
    }

    @Test
    public void pagesWithTheTextsTheyAreGiven() {
        assertTrue(open(ErrorPageActivity.class, ErrorPageActivity.Companion.createIntent("页面出错", "请稍后再试"))
                .contains("请稍后再试"));
        assertTrue(open(CredisDailogActivity.class, new Intent().putExtra("title", "信用分变动")
                .putExtra("scoreChange", "5")).contains("信用分变动"));
        assertTrue(open(RegisterActivity.class, new Intent().putExtra("TITLE", "重置密码")
                .putExtra("Type", RegisterActivity.resetPwdType)).contains("重置密码"));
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
        UserCache.getInstance().setUserLoginInfo(user);
        open(PayPasswordResetActivity.class, new Intent());
        open(PayPasswordSetOrModifyActivity.class, new Intent());
        open(FirstRecmdActivity.class, new Intent());
        open(MessageActivity.class, MessageActivity.Companion.createIntent());
        open(PhotoSetActivity.class, PhotoSetActivity.createIntent(0, List.of("http://127.0.0.1:1/a.jpg")));
    }
}
