package com.zentarex.yj.order.arbitration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.google.gson.Gson;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.order.ArbitDetail;
import com.zentarex.yj.stub.BackendStandIn;

import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.order.Hints;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** An arbitration is applied for with its explanation and proof photos; without a photo it is not sent. */
@RunWith(RobolectricTestRunner.class)
public class ArbitrationActivityTest {
    BackendStandIn backend;
    String otherBaseUrl;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        ServiceLocator.repositoryManager = null;
    }

    @After
    public void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    static Activity open(ArbitDetail detail) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArbitrationActivity.start(host, "S1", detail);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ArbitrationActivity.class, intent).setup().get();
    }

    static void idle() throws Exception {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void theExplanationAndPhotosAreSentAndTheScreenCloses() throws Exception {
        ArbitDetail detail = new Gson().fromJson("{\"imgList\":[{\"url\":\"p1.jpg\"}]}", ArbitDetail.class);
        Activity screen = open(detail);
        Hints.find(screen.getWindow().getDecorView(), "请填写仲裁说明").setText("货不对板");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "提交"));
        idle();
        String sent = backend.last("auction/order/arbitration").body;
        assertTrue(sent, sent.contains("\"orderSn\":\"S1\"") && sent.contains("货不对板") && sent.contains("p1.jpg"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAProofPhotoNothingIsSent() throws Exception {
        Activity screen = open(null);
        Hints.find(screen.getWindow().getDecorView(), "请填写仲裁说明").setText("货不对板");
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "提交"));
        idle();
        assertEquals("请上传仲裁图片", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("auction/order/arbitration"));
    }
}
