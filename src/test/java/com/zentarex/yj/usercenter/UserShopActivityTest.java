package com.zentarex.yj.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.auction.detail.ResaleDetailActivity;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A shop's page lists the seller's lots served; a tapped lot opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class UserShopActivityTest {

    @Test
    public void listsTheShopsLotsAndATapOpensTheLot() throws Exception {
        BackendStandIn backend = Screens.startBackend();
        try {
            backend.answer("auction/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":71,\"goodsName\":\"青花缠枝盘\",\"startPrice\":12000,\"status\":1,\"startTime\":\"0\",\"endTime\":\"0\"},"
                    + "{\"id\":72,\"goodsName\":\"粉彩小碗\",\"startPrice\":8800,\"status\":1,\"startTime\":\"0\",\"endTime\":\"0\"}]}");
            UserShopActivity screen = Screens.open(UserShopActivity.Companion.createIntent(42));
            RecyclerView list = screen.findViewById(R.id.recycler);
            Screens.waitFor(() -> {
                return LaunchPath.visibleTexts(list).contains("粉彩小碗");
            });
            List<String> shown = LaunchPath.visibleTexts(list);
            assertTrue(shown.toString(), shown.containsAll(List.of("青花缠枝盘", "粉彩小碗")));
            assertTrue(backend.last("auction/list").body.contains("\"userId\":42"));

            while (shadowOf(screen).getNextStartedActivity() != null) { }
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Screens.idle();
            Intent lot = shadowOf(screen).getNextStartedActivity();
            assertEquals(ResaleDetailActivity.class.getName(), lot.getComponent().getClassName());
        } finally {
            Screens.stopBackend();
        }
    }
}
