/*
 * Checks that WXPayEntryActivity, given WeChat's pay response, posts exactly one WeiXin event of
 * type 3 carrying the response's error code, and then finishes itself. A small subscriber is
 * registered on the default EventBus just around the onResp call, so only events from that call
 * are counted.
 */
package com.zentarex.yj.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zentarex.yj.App;
import com.zentarex.yj.wxapi.bean.WeiXin;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** WeChat's pay answer reaches the app as a WeiXin event (type 3), and the callback screen closes. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Collects each WeiXin event in the order it is posted.
     */
    public static class Payments {
        final List<WeiXin> seen = new ArrayList<>();

        @Subscribe
        public void on(WeiXin event) {
            seen.add(event);
        }
    }

    @Test
    public void aCancelledPaymentIsPostedAndTheScreenCloses() {
        ((App) RuntimeEnvironment.getApplication()).onAppInit(); // privacy agreed: the WeChat API is registered
        com.zentarex.yj.common.receiver.AppVisibleHelper.INSTANCE.setAppHidden(false); // in front: no start event outlives the test
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        Payments payments = new Payments();
        // EventBus delivers on the posting thread by default, so everything posted by onResp is in
        // seen before unregister runs.
        EventBus.getDefault().register(payments);
        PayResp cancelled = new PayResp();
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        cancelled.prepayId = "P1";
        screen.onResp(cancelled);
        EventBus.getDefault().unregister(payments);
        assertEquals(1, payments.seen.size());
        // Type 3 marks the event as a pay result, and the cancel code must pass through unchanged.
        assertEquals(3, payments.seen.get(0).getType());
        assertEquals(PayResp.ErrCode.ERR_USER_CANCEL, payments.seen.get(0).getErrCode());
        assertTrue(screen.isFinishing());
    }
}
