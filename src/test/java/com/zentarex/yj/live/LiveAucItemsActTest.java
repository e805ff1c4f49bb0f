/*
 * Opens the lot grid of live 7 against the test backend and waits for both served lots. It checks
 * that the list request carried the live id. It then taps the first lot and checks that the
 * started detail intent carries that lot's id and the live id.
 */
package com.zentarex.yj.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The lots of one live session in a grid; a tapped lot opens its live auction detail. */
@RunWith(RobolectricTestRunner.class)
public class LiveAucItemsActTest {

    @Test
    public void showsTheSessionsLotsAndATapOpensTheLot() throws Exception {
        BackendStandIn backend = LiveScreens.startBackend();
        try {
            // Only the first lot has a goodsAge, which the grid is expected to show as 断代：明.
            backend.answer("catalog/list/byLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"catalogList\":["
                    + "{\"id\":31,\"goodsName\":\"青花缠枝盘\",\"goodsAge\":\"明\"},{\"id\":32,\"goodsName\":\"粉彩小碗\"}]}}");
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAucItemsAct.class).putExtra("liveId", 7);
            LiveAucItemsAct screen = Robolectric.buildActivity(LiveAucItemsAct.class, intent).setup().get();
            // Waits until the second lot's name shows, by which time the whole list is bound.
            List<String> shown = LiveScreens.shownOnceItHas(screen, "粉彩小碗");
            assertTrue(backend.last("catalog/list/byLiveId").toString(), backend.last("catalog/list/byLiveId").toString().contains("liveId=7"));
            assertTrue(shown.toString(), shown.containsAll(List.of("青花缠枝盘", "断代：明", "粉彩小碗")));

            assertTrue(com.zentarex.yj.main.LaunchPath.tap(screen.getWindow().getDecorView(), "青花缠枝盘"));
            // Intent id 31 comes from the tapped lot; liveId 7 is the one this screen was opened
            // with.
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(LiveAuctionDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(31, next.getIntExtra("id", 0));
            assertEquals(7, next.getIntExtra("liveId", 0));
        } finally {
            LiveScreens.stopBackend(backend);
        }
    }
}
