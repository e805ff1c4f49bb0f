/*
 * Robolectric test of the featured-live fee screen against a local test backend: it taps a served
 * fee, checks the fee order request, delivers the PayActivity result by hand, then checks the
 * payment request and how its failure is shown. Setup points NetworkModule.baseUrl at the backend
 * and teardown restores the saved URL, so other test classes keep theirs.
 */
package com.zentarex.yj.live.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.pay.PayActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The featured-live fee: a served fee is picked, its fee order started, and the chosen way to pay sent. */
@RunWith(RobolectricTestRunner.class)
public class CreateLiveChargeActivityTest {
    BackendStandIn backend;
    /**
     * The base URL in force before the test, put back in teardown.
     */
    String otherBaseUrl;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        // Cleared here and again in teardown, matching the URL swap, so each test begins and ends
        // with no repository manager held.
        ServiceLocator.repositoryManager = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /**
     * Eight rounds of a 100 ms real sleep followed by 100 ms of main-looper time, about 800 ms of
     * each; the sleep gives the backend's thread time to answer and idleFor then runs what reached
     * the main looper.
     */
    static void idle() throws Exception {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void thePickedFeeIsOrderedAndItsPaymentSentWithTheChosenWay() throws Exception {
        backend.answer("live/top/fee/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":[{\"amount\":9900,\"period\":30}]}}");
        backend.answer("live/serviceFee/initPay", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"serviceId\":\"SV1\"}}");
        backend.answer("system/startpay/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"balance\":\"fail\"}}");
        Activity screen = Robolectric.buildActivity(CreateLiveChargeActivity.class, CreateLiveChargeActivity.newIntent()).setup().get();
        idle();
        View root = screen.getWindow().getDecorView();
        // The fee row shows its period with 天: period 30 reads 30天.
        assertTrue("the fee's row", LaunchPath.tap(root, "30天"));
        assertTrue(LaunchPath.tap(root, "去缴费"));
        idle();
        assertEquals("period=30", backend.last("live/serviceFee/initPay").query);
        ShadowActivity.IntentForResult pay = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PayActivity.class.getName(), pay.intent.getComponent().getClassName());
        // The served amount 9900 is passed on unchanged as the order price.
        assertEquals(9900, pay.intent.getIntExtra("orderPrice", 0));
        // Delivers the result PayActivity would send back: RESULT_OK with payType wechat.
        shadowOf(screen).receiveResult(pay.intent, Activity.RESULT_OK, new Intent().putExtra("payType", "wechat"));
        idle();
        String sent = backend.last("system/startpay/v1").body;
        // The payment body combines the fee's service type, the serviceId SV1 from the initPay
        // answer and the way chosen in PayActivity.
        assertTrue(sent, sent.contains("\"serviceType\":\"live_service_fee\"") && sent.contains("\"serviceId\":\"SV1\"")
                && sent.contains("\"payType\":\"wechat\""));
        // The served balance value fail leads to the 支付失败 toast, and the screen stays open.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
