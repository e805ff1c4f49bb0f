/*
 * Walks the offline meeting path in one test, step by step. Scripted meeting info and session list
 * answers feed MeetingDetailsActivity, and a tap on a session must start GroupCatalogueActivity
 * with its id. That intent is opened so the catalogue's own requests can be scripted and checked.
 * A tap on a lot must then start CatalogueDetailsActivity. Each step's answers are set before the
 * screen that asks for them opens, and the backend is stopped in finally so a failing assertion
 * still releases it.
 */
package com.zentarex.yj.offlineLiveauction.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * An offline meeting lists the sessions served; a tapped session opens its catalogue, which lists
 * the session's lots; a tapped lot opens its detail, which shows the lot.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingDetailsActivityTest {

    @Test
    public void listsTheSessionsAndATapOpensTheSession() throws Exception {
        BackendStandIn backend = Screens.startBackend();
        try {
            // The meeting served carries id 4, matching the id the screen is opened with.
            backend.answer("auction/meeting/unauth/info", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"userId\":3,"
                    + "\"meetingData\":{\"id\":4,\"mainTitle\":\"秋季拍卖会\",\"isOuterMeeting\":1}}}");
            // Status 0 is expected to read 预展中 and status 1 现场竞拍中, and each startTime is expected
            // after the 开拍时间： prefix, as the assertion below checks.
            backend.answer("auction/meeting/unauth/group/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":61,\"groupName\":\"瓷器专场\",\"status\":0,\"startTime\":\"2026-12-20 10:00\"},"
                    + "{\"id\":62,\"groupName\":\"书画专场\",\"status\":1,\"startTime\":\"2026-12-21 14:00\"}]}");
            MeetingDetailsActivity screen = Screens.open(MeetingDetailsActivity.createIntent(4));
            RecyclerView list = screen.findViewById(R.id.rv);
            // Waiting for the second session ensures both rows are bound before their texts are
            // read.
            Screens.waitFor(() -> {
                return LaunchPath.visibleTexts(list).contains("书画专场");
            });
            List<String> shown = LaunchPath.visibleTexts(list);
            assertTrue(shown.toString(), shown.containsAll(List.of("瓷器专场", "开拍时间：2026-12-20 10:00", "预展中",
                    "书画专场", "现场竞拍中")));
            // The session list request carries the meeting id as its whole query string.
            assertEquals("meetingId=4", backend.last("auction/meeting/unauth/group/list").query);

            // Drains intents started while the screen loaded, so the next read returns only the
            // one started by the tap.
            while (shadowOf(screen).getNextStartedActivity() != null) { }
            assertTrue(LaunchPath.tap(list, "书画专场"));
            Intent session = shadowOf(screen).getNextStartedActivity();
            assertEquals(GroupCatalogueActivity.class.getName(), session.getComponent().getClassName());
            // The tapped 书画专场 is session 62 in the answer, passed as the int extra id.
            assertEquals(62, session.getIntExtra("id", 0));

            backend.answer("auction/meeting/unauth/group/info", "{\"retn\":0,\"desc\":\"\",\"msg\":"
                    + "{\"id\":62,\"groupName\":\"书画专场\",\"meetingId\":4,\"goodsCnt\":2,\"status\":1}}");
            backend.answer("auction/meeting/unauth/group/goods/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":71,\"goodsName\":\"山水立轴\",\"goodsAge\":\"清\",\"goodsNo\":\"1\"},"
                    + "{\"id\":72,\"goodsName\":\"行书对联\",\"goodsAge\":\"民国\",\"goodsNo\":\"2\"}]}");
            GroupCatalogueActivity catalogue = Screens.open(session);
            // Waits for the last lot and the lot count together, so both answers have been shown
            // before reading.
            Screens.waitFor(() -> Screens.texts(catalogue).containsAll(List.of("行书对联", "2件")));
            shown = Screens.texts(catalogue);
            assertTrue(shown.toString(), shown.containsAll(List.of("书画专场", "2件", "山水立轴", "年代：清", "行书对联", "年代：民国")));
            // Unlike the session list, the lot list sends the group id in a JSON body rather than
            // a query.
            assertTrue(backend.last("auction/meeting/unauth/group/goods/list").body.contains("\"groupId\":62"));

            assertTrue(LaunchPath.tap(catalogue.getWindow().getDecorView(), "行书对联"));
            Intent lot = shadowOf(catalogue).getNextStartedActivity();
            assertEquals(CatalogueDetailsActivity.class.getName(), lot.getComponent().getClassName());
            // The catalogue passes the lot id under the upper-case key ID, read here from the
            // extras bundle.
            assertEquals(72, lot.getExtras().getInt("ID"));
        } finally {
            Screens.stopBackend();
        }
    }
}
