/*
 * Checks that the seller's auction-application list shows what the backend serves for
 * auction/apply/list. The test gets a fresh backend and a signed-in user 7, and the backend is
 * stopped afterwards. The screen is built straight from an explicit intent with no extras.
 */
package com.zentarex.yj.tab4.mvp.seller;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The seller's auction applications, as auction/apply/list serves them. */
@RunWith(RobolectricTestRunner.class)
public class AuctionApplyListActivityTest {
    BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = Served.start();
        Served.signIn(7, "13900001111");
    }

    @After
    public void stop() {
        Served.stop(backend);
    }

    @Test
    public void showsTheServedApplications() throws Exception {
        backend.answer("auction/apply/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":3,\"goodsName\":\"紫砂壶\",\"bidStatus\":\"审核中\"}]}");
        AuctionApplyListActivity screen = Robolectric.buildActivity(AuctionApplyListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuctionApplyListActivity.class)).setup().get();
        List<String> shown = Served.waitFor(screen, "紫砂壶", "审核中");
        // Besides the served goods name and status, the screen's own title 申请上拍 must be shown.
        assertTrue(shown.toString(), shown.containsAll(List.of("申请上拍", "紫砂壶", "审核中")));
        // This only checks that the list was requested, not what the request carried.
        assertTrue(backend.last("auction/apply/list") != null);
    }
}
