/*
 * Tests YoupinStatusActivity against a class-wide backend serving youpin/apply/detail, where the
 * served status picks what the screen shows. Two tests open the screen directly with
 * startWithApply. The third posts a sticky push that MainActivity turns into an intent, which is
 * captured and used to build the screen. That test then confirms a returned consignment's receipt
 * through a dialog and checks the request sent. A signed-in user is set for the push test and
 * cleared in its finally block.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.chuanglan.shanyan_sdk.YoupinTransactionFragment;
import com.zentarex.yj.R;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A consignment's status screen as a push opens it: the served status picks the step shown. */
@RunWith(RobolectricTestRunner.class)
public class YoupinStatusActivityTest {
    /**
     * Shared by every test in the class; started once before them all and stopped after the last.
     */
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception { backend = Screens.startBackend(); }

    @AfterClass
    public static void stop() { Screens.stopBackend(backend); }

    @Test
    public void aConsignmentOnSaleShowsItsTransaction() throws Exception {
        // Status 5 is the on-sale case this test expects to show the transaction step.
        backend.answer("youpin/apply/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"taskData\":{\"taskId\":5},"
                + "\"youpinData\":{\"applyId\":7,\"status\":5}}}");
        // Opens with youpin id 5 and apply id 7, the same ids the served detail carries.
        YoupinStatusActivity screen = Screens.open(h -> YoupinStatusActivity.startWithApply(h, 5, 7));
        // The step fragment is placed after the detail arrives, so the test waits for the
        // container to be filled.
        Screens.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.activity_container) != null);
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.activity_container);
        assertTrue(String.valueOf(shown), shown instanceof YoupinTransactionFragment);
        // The shown fragment must carry the apply id 7 in its arguments.
        assertEquals(7, shown.getArguments().getInt("applyId"));
        // A loose check: the request body contains the apply id's digit somewhere.
        assertTrue(backend.last("youpin/apply/detail").body.contains("7"));
    }

    /** A consignment in its first review whose apply type was not served shows its goods under the 优品 tag. */
    @Test
    public void aFirstReviewWithoutApplyTypeShowsAsYoupin() throws Exception {
        // Status 0 with no applyType; the reserve price 880000 is served as a whole number.
        backend.answer("youpin/apply/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"taskData\":{\"taskId\":5},"
                + "\"youpinData\":{\"applyId\":7,\"status\":0,\"goodsName\":\"乾隆粉彩碗\",\"reservePrice\":880000}}}");
        YoupinStatusActivity screen = Screens.open(h -> YoupinStatusActivity.startWithApply(h, 5, 7));
        java.util.List<String> shown = Screens.shownWhen(screen, t -> t.contains("优品"));
        // 880000 must show as CNY8800.00, divided by 100 with two decimals, and the missing
        // applyType still shows the 优品 tag.
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("图片初审", "乾隆粉彩碗", "CNY8800.00", "优品")));
    }

    /** The push ypImgVerify1 opens the status from MainActivity; a consignment back with its seller shows, and its receipt is confirmed. */
    @Test
    public void aReturnedConsignmentFromItsPushIsConfirmed() throws Exception {
        // Status 7 with the return shipment and address served in separate fields.
        String detail = "{\"retn\":0,\"desc\":\"\",\"msg\":{\"taskData\":{\"taskId\":5},\"youpinData\":{\"applyId\":7,\"status\":7,"
                + "\"goodsName\":\"乾隆粉彩碗\",\"reservePrice\":880000,\"applyType\":\"youpin\",\"createdTime\":\"2024-05-01\","
                + "\"backExpressName\":\"顺丰\",\"backExpressNo\":\"SF100\",\"backUserName\":\"张三\",\"backPhone\":\"13900001111\","
                + "\"backProvince\":\"浙江省\",\"backCity\":\"杭州市\",\"backArea\":\"西湖区\",\"backStreet\":\"文三路1号\"}}}";
        backend.answer("youpin/apply/detail", detail);
        com.zentarex.yj.common.bean.PersonalInfo me = new com.zentarex.yj.common.bean.PersonalInfo();
        me.setId(7);
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(me);
        try {
            // The push is parsed from JSON with Gson so its fields are set by name; posted sticky
            // so MainActivity gets it when it registers during setup.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new com.google.gson.Gson().fromJson(
                    "{\"pushType\":\"ypImgVerify1\",\"youpinId\":\"5\",\"applyId\":\"7\"}", com.zentarex.yj.common.bean.event.JumpEvent.class));
            org.robolectric.android.controller.ActivityController<com.zentarex.yj.main.MainActivity> started = org.robolectric.Robolectric.buildActivity(com.zentarex.yj.main.MainActivity.class).setup();
            com.zentarex.yj.main.MainActivity main = started.get();
            android.content.Intent opened = null;
            // Drains every activity MainActivity started and keeps the last one aimed at
            // YoupinStatusActivity; if none is, opened stays null.
            for (android.content.Intent next; (next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
                if (YoupinStatusActivity.class.getName().equals(next.getComponent().getClassName())) {
                    opened = next;
                }
            }
            started.pause().stop().destroy(); // MainActivity leaves the EventBus, as on a real close
            // Built from the captured intent, so the screen gets the ids MainActivity read from
            // the push.
            YoupinStatusActivity screen = org.robolectric.Robolectric.buildActivity(YoupinStatusActivity.class, opened).setup().get();
            java.util.List<String> shown = Screens.shownWhen(screen, t -> t.contains("乾隆粉彩碗"));
            assertTrue(shown.toString(), shown.containsAll(java.util.List.of("乾隆粉彩碗", "CNY8800.00", "优品", "确认签收",
                    "浙江省杭州市西湖区文三路1号")));
            // Tapping 确认签收 opens a dialog; its 确认 button is what sends the confirmation.
            assertTrue(com.zentarex.yj.main.LaunchPath.tap(screen.getWindow().getDecorView(), "确认签收"));
            android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(com.zentarex.yj.main.LaunchPath.tap(confirm.getWindow().getDecorView(), "确认"));
            // Waits for the confirm request, then checks that it names apply id 7.
            Screens.await(() -> backend.last("youpin/apply/back/confirm") != null);
            assertTrue(backend.last("youpin/apply/back/confirm").body.contains("\"applyId\":7"));
        } finally {
            // Runs even when an assertion fails, so the signed-in user never leaks into other
            // tests.
            com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
        }
    }
}
