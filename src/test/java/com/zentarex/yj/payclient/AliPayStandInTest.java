package com.zentarex.yj.payclient;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.zentarex.yj.payclient.bean.AliPayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's Alipay step (PayTask.payV2 read by AliPayResp, as AliPayHandler does) ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class AliPayStandInTest {

    @Test
    public void alipayOrderEndsCancelledAndUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AliPayResp resp = new AliPayResp(new PayTask(activity).payV2("app_id=1&biz_content={}", true), 7);
        assertFalse(resp.isPayOK());
        assertTrue(resp.isPayCancel());
    }
}
