package com.zentarex.yj.config;

import static org.junit.Assert.assertEquals;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.zentarex.yj.App;
import com.zentarex.yj.common.bean.TimeBean;
import com.zentarex.yj.stub.BackendStandIn;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's services, handed out by its repository manager, reach the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {

    static final BackendStandIn STAND_IN;

    static {
        try {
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

        TimeBean time = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.reqTime(continuation));

        assertEquals(1700000000125L, time.getRecTime());
        assertEquals(1700000000250L, time.getRespTime());
        assertEquals("GET", STAND_IN.last("time").method);
    }
}
