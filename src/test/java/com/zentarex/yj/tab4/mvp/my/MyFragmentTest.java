package com.zentarex.yj.tab4.mvp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.FragmentActivity;

import com.chuanglan.shanyan_sdk.SellerCenterBaseBinding;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.zentarex.yj.usercenter.seller.MySalesActivity;

import java.util.List;

/** The my tab, for a signed-in user: it asks for the user's info and shows the nickname served. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void showsTheUserInfoTheBackendServed() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("user/qryuserinfo",
                    "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":7,\"nickname\":\"藏友丙\",\"buyerRank\":3}}");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
            List<String> shown = Served.waitFor(host, "藏友丙");
            assertTrue(shown.toString(), shown.contains("藏友丙"));
            assertTrue(backend.last("user/qryuserinfo").body.contains("7"));
        } finally {
            Served.stop(backend);
        }
    }

    /** The seller entry (卖家中心) of an authed seller opens the seller centre, which shows the served reports and auth flags. */
    @Test
    public void theSellerEntryOpensTheSellerCentreWithTheServedData() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("auction/user/find/seller/authentication", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"isExpert\":0,"
                    + "\"shopLevel\":{},\"isCulturalRelicsCounter\":1,\"enableDutchAuction\":0}}");
            backend.answer("auction/user/unReadCnt", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"userOrderDetail\":{},"
                    + "\"sellerOrderDetail\":{\"beforeDeliver\":2}}}");
            backend.answer("auction/user/reports", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auctionCnt\":12,\"paidAmount\":345600,"
                    + "\"paidCnt\":7,\"paidUserCnt\":5,\"statTime\":\"2026-12-15 12:30:00\"}}");
            ActivityController<FragmentActivity> my = Robolectric.buildActivity(FragmentActivity.class).setup();
            FragmentActivity host = my.get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
            for (int i = 0; i < 30 && backend.last("auction/user/find/seller/authentication") == null; i++) {
                Served.settle();
            }
            Served.settle();
            assertTrue(LaunchPath.tap(host.getWindow().getDecorView(), "卖家中心"));
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(MySalesActivity.class.getName(), started.getComponent().getClassName());
            ActivityController<MySalesActivity> sales = Robolectric.buildActivity(MySalesActivity.class, started).setup().visible();
            List<String> shown = Served.waitFor(sales.get(), "截止今日12:30", "12", "7", "5");
            assertTrue(shown.toString(), shown.containsAll(List.of("截止今日12:30", "12", "7", "5")));
            SellerCenterBaseBinding page = DataBindingUtil.findBinding(((ViewGroup) sales.get().findViewById(android.R.id.content)).getChildAt(0));
            assertTrue("counter entry", page.counterBadge.getVisibility() == View.VISIBLE);
            assertTrue("no dutch auction entry", page.dutchAuctionBadge.getVisibility() == View.GONE);
            sales.pause().stop().destroy();
            my.pause().stop().destroy();
        } finally {
            Served.stop(backend);
        }
    }
}
