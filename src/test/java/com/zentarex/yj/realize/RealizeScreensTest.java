/*
 * Opens the realize screens under Robolectric against a local HTTP backend that serves set JSON
 * per path and records each request. Class setup points NetworkModule.baseUrl and App.ossEndpoint
 * at that backend and calls FinanceScreensTest.forgetOssClient; teardown restores both values and
 * calls it again. shownAfterLoad is the shared wait: it lets background answers land and then
 * reads the screen's visible texts. The tests cover a detail screen, the list-to-detail flow with
 * its sell confirmation, the helper list and the apply form with its video upload. A last test
 * only checks that three launch intents each open a screen that shows text or finishes.
 */
package com.zentarex.yj.realize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.realize.applyrealize.ApplyRealizeActivity;
import com.zentarex.yj.realize.applyrealize.ApplyrealizeVideoView;
import com.zentarex.yj.realize.treasureRealizationList.RTListActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The realize screens opened as their starters open them. */
@RunWith(RobolectricTestRunner.class)
public class RealizeScreensTest {
    static BackendStandIn backend;
    /**
     * Previous values, kept so teardown can restore them for later test classes in the same JVM.
     */
    static String otherBaseUrl, otherOss;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        otherOss = com.zentarex.yj.App.ossEndpoint;
        NetworkModule.baseUrl = backend.url();
        com.zentarex.yj.App.ossEndpoint = backend.url();
        ServiceLocator.repositoryManager = null;
        // Called after the endpoint changes, and again in teardown after it is restored.
        com.zentarex.yj.finance.FinanceScreensTest.forgetOssClient();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        com.zentarex.yj.App.ossEndpoint = otherOss;
        ServiceLocator.repositoryManager = null;
        com.zentarex.yj.finance.FinanceScreensTest.forgetOssClient();
    }

    /**
     * Polls in rounds of a real 100 ms sleep, so background threads can answer, and a 100 ms
     * advance of the main looper, so their callbacks run. It always runs at least 5 rounds and at
     * most 30. After the fifth it stops once the texts joined with "|" contain until, so until may
     * match inside a longer text. A null until stops after exactly 5 rounds. Returns the last
     * texts read, which may lack until if 30 rounds pass.
     */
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
        // The id 1 given to the intent matches recycleId in the served detail.
        Activity screen = Robolectric.buildActivity(RealizeInfoActivity.class, RealizeInfoActivity.buildIntent(1)).setup().get();
        List<String> shown = shownAfterLoad(screen, "待审核");
        // The detail request must carry the intent's id; the check only looks for the character 1
        // anywhere in the recorded request.
        assertTrue(String.valueOf(backend.last("goods/recycle/detail")).contains("1"));
        assertTrue(shown.toString(), shown.containsAll(List.of("待审核", "示例藏品")));
        // the load's progress showed and ended once the detail came
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof android.app.ProgressDialog && !d.isShowing()));
    }

    /** 变现列表 (极速变现's list) opens an order to confirm (7) and a sold one (10): goods, both prices, the order number; 卖出 → 确认 agrees to the price. */
    @Test
    public void realizeOrdersOpenedFromTheListShowTheirPricesAndSellAgrees() throws Exception {
        // Template for one list row: recycleId, recycleNo, goodsName, status, statusStr,
        // estimationPrice as a string and purchasingPrice as a number, in that order.
        String order = "{\"recycleId\":%d,\"recycleNo\":\"%s\",\"goodsName\":\"%s\",\"goodsImg\":\"\",\"status\":%d,\"statusStr\":\"%s\","
                + "\"estimationPrice\":\"%s\",\"purchasingPrice\":%d,\"bidCnt\":2,\"createdTime\":0}";
        String confirm = String.format(order, 7, "R007", "青花碗", 7, "待确认", "3000", 250000);
        String sold = String.format(order, 10, "R010", "铜炉", 10, "变现成功", "1800", 160000);
        backend.answer("goods/recycle/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[" + confirm + "," + sold + "]}");
        Activity list = Robolectric.buildActivity(RListActivity.class, RListActivity.RListLauncher.createIntent()).setup().get();
        shownAfterLoad(list, "铜炉");
        assertEquals(List.of(), TextsApart.overlapping(list.getWindow().getDecorView()));
        // Each entry holds the row's JSON, the goods name to tap, the order number, and the
        // purchase price as AppCommonUtils.formatYuan renders it.
        for (String[] each : new String[][]{{confirm, "青花碗", "R007", AppCommonUtils.formatYuan(250000)}, {sold, "铜炉", "R010", AppCommonUtils.formatYuan(160000)}}) {
            // Set before the tap, so the detail screen built next is answered with this very row.
            backend.answer("goods/recycle/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":" + each[0] + "}");
            Thread.sleep(1100); // the list's taps pass once a second (SpanUtils.isClickAllowed)
            assertTrue(LaunchPath.tap(list.getWindow().getDecorView(), each[1]));
            // The tap only records the started intent, so the detail activity is built from it
            // here.
            Activity screen = Robolectric.buildActivity(RealizeInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
            List<String> shown = shownAfterLoad(screen, each[2]);
            // The expected estimation price follows from the row's JSON: 3000 for the row to
            // confirm, 1800 for the sold one.
            assertTrue(shown.toString(), shown.containsAll(List.of(each[1], each[0].contains("\"3000\"") ? "3000" : "1800", each[3], each[2])));
            assertEquals(List.of(), TextsApart.overlapping(screen.getWindow().getDecorView()));
            // Comparing references works here because each[0] is the same String object as
            // confirm.
            if (each[0] == confirm) {
                assertTrue(shown.toString(), shown.containsAll(List.of("待确认", "拒绝", "卖出", "联系客服")));
                Thread.sleep(1100);
                assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "卖出"));
                View asked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
                assertEquals(List.of(), TextsApart.overlapping(asked));
                assertTrue(LaunchPath.visibleTexts(asked).toString(), LaunchPath.tap(asked, "确认"));
                // Waits for the agree request in up to 30 calls of shownAfterLoad, each five 100
                // ms rounds.
                for (int i = 0; i < 30 && backend.last("goods/recycle/agree/purchasePrice") == null; i++) shownAfterLoad(screen, null);
                // The agree request must name the confirmed row, recycleId 7.
                assertTrue(String.valueOf(backend.last("goods/recycle/agree/purchasePrice")).contains("recycleId=7"));
            }
        }
    }

    @Test
    public void acceleratedListShowsTheServedHelpers() throws Exception {
        backend.answer("goods/recycle/share/assist/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"userId\":3,"
                + "\"username\":\"好友甲\",\"avatar\":\"\",\"assistTime\":0,\"shortenTime\":600}]}");
        Activity screen = Robolectric.buildActivity(AcceleratedListActivity.class,
                AcceleratedListActivity.Launcher.createIntent("R001")).setup().get();
        List<String> shown = shownAfterLoad(screen, "好友甲");
        // The order number from the launch intent must reach the helper-list request.
        assertTrue(String.valueOf(backend.last("goods/recycle/share/assist/list")).contains("R001"));
        assertTrue(shown.toString(), shown.contains("好友甲"));
    }

    @Test
    public void realizeApplyFromTheTreasureListAsksForTheEmptyFieldThenSendsTheFilledForm() throws Exception {
        com.zentarex.yj.widget.CommonSingleDialog.setOptions(null); // the looks picker's own options, whatever an earlier test's picker left set
        // Template for one appraised piece: id fills both the id and the image file name, so piece
        // 41 points at 41.jpg.
        String piece = "{\"id\":%d,\"replyGoodsName\":\"%s\",\"goodsAge\":\"清代\",\"classfyId\":2,\"appraisalType\":3,"
                + "\"viewImg\":\"\",\"imgList\":[{\"url\":\"https://img.example/%d.jpg\"}]}";
        backend.answer("appraisal/v1/mine/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[" + String.format(piece, 41, "青花盘", 41) + ","
                + String.format(piece, 42, "铜炉", 42) + "]}");
        // Upload credentials served for the video upload later in this test.
        backend.answer("yuntongxun/aliyun/oss/stsInfo", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\","
                + "\"securityToken\":\"t\",\"expiration\":\"2099-01-01T00:00:00Z\"}}");
        com.blankj.utilcode.util.LogUtils.getConfig(); // blankj's Utils first loads on the main thread, as in PostUGCTest
        // Granted up front so the form's permission checks for the camera and storage pass.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<RTListActivity> list = Robolectric.buildActivity(RTListActivity.class,
                RTListActivity.IntentFactory.createListIntent(new ArrayList<>(), 0, "")).setup();
        // Tapping 青花盘 sends goods/recycle/applyCnt with that piece's id before the form is
        // started, so the started intent may need a few rounds to appear.
        assertTrue(shownAfterLoad(list.get(), "铜炉").toString(), tap(list.get(), "青花盘"));
        Intent started = null;
        for (int i = 0; i < 30 && started == null; i++) {
            shownAfterLoad(list.get(), null);
            started = shadowOf(list.get()).getNextStartedActivity();
        }
        assertTrue(String.valueOf(backend.last("goods/recycle/applyCnt")).contains("taskId=41"));
        // The list is run through pause, stop and destroy before the form is created.
        list.pause().stop().destroy();
        ApplyRealizeActivity form = Robolectric.buildActivity(ApplyRealizeActivity.class, started).setup().get();
        // Submitting before a video is chosen must be refused with a toast that names the video.
        assertTrue(shownAfterLoad(form, "青花盘").toString(), tap(form, "提交申请"));
        assertEquals("请选择 视频", ShadowToast.getTextOfLatestToast());

        // The video slot's record button starts the camera (request 3); the camera's stand-in writes the clip that the
        // code named and answers OK, and the slot's thumbnail and upload (OSS, the stand-in) take it from there.
        forgetFileProviderRoots();
        // FileProvider's cached roots were cleared just before this tap, so the record path
        // resolves against this test's files folder.
        assertTrue(LaunchPath.tap(form.getWindow().getDecorView(), "录制视频"));
        shadowOf(Looper.getMainLooper()).idle();
        // The capture intent is the one started for a result; only its action is checked.
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        ApplyrealizeVideoView video = (ApplyrealizeVideoView) find(form.getWindow().getDecorView(), v -> v instanceof ApplyrealizeVideoView);
        // Writes a file at the path the video view chose; nanoTime gives the contents a different
        // value each run.
        java.nio.file.Files.write(java.nio.file.Paths.get(video.recordPath), ("clip " + System.nanoTime()).getBytes());
        // Width, height, duration and a frame at 4 s are registered for that path, so reading the
        // clip gives 320 by 240, 8000 ms and a thumbnail bitmap.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.recordPath, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.recordPath, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.recordPath, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.recordPath, 4_000_000L,
                android.graphics.Bitmap.createBitmap(320, 240, android.graphics.Bitmap.Config.ARGB_8888));
        // Returns RESULT_OK for the camera intent, as a finished recording would.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // Waits until the upload has set the video URL.
        for (int i = 0; i < 30 && video.getVideoUrl() == null; i++) shownAfterLoad(form, null);
        // On failure the message lists every request the backend received.
        assertTrue(String.valueOf(backend.received()), String.valueOf(video.getVideoUrl()).startsWith("https://oss-cdn.example/"));
        assertTrue(LaunchPath.visibleTexts(form.getWindow().getDecorView()).toString(), LaunchPath.find(form.getWindow().getDecorView(), "播放视频") != null);
        Thread.sleep(1100); // the form's taps pass once a second (SpanUtils.isClickAllowed)
        // The hinted text does not take the click, so the loop climbs to the first ancestor that
        // has a click listener.
        View looks = byHint(form, "请选择"); // the looks row opens the looks picker
        while (!looks.hasOnClickListeners()) looks = (View) looks.getParent();
        looks.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks 全品 in the dialog the looks row opened.
        assertTrue(tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全品"));
        byHint(form, "请填写期望价").setText("5000");
        byHint(form, "请填写规格").setText("直径20厘米");
        // Waits past the once-a-second tap limit again before the second submit.
        Thread.sleep(1100);
        tap(form, "提交申请");
        for (int i = 0; i < 30 && backend.last("goods/recycle/apply") == null; i++) shownAfterLoad(form, null);
        String sent = String.valueOf(backend.last("goods/recycle/apply"));
        // The apply request must carry the piece name, the price, the looks, the uploaded URL and
        // the duration in whole seconds, so the 8000 ms clip is sent as "8".
        assertTrue(sent + " " + ShadowToast.getTextOfLatestToast(), sent.contains("青花盘") && sent.contains("5000") && sent.contains("全品") && sent.contains(video.getVideoUrl()) && sent.contains("\"videoDuration\":\"8\""));
    }

    /** FileProvider keeps the roots it resolved per authority; each test of the JVM has its own files folder. */
    public static void forgetFileProviderRoots() throws Exception {
        // Reads FileProvider's private static cache by reflection and clears it, so the next
        // lookup resolves its roots afresh.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    static TextView byHint(Activity screen, String hint) {
        // Finds the first TextView in breadth-first order whose hint, as a string, equals hint.
        return (TextView) find(screen.getWindow().getDecorView(), v -> v instanceof TextView && hint.contentEquals(String.valueOf(((TextView) v).getHint())));
    }

    /** Taps the first shown view under root whose text is text (or its nearest clickable parent); false when none shows. */
    static boolean tap(Object root, String text) {
        // root may be an Activity, whose decor view is searched, or a View. The loop then climbs
        // from the matched text to the first ancestor with a click listener. If it reaches a
        // parent that is not a View, or nothing matched, tap returns false.
        View view = find(root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root,
                v -> v instanceof TextView && com.zentarex.yj.main.LaunchPath.hasRoom(v) && text.contentEquals(((TextView) v).getText()));
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return view != null && view.performClick();
    }

    /**
     * Breadth-first search with a queue seeded with root, so a shallower match wins over a deeper
     * one and siblings come in index order. Returns null when nothing matches.
     */
    static View find(View root, java.util.function.Predicate<View> test) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(root));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (test.test(view)) return view;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return null;
    }

    @Test
    public void eachRealizeScreenOpens() throws Exception {
        // Each intent comes from its screen's own launcher, so its component names the class to
        // build.
        List<Intent> intents = List.of(
                RealizeEntranceActivity.RealizeEntranceLauncher.createIntent(),
                RListActivity.RListLauncher.createIntent(),
                SubmitOkActivity.IntentFactory.createIntent("Enter_to_apply_for_cash", 1));
        List<String> failed = new ArrayList<>();
        for (Intent intent : intents) {
            String name = intent.getComponent().getShortClassName();
            try {
                // The class is loaded from the component's name, so one loop can build screens of
                // different types.
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity screen = Robolectric.buildActivity(type, intent).setup().get();
                // A screen fails only when it shows no text and is not finishing; a screen that
                // finishes by itself passes.
                if (shownAfterLoad(screen, null).isEmpty() && !screen.isFinishing()) failed.add(name + ": shows nothing");
            } catch (Throwable t) {
                failed.add(name + ": " + t);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
