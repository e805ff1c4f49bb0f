/*
 * Runs AliPayHandler in a live activity with a completion callback that records the order, and
 * checks two outcomes. A started payment ends cancelled with a toast. AliPayResp events posted on
 * the EventBus are filtered by the session number they carry. register() and unregister() bracket
 * each test so that the handler's bus subscription, set up through register(), ends with the test.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarex.yj.payclient.bean.AliPayResp;
import com.zentarex.yj.payclient.bean.PayOrderBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The app's Alipay way: the order goes to PayTask (stand-in: cancelled) and ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class AliPayHandlerTest {
    /**
     * One-slot holder so the callback lambda can record the completed order. It stays null when no
     * payment completes.
     */
    private final PayOrderBean[] completed = new PayOrderBean[1];

    private AliPayHandler handler() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AliPayHandler handler = new AliPayHandler(order -> completed[0] = order, activity);
        // register() has to come before the AliPayResp events posted below, and unregister()
        // closes every test.
        handler.register();
        return handler;
    }

    @Test
    public void alipayOrderEndsCancelledAndUnpaid() throws Exception {
        AliPayHandler handler = handler();
        PayOrderBean order = new PayOrderBean();
        order.alipay = "app_id=1&biz_content={}";
        handler.order = order;
        handler.startPay(order);
        // The result arrives off the main thread, so the test sleeps in 10 ms steps and idles the
        // main looper until a toast appears, giving up after 200 tries, about 2 s.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isPaySuccess());
        // A cancelled payment never reaches the completion callback.
        assertNull(completed[0]);
        handler.unregister();
    }

    @Test
    public void resultOfAnotherSessionIsIgnored() {
        AliPayHandler handler = handler();
        handler.order = new PayOrderBean();
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        // hashCode()+1 never equals the handler's own hashCode, so this event is ignored and the
        // order stays unpaid. Only the second post, tagged with the handler's hashCode, completes
        // it.
        EventBus.getDefault().post(new AliPayResp(paid, handler.hashCode() + 1));
        assertFalse(handler.order.isPaySuccess());
        EventBus.getDefault().post(new AliPayResp(paid, handler.hashCode()));
        assertEquals(handler.order, completed[0]);
        handler.unregister();
    }
}
