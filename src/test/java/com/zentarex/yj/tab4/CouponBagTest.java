/*
 * Runs the home screen and a resale item's detail screen against the BackendStandIn that Served
 * points the app at. Each test registers replies by path before it builds the screen. It then
 * polls the visible texts of the newest dialog until the awaited coupon name appears. Each test
 * signs in user 7 and restores the backend and sign-in state in finally, so a failed assert leaves
 * nothing behind for the next test.
 */
package com.zentarex.yj.tab4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.usercenter.coupon.CouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The home page's coupon bag: each served coupon shows its own type's amount, with no stray "0.0"; 查看我的优惠券 opens the coupons.
 * A goods item's coupon sheet shows its title, tabs and served coupons with room, and its close icon closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponBagTest {

    @Test
    public void theBagShowsEachCouponsAmount() throws Exception {
        BackendStandIn backend = Served.start();
        ActivityController<MainActivity> main = null;
        try {
            Served.signIn(7, "13900001111");
            // The popup query's reply names main_coupon as the popup type. The coupon list reply
            // then fills the bag, each coupon carrying its amount only in the field its couponType
            // uses.
            backend.answer("unauth/popwin/show", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"type\":\"main_coupon\"}}");
            backend.answer("coupon/unauth/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"total\":2,\"list\":["
                    + "{\"couponId\":3,\"couponName\":\"直播抵扣券\",\"couponType\":\"deduction\",\"deductionCount\":2000,\"sceneType\":\"freeLive\"},"
                    + "{\"couponId\":2,\"couponName\":\"鉴定折扣券\",\"couponType\":\"discount\",\"discountCount\":85,\"sceneType\":\"task\"}]}}");
            main = Robolectric.buildActivity(MainActivity.class).setup();
            List<String> shown = List.of();
            // Polls up to 30 times, and each settle sleeps and idles the main looper five times.
            // The bag dialog may not exist yet, so a null latest dialog counts as nothing shown.
            for (int i = 0; i < 30 && !shown.contains("鉴定折扣券"); i++) {
                Served.settle();
                Dialog bag = ShadowDialog.getLatestDialog();
                shown = bag == null ? List.of() : LaunchPath.visibleTexts(bag.getWindow().getDecorView());
            }
            // deductionCount 2000 must read as 20 beside CNY, and discountCount 85 as 8.5 followed
            // by 折. 2张 matches the two served coupons.
            assertTrue(shown.toString(), shown.containsAll(List.of("2张", "直播抵扣券", "CNY", "20", "无门槛", "适用普通直播",
                    "鉴定折扣券", "8.5", "折", "去使用", "查看我的优惠券")));
            // Neither coupon sets the other type's amount field, so a 0 or 0.0 would mean a coupon
            // showed an amount from a field it was never served.
            assertFalse(shown.toString(), shown.contains("0.0") || shown.contains("0"));
            // Drains every intent started so far, so the next one read after the tap is the tap's
            // own.
            while (shadowOf(main.get()).getNextStartedActivity() != null) { }
            assertTrue(LaunchPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "查看我的优惠券"));
            assertEquals(CouponActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // main is still null when setup threw, and then there is no lifecycle to tear down.
            if (main != null) main.pause().stop().destroy();
            Served.stop(backend);
        }
    }

    @Test
    public void aGoodsItemsCouponSheetShowsItsTabsAndCouponsAndCloses() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            // The auction's single coupon title is the text the test taps to open the sheet.
            // sellerInfo.id 2 is the value the coupon query must carry later.
            backend.answer("auction/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":{\"id\":31,\"goodsName\":\"青花碗\",\"status\":3,"
                    + "\"startTime\":\"2020-01-01 00:00:00\",\"endTime\":\"2099-01-01 00:00:00\",\"couponList\":[{\"couponName\":\"满100减10\"}]},"
                    + "\"sellerInfo\":{\"id\":2,\"nickname\":\"卖家甲\"}}}");
            backend.answer("coupon/unauth/listByStatus", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"total\":2,\"list\":["
                    + "{\"couponId\":1,\"couponName\":\"店铺满减券\",\"couponType\":\"full_reduced\",\"fullCount\":10000,\"reducedCount\":1000},"
                    + "{\"couponId\":2,\"couponName\":\"店铺抵扣券\",\"couponType\":\"deduction\",\"deductionCount\":500}]}}");
            ResaleDetailActivity screen = Robolectric.buildActivity(ResaleDetailActivity.class, ResaleDetailActivity.Companion.createIdIntent(31)).setup().get();
            Served.waitFor(screen, "满100减10");
            assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "满100减10"));
            List<String> shown = List.of();
            // Waits until the second served coupon is listed. The sheet is read from the newest
            // dialog on each pass because it may appear only after a settle.
            for (int i = 0; i < 30 && !shown.contains("店铺抵扣券"); i++) {
                Served.settle();
                shown = LaunchPath.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            }
            // Each tab's count in brackets is the served total of 2.
            assertTrue(shown.toString(), shown.containsAll(List.of("转卖优惠券", "可领取(2)", "可兑换(2)", "可使用(2)", "店铺满减券", "店铺抵扣券")));
            assertTrue(backend.last("coupon/unauth/listByStatus").query.contains("sellerId=2"));
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(LaunchPath.tap(sheet.getWindow().getDecorView(), "关闭"));
            // Lets the dismissal run on the main looper before isShowing is read.
            Served.settle();
            assertFalse(sheet.isShowing());
        } finally {
            Served.stop(backend);
        }
    }
}
