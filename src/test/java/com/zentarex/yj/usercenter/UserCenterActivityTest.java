/*
 * Tests another user's centre, built from UserCenterActivity.Companion.createIntent(uid), and the
 * screens it and its detail open. Every test starts its own backend and stops it in a finally
 * block, and sets the answers it needs before a screen is built. Each test then follows a tap from
 * one screen to the next by building the next activity from the intent the previous one started.
 * Four of the five tests sign in user 7 first; the auctions-page test does not. Only that test
 * keeps the activity controller, so it can tear the centre down in its finally block.
 */
package com.zentarex.yj.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chuanglan.shanyan_sdk.UserAuctionListPage;
import com.google.gson.Gson;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.dialog.CaptchaDialog;
import com.zentarex.yj.common.dialog.JsBridge;
import com.zentarex.yj.im.feature.ChatActivity;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.mall.ghost.UserGMarketActivity;
import com.zentarex.yj.tab4.mvp.fansandconcerns.MyFocusActivity;
import com.zentarex.yj.offlineLiveauction.details.MeetingDetailsActivity;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Another user's centre, as the live rooms open it (createIntent(uid)): it asks the backend for the
 * profile, and its detail entry opens the detail screen with that profile.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterActivityTest {

    /**
     * Opens the centre for uid 42 and checks that the profile request carried that id. It then
     * taps 查看资料 and builds the detail screen from the started intent, to see the served seller
     * type and deposit appear there.
     */
    @Test
    public void theDetailShowsTheProfileTheBackendServed() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("user/unauth/qryotherinfo/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":42,"
                    + "\"nickname\":\"藏友乙\",\"sellerType\":1,\"isSecureDeposit\":1,\"secureDeposit\":300000,\"followResult\":1}}");
            UserCenterActivity screen = Robolectric.buildActivity(UserCenterActivity.class,
                    UserCenterActivity.Companion.createIntent(42)).setup().get();
            // One settle lets the profile request reach the backend before its query is checked.
            Served.settle();
            assertTrue(backend.last("user/unauth/qryotherinfo/v1").query.contains("id=42"));

            Served.waitFor(screen, "藏友乙");
            assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "查看资料"));
            Intent detail = shadowOf(screen).getNextStartedActivity();
            UserCenterDetailActivity shown = Robolectric.buildActivity(UserCenterDetailActivity.class, detail).setup().get();
            List<String> texts = Served.waitFor(shown, "已通过企业工商认证");
            // The served secureDeposit 300000 is expected as 3000元消保金, a hundredth of the served
            // value; sellerType 1 is expected as 企业认证 with 已通过企业工商认证.
            assertTrue(texts.toString(), texts.containsAll(List.of("企业认证", "已通过企业工商认证", "3000元消保金")));
        } finally {
            Served.stop(backend);
        }
    }

    /**
     * Without sign-in, opens the centre for uid 42 and adds a UserAuctionListPage over its content
     * to show the served meetingList.
     */
    @Test
    public void theAuctionsPageShowsTheUsersMeetingsAndOpensOne() throws Exception {
        BackendStandIn backend = Served.start();
        // Declared outside the try and assigned only after setup() returns, so the finally block
        // tears the centre down only when it was created.
        ActivityController<UserCenterActivity> started = null;
        try {
            backend.answer("user/unauth/qryotherinfo/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":42,"
                    + "\"nickname\":\"藏友乙\",\"meetingList\":[{\"id\":5,\"meetingName\":\"春季专场\",\"goodsCnt\":3},"
                    + "{\"id\":6,\"meetingName\":\"秋季专场\",\"goodsCnt\":8}]}}");
            started = Robolectric.buildActivity(UserCenterActivity.class,
                    UserCenterActivity.Companion.createIntent(42)).setup();
            UserCenterActivity screen = started.get();
            Served.waitFor(screen, "藏友乙");
            UserAuctionListPage page = new UserAuctionListPage();
            // the page over the centre, as a page the centre shows in its place: the centre's own texts don't lie under it
            ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).setVisibility(android.view.View.INVISIBLE);
            // commitNow adds the page at once, so its view exists when waitFor and requireView()
            // run.
            screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            List<String> texts = Served.waitFor(screen, "春季专场");
            // Each meeting's goodsCnt is shown as a count: 3 becomes 3件拍品 and 8 becomes 8件拍品.
            assertTrue(texts.toString(), texts.containsAll(List.of("春季专场", "3件拍品", "秋季专场", "8件拍品")));
            // TextsApart.inListShowing must return an empty list for the list showing 春季专场.
            assertEquals(List.of(), TextsApart.inListShowing(page.requireView(), "春季专场"));

            assertTrue(LaunchPath.tap(page.requireView(), "春季专场"));
            Served.settle();
            Intent meeting = shadowOf(screen).getNextStartedActivity();
            // The tap must start MeetingDetailsActivity, and 5, the served id of 春季专场, must appear
            // in the intent's URI form.
            assertTrue(String.valueOf(meeting), meeting.getComponent().getClassName().equals(MeetingDetailsActivity.class.getName())
                    && meeting.toUri(0).contains("5"));
        } finally {
            // pause, stop and destroy run only when setup returned a controller; the backend is
            // stopped either way.
            if (started != null) started.pause().stop().destroy();
            Served.stop(backend);
        }
    }

    /** A followed user of the focus list opens that user's centre, which shows the served name and slogan. */
    @Test
    public void aFollowedUserOpensTheirCentreWithNameAndSlogan() throws Exception {
        // MyFocusActivity.start(from, 2, -1) opens the focus list, where the served list has 藏友乙
        // as user 22. Tapping that row must open the centre, which asks for id=22 and shows the
        // served slogan.
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("user/getFollowListByType", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"userId\":21,\"nickName\":\"藏友甲\",\"followResult\":2,\"isExpert\":0},"
                    + "{\"userId\":22,\"nickName\":\"藏友乙\",\"followResult\":3,\"isExpert\":0}]}");
            backend.answer("user/unauth/qryotherinfo/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":22,"
                    + "\"nickname\":\"藏友乙\",\"slogan\":\"只收明清瓷\",\"followResult\":1}}");
            android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            com.zentarex.yj.tab4.mvp.fansandconcerns.MyFocusActivity.start(from, 2, -1);
            com.zentarex.yj.tab4.mvp.fansandconcerns.MyFocusActivity focus = Robolectric.buildActivity(
                    com.zentarex.yj.tab4.mvp.fansandconcerns.MyFocusActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            Served.waitFor(focus, "藏友乙");
            android.view.View row = com.zentarex.yj.auction.detail.ResaleDetailTest.find(focus.getWindow().getDecorView(), "藏友乙");
            // The found view holds the name text and may not be clickable itself, so the loop
            // climbs its parents to the first view with a click listener and clicks that one.
            while (!row.hasOnClickListeners()) {
                row = (android.view.View) row.getParent();
            }
            row.performClick();
            Intent opened = shadowOf(focus).getNextStartedActivity();
            UserCenterActivity screen = Robolectric.buildActivity(UserCenterActivity.class, opened).setup().get();
            List<String> shown = Served.waitFor(screen, "藏友乙", "只收明清瓷");
            // The centre opened from the row must ask for user 22, the userId of the tapped entry.
            assertTrue(backend.last("user/unauth/qryotherinfo/v1").query.contains("id=22"));
            assertTrue(shown.toString(), shown.containsAll(List.of("藏友乙", "只收明清瓷")));
        } finally {
            Served.stop(backend);
        }
    }

    /** The detail's 查看执照 asks the captcha, then the licence, and opens 工商资质 with it. */
    @Test
    public void theDetailsLicenceOpensTheBusinessQualification() throws Exception {
        // Builds the detail straight from createIntent with a PersonalInfo parsed from JSON, then
        // taps 查看执照 and answers the captcha that opens. The served licence URL must then reach the
        // 工商资质 photo screen as extra s1.
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("auction/user/getBusinessInfo", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":42,"
                    + "\"businessLicense\":\"http://127.0.0.1/licence.png\"}}");
            PersonalInfo user = new Gson().fromJson("{\"id\":42,\"nickname\":\"藏友乙\",\"sellerType\":1}", PersonalInfo.class);
            UserCenterDetailActivity detail = Robolectric.buildActivity(UserCenterDetailActivity.class,
                    UserCenterDetailActivity.Companion.createIntent(user)).setup().get();
            Served.waitFor(detail, "查看执照");
            assertTrue(LaunchPath.tap(detail.getWindow().getDecorView(), "查看执照"));
            Served.settle();
            // The tap shows a CaptchaDialog, and a JsBridge on that dialog receives a result with
            // ret 0, a randstr and a ticket; only after this is the business-info request
            // expected.
            new JsBridge((CaptchaDialog) detail.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof CaptchaDialog).findFirst().orElse(null))
                    .getData("{\"errorCode\":0,\"ret\":0,\"randstr\":\"r1\",\"ticket\":\"t-9\"}");
            // Settles up to 30 times until getBusinessInfo has been asked, then once more so its
            // answer can start the next screen.
            for (int i = 0; i < 30 && backend.last("auction/user/getBusinessInfo") == null; i++) {
                Served.settle();
            }
            Served.settle();
            Intent started = shadowOf(detail).getNextStartedActivity();
            // The served businessLicense must be carried unchanged in the s1 extra.
            assertEquals("http://127.0.0.1/licence.png", started.getStringExtra("s1"));
            UserIdentityPhotoActivity photo = Robolectric.buildActivity(UserIdentityPhotoActivity.class, started).setup().get();
            assertEquals(List.of("工商资质"), Served.waitFor(photo, "工商资质"));
        } finally {
            Served.stop(backend);
        }
    }

    /**
     * Another user's centre shows the served fans and follow counts; + 关注 sends the follow and
     * shows 已关注, 私信 opens the chat, 粉丝 and 关注 open TA的粉丝 and TA的关注 with the served users,
     * and 店铺详情 and the shop, stall and live-record entries open their screens.
     */
    @Test
    public void theCentreFollowsChatsAndOpensItsListsAndEntries() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            // The profile serves fansNum 340 and followNum 12, and auctionCnt 5, to show as 5件
            // under 藏品店铺. It also serves marketProdCnt 3 as 3件 under 鬼市摊位, and two live records
            // for 直播记录. followResult 1 is expected to show + 关注.
            backend.answer("user/unauth/qryotherinfo/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":42,"
                    + "\"nickname\":\"藏友乙\",\"fansNum\":340,\"followNum\":12,\"followResult\":1,\"auctionCnt\":5,"
                    + "\"marketProdCnt\":3,\"liveStatus\":2,\"shopLevel\":{\"level\":\"gold\"},\"liveRecordList\":["
                    + "{\"startTime\":1700000000000,\"endTime\":1700003600000,\"liveTheme\":\"瓷器专场\"},"
                    + "{\"startTime\":1700100000000,\"endTime\":1700103600000,\"liveTheme\":\"玉器专场\"}]}}");
            // The follow and IM-user answers are set up front, so the later follow and 私信 taps get
            // them without further setup.
            backend.answer("user/follow/relation/anchor", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"followResult\":2}}");
            backend.answer("im/getImUser", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"imUserName\":\"u42\",\"userImg\":\"\"}}");
            UserCenterActivity screen = Robolectric.buildActivity(UserCenterActivity.class,
                    UserCenterActivity.Companion.createIntent(42)).setup().get();
            android.view.View root = screen.getWindow().getDecorView();
            List<String> shown = Served.waitFor(screen, "340", "12", "+ 关注", "私信", "藏品店铺", "鬼市摊位", "直播记录");
            assertTrue(shown.toString(), shown.containsAll(List.of("340", "粉丝", "12", "关注", "+ 关注", "私信",
                    "店铺详情", "藏品店铺", "5件", "鬼市摊位", "3件", "直播记录")));
            assertTrue(TextsApart.overlapping(root).toString(), TextsApart.overlapping(root).isEmpty());

            assertTrue(LaunchPath.tap(root, "+ 关注"));
            shown = Served.waitFor(screen, "已关注");
            // Tapping + 关注 must send exactly followUserId=42&followStatus=1 as the query, and the
            // button must switch to 已关注.
            assertEquals("followUserId=42&followStatus=1", backend.last("user/follow/relation/anchor").query);
            assertTrue(shown.toString(), shown.contains("已关注") && !shown.contains("+ 关注"));

            // Drains every intent started so far, so the next getNextStartedActivity call returns
            // the one the 私信 tap starts.
            while (shadowOf(screen).getNextStartedActivity() != null) { }
            assertTrue(LaunchPath.tap(root, "私信"));
            Served.settle();
            // 私信 first asks im/getImUser for user 42 and then starts ChatActivity.
            assertTrue(backend.last("im/getImUser").query.contains("userId=42"));
            assertEquals(ChatActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            // Each pass holds the tab label, a word the list request body must contain, and two
            // names. For example, the first pass taps 粉丝, expects fans in the body, and needs
            // TA的粉丝 with 藏友甲 and 藏友丙 on the list screen.
            for (String[] list : new String[][] {{"粉丝", "fans", "藏友甲", "藏友丙"}, {"关注", "follow", "藏友丁", "藏友戊"}}) {
                // The answer is replaced before each tap, so each list screen gets its own names.
                backend.answer("user/getFollowListByType", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"userId\":21,\"nickName\":\""
                        + list[2] + "\",\"isExpert\":0},{\"userId\":22,\"nickName\":\"" + list[3] + "\",\"isExpert\":0}]}");
                assertTrue(LaunchPath.tap(root, list[0]));
                MyFocusActivity focus = Robolectric.buildActivity(MyFocusActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
                List<String> rows = Served.waitFor(focus, list[2], list[3]);
                assertTrue(rows.toString(), rows.containsAll(List.of("TA的" + list[0], list[2], list[3])));
                assertTrue(backend.last("user/getFollowListByType").toString(), backend.last("user/getFollowListByType").body.contains(list[1]));
                assertTrue(TextsApart.overlapping(focus.getWindow().getDecorView()).isEmpty());
            }
            // These remaining entries are only checked for the activity they start.
            assertTrue(LaunchPath.tap(root, "店铺详情"));
            assertEquals(ShopDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(LaunchPath.tap(root, "藏品店铺"));
            assertEquals(UserShopActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(LaunchPath.tap(root, "鬼市摊位"));
            Intent stall = shadowOf(screen).getNextStartedActivity();
            assertEquals(UserGMarketActivity.class.getName(), stall.getComponent().getClassName());

            assertTrue(LaunchPath.tap(root, "直播记录"));
            UserLiveRecordActivity records = Robolectric.buildActivity(UserLiveRecordActivity.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            // The live-record screen, built from the started intent, must show both served themes
            // with no overlapping texts.
            List<String> rows = Served.waitFor(records, "瓷器专场", "玉器专场");
            assertTrue(rows.toString(), String.join(" ", rows).contains("瓷器专场") && String.join(" ", rows).contains("玉器专场"));
            assertTrue(TextsApart.overlapping(records.getWindow().getDecorView()).isEmpty());
        } finally {
            Served.stop(backend);
        }
    }
}
