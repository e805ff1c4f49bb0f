/*
 * Checks the wallet screens with user 7 signed in and a fresh BackendStandIn for each test, set up
 * in @Before and restored in @After. Each test registers replies by path, builds the screen and
 * waits with Served.waitFor until the expected texts show. A tap only records the started intent,
 * so the test builds the next screen itself from shadowOf(...).getNextStartedActivity(). Amounts
 * are served in fen and checked as shown in yuan, and requests are inspected afterwards through
 * backend.last and backend.received.
 */
package com.zentarex.yj.tab4.mvp.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;
import com.zentarex.yj.tab4.Served;
import com.zentarex.yj.tab4.mvp.my.MyFragment;
import com.zentarex.yj.usercenter.coupon.CouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The wallet: balances from the backend, its coupons, and the withdraw screen's rules before it sends anything. */
@RunWith(RobolectricTestRunner.class)
public class AccountAcitivityTest {
    BackendStandIn backend;

    @Before
    public void start() throws Exception {
        // Served.start also repoints the network base URL, so it must run before any screen is
        // built.
        backend = Served.start();
        Served.signIn(7, "13900001111");
    }

    @After
    public void stop() {
        // Restores the previous base URL and clears the signed-in user, so the next test starts
        // signed out against the earlier URL.
        Served.stop(backend);
    }

    @Test
    public void showsTheBalancesTheBackendServed() throws Exception {
        // 10000 + 2000 + 3000 fen is 15000 fen, which shows as 150.00. Each part also shows on its
        // own as 100, 20 and 30.
        backend.answer("auction/user/balance",
                "{\"retn\":0,\"desc\":\"\",\"msg\":{\"balance\":10000,\"balanceFreeze\":2000,\"secureDeposit\":3000}}");
        AccountAcitivity screen = Robolectric.buildActivity(AccountAcitivity.class, AccountAcitivity.createIntent()).setup().get();
        // waitFor returns after about 3 s even when the text never came, so the asserts below are
        // what fail.
        List<String> shown = Served.waitFor(screen, "150.00");
        assertTrue("balance + frozen + deposit: " + shown, shown.contains("150.00"));
        assertTrue(shown.toString(), shown.containsAll(List.of("100", "20", "30")));
    }

