package com.zentarex.yj.usercenter.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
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
            // Signs in as user 7 before any screen opens, since the seller screens are built for a
            // signed-in user.
            Served.signIn(7, "13900001111");
            // Each count is later expected next to its label: paidCnt 7 under 成交订单, paidUserCnt 5
            // under 成交人数, auctionCnt 12 under 拍品数.
            backend.answer("auction/user/reports", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auctionCnt\":12,\"paidAmount\":345600,"
                    + "\"paidCnt\":7,\"paidUserCnt\":5,\"statTime\":\"2026-12-15 12:30:00\"}}");
            // setup runs the create, start and resume steps, so the screen has sent its report
            // request once this returns.
            MySalesActivity sales = Robolectric.buildActivity(MySalesActivity.class, MySalesActivity.Companion.buildIntent(null)).setup().get();
            View root = sales.getWindow().getDecorView();
            // The expected cut-off label carries only the hour and minute of statTime, 12:30. The
            // amount 345600 must also be shown, formatted.
            List<String> shown = Served.waitFor(sales, "截止今日12:30", AppCommonUtils.formatYuan(345600L));
            assertTrue(shown.toString(), shown.containsAll(List.of("待付款", "待发货", "商户报表", "截止今日12:30",
                    AppCommonUtils.formatYuan(345600L), "成交金额", "7", "成交订单", "5", "成交人数", "12", "拍品数")));

            // 待发货 is expected to open the seller's order list on tab index 1, with the role passed
            // as "seller".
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

    /** The shop report, from the seller centre's 商户报表: the served figures under their labels; 查看明细 opens a section's detail. */
    @Test
    public void theShopReportShowsTheServedFiguresAndOpensASectionsDetail() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            // The report screen is expected to show each amount and its count as "amount/count":
            // 120000 with 3 settled orders, and 170000 with 5 paid orders.
            backend.answer("auction/user/reports/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"statTime\":\"2026-12-15 09:45:00\","
                    + "\"paymentData\":{\"settleAmount\":120000,\"settleCnt\":3,\"pendingSettleAmount\":50000,\"pendingSettleCnt\":2,"
                    + "\"paidAmount\":170000,\"paidCnt\":5},\"refundData\":{\"refundingAmount\":0,\"refundingCnt\":0,"
                    + "\"refundAmount\":8800,\"refundCnt\":1,\"refundRate\":\"20%\"},\"dealData\":{\"auctionCnt\":9,\"newUserRate\":\"40%\"},"
                    + "\"auctionData\":{\"auctionSucAmount\":300000,\"auctionSucCnt\":4,\"auctionPaidAmount\":170000,\"auctionPaidCnt\":2,"
                    + "\"auctionPaidUserCnt\":2,\"auctionAtv\":85000}}}");
            // The seller centre's own report is answered with just a timestamp, since this test
            // only goes through it to reach 商户报表.
            backend.answer("auction/user/reports", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"statTime\":\"2026-12-15 09:45:00\"}}");
            // The two settleList rows, 12-13 and 12-14, are what the payments detail must list
            // with their formatted amounts.
            backend.answer("auction/user/reports/deal", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"settleTotalAmount\":120000,"
                    + "\"settleTotalCnt\":3,\"paidTotalAmount\":170000,\"paidTotalCnt\":5,\"statDate\":\"\",\"settleList\":["
                    + "{\"date\":\"12-13\",\"amount\":70000,\"num\":2},{\"date\":\"12-14\",\"amount\":50000,\"num\":1}],\"paidList\":[]}}");
            MySalesActivity sales = Robolectric.buildActivity(MySalesActivity.class, MySalesActivity.Companion.buildIntent(null)).setup().get();
            assertTrue(LaunchPath.tap(sales.getWindow().getDecorView(), "商户报表"));
            Intent opened = shadowOf(sales).getNextStartedActivity();
            // The report screen is built from the intent the seller centre started, so it receives
            // whatever that intent carries.
            ShopReportsActivity reports = Robolectric.buildActivity(ShopReportsActivity.class, opened).setup().get();
            List<String> shown = Served.waitFor(reports, "截止今日09:45", "20%");
            assertTrue(shown.toString(), shown.containsAll(List.of("截止今日09:45", "收款数据", "已结算", AppCommonUtils.formatYuan(120000L) + "/3",
                    "已付款", AppCommonUtils.formatYuan(170000L) + "/5", "退款率", "20%", "新客占比", "40%")));

            // The tap hits the first "查看明细" found, which must be the payments section: the detail
            // intent is expected to carry type 0.
            assertTrue(LaunchPath.tap(reports.getWindow().getDecorView(), "查看明细"));
            Intent detail = shadowOf(reports).getNextStartedActivity();
            assertEquals(ReportsDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(0, detail.getIntExtra("type", -1));
            ReportsDetailActivity payments = Robolectric.buildActivity(ReportsDetailActivity.class, detail).setup().get();
            // "12-14" is the last served row, so waiting for it means the whole list has been
            // bound.
            shown = Served.waitFor(payments, "12-14");
            assertTrue(shown.toString(), shown.containsAll(List.of("收款数据", "上周", "12-13", AppCommonUtils.formatYuan(70000L), "12-14", AppCommonUtils.formatYuan(50000L))));
        } finally {
            Served.stop(backend);
        }
    }

    /** A month picked under 近一年, then 上周: the week's report is asked for without that month. */
    @Test
    public void aWeekAfterAPickedMonthIsAskedForWithoutTheMonth() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("auction/user/reports/deal", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"settleTotalAmount\":0,\"settleTotalCnt\":0,"
                    + "\"paidTotalAmount\":0,\"paidTotalCnt\":0,\"settleList\":[],\"paidList\":[]}}");
            // Opens the payments detail (type 0) directly, with an empty report parsed by Gson, so
            // only the deal request matters here.
            ReportsDetailActivity payments = Robolectric.buildActivity(ReportsDetailActivity.class,
                    ReportsDetailActivity.Companion.buildIntent(0, new com.google.gson.Gson().fromJson("{\"statTime\":\"\",\"paymentData\":{},\"refundData\":{},\"dealData\":{},"
                            + "\"auctionData\":{}}", com.zentarex.yj.common.bean.auction.SellerRepostsDetail.class))).setup().get();
            View root = payments.getWindow().getDecorView();
            Served.waitFor(payments, "近一年");
            assertTrue(LaunchPath.tap(root, "近一年"));
            assertTrue(LaunchPath.tap(root, "选择月份"));
            // The month picker is a dialog fragment, so its view is taken from the fragment
            // manager rather than from the activity's window.
            View months = payments.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof com.chuanglan.shanyan_sdk.ChooseMonthDialog).findFirst().get().getView();
            // Picks the first visible text containing 月, whichever month that is, because only the
            // month's presence in the query is checked.
            String month = LaunchPath.visibleTexts(months).stream().filter(t -> t.contains("月")).findFirst().get();
            assertTrue(LaunchPath.tap(months, month));
            // asked starts empty and stays "" while no deal request has been recorded. Each of up
            // to 30 rounds waits for "日期" on screen and then rereads the latest query until it
            // contains month=.
            String asked = "";
            for (int i = 0; i < 30 && !asked.contains("month="); i++) {
                Served.waitFor(payments, "日期");
                asked = String.valueOf(backend.last("auction/user/reports/deal") == null ? "" : backend.last("auction/user/reports/deal").query);
            }
            // After 上周, the same polling waits for a query naming lastWeek. The final check then
            // needs dateType=lastWeek with the picked month gone.
            assertTrue(LaunchPath.tap(root, "上周"));
            for (int i = 0; i < 30 && !asked.contains("lastWeek"); i++) {
                Served.waitFor(payments, "日期");
                asked = String.valueOf(backend.last("auction/user/reports/deal") == null ? "" : backend.last("auction/user/reports/deal").query);
            }
            assertTrue(asked, asked.contains("dateType=lastWeek") && !asked.contains("month="));
        } finally {
            Served.stop(backend);
        }
    }
}
