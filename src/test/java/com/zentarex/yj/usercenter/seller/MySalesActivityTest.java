package com.zentarex.yj.usercenter.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.chuanglan.shanyan_sdk.ox7;
import com.zentarex.yj.auction.fenxiao.FxGoodsSquareAct;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.order.orderList.AuctionOrderActivity;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The seller centre shows the served report under its labels, and its order tabs and entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MySalesActivityTest {

    @Test
    public void showsTheReportAndItsEntriesOpenTheirScreens() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("auction/user/reports", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auctionCnt\":12,\"paidAmount\":345600,"
                    + "\"paidCnt\":7,\"paidUserCnt\":5,\"statTime\":\"2026-12-15 12:30:00\"}}");
            MySalesActivity sales = Robolectric.buildActivity(MySalesActivity.class, MySalesActivity.Companion.buildIntent(null)).setup().get();
            View root = sales.getWindow().getDecorView();
            List<String> shown = Served.waitFor(sales, "截止今日12:30", ox7.formatYuan(345600L));
            assertTrue(shown.toString(), shown.containsAll(List.of("待付款", "待发货", "商户报表", "截止今日12:30",
                    ox7.formatYuan(345600L), "成交金额", "7", "成交订单", "5", "成交人数", "12", "拍品数")));

            assertTrue(LaunchPath.tap(root, "待发货"));
            Intent orders = shadowOf(sales).getNextStartedActivity();
            assertEquals(AuctionOrderActivity.class.getName(), orders.getComponent().getClassName());
            assertEquals(1, orders.getIntExtra("index", -1));
            assertEquals("seller", orders.getStringExtra("userRole"));
            assertTrue(LaunchPath.tap(root, "分销商品广场"));
            assertEquals(FxGoodsSquareAct.class.getName(), shadowOf(sales).getNextStartedActivity().getComponent().getClassName());
        } finally {
            Served.stop(backend);
        }
    }
}
