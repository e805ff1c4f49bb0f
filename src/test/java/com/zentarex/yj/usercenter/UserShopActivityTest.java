package com.zentarex.yj.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A shop's page shows the seller served and lists the seller's lots served; a tapped lot opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class UserShopActivityTest {

    @Test
    public void listsTheShopsLotsAndATapOpensTheLot() throws Exception {
        BackendStandIn backend = Screens.startBackend();
        try {
            backend.answer("auction/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":71,\"goodsName\":\"青花缠枝盘\",\"startPrice\":12000,\"status\":1,\"startTime\":\"0\",\"endTime\":\"0\"},"
                    + "{\"id\":72,\"goodsName\":\"粉彩小碗\",\"startPrice\":8800,\"status\":1,\"startTime\":\"0\",\"endTime\":\"0\"}]}");
            backend.answer("user/unauth/qryotherinfo/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":42,"
                    + "\"nickname\":\"藏友乙\",\"fansNum\":12,\"followResult\":1}}");
            UserShopActivity screen = Screens.open(UserShopActivity.Companion.createIntent(42));
            View root = screen.getWindow().getDecorView();
            Screens.waitFor(() -> Screens.texts(screen).containsAll(List.of("藏友乙", "粉彩小碗")));
            List<String> shown = Screens.texts(screen);
            assertTrue(shown.toString(), shown.containsAll(List.of("藏友乙", "+ 关注", "青花缠枝盘", "粉彩小碗")));
            assertTrue(backend.last("auction/list").body.contains("\"userId\":42"));

            while (shadowOf(screen).getNextStartedActivity() != null) { }
            assertTrue(LaunchPath.tap(root, "粉彩小碗"));
            Screens.idle();
            Intent lot = shadowOf(screen).getNextStartedActivity();
            assertEquals(ResaleDetailActivity.class.getName(), lot.getComponent().getClassName());
        } finally {
            Screens.stopBackend();
        }
    }
}
