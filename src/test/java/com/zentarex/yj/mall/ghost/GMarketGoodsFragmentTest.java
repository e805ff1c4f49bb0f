package com.zentarex.yj.mall.ghost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chuanglan.shanyan_sdk.GhostBindingImpl;
import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A seller's market stall (UserGMarketActivity): its goods list and the sort bar bound to GMarketViewModel. */
@RunWith(RobolectricTestRunner.class)
public class GMarketGoodsFragmentTest {
    static BackendStandIn backend;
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

    /**
     * Returns the goods fragment once its adapter holds at least rows items, or whatever it has
     * found after the limit, which may be null or short.
     */
    static GMarketGoodsFragment goods(UserGMarketActivity screen, int rows) throws Exception {
        GMarketGoodsFragment page = null;
        // At most 40 rounds, each with 100 ms of real sleep and 100 ms of main-looper time, so the
        // wait is capped at about 4 s.
        for (int i = 0; i < 40 && (page == null || page.binding.recyclerView.getAdapter().getItemCount() < rows); i++) {
            // The real sleep gives work off the main thread time to finish, and idleFor then runs
            // the main-thread callbacks it posted.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The fragments are scanned again each round because the page may only be attached
            // after looper work has run; the last match wins.
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof GMarketGoodsFragment) page = (GMarketGoodsFragment) f;
            }
        }
        return page;
    }

    @Test
    public void listsTheStallsGoodsAndSortsByNewest() throws Exception {
        backend.answer("mall/ghost/market/unauth/stallProdList", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":31,\"productName\":\"青花盘\",\"status\":1,\"prodType\":2,\"isFreePostage\":0},"
                + "{\"id\":32,\"productName\":\"铜镜\",\"status\":1,\"prodType\":2,\"isFreePostage\":1}]}}");
        UserGMarketActivity screen = Robolectric.buildActivity(UserGMarketActivity.class,
                UserGMarketActivity.Companion.createIntent(7)).setup().get();
        GMarketGoodsFragment page = goods(screen, 2);
        // The binding must be the generated GhostBindingImpl, because the casts below rely on its
        // mboundView1 and mboundView2 fields being the two sort labels.
        assertEquals(GhostBindingImpl.class, page.binding.getClass());
        assertEquals(2, page.binding.recyclerView.getAdapter().getItemCount());
        TextView byDefault = ((GhostBindingImpl) page.binding).mboundView1, newest = ((GhostBindingImpl) page.binding).mboundView2;
        assertTrue("the default order is marked", byDefault.isActivated());
        assertFalse(newest.isActivated());

        newest.performClick();
        // Runs the click's main-thread effects so the activated state is updated before it is
        // asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue("newest is marked once tapped", newest.isActivated());
        assertFalse(byDefault.isActivated());
        // The re-query after a sort tap goes out asynchronously, so this polls up to 30 rounds
        // until the latest recorded body mentions "new".
        for (int i = 0; i < 30 && !backend.last("mall/ghost/market/unauth/stallProdList").body.contains("new"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        String sent = backend.last("mall/ghost/market/unauth/stallProdList").body;
        // The body is passed as the failure message so a mismatch shows what was actually sent.
        assertTrue(sent, sent.contains("\"orderType\":\"new\"") && sent.contains("\"sellerUserId\":7"));
    }
}
