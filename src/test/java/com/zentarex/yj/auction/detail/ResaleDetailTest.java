package com.zentarex.yj.auction.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A goods item of the home feed opens its resale detail, which shows the served goods, seller, coupons and bids. */
@RunWith(RobolectricTestRunner.class)
public class ResaleDetailTest {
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
    public void homeFeedItemOpensItsDetail() throws Exception {
        backend.answer("auction/unauth/rec/personal", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":31,\"goodsName\":\"青花缠枝莲纹碗\",\"startPrice\":12000,\"bidCnt\":2,\"sellerNickname\":\"卖家甲\",\"startTime\":\"0\",\"endTime\":\"0\",\"status\":1},"
                + "{\"id\":32,\"goodsName\":\"粉彩花鸟瓶\",\"startPrice\":8800,\"bidCnt\":1,\"sellerNickname\":\"卖家乙\",\"startTime\":\"0\",\"endTime\":\"0\",\"status\":1}]}}");
        backend.answer("auction/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":{\"id\":31,\"goodsName\":\"青花缠枝莲纹碗\","
                + "\"currencyCode\":\"CNY\",\"startPrice\":12000,\"bidCnt\":2,\"startTime\":\"2020-01-01 00:00:00\",\"endTime\":\"2099-01-01 00:00:00\","
                + "\"couponList\":[{\"couponName\":\"满100减10\"},{\"couponName\":\"满500减50\"}]},"
                + "\"sellerInfo\":{\"id\":2,\"nickname\":\"卖家甲\"},\"imgList\":[{\"url\":\"a.jpg\"},{\"url\":\"b.jpg\"}]}}");
        backend.answer("auction/bid/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"bidAmount\":15000,\"nickname\":\"买家一\",\"currencyCode\":\"CNY\"},"
                + "{\"bidAmount\":13000,\"nickname\":\"买家二\",\"currencyCode\":\"CNY\"}]}");
        org.robolectric.android.controller.ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = started.get();
        Screens.waitFor(() -> Screens.texts(main).contains("粉彩花鸟瓶"));
        View row = find(main.getWindow().getDecorView(), "青花缠枝莲纹碗");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent opened = null;
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (ResaleDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened = next;
            }
        }
        started.pause().stop().destroy(); // MainActivity leaves the EventBus, as on a real close
        ResaleDetailActivity screen = Screens.open(opened);
        Screens.waitFor(() -> Screens.texts(screen).contains("CNY130"));
        List<String> shown = Screens.texts(screen);
        assertTrue(backend.last("auction/detail").query.contains("auctionId=31"));
        assertTrue(shown.toString(), shown.containsAll(List.of("青花缠枝莲纹碗", "120", "卖家甲", "满100减10", "满500减50", "CNY150", "CNY130")));
    }

    /** The TextView under root that shows text, or null (also used by other tests to tap a row by its text). */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
