/*
 * Drives the order search screen under Robolectric against a local HTTP backend that answers per
 * path and records requests; the class setup points NetworkModule.baseUrl at it and teardown puts
 * the old URL back. The one test picks the 订单编号 key type from a popup and types a number. It then
 * sets the start and end dates with the month wheel, where a span over three months is refused
 * with a toast. It taps 搜索 and reads the OrderSearchReq passed to the next activity, then builds
 * SearchResultActivity from that intent and polls until the served rows show.
 */
package com.zentarex.yj.order.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.order.OrderSearchReq;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Searching the orders: the picked key type, keyword and dates go into the query, the results screen shows what the backend found. */
@RunWith(RobolectricTestRunner.class)
public class SearchOrderActivityTest {
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        // Saved in a static field so stopBackend can restore the URL for test classes that later
        // run in the same JVM.
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /**
     * Depth-first search from v for the first view of the given type that LaunchPath.hasRoom
     * accepts and whose text or hint equals text. A null text matches on type alone. A parent is
     * checked before its children and children go in index order, so the earliest match in layout
     * order wins. Returns null when nothing matches.
     */
    static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && LaunchPath.hasRoom(v) && (text == null || text.equals(((TextView) v).getText().toString()) || text.equals(String.valueOf(((TextView) v).getHint())))) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the date wheel under the field that shows the hint. */
    static PopupWindow open(View root, String hint) {
        find(root, TextView.class, hint).performClick();
        // Idling the main looper runs the work the click posted, so the popup is up before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the most recently shown popup, so the click above must have opened one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Drags the month wheel by rows (up is later), taps 确定 and tells whether the wheel stays open. */
    static boolean pick(PopupWindow picker, int rows) {
        View month = picker.getContentView().findViewById(R.id.wh_month);
        // x and y are the wheel's centre, and the finger ends rows fifths of the wheel's height
        // higher. On a 500-pixel wheel with rows 4 it moves from 250 to -150; with rows -2 it
        // moves down to 450.
        float x = month.getWidth() / 2f, y = month.getHeight() / 2f, to = y - rows * month.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // Down, move and up share the down time t and their event times are half a second apart,
        // giving one drag that lifts where it moved to.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, to, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, to, 0));
        assertTrue(LaunchPath.tap(picker.getContentView(), "确定"));
        // True means the confirm tap was refused and the popup stays open.
        return picker.isShowing();
    }

    @Test
    public void aSearchByOrderNoAndDatesShowsTheOrdersFound() throws Exception {
        SearchOrderActivity search = Robolectric.buildActivity(SearchOrderActivity.class,
                SearchOrderActivity.createIntent(true)).setup().get();
        View root = search.getWindow().getDecorView();
        // The key-type selector first shows 藏品名称; tapping it opens the list of key types as a
        // popup.
        assertTrue(LaunchPath.tap(root, "藏品名称"));
        PopupWindow keys = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(LaunchPath.visibleTexts(keys.getContentView()).toString(), LaunchPath.tap(keys.getContentView(), "订单编号"));
        // Picking a type must close the list and leave the picked label on the selector.
        assertTrue(!keys.isShowing() && LaunchPath.find(root, "订单编号") != null);
        find(root, EditText.class, "输入订单编号").setText("S1");
        shadowOf(Looper.getMainLooper()).idle();
        // Zero rows keeps the wheel's first month, and the popup must close on 确定.
        assertFalse(pick(open(root, "起始时间"), 0));
        PopupWindow end = open(root, "结束时间");
        // Four rows later is a four-month span: the popup stays open and the toast names the
        // three-month limit.
        assertTrue("a span of four months stays open", pick(end, 4));
        assertEquals("时间跨度最大3个月", ShadowToast.getTextOfLatestToast());
        // Two rows back leaves the end two months after the start, which is accepted, so the popup
        // closes.
        assertFalse(pick(end, -2));
        assertTrue(LaunchPath.visibleTexts(root).containsAll(List.of("2017年01月01日", "2017年03月01日")));
        assertTrue(LaunchPath.tap(root, "搜索"));
        Intent next = shadowOf(search).getNextStartedActivity();
        // The result screen may be started from the activity or from the application context, so
        // both shadows are checked.
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrderSearchReq req = (OrderSearchReq) next.getSerializableExtra("data");
        assertEquals("S1", req.orderSn);
        assertEquals("buyer", req.userRole);
        // The start is taken from the beginning of its day and the end to the last second of its
        // day.
        assertEquals("2017-01-01 00:00:00 2017-03-01 23:59:59", req.startTime + " " + req.endTime);

        // Registered before SearchResultActivity is built, so its search request gets these two
        // rows.
        backend.answer("auction/order/search", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"count\":2,\"list\":[{\"orderSn\":\"S1\","
                + "\"goodsName\":\"示例藏品\",\"orderPrice\":12300},{\"orderSn\":\"S2\",\"goodsName\":\"示例瓷瓶\",\"orderPrice\":100}]}}");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        List<String> shown = List.of();
        // The request is answered off the main thread, so each round sleeps real time and then
        // advances the main looper. It makes up to 30 rounds of 100 ms and stops once the second
        // row shows.
        for (int i = 0; i < 30 && !shown.contains("示例瓷瓶"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(results.getWindow().getDecorView());
        }
        // The start time from the intent must reach the request body as sent.
        assertTrue(backend.last("auction/order/search").body.contains("\"startTime\":\"2017-01-01 00:00:00\""));
        assertTrue(shown.toString(), shown.containsAll(List.of("2条订单符合条件", "示例藏品", "示例瓷瓶")));
    }
}
