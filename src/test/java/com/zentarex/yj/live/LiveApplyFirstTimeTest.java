/*
 * Drives two routes into the live apply form against the test backend that LiveScreens points the
 * network layer at. In the first, a user whose anchor info has the agreement not yet accepted taps
 * 发起直播 on the shop hub. The captured intent is replayed to build the form, whose notice dialog
 * must be agreed to before it closes. Each 下一步 press is then refused for the first missing field
 * in turn: theme, category, cover. The second test starts from the paid page with the agreement
 * accepted and only checks that the form opens and stays open. Both tests set the cached login and
 * reset it, with the backend, in finally blocks.
 */
package com.zentarex.yj.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.LiveCompetence;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.live.shop.ShopLiveActivity;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A first-time anchor starts a live from the shop's live hub: the opening notice waits for the agreement, then
 * the apply form refuses a live with no theme, no category (the served categories) and no cover.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveApplyFirstTimeTest {

    @Test
    public void aFirstTimeAnchorAgreesToTheNoticeAndMeetsTheFormsChecks() throws Exception {
        // startBackend points NetworkModule.baseUrl at this backend and clears
        // ServiceLocator.repositoryManager; stopBackend in the finally block restores the old URL
        // and clears the manager again.
        BackendStandIn backend = LiveScreens.startBackend();
        try {
            // A logged-in user (id 9) goes into the shared UserCache singleton, which outlives the
            // test, hence the reset to null in finally.
            UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":9,\"phone\":\"13800000000\"}", PersonalInfo.class));
            // isAgreeProtocol 0 is the case under test: the form is expected to open with
            // LiveNoticeDialog showing, whereas the second test answers 1.
            backend.answer("live/anchor/info", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"isAgreeProtocol\":0,\"realName\":\"张三\"}}");
            // Two categories are served; the picker is later confirmed without moving, and the
            // form is then expected to show the first one, 瓷器杂项.
            backend.answer("live/unauth/apply/sorts", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                    + "{\"id\":3,\"name\":\"瓷器杂项\"},{\"id\":4,\"name\":\"书画\"}]}}");
            ShopLiveActivity hub = Robolectric.buildActivity(ShopLiveActivity.class, ShopLiveActivity.createIntent()).setup().get();
            assertTrue("the hub's 发起直播", LaunchPath.tap(hub.getWindow().getDecorView(), "发起直播"));
            Intent next = null;
            // Up to 30 rounds. Each shownOnceItHas call with "x" idles the main looper for 100 ms
            // and sleeps 100 ms, repeating until some shown text contains an x, so it serves as a
            // wait for the backend's replies. The loop stops at the first recorded activity start.
            for (int i = 0; i < 30 && next == null; i++) {
                LiveScreens.shownOnceItHas(hub, "x");
                next = shadowOf(hub).getNextStartedActivity();
            }
            assertEquals(LiveApplyActivity.class.getName(), next.getComponent().getClassName());

            // The form is built from the captured intent itself, so it gets whatever extras the
            // hub put in.
            LiveApplyActivity form = Robolectric.buildActivity(LiveApplyActivity.class, next).setup().get();
            LiveScreens.shownOnceItHas(form, "x");
            // findFirst().get() throws if no LiveNoticeDialog was added, which fails the test
            // before any dialog check.
            DialogFragment notice = (DialogFragment) form.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof LiveNoticeDialog).findFirst().get();
            View noticeView = notice.getDialog().getWindow().getDecorView();
            List<String> shown = LaunchPath.visibleTexts(noticeView);
            assertTrue(shown.toString(), shown.containsAll(List.of("开播须知", "我已阅读并同意开播须知", "确定")));
            assertFalse("confirm waits for the agreement", LaunchPath.find(noticeView, "确定").isEnabled());
            assertTrue(LaunchPath.tap(noticeView, "我已阅读并同意开播须知"));
            assertTrue(LaunchPath.find(noticeView, "确定").isEnabled());
            assertTrue(LaunchPath.tap(noticeView, "确定"));
            // DialogFragment.getDialog() returns null once the dialog has been dismissed and torn
            // down, so null here means 确定 closed it.
            assertNull("the notice closes", notice.getDialog());

            View screen = form.getWindow().getDecorView();
            // With nothing filled in, the first 下一步 must stop at the theme; the latest toast
            // carries the message of the check that refused it.
            assertTrue(LaunchPath.tap(screen, "下一步"));
            assertEquals("请填写直播主题", ShadowToast.getTextOfLatestToast());
            EditText theme = form.findViewById(R.id.id_theme);
            // The field that takes the text must be the one whose hint repeats the toast's prompt.
            assertTrue("the theme field", LaunchPath.hasRoom(theme) && "请填写直播主题".contentEquals(theme.getHint()));
            theme.setText("瓷器夜场");
            assertTrue(LaunchPath.tap(screen, "下一步"));
            assertEquals("请选择直播分类", ShadowToast.getTextOfLatestToast());
            assertTrue(LaunchPath.tap(screen, "请选择直播分类"));
            // Tapping the category prompt opens a PopupWindow, which Robolectric records as the
            // application's latest popup.
            PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // Confirming without scrolling keeps the first served category selected.
            assertTrue(LaunchPath.tap(picker.getContentView(), "确定"));
            assertTrue(LaunchPath.visibleTexts(screen).toString(), LaunchPath.visibleTexts(screen).contains("瓷器杂项"));
            assertTrue(LaunchPath.tap(screen, "下一步"));
            // Theme and category pass now, so the refusal moves on to the missing cover.
            assertEquals("请添加直播封面", ShadowToast.getTextOfLatestToast());
            // No activity start recorded from the form means the third 下一步 did not leave it.
            assertNull("nothing goes on without a cover", shadowOf(form).getNextStartedActivity());
        } finally {
            // Runs even when an assertion fails, so neither the login nor the backend URL carries
            // into the next test.
            UserCache.getInstance().setUserLoginInfo(null);
            LiveScreens.stopBackend(backend);
        }
    }

    /** A paid anchor's 发起直播 (LivePaidActivity, status 8006) opens the apply form with the anchor's status, and it stays open. */
    @Test
    public void aPaidAnchorsStartOpensTheFormWithTheAnchorsStatus() throws Exception {
        BackendStandIn backend = LiveScreens.startBackend();
        try {
            UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":9,\"phone\":\"13800000000\"}", PersonalInfo.class));
            // isAgreeProtocol 1, so the notice path of the first test is not expected here.
            backend.answer("live/anchor/info", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"isAgreeProtocol\":1,\"realName\":\"张三\"}}");
            // The paid page is opened directly with an empty LiveCompetence under liveBean and
            // STATUS_8006 under status.
            Intent paidIntent = new Intent(RuntimeEnvironment.getApplication(), LivePaidActivity.class)
                    .putExtra("liveBean", new LiveCompetence()).putExtra("status", YJLiveEnum.STATUS_8006);
            LivePaidActivity paid = Robolectric.buildActivity(LivePaidActivity.class, paidIntent).setup().get();
            assertTrue("the paid page's 发起直播", LaunchPath.tap(paid.getWindow().getDecorView(), "发起直播"));
            // Same wait as in the first test: poll for the started activity for up to 30 rounds.
            Intent next = null;
            for (int i = 0; i < 30 && next == null; i++) {
                LiveScreens.shownOnceItHas(paid, "x");
                next = shadowOf(paid).getNextStartedActivity();
            }
            assertEquals(LiveApplyActivity.class.getName(), next.getComponent().getClassName());

            LiveApplyActivity form = Robolectric.buildActivity(LiveApplyActivity.class, next).setup().get();
            // Waits until 下一步 shows, then checks that the form did not finish itself once loaded.
            List<String> shown = LiveScreens.shownOnceItHas(form, "下一步");
            assertFalse("the form stays open", form.isFinishing());
            assertTrue(shown.toString(), shown.containsAll(List.of("发起直播", "下一步")));
        } finally {
            UserCache.getInstance().setUserLoginInfo(null);
            LiveScreens.stopBackend(backend);
        }
    }
}
