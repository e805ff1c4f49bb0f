/*
 * Tests PreviewCatalogueActivity in three cases, each starting its own backend and stopping it in
 * finally. The first checks the session header and lots built from the group info and goods list
 * answers, plus a tap that starts CatalogueDetailsActivity. The second checks the sort popup's
 * highlight after a second choice. The third checks a next page that is refused by the backend and
 * then loaded again. Every screen is opened with newIntent(5, false, 3, "group"), so session 5 is
 * expected in request bodies.
 */
package com.zentarex.yj.onlineauction.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** An online session's catalogue: its title and lots as served; a tapped lot opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class PreviewCatalogueActivityTest {

    @Test
    public void showsTheSessionAndItsLotsAndATapOpensTheLot() throws Exception {
        BackendStandIn backend = Screens.startBackend();
        try {
            // goodsCnt 2 is expected on screen as 2件 and groupDesc as its own text, alongside the
            // title.
            backend.answer("auction/meeting/unauth/group/info", "{\"retn\":0,\"desc\":\"\",\"msg\":"
                    + "{\"id\":5,\"groupName\":\"春季瓷器专场\",\"goodsCnt\":2,\"groupDesc\":\"明清官窑\"}}");
            backend.answer("auction/meeting/unauth/group/goods/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":41,\"goodsName\":\"青花缠枝盘\",\"goodsAge\":\"明\"},{\"id\":42,\"goodsName\":\"粉彩小碗\",\"goodsAge\":\"清\"}]}");
            PreviewCatalogueActivity screen = Screens.open(PreviewCatalogueActivity.newIntent(5, false, 3, "group"));
            RecyclerView list = screen.findViewById(R.id.recycle);
            // Waiting for the second lot ensures both rows are bound before texts are read.
            Screens.waitFor(() -> {
                return LaunchPath.visibleTexts(list).contains("粉彩小碗");
            });
            // Header texts are read from the whole window, while the list alone is used for
            // waiting and tapping.
            List<String> shown = Screens.texts(screen);
            assertTrue(shown.toString(), shown.containsAll(List.of("春季瓷器专场", "明清官窑", "2件", "青花缠枝盘", "粉彩小碗")));
            assertEquals("春季瓷器专场", ((android.widget.TextView) screen.findViewById(R.id.tv_title)).getText().toString());
            // The session id 5 from the intent goes into the info request's JSON body as groupId.
            assertTrue(backend.last("auction/meeting/unauth/group/info").body.contains("\"groupId\":5"));

            // Drains earlier intents so the next read returns the one started by the lot tap.
            while (shadowOf(screen).getNextStartedActivity() != null) { }
            assertTrue(LaunchPath.tap(list, "粉彩小碗"));
            Intent lot = shadowOf(screen).getNextStartedActivity();
            assertEquals(CatalogueDetailsActivity.class.getName(), lot.getComponent().getClassName());
            // 粉彩小碗 is lot 42 in the goods answer, passed under the key ID.
            assertEquals(42, lot.getIntExtra("ID", 0));
        } finally {
            Screens.stopBackend();
        }
    }

    /** The sort sheet highlights only the sort last chosen: after 价格从高到低, 编号顺序 turns grey. */
    @Test
    public void theSortSheetHighlightsOnlyTheChosenSort() throws Exception {
        // No answers are scripted here; only the sort controls are exercised.
        Screens.startBackend();
        try {
            PreviewCatalogueActivity screen = Screens.open(PreviewCatalogueActivity.newIntent(5, false, 3, "group"));
            android.view.View root = screen.getWindow().getDecorView();
            // Tapping the current sort label 编号顺序 opens the sheet, fetched below as the
            // application's latest popup window.
            assertTrue(LaunchPath.tap(root, "编号顺序"));
            PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The popup's texts are the failure message, so a missing option shows what was listed
            // instead.
            assertTrue(LaunchPath.visibleTexts(sorts.getContentView()).toString(), LaunchPath.tap(sorts.getContentView(), "价格从高到低"));
            // The header now carries the chosen sort's label, and tapping it must show the same
            // popup again, which the next check expects to be showing.
            assertTrue(LaunchPath.tap(root, "价格从高到低"));
            // Idles so the reshown sheet has applied its colours before they are read.
            Screens.idle();
            List<String> shown = LaunchPath.visibleTexts(sorts.getContentView());
            assertTrue(shown.toString(), sorts.isShowing() && shown.containsAll(List.of("编号顺序", "价格从高到低", "价格从低到高")));
            // The unchosen sort must be 0xFF676767 and the chosen one 0xFFB79B5B; a highlight left
            // on 编号顺序 fails the first equality.
            assertEquals(0xFF676767, ((TextView) LaunchPath.find(sorts.getContentView(), "编号顺序")).getCurrentTextColor());
            assertEquals(0xFFB79B5B, ((TextView) LaunchPath.find(sorts.getContentView(), "价格从高到低")).getCurrentTextColor());
        } finally {
            Screens.stopBackend();
        }
    }

    /** A next page that the backend refuses is asked for again on the next load, and its lots show. */
    @Test
    public void aRefusedNextPageIsAskedForAgain() throws Exception {
        BackendStandIn backend = Screens.startBackend();
        try {
            // One path is reused across three answers, each set before the request it is meant
            // for.
            String goods = "auction/meeting/unauth/group/goods/list";
            backend.answer(goods, "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":41,\"goodsName\":\"青花缠枝盘\",\"goodsAge\":\"明\"},{\"id\":42,\"goodsName\":\"粉彩小碗\",\"goodsAge\":\"清\"}]}");
            PreviewCatalogueActivity screen = Screens.open(PreviewCatalogueActivity.newIntent(5, false, 3, "group"));
            SuperRecyclerView list = screen.findViewById(R.id.recycle);
            SwipeRefreshLayout refresh = screen.findViewById(R.id.refresh_list);
            // Also waits for the refresh spinner to stop, so the first page load has finished
            // before load-more begins.
            Screens.waitFor(() -> LaunchPath.visibleTexts(list).contains("粉彩小碗") && !refresh.isRefreshing());

            // A retn of 500 makes the page 2 request a refusal.
            backend.answer(goods, "{\"retn\":500,\"desc\":\"服务繁忙\"}");
            list.startLoadMore();
            // pgNo 2 in the body shows the refused request was sent before the good answer is
            // scripted.
            Screens.waitFor(() -> backend.last(goods).body.contains("\"pgNo\":2") && !refresh.isRefreshing());
            backend.answer(goods, "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":43,\"goodsName\":\"斗彩杯\",\"goodsAge\":\"清\"}]}");
            screen.loadMore(); // the list's load-more listener: the footer still shows loading after the refusal
            Screens.waitFor(() -> LaunchPath.visibleTexts(list).contains("斗彩杯"));
            // The retry must still ask for pgNo 2, not 3, so the refused page was not counted as
            // loaded.
            assertTrue(backend.last(goods).body, backend.last(goods).body.contains("\"pgNo\":2"));
            assertTrue(LaunchPath.visibleTexts(list).toString(), LaunchPath.visibleTexts(list).contains("斗彩杯"));
            // An empty list from TextsApart.overlapping means the appended row's text overlaps no
            // other text in the list.
            assertEquals(List.of(), com.zentarex.yj.main.TextsApart.overlapping(list));
        } finally {
            Screens.stopBackend();
        }
    }
}
