package com.zentarex.yj.realize;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.realize.acceleratedList.AcceleratedListActivity;
import com.zentarex.yj.realize.entrance.RealizeEntranceActivity;
import com.zentarex.yj.realize.realizationlist.RListActivity;
import com.zentarex.yj.realize.realizeInfo.RealizeInfoActivity;
import com.zentarex.yj.realize.submittedSuccessfully.SubmitOkActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The realize screens opened as their starters open them. */
@RunWith(RobolectricTestRunner.class)
public class RealizeScreensTest {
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

    static List<String> shownAfterLoad(Activity screen, String until) throws InterruptedException {
        List<String> shown = List.of();
        for (int i = 0; i < 30 && (i < 5 || until != null && !String.join("|", shown).contains(until)); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(screen.getWindow().getDecorView());
        }
        return shown;
    }

    @Test
    public void realizeOrderShowsTheServedOrderUnderReview() throws Exception {
        backend.answer("goods/recycle/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"status\":0,\"recycleId\":1,"
                + "\"recycleNo\":\"R001\",\"goodsName\":\"示例藏品\",\"goodsImg\":\"\",\"createdTime\":0}}");
        Activity screen = Robolectric.buildActivity(RealizeInfoActivity.class, RealizeInfoActivity.buildIntent(1)).setup().get();
        List<String> shown = shownAfterLoad(screen, "待审核");
        assertTrue(String.valueOf(backend.last("goods/recycle/detail")).contains("1"));
        assertTrue(shown.toString(), shown.containsAll(List.of("待审核", "示例藏品")));
    }

    @Test
    public void acceleratedListShowsTheServedHelpers() throws Exception {
        backend.answer("goods/recycle/share/assist/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"userId\":3,"
                + "\"username\":\"好友甲\",\"avatar\":\"\",\"assistTime\":0,\"shortenTime\":600}]}");
        Activity screen = Robolectric.buildActivity(AcceleratedListActivity.class,
                AcceleratedListActivity.Launcher.createIntent("R001")).setup().get();
        List<String> shown = shownAfterLoad(screen, "好友甲");
        assertTrue(String.valueOf(backend.last("goods/recycle/share/assist/list")).contains("R001"));
        assertTrue(shown.toString(), shown.contains("好友甲"));
    }

    @Test
    public void eachRealizeScreenOpens() throws Exception {
        List<Intent> intents = List.of(
                RealizeEntranceActivity.RealizeEntranceLauncher.createIntent(),
                RListActivity.RListLauncher.createIntent(),
                SubmitOkActivity.IntentFactory.createIntent("Enter_to_apply_for_cash", 1));
        List<String> failed = new ArrayList<>();
        for (Intent intent : intents) {
            String name = intent.getComponent().getShortClassName();
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity screen = Robolectric.buildActivity(type, intent).setup().get();
                if (shownAfterLoad(screen, null).isEmpty() && !screen.isFinishing()) failed.add(name + ": shows nothing");
            } catch (Throwable t) {
                failed.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