    /**
     * From the my tab: 账户钱包, then 优惠券; each coupon type shows its own amount, no deduction shows "0.0折"; the
     * 出售优惠券 page shows its coupons' amounts too.
     */
    @Test
    public void couponsFromTheWalletShowEachTypesAmount() throws Exception {
        backend.answer("auction/user/balance", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"balance\":10000}}");
        // Here msg is a bare array. 50000 and 5000 fen read as 满500减50, and deductionCount 2000 as
        // 无门槛减20.
        backend.answer("coupon/seller/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"couponId\":4,\"couponName\":\"出售满减券\","
                + "\"couponType\":\"full_reduced\",\"fullCount\":50000,\"reducedCount\":5000},"
                + "{\"couponId\":5,\"couponName\":\"出售直播券\",\"couponType\":\"deduction\",\"deductionCount\":2000}]}");
        // 100000 and 5000 fen read as 满1000减50, and discountCount 85 as 8.5折. The deduction coupon
        // has no threshold field and shows as 无门槛减20.
        backend.answer("coupon/selectByStatus", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"couponId\":1,\"couponName\":\"拍卖满减券\","
                + "\"couponType\":\"full_reduced\",\"fullCount\":100000,\"reducedCount\":5000,\"expirateTime\":\"2026-12-31\"},"
                + "{\"couponId\":2,\"couponName\":\"鉴定折扣券\",\"couponType\":\"discount\",\"discountCount\":85},"
                + "{\"couponId\":3,\"couponName\":\"直播抵扣券\",\"couponType\":\"deduction\",\"deductionCount\":2000}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and builds its views at once, so the wait below can read
        // them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        Served.waitFor(host, "账户钱包");
        assertTrue(LaunchPath.tap(host.getWindow().getDecorView(), "账户钱包"));
        // Robolectric does not launch the tapped screen, so it is built here from the intent the
        // tap recorded.
        Activity account = Robolectric.buildActivity(AccountAcitivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Served.waitFor(account, "优惠券");
        assertTrue(LaunchPath.tap(account.getWindow().getDecorView(), "优惠券"));
        Activity coupons = Robolectric.buildActivity(CouponActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        List<String> shown = Served.waitFor(coupons, "拍卖满减券", "直播抵扣券");
        assertTrue(shown.toString(), shown.containsAll(List.of("拍卖满减券", "满1000减50", "2026-12-31", "鉴定折扣券", "8.5折",
                "直播抵扣券", "无门槛减20")));
        // The deduction coupon carries no discountCount, so a 0.0折 would mean it was drawn as a
        // discount.
        assertFalse(shown.toString(), shown.contains("0.0折"));
        // couponStatus travels in the request body, not in the query.
        assertTrue(backend.last("coupon/selectByStatus").body.contains("couponStatus"));
        assertTrue(LaunchPath.tap(coupons.getWindow().getDecorView(), "出售优惠券"));
        // The sold coupons come after the tab tap, so their list is awaited on the same activity.
        shown = Screens.shownWhen(coupons, s -> s.contains("出售直播券"));
        assertTrue(shown.toString(), shown.containsAll(List.of("出售满减券", "满500减50", "出售直播券", "无门槛减20")));
    }

    @Test
    public void withdrawWithoutAPayPasswordAsksForOneFirst() throws Exception {
        // isWithdrawPwdSet 0 marks the user as having no pay password.
        backend.answer("auction/user/balance",
                "{\"retn\":0,\"desc\":\"\",\"msg\":{\"balance\":10000,\"isWithdrawPwdSet\":0}}");
        AccountAcitivity account = Robolectric.buildActivity(AccountAcitivity.class, AccountAcitivity.createIntent()).setup().get();
        Served.waitFor(account, "100");
        assertTrue(LaunchPath.tap(account.getWindow().getDecorView(), "提现"));
        Intent started = shadowOf(account).getNextStartedActivity();
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class, started).setup().get();
        // The withdraw screen shows the 10000-fen balance as CNY100.00 once the reply arrives.
        Served.waitFor(screen, "CNY100.00");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "确认提现"));
        // The confirm tap must raise a dialog instead of sending a request.
        assertNotNull(ShadowDialog.getLatestDialog());
        List<String> asked = LaunchPath.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked.toString(), asked.contains("您尚未设置支付密码，请先设置支付密码"));
        // Checks every request the backend received: none may reach the withdraw path.
        assertTrue(backend.received().stream().noneMatch(r -> r.path.endsWith("dealAccount/withdraw")));
    }

    /** An amount of 1.15 typed on 提现 asks the fee for 115 fen, the amount typed. */
    @Test
    public void theWithdrawFeeIsAskedForTheAmountTyped() throws Exception {
        backend.answer("auction/user/balance",
                "{\"retn\":0,\"desc\":\"\",\"msg\":{\"balance\":10000,\"isWithdrawPwdSet\":1}}");
        // The test checks only the query that is sent, not how this reply is shown.
        backend.answer("auction/user/withdraw/serviceFee", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"serviceFee\":1,\"amount\":114}}");
        AccountAcitivity account = Robolectric.buildActivity(AccountAcitivity.class, AccountAcitivity.createIntent()).setup().get();
        Served.waitFor(account, "100");
        assertTrue(LaunchPath.tap(account.getWindow().getDecorView(), "提现"));
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        Served.waitFor(screen, "CNY100.00");
        // The fee query follows the typed text, so the loop waits up to 30 settles for the backend
        // to record it.
        screen.moneyEdit.setText("1.15");
        for (int i = 0; i < 30 && backend.last("auction/user/withdraw/serviceFee") == null; i++) {
            Served.settle();
        }
        // 1.15 yuan is 115 fen. In double arithmetic 1.15 * 100 is 114.99999999999999, so this
        // passes only if the amount is rounded rather than truncated.
        assertTrue(backend.last("auction/user/withdraw/serviceFee").query.contains("withdrawAmount=115"));
    }

    /** When 冻结明细 cannot load its records, a tap on one of the rows it still shows opens nothing and keeps the screen. */
    @Test
    public void aRowTappedBeforeAnyRecordCameOpensNothing() throws Exception {
        // retn 1 is a failed reply, so no record arrives.
        backend.answer("auction/user/freeze/list", "{\"retn\":1,\"desc\":\"系统繁忙\"}");
        Activity frozen = Robolectric.buildActivity(FrozenAmountActivity.class).setup().get();
        Served.settle();
        // 测试数据0 is a row the list shows without any served record.
        assertTrue(LaunchPath.tap(frozen.getWindow().getDecorView(), "测试数据0"));
        Served.settle();
        // Both checks must hold: no intent was started and the screen stays open.
        assertNull(shadowOf(frozen).getNextStartedActivity());
        assertFalse(frozen.isFinishing());
    }

    /** 冻结明细 lists the served records apart; a tapped record opens its detail, which asks for and shows that record. */
    @Test
    public void frozenRecordsListAndATappedOneShowsItsDetail() throws Exception {
        backend.answer("auction/user/balance", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"balance\":10000,\"balanceFreeze\":2000}}");
        // Two records with serials 301 and 302. dealAmount 150000 and 50000 fen read as 1500.00
        // and 500.00.
        backend.answer("auction/user/freeze/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"dealTypeDesc\":\"竞拍冻结\",\"createdTime\":\"2026-03-01 10:00\",\"dealAmount\":150000,\"serialNum\":301},"
                + "{\"dealTypeDesc\":\"保证金冻结\",\"createdTime\":\"2026-03-02 11:00\",\"dealAmount\":50000,\"serialNum\":302}]}");
        backend.answer("auction/user/freeze/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":"
                + "{\"dealTypeDesc\":\"保证金冻结\",\"createdTime\":\"2026-03-02 11:00\",\"dealAmount\":50000,\"serialNum\":302}}");
        AccountAcitivity account = Robolectric.buildActivity(AccountAcitivity.class, AccountAcitivity.createIntent()).setup().get();
        Served.waitFor(account, "冻结明细");
        assertTrue(LaunchPath.tap(account.getWindow().getDecorView(), "冻结明细"));
        Activity frozen = Robolectric.buildActivity(FrozenAmountActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        List<String> shown = Served.waitFor(frozen, "竞拍冻结", "保证金冻结");
        assertTrue(shown.toString(), shown.containsAll(List.of("竞拍冻结", "1500.00", "301", "保证金冻结", "500.00", "302")));
        // The list must come back empty, meaning no text in the list showing 竞拍冻结 sits on another.
        List<String> onEachOther = com.zentarex.yj.main.TextsApart.inListShowing(frozen.getWindow().getDecorView(), "竞拍冻结");
        assertTrue(onEachOther.toString(), onEachOther.isEmpty());
        // Taps the second record, so the detail request must carry serial 302, not the first row's
        // 301.
        assertTrue(LaunchPath.tap(frozen.getWindow().getDecorView(), "保证金冻结"));
        Activity detail = Robolectric.buildActivity(FrozenDetailsActivity.class, shadowOf(frozen).getNextStartedActivity()).setup().get();
        shown = Served.waitFor(detail, "保证金冻结");
        assertTrue(backend.last("auction/user/freeze/detail").body.contains("302"));
        assertTrue(shown.toString(), shown.containsAll(List.of("冻结明细", "保证金冻结", "500.00", "2026-03-02 11:00", "302")));
        // The same overlap check, now on the detail screen.
        assertTrue(com.zentarex.yj.main.TextsApart.overlapping(detail.getWindow().getDecorView()).isEmpty());
    }

    /** 待结算金额 tells a record settling in 30 days that it settles in 30 days. */
    @Test
    public void aRecordSettlingInThirtyDaysSaysSo() throws Exception {
        // Thirty days plus one hour from now. The spare hour keeps the unfreeze time more than 30
        // whole days away while the test runs, so a day count rounded down still reads 30.
        long unfreeze = System.currentTimeMillis() + 30L * 24 * 3600 * 1000 + 3600 * 1000;
        // freezeTime is 40 days before unfreeze, which is ten days ago less an hour.
        backend.answer("auction/user/freeze/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"orderSn\":\"SN9\",\"freezeAmount\":150000,\"freezeTime\":" + (unfreeze - 40L * 24 * 3600 * 1000)
                + ",\"unfreezeTime\":" + unfreeze + "}]}");
        Activity list = Robolectric.buildActivity(FreezeAmountList.class).setup().get();
        List<String> shown = Served.waitFor(list, "订单编号：SN9");
        // Only the end of the text is checked.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("交易成功，30天后结算")));
    }
}
