/*
 * Drives the my tab and the screens it opens against a local backend, with each test starting the
 * backend and always stopping it in finally. MyFragment is hosted in a bare FragmentActivity, or
 * reached through MainActivity. Taps go through LaunchPath, and the activity each tap starts is
 * read back and built from that same intent. Answers are set before the screen that asks for them
 * is built, so the first request already gets them. The helpers wait for dialog texts and find the
 * refresh layout that wraps a row.
 */
package com.zentarex.yj.tab4.mvp.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chuanglan.shanyan_sdk.SellerCenterBaseBinding;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.main.login.LoginSMSActivity;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;
import com.zentarex.yj.tab4.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.zentarex.yj.tab4.mvp.publish.V3MyCollectionAcitivity;
import com.zentarex.yj.tab4.mvp.v3seller.V3MyYoupinListActivity;
import com.zentarex.yj.usercenter.MyAllAntiqueActivity;
import com.zentarex.yj.usercenter.seller.MySalesActivity;

import java.util.List;

/** The my tab, for a signed-in user: it asks for the user's info and shows the nickname served. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Test
    public void showsTheUserInfoTheBackendServed() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("user/qryuserinfo",
                    "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":7,\"nickname\":\"藏友丙\",\"buyerRank\":3}}");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
            List<String> shown = Served.waitFor(host, "藏友丙");
            assertTrue(shown.toString(), shown.contains("藏友丙"));
            // The user-info request has to carry the signed-in user's id, 7.
            assertTrue(backend.last("user/qryuserinfo").body.contains("7"));
        } finally {
            Served.stop(backend);
        }
    }

    /** Signed out, 个人主页 opens the sign-in instead of the user centre. */
    @Test
    public void theUserCentreEntryOfASignedOutUserOpensTheSignIn() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
            // Nobody is signed in in this test, so the entry must lead to LoginSMSActivity.
            Served.waitFor(host, "个人主页");
            assertTrue(LaunchPath.tap(host.getWindow().getDecorView(), "个人主页"));
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(LoginSMSActivity.class.getName(), started.getComponent().getClassName());
        } finally {
            Served.stop(backend);
        }
    }

    /** The seller entry (卖家中心) of an authed seller opens the seller centre, which shows the served reports and auth flags. */
    @Test
    public void theSellerEntryOpensTheSellerCentreWithTheServedData() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            // isCulturalRelicsCounter 1 and enableDutchAuction 0 decide the two badges checked at
            // the end.
            backend.answer("auction/user/find/seller/authentication", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"isExpert\":0,"
                    + "\"shopLevel\":{},\"isCulturalRelicsCounter\":1,\"enableDutchAuction\":0}}");
            backend.answer("auction/user/unReadCnt", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"userOrderDetail\":{},"
                    + "\"sellerOrderDetail\":{\"beforeDeliver\":2}}}");
            backend.answer("auction/user/reports", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auctionCnt\":12,\"paidAmount\":345600,"
                    + "\"paidCnt\":7,\"paidUserCnt\":5,\"statTime\":\"2026-12-15 12:30:00\"}}");
            ActivityController<FragmentActivity> my = Robolectric.buildActivity(FragmentActivity.class).setup();
            FragmentActivity host = my.get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
            // Settles up to 30 times until the fragment has asked for the seller authentication.
            // The extra settle then lets its answer apply before 卖家中心 is tapped.
            for (int i = 0; i < 30 && backend.last("auction/user/find/seller/authentication") == null; i++) {
                Served.settle();
            }
            Served.settle();
            assertTrue(LaunchPath.tap(host.getWindow().getDecorView(), "卖家中心"));
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(MySalesActivity.class.getName(), started.getComponent().getClassName());
            // The seller centre is built from the intent the tap started. visible() attaches its
            // window so its views lay out and can be read.
            ActivityController<MySalesActivity> sales = Robolectric.buildActivity(MySalesActivity.class, started).setup().visible();
            // 截止今日12:30 is expected from the hour and minute of statTime. 12, 7 and 5 are
            // auctionCnt, paidCnt and paidUserCnt. paidAmount is not checked.
            List<String> shown = Served.waitFor(sales.get(), "截止今日12:30", "12", "7", "5");
            assertTrue(shown.toString(), shown.containsAll(List.of("截止今日12:30", "12", "7", "5")));
            // The data binding is taken from the first child of the content frame, which is the
            // page's inflated root.
            SellerCenterBaseBinding page = DataBindingUtil.findBinding(((ViewGroup) sales.get().findViewById(android.R.id.content)).getChildAt(0));
            assertTrue("counter entry", page.counterBadge.getVisibility() == View.VISIBLE);
            assertTrue("no dutch auction entry", page.dutchAuctionBadge.getVisibility() == View.GONE);
            // Each controller is closed from pause through destroy, so the activities end their
            // lifecycles before the backend stops.
            sales.pause().stop().destroy();
            my.pause().stop().destroy();
        } finally {
            Served.stop(backend);
        }
    }

    /** 我的藏品 shows the served counts of an expert seller; 我的寄售 opens the consignments and 专家上拍 the collection with its add button. */
    @Test
    public void theCollectionEntryShowsTheServedCountsAndOpensEachList() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            // The counts are served under distinct numbers so each one can be matched to its
            // entry. For example, unsoldNum 3 belongs to 未拍卖 and groupCollectNum 6 to 申请记录.
            backend.answer("auction/user/appraisalStatistics", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"totalNum\":12,"
                    + "\"unsoldNum\":3,\"youpinSaleNum\":2,\"c2cSaleNum\":5,\"goodsRecycleNum\":4,\"groupCollectNum\":6,\"isExistsNewUnsold\":1}}");
            // isExpert 1 is what should add 专家上拍 and its add button.
            backend.answer("auction/user/find/seller/authentication", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"isExpert\":1,"
                    + "\"isExpertC2C\":1}}");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
            Served.settle();
            assertTrue(LaunchPath.tap(host.getWindow().getDecorView(), "我的藏品"));
            Intent started = shadowOf(host).getNextStartedActivity();
            MyAllAntiqueActivity screen = Robolectric.buildActivity(MyAllAntiqueActivity.class, started).setup().get();
            View root = screen.getWindow().getDecorView();
            List<String> shown = Served.waitFor(screen, "12", "专家上拍");
            assertTrue(shown.toString(), shown.containsAll(List.of("我的藏品", "12", "历史藏品", "未拍卖", "3", "我的寄售", "2",
                    "我的转卖", "5", "变现列表", "4", "申请记录", "荷兰式直播拍卖", "我的鉴定", "等级规则", "专家上拍")));
            assertEquals(List.of(), TextsApart.overlapping(root));
            // Each pair is a label and the count served for it. The count has to appear in the
            // same parent view as the label, not just anywhere on the screen.
            for (String[] row : new String[][]{{"未拍卖", "3"}, {"我的寄售", "2"}, {"我的转卖", "5"}, {"变现列表", "4"}, {"申请记录", "6"}}) {
                View entry = (View) LaunchPath.find(root, row[0]).getParent();
                assertTrue(row[0] + " " + LaunchPath.visibleTexts(entry), LaunchPath.visibleTexts(entry).contains(row[1]));
            }

            assertTrue(LaunchPath.tap(root, "我的寄售"));
            Intent youpin = shadowOf(screen).getNextStartedActivity();
            assertEquals(V3MyYoupinListActivity.class.getName(), youpin.getComponent().getClassName());
            assertTrue(LaunchPath.tap(root, "专家上拍"));
            Intent sell = null;
            // Drains every started activity and keeps the last one aimed at
            // V3MyCollectionAcitivity, since the tap may start more than one.
            for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                sell = next.getComponent().getClassName().equals(V3MyCollectionAcitivity.class.getName()) ? next : sell;
            }
            assertTrue("the expert's add button", sell.getBooleanExtra("expert", false));
        } finally {
            Served.stop(backend);
        }
    }

    /** 我的藏品's 历史藏品: 选择场次 lists the served sessions, the one picked and saved (保存) asks for its goods, which show with its time; a row opens its detail to look at, and 关闭 closes the sheet. */
    @Test
    public void theHistoryEntryListsTheGoodsOfThePickedSession() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            // Empty statistics and authentication answers let the screen load without counts
            // getting in the way of the sheet.
            backend.answer("auction/user/appraisalStatistics", "{\"retn\":0,\"desc\":\"\",\"msg\":{}}");
            backend.answer("auction/user/find/seller/authentication", "{\"retn\":0,\"desc\":\"\",\"msg\":{}}");
            backend.answer("catalog/history/live/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"liveId\":41,\"startTime\":\"2026-11-02 20:00\"},{\"liveId\":42,\"startTime\":\"2026-12-05 20:00\"}]}");
            MyAllAntiqueActivity screen = Robolectric.buildActivity(MyAllAntiqueActivity.class).setup().get();
            Served.settle();
            assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "历史藏品"));
            DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("historyCatalog");
            View sheetView = sheet.getDialog().getWindow().getDecorView();
            assertTrue(LaunchPath.tap(sheetView, "选择场次"));
            // The session picker is a second dialog fragment, held in the history sheet's child
            // fragment manager under the historyLive tag.
            View sessions = ((DialogFragment) sheet.getChildFragmentManager().findFragmentByTag("historyLive")).getDialog().getWindow().getDecorView();
            shownIn(sessions, "2026-12-05 20:00");
            assertEquals(List.of(), TextsApart.overlapping(sessions));
            // Taps 选择 inside the row of the second session, whose liveId is 42.
            assertTrue(LaunchPath.tap((View) LaunchPath.find(sessions, "2026-12-05 20:00").getParent(), "选择"));
            // The goods answer is set before 保存, so the request that saving sends gets it.
            backend.answer("catalog/history/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"liveStartTime\":\"2026-12-05 20:00\",\"catalogList\":["
                    + "{\"id\":91,\"catalogNo\":\"001\",\"goodsName\":\"青花小碗\",\"goodsAge\":\"清\"},{\"id\":92,\"catalogNo\":\"002\",\"goodsName\":\"白玉挂件\",\"goodsAge\":\"明\"}]}}");
            assertTrue(LaunchPath.tap(sessions, "保存"));
            List<String> shown = shownIn(sheetView, "白玉挂件");
            assertTrue(shown.toString(), shown.containsAll(List.of("选择场次", " 场次: 2026-12-05 20:00", "001", "青花小碗", "清", "002", "白玉挂件", "明")));
            // The goods request must name the picked session, 42, not the first one listed.
            assertTrue(backend.last("catalog/history/list").body, backend.last("catalog/history/list").body.contains("\"historyLiveId\":42"));
            assertEquals(List.of(), TextsApart.overlapping(sheetView));
            assertTrue(LaunchPath.tap(sheetView, "白玉挂件"));
            Intent detail = shadowOf(screen).getNextStartedActivity();
            // 92 is the id served for 白玉挂件, the row tapped.
            assertEquals(92, detail.getIntExtra("id", 0));
            assertTrue("to look at only", detail.getBooleanExtra("showOnly", false));
            assertTrue(LaunchPath.tap(sheetView, "关闭"));
            // A closed sheet may have dropped its dialog or only hidden it, so either state
            // counts.
            assertTrue("closed", sheet.getDialog() == null || !sheet.getDialog().isShowing());
        } finally {
            Served.stop(backend);
        }
    }

    /** Lets answers arrive (up to 3 s) until the dialog's view shows the text; returns what it shows. */
    static List<String> shownIn(View dialog, String text) throws InterruptedException {
        // Stops settling as soon as the text is visible. It returns the texts even when the text
        // never showed, so the caller's assertion can print them.
        for (int i = 0; i < 10 && !LaunchPath.visibleTexts(dialog).contains(text); i++) {
            Served.settle();
        }
        return LaunchPath.visibleTexts(dialog);
    }

    /** 我的 → 我的拍卖行 → 我的竞拍账户: both pages (进行中 status 0, 已结束 status 1) ask for their meetings and list them; a pull asks again. */
    @Test
    public void theBidAccountPagesListTheServedMeetings() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("auction/meeting/bidLimit/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                    + "{\"meetingId\":31,\"meetingName\":\"春季瓷器专场\",\"meetingStatus\":1,\"currencyCode\":\"¥\",\"bidLimit\":50000,\"ratio\":1},"
                    + "{\"meetingId\":32,\"meetingName\":\"玉器杂项专场\",\"meetingStatus\":2,\"currencyCode\":\"¥\",\"bidLimit\":80000,\"ratio\":1}]}}");
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            // The bid account screen is reached the way a user reaches it: the 我的 tab, then 我的拍卖行,
            // then 我的竞拍账户, each built from the intent the previous tap started.
            assertTrue(LaunchPath.tap(main.get().getWindow().getDecorView(), "我的"));
            Served.waitFor(main.get(), "我的拍卖行");
            assertTrue(LaunchPath.tap(main.get().getWindow().getDecorView(), "我的拍卖行"));
            Intent house = shadowOf(main.get()).getNextStartedActivity();
            ActivityController<MyAuctionHouseActivity> houseScreen = Robolectric.buildActivity(MyAuctionHouseActivity.class, house).setup();
            assertTrue(LaunchPath.tap(houseScreen.get().getWindow().getDecorView(), "我的竞拍账户"));
            Intent account = shadowOf(houseScreen.get()).getNextStartedActivity();
            ActivityController<BidAccountActivity> accountScreen = Robolectric.buildActivity(BidAccountActivity.class, account).setup();
            List<String> shown = Served.waitFor(accountScreen.get(), "春季瓷器专场", "玉器杂项专场");
            assertTrue(shown.toString(), shown.containsAll(List.of("进行中", "已结束", "春季瓷器专场", "竞拍中", "¥50000", "玉器杂项专场", "¥80000")));
            View decor = accountScreen.get().getWindow().getDecorView();
            assertEquals(List.of(), TextsApart.inListShowing(decor, "玉器杂项专场"));
            // Gathers the query string of every bidLimit/list request, so the check can see that
            // each of the two pages asked with its own status.
            List<String> asked = backend.received().stream().filter(r -> r.path.contains("bidLimit/list")).map(r -> r.query).toList();
            assertTrue(asked.toString(), asked.stream().anyMatch(q -> q.contains("status=0")) && asked.stream().anyMatch(q -> q.contains("status=1")));

            // The pager is the parent of the refresh layout that wraps the row. Both pages show
            // the same served list, so the row is found on one of them.
            ViewPager pager = (ViewPager) swipeAround(LaunchPath.find(decor, "玉器杂项专场")).getParent();
            assertTrue(LaunchPath.tap(decor, "已结束"));
            Screens.shownWhen(accountScreen.get(), s -> pager.getScrollX() == pager.getWidth()); // the ended page has slid in
            // The refresh after the pull gets a single different meeting, so the check can tell a
            // reload from an append.
            backend.answer("auction/meeting/bidLimit/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                    + "{\"meetingId\":33,\"meetingName\":\"秋季书画专场\",\"meetingStatus\":2,\"currencyCode\":\"¥\",\"bidLimit\":30000,\"ratio\":1}]}}");
            SwipeRefreshLayout ended = swipeAround(LaunchPath.find(decor, "玉器杂项专场"));
            LaunchPath.pullDown(ended);
            shown = Served.waitFor(accountScreen.get(), "秋季书画专场");
            assertTrue(backend.last("auction/meeting/bidLimit/list").query, backend.last("auction/meeting/bidLimit/list").query.contains("status=1"));
            // The old meeting must be gone, which means the refreshed page replaced its rows
            // instead of adding to them.
            assertTrue(shown.toString(), shown.contains("秋季书画专场") && !shown.contains("玉器杂项专场"));
            assertTrue("spinner ends", !ended.isRefreshing());
            accountScreen.pause().stop().destroy();
            houseScreen.pause().stop().destroy();
            main.pause().stop().destroy();
        } finally {
            Served.stop(backend);
        }
    }

    /**
     * Walks up the parents from the view to the nearest SwipeRefreshLayout. The view must sit
     * inside one, or the walk leaves the view tree.
     */
    static SwipeRefreshLayout swipeAround(View view) {
        while (!(view instanceof SwipeRefreshLayout)) {
            view = (View) view.getParent();
        }
        return (SwipeRefreshLayout) view;
    }
}
