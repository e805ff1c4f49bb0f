package com.zentarex.yj.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ResponseObserver;
import com.zentarex.yj.App;
import com.zentarex.yj.common.bean.TimeBean;
import com.zentarex.yj.common.bean.msg.BillInfo;
import com.zentarex.yj.stub.BackendStandIn;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The app's services, handed out by its repository manager, reach the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {

    static final BackendStandIn STAND_IN;

    static {
        try {
            // A static initializer cannot throw the checked IOException, so a start failure is
            // rethrown wrapped in ExceptionInInitializerError.
            STAND_IN = new BackendStandIn().start();
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        NetworkModule.baseUrl = STAND_IN.url();
    }

    @Test
    public void timeServiceGetsTheServedTimeParsed() throws Exception {
        STAND_IN.answer("time", "{\"recvTime\":1700000000.125,\"transmitTime\":1700000000.25}");
        TimeService service = App.getComponent().getRepositoryManager().getApi(TimeService.class);

        // runBlocking drives the suspend function from Java; the lambda receives the continuation
        // and passes it to reqTime.
        TimeBean time = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.reqTime(continuation));

        // Worked values: 1700000000.125 s × 1000 = 1700000000125 ms, and 1700000000.25 s gives
        // 1700000000250 ms.
        assertEquals(1700000000125L, time.getRecTime());
        assertEquals(1700000000250L, time.getRespTime());
        assertEquals("GET", STAND_IN.last("time").method);
    }

    @Test
    public void anErrorCodeInTheEnvelopeTakesTheErrorPath() throws Exception {
        STAND_IN.answer("auction/user/billFlow/list", "{\"retn\":1001,\"desc\":\"请先登录\"}");
        // A one-element array lets the anonymous observer write the code; 0 means no answer yet,
        // since the served code is 1001.
        int[] code = {0};
        App.getComponent().getRepositoryManager().getApi(UserService.class).reqBill(0, 1, null, 1, 20)
                .subscribe(new ResponseObserver<List<BillInfo>>() {
                    @Override
                    public void onResult(List<BillInfo> data, int retn) {
                        assertNull(data);
                        code[0] = retn;
                    }
                });
        // Up to 50 rounds of 100 ms sleep, each followed by a main-looper idle, give the call
        // about 5 s to deliver its result on the main thread.
        for (int i = 0; i < 50 && code[0] == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1001, code[0]);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
