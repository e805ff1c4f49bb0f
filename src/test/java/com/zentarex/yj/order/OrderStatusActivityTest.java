/*
 * Tests how OrderStatusActivity routes an order to a detail screen. A class-wide backend replaces
 * NetworkModule.baseUrl for all tests, and the old value is restored afterwards;
 * ServiceLocator.repositoryManager is set to null both times. routeWith answers the status
 * request, launches the router for order S1, pumps the main looper until it finishes and returns
 * the intent it started. Each test then checks which screen that intent targets.
 */
package com.zentarex.yj.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.order.orderdetail.ClosedOrderDetailActivity;
import com.zentarex.yj.order.orderdetail.UnPaidOrderDetailActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The order router: it asks the order's status and opens the detail screen that fits it. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusActivityTest {
    static BackendStandIn backend;
    /**
     * Holds the base url in force before the class so stopBackend can put it back.
     */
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

    /** Opens the router for order S1 with the status served and returns the screen it starts. */
    private static Intent routeWith(String status) throws Exception {
        backend.answer("auction/order/status", "{\"retn\":0,\"desc\":\"\",\"msg\":" + status + "}");
        OrderStatusActivity router = Robolectric.buildActivity(OrderStatusActivity.class,
                OrderStatusActivity.newIntent("S1")).setup().get();
        // Up to 30 rounds of 100 ms real sleep plus 100 ms of looper time, about 3 s in all; the
        // request runs in real time, while the main looper advances only when idled here.
        for (int i = 0; i < 30 && !router.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A router still open after all rounds fails here rather than returning a null intent.
        assertTrue(router.isFinishing());
        return shadowOf(router).getNextStartedActivity();
    }

    @Test
    public void anUnpaidOrderOpensThePaymentDetail() throws Exception {
        Intent next = routeWith("{\"orderStatus\":0,\"isOver\":0}");
        // The order number is sent in the JSON body as orderSn.
        assertTrue(backend.last("auction/order/status").body.contains("\"orderSn\":\"S1\""));
        assertEquals(UnPaidOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S1", next.getStringExtra("orderSn"));
    }

    @Test
    public void aFinishedOrderOpensTheClosedDetailWhateverItsStatus() throws Exception {
        // isOver 1 wins over orderStatus 0, which on its own opens the unpaid detail in the test
        // above.
        Intent next = routeWith("{\"orderStatus\":0,\"isOver\":1}");
        assertEquals(ClosedOrderDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
