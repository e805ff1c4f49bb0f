package com.zentarex.yj.tab4.mvp.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zentarex.yj.R;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;
import com.zentarex.yj.usercenter.coupon.CouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The wallet: balances from the backend, and the withdraw screen's rules before it sends anything. */
@RunWith(RobolectricTestRunner.class)
public class AccountAcitivityTest {
    BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = Served.start();
        Served.signIn(7, "13900001111");
    }

    @After
    public void stop() {
        Served.stop(backend);
    }

    @Test
    public void showsTheBalancesTheBackendServed() throws Exception {
        backend.answer("auction/user/balance",
                "{\"retn\":0,\"desc\":\"\",\"msg\":{\"balance\":10000,\"balanceFreeze\":2000,\"secureDeposit\":3000}}");
        AccountAcitivity screen = Robolectric.buildActivity(AccountAcitivity.class, AccountAcitivity.createIntent()).setup().get();
        List<String> shown = Served.waitFor(screen, "150.00");
        assertTrue("balance + frozen + deposit: " + shown, shown.contains("150.00"));
        assertTrue(shown.toString(), shown.containsAll(List.of("100", "20", "30")));
    }

    @Test
    public void couponsFromTheWalletShowTheServedCouponsInYuan() throws Exception {
        backend.answer("auction/user/balance", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"balance\":10000}}");
        backend.answer("coupon/selectByStatus", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"couponId\":1,\"couponName\":\"拍卖满减券\","
                + "\"couponType\":\"full_reduced\",\"fullCount\":100000,\"reducedCount\":5000,\"expirateTime\":\"2026-12-31\"},"
                + "{\"couponId\":2,\"couponName\":\"鉴定折扣券\",\"couponType\":\"discount\",\"discountCount\":85}]}");
        AccountAcitivity account = Robolectric.buildActivity(AccountAcitivity.class, AccountAcitivity.createIntent()).setup().get();
        account.findViewById(R.id.bn_coupon).performClick();
        Intent started = shadowOf(account).getNextStartedActivity();
        Activity coupons = Robolectric.buildActivity(CouponActivity.class, started).setup().get();
        List<String> shown = Served.waitFor(coupons, "拍卖满减券", "满1000减50");
        assertTrue(shown.toString(), shown.containsAll(List.of("拍卖满减券", "满1000减50", "2026-12-31", "鉴定折扣券", "8.5折")));
        assertTrue(backend.last("coupon/selectByStatus").body.contains("couponStatus"));
    }

    @Test
    public void withdrawWithoutAPayPasswordAsksForOneFirst() throws Exception {
        backend.answer("auction/user/balance",
                "{\"retn\":0,\"desc\":\"\",\"msg\":{\"balance\":10000,\"isWithdrawPwdSet\":0}}");
        AccountAcitivity account = Robolectric.buildActivity(AccountAcitivity.class, AccountAcitivity.createIntent()).setup().get();
        account.findViewById(R.id.id_deposit_tv).performClick();
        Intent started = shadowOf(account).getNextStartedActivity();
        WithdrawActivity screen = Robolectric.buildActivity(WithdrawActivity.class, started).setup().get();
        Served.waitFor(screen, "CNY100.00");
        screen.findViewById(R.id.id_ok).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        List<String> asked = LaunchPath.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(asked.toString(), asked.contains("您尚未设置支付密码，请先设置支付密码"));
        assertTrue(backend.received().stream().noneMatch(r -> r.path.endsWith("dealAccount/withdraw")));
    }
}
