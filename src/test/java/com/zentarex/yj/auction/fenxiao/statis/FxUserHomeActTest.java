package com.zentarex.yj.auction.fenxiao.statis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The distributor's home: it loads the board and the income for the period picked by its word,
 * and its entries open the statistics screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FxUserHomeActTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stop() {
        Screens.stopBackend();
    }

    @Test
    public void loadsTheBoardAndIncomeForThePeriodPickedByItsWord() throws Exception {
        // A balance of 12300 is expected to show as "CNY123".
        backend.answer("distribution/mine/info", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"userId\":7,"
                + "\"username\":\"藏友甲\",\"userImg\":\"\",\"memberLevel\":{\"level\":1,\"name\":\"partner\","
                + "\"nameCn\":\"合伙人\"},\"commissionRatio\":\"15\",\"inviteImg\":\"\",\"shopImg\":\"\",\"balance\":12300}}");
        backend.answer("distribution/data/board", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"orderPaidCnt\":3,"
                + "\"orderPaidAmount\":45600}}");
        backend.answer("distribution/mine/income", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"settleCommission\":1200,"
                + "\"unsettleCommission\":3400}}");
        FxUserHomeAct home = Screens.open(FxUserHomeAct.Companion.createIntent());
        View root = home.getWindow().getDecorView();
        // The board and income values arrive from separate requests, so the test waits until both
        // have been shown.
        Screens.waitFor(() -> Screens.texts(home).containsAll(List.of(AppCommonUtils.formatYuan(3400L), AppCommonUtils.formatYuan(45600L))));
        List<String> shown = Screens.texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("藏友甲", "CNY123", "今日收益", AppCommonUtils.formatYuan(3400L),
                AppCommonUtils.formatYuan(1200L), "今日", "3", AppCommonUtils.formatYuan(45600L))));
        // On first load, both requests ask for today's figures.
        assertTrue(backend.last("distribution/data/board").query, backend.last("distribution/data/board").query.contains("date=today"));
        assertTrue(backend.last("distribution/mine/income").query.contains("type=today"));

        assertTrue(LaunchPath.tap(root, "近7天"));
        // Tapping 近7天 should send a new board request, so the test polls until the latest one
        // carries date=7days.
        Screens.waitFor(() -> backend.last("distribution/data/board").query.contains("date=7days"));
        assertTrue(backend.last("distribution/data/board").query, backend.last("distribution/data/board").query.contains("date=7days"));
        assertTrue(LaunchPath.tap(root, "累计收益"));
        Screens.waitFor(() -> backend.last("distribution/mine/income").query.contains("type=all"));
        assertTrue(backend.last("distribution/mine/income").query.contains("type=all"));

        // This drains any starts recorded so far, so that only the five entry taps are counted
        // below.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        for (String entry : List.of("收益明细", "收益订单", "邀请记录", "我的会员", "收益分配设置")) {
            assertTrue(entry, LaunchPath.tap(root, entry));
        }
        // Lets pending work run, so that starts posted by the taps are recorded before they are
        // read.
        Screens.idle();
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        assertEquals(5, started.size());
        // An empty list must come back from Screens.openEach for the five started intents.
        assertEquals(List.of(), Screens.openEach(started));
    }
}
