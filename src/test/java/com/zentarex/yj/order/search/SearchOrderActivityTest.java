package com.zentarex.yj.order.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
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

import java.time.Duration;
import java.util.List;

/** Searching the orders: the typed goods name goes into the query, the results screen shows what the backend found. */
@RunWith(RobolectricTestRunner.class)
public class SearchOrderActivityTest {
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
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

    static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && LaunchPath.hasRoom(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aSearchByGoodsNameShowsTheOrdersFound() throws Exception {
        SearchOrderActivity search = Robolectric.buildActivity(SearchOrderActivity.class,
                SearchOrderActivity.createIntent(true)).setup().get();
        View root = search.getWindow().getDecorView();
        find(root, EditText.class, null).setText("示例");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LaunchPath.tap(root, "搜索"));
        Intent next = shadowOf(search).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrderSearchReq req = (OrderSearchReq) next.getSerializableExtra("data");
        assertEquals("示例", req.goodsName);
        assertEquals("buyer", req.userRole);

        backend.answer("auction/order/search", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"count\":1,\"list\":[{\"orderSn\":\"S1\","
                + "\"goodsName\":\"示例藏品\",\"orderPrice\":12300}]}}");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        List<String> shown = List.of();
        for (int i = 0; i < 30 && !shown.contains("示例藏品"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(results.getWindow().getDecorView());
        }
        assertTrue(backend.last("auction/order/search").body.contains("\"goodsName\":\"示例\""));
        assertTrue(shown.toString(), shown.containsAll(List.of("1条订单符合条件", "示例藏品")));
    }
}
