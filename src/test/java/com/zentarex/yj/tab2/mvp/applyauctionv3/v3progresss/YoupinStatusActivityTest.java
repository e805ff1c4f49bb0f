package com.zentarex.yj.tab2.mvp.applyauctionv3.v3progresss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.chuanglan.shanyan_sdk.YoupinTransactionFragment;
import com.zentarex.yj.R;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A consignment's status screen as a push opens it: the served status picks the step shown. */
@RunWith(RobolectricTestRunner.class)
public class YoupinStatusActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception { backend = Screens.startBackend(); }

    @AfterClass
    public static void stop() { Screens.stopBackend(backend); }

    @Test
    public void aConsignmentOnSaleShowsItsTransaction() throws Exception {
        backend.answer("youpin/apply/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"taskData\":{\"taskId\":5},"
                + "\"youpinData\":{\"applyId\":7,\"status\":5}}}");
        YoupinStatusActivity screen = Screens.open(h -> YoupinStatusActivity.startWithApply(h, 5, 7));
        Screens.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.activity_container) != null);
        Fragment shown = screen.getSupportFragmentManager().findFragmentById(R.id.activity_container);
        assertTrue(String.valueOf(shown), shown instanceof YoupinTransactionFragment);
        assertEquals(7, shown.getArguments().getInt("applyId"));
        assertTrue(backend.last("youpin/apply/detail").body.contains("7"));
    }
}
