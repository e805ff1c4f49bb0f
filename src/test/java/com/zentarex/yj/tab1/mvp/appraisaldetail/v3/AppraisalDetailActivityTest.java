package com.zentarex.yj.tab1.mvp.appraisaldetail.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.chuanglan.shanyan_sdk.EntityAppraisalDetailFragment;
import com.zentarex.yj.R;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.tab2.mvp.applyauctionv3.ApplyYoupinS1Activity;
import com.zentarex.yj.tab2.mvp.applyauctionv3.V3ApplyAuctionVideoActivity;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An appraisal opened by its id alone (from a collection or an auction): the served type picks what shows. */
@RunWith(RobolectricTestRunner.class)
public class AppraisalDetailActivityTest {
    /**
     * Static because the class-level hooks below start it once for every test here, so answers
     * registered by one test are still in place when the next test runs.
     */
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception { backend = Screens.startBackend(); }

    @AfterClass
    public static void stop() { Screens.stopBackend(backend); }

    /**
     * Serves the given answer for the detail request, then opens the screen for appraisal id 21
     * from a plain host. The request is only answered once a caller idles the looper.
     */
    static AppraisalDetailActivity openWithType(String answer) throws Exception {
        backend.answer("appraisal/v1/detail", answer);
        return Screens.open(h -> h.startActivity(AppraisalDetailActivity.createIntent(21)));
    }

    /**
     * With appraisalType 3, the screen is expected to keep itself open and place the entity detail
     * fragment in its container.
     */
    @Test
    public void anEntityAppraisalShowsTheEntityDetail() throws Exception {
        AppraisalDetailActivity screen = openWithType("{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":21,\"appraisalType\":3}}");
        // The fragment is added only after the detail answer arrives, so the looper is idled until
        // the container holds one.
        Screens.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.activity_container) != null);
        // Confirms that the id from the intent, 21, went out in the detail request.
        assertTrue(backend.last("appraisal/v1/detail").toString().contains("21"));
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.activity_container)
                instanceof EntityAppraisalDetailFragment);
    }

    /**
     * With appraisalType 4, the screen is expected to finish and start the object detail screen
     * instead of showing a fragment.
     */
    @Test
    public void aVideoAppraisalHandsOverToTheObjectDetail() throws Exception {
        AppraisalDetailActivity screen = openWithType("{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":21,\"appraisalType\":4}}");
        Screens.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(V3AppraisalObjectDetailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A non-zero retn marks a failed answer here, and the screen is expected to finish rather than
     * stay empty.
     */
    @Test
    public void aFailedLoadClosesTheScreen() throws Exception {
        AppraisalDetailActivity screen = openWithType("{\"retn\":1,\"desc\":\"不存在\"}");
        Screens.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /** Left before its detail comes, by Home (stopped) or by back (destroyed), the screen takes the late answer without a crash. */
    @Test
    public void aScreenLeftBeforeItsDetailComesCrashesNothing() throws Exception {
        // Registered before either screen is built, so both screens get this type-3 answer when
        // the looper is next idled.
        backend.answer("appraisal/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":21,\"appraisalType\":3}}");
        // Built step by step rather than with setup(), so the test controls when each lifecycle
        // step runs relative to the answer.
        org.robolectric.android.controller.ActivityController<AppraisalDetailActivity> home = org.robolectric.Robolectric.buildActivity(
                AppraisalDetailActivity.class, AppraisalDetailActivity.createIntent(21)).create().start().resume();
        org.robolectric.android.controller.ActivityController<AppraisalDetailActivity> back = org.robolectric.Robolectric.buildActivity(
                AppraisalDetailActivity.class, AppraisalDetailActivity.createIntent(21)).create().start().resume();
        java.util.List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>(); // the answer's callback fails through RxJava's error handler
        // The previous default handler is kept so that the finally block can put it back for the
        // tests that run after this one.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            // Only stopped, as pressing Home would leave it, so its fragment manager still exists
            // when the answer lands.
            home.pause().stop();
            back.pause().stop().destroy(); // the answers come only now: nothing idled the main looper since the screens opened
            // Idling here delivers both pending answers. The wait ends once the stopped screen has
            // placed its fragment, by which time the destroyed screen has had its answer too.
            Screens.await(() -> home.get().getSupportFragmentManager().findFragmentById(R.id.activity_container) != null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Any throwable from either screen's late callback would have been collected instead of
        // reaching the runner, so an empty list means neither screen crashed.
        assertEquals(java.util.List.of(), uncaught);
        // A screen that is stopped but not destroyed still places the entity fragment once its
        // answer arrives.
        assertTrue(home.get().getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof EntityAppraisalDetailFragment);
    }

    /** An appraisal of the treasure house opens its detail, which shows the served appraisal. */
    @Test
    public void anAppraisalOfTheTreasureHouseShowsItsDetail() throws Exception {
        // Logs in a user with id 7 before the list is opened, because the collection list and
        // detail screens are driven as that user.
        com.zentarex.yj.common.bean.PersonalInfo me = new com.zentarex.yj.common.bean.PersonalInfo();
        me.setId(7);
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(me);
        try {
            backend.answer("auction/user/balance", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"secureDeposit\":100000}}");
            // Two rows are served, so that waiting for the second name below proves the whole list
            // has been bound.
            backend.answer("appraisal/v1/mine/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":11,\"appraisalType\":1,\"replyGoodsName\":\"青花瓷瓶\"},"
                    + "{\"id\":12,\"appraisalType\":1,\"replyGoodsName\":\"和田玉牌\"}]}");
            backend.answer("appraisal/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":11,\"appraisalType\":1,\"status\":2,"
                    + "\"replyGoodsName\":\"青花瓷瓶\",\"expertName\":\"王鉴\",\"description\":\"祖传之物\",\"replyText\":\"清中期真品\",\"taskCode\":\"JD0011\"}}");
            // Opens the user's collection list, with the arguments 0 and false, through the app's
            // own intent factory.
            com.zentarex.yj.tab4.mvp.publish.V3MyCollectionAcitivity list = Screens.open(h -> h.startActivity(com.zentarex.yj.tab4.mvp.publish.V3MyCollectionAcitivity.newIntent(0, false)));
            Screens.shownWhen(list, t -> t.contains("和田玉牌"));
            // Finds the view showing the first row's name. The loop then climbs its parents to the
            // first one with a click listener, which is the view that opens the detail.
            android.view.View row = com.zentarex.yj.auction.detail.ResaleDetailTest.find(list.getWindow().getDecorView(), "青花瓷瓶");
            while (!row.hasOnClickListeners()) {
                row = (android.view.View) row.getParent();
            }
            row.performClick();
            // The row's click only records an intent under Robolectric, so the detail screen is
            // built from that intent here.
            android.content.Intent opened = shadowOf(list).getNextStartedActivity();
            AppraisalDetailActivity screen = org.robolectric.Robolectric.buildActivity(AppraisalDetailActivity.class, opened).setup().get();
            java.util.List<String> shown = Screens.shownWhen(screen, t -> t.contains("清中期真品"));
            // The detail request is expected to carry the tapped row's id, 11, as a JSON string
            // value.
            assertTrue(backend.last("appraisal/v1/detail").body.contains("\"id\":\"11\""));
            assertTrue(shown.toString(), shown.containsAll(java.util.List.of("青花瓷瓶", "祖传之物", "清中期真品", "王鉴", "JD0011")));
        } finally {
            com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /**
     * A lot waiting for its deposit: 等待支付保证金 opens the listing review, which shows the lot and the
     * expert's review for appraisal types 1 and 2; 取消上拍, then 确定, sends auction/pulloff.
     */
    @Test
    public void aLotWaitingForItsDepositOpensItsReviewAndIsPulledOff() throws Exception {
        // User id 7 matches the userId in the served detail, so the appraisal is served as this
        // user's own.
        com.zentarex.yj.common.bean.PersonalInfo me = new com.zentarex.yj.common.bean.PersonalInfo();
        me.setId(7);
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(me);
        // An empty ConfigBean is put in place of whatever config the cache held. Only the login is
        // cleared afterwards.
        com.zentarex.yj.common.UserCache.getInstance().setConfigBean(new com.zentarex.yj.common.bean.ConfigBean());
        try {
            backend.answer("auction/user/balance", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"secureDeposit\":100000}}");
            // A finished appraisal (status 2) whose lot, auction 41, has auctionStatus 6 and isOld
            // 1. For this the detail screen is expected to offer 等待支付保证金.
            backend.answer("appraisal/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":11,\"appraisalType\":1,\"status\":2,\"userId\":7,"
                    + "\"isOld\":1,\"auctionStatus\":6,\"auctionId\":41,\"replyGoodsName\":\"青花瓷瓶\",\"expertName\":\"王鉴\"}}");
            // A list bean holding only the id 11, as the list would pass it. Everything else on
            // the screen comes from the served detail.
            com.zentarex.yj.common.bean.AppraisalMineListBean mine = new com.google.gson.Gson().fromJson("{\"id\":11}", com.zentarex.yj.common.bean.AppraisalMineListBean.class);
            V3AppraisalObjectDetailActivity detail = Screens.open(h -> h.startActivity(V3AppraisalObjectDetailActivity.createIntent(mine, "v3jslistfragment")));
            Screens.shownWhen(detail, t -> t.contains("等待支付保证金"));
            assertTrue(com.zentarex.yj.main.LaunchPath.tap(detail.getWindow().getDecorView(), "等待支付保证金"));
            // The review intent is kept and reused, so each appraisal type below opens a fresh
            // review screen from the same intent.
            android.content.Intent review = shadowOf(detail).getNextStartedActivity();
            com.zentarex.yj.tab4.mvp.seller.AuctionExamineActivity screen = null;
            // Each pass re-answers the auction detail with a different appraisalType and builds a
            // new screen. After the loop, screen is the one built for type 2, and the later taps
            // act on it.
            for (int type : new int[]{1, 2}) {
                backend.answer("auction/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":{\"id\":41,\"goodsName\":\"青花瓷瓶\",\"looks\":\"完好\","
                        + "\"goodsAge\":\"清中期\",\"startPrice\":100000,\"stepPrice\":5000,\"appraisalType\":" + type + ",\"status\":0,"
                        + "\"realName\":\"王鉴\",\"replyTime\":\"2026-03-01\",\"replyText\":\"器型规整\",\"endTime\":\"2026-01-01 00:00:00\"},"
                        + "\"imgList\":[{\"id\":1,\"picPath\":\"a.jpg\"},{\"id\":2,\"picPath\":\"b.jpg\"}]}}");
                screen = org.robolectric.Robolectric.buildActivity(com.zentarex.yj.tab4.mvp.seller.AuctionExamineActivity.class, review).setup().get();
                java.util.List<String> shown = Screens.shownWhen(screen, t -> t.contains("器型规整"));
                assertTrue(backend.last("auction/detail").body.contains("41"));
                // Prices are served in the smallest unit and shown divided by 100: startPrice
                // 100000 shows as CNY1000 and stepPrice 5000 as CNY50.
                assertTrue(type + ": " + shown, shown.containsAll(java.util.List.of("青花瓷瓶", "完好", "清中期", "CNY1000", "CNY50", "王鉴", "2026-03-01", "器型规整", "取消上拍")));
                // The helper's report of overlapping texts is used as the failure message, so a
                // failure names the clashing texts.
                assertTrue(com.zentarex.yj.main.TextsApart.overlapping(screen.getWindow().getDecorView()).toString(),
                        com.zentarex.yj.main.TextsApart.overlapping(screen.getWindow().getDecorView()).isEmpty());
            }
            assertTrue(com.zentarex.yj.main.LaunchPath.tap(screen.getWindow().getDecorView(), "取消上拍"));
            // The pull-off confirmation is a dialog, so its own window is searched for texts and
            // taps, not the activity's window.
            android.view.View asked = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(com.zentarex.yj.main.LaunchPath.visibleTexts(asked).toString(), com.zentarex.yj.main.LaunchPath.visibleTexts(asked).contains("确定取消上拍吗？"));
            assertTrue(com.zentarex.yj.main.TextsApart.overlapping(asked).isEmpty());
            assertTrue(com.zentarex.yj.main.LaunchPath.tap(asked, "确定"));
            Screens.await(() -> backend.last("auction/pulloff") != null);
            // The message lists every recorded request, so a failure shows what was sent instead.
            assertTrue(backend.received().toString(), backend.last("auction/pulloff").body.contains("41"));
        } finally {
            com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** A reviewed lot with no deposit due: 立即上拍 that the backend refuses shows no 上拍成功 and leaves the review open. */
    @Test
    public void aRefusedListingIsNotToldAsListed() throws Exception {
        // Lot 41 is served with status 2 and no appraisal fields. Together with the deposit answer
        // below, which has nothing paid and a zero amount, the review is expected to offer 立即上拍
        // straight away.
        backend.answer("auction/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":{\"id\":41,\"goodsName\":\"青花瓷瓶\",\"status\":2,\"endTime\":\"2026-01-01 00:00:00\"}}}");
        backend.answer("auction/select/deposit", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"hasPaid\":0,\"depositAmount\":0}}");
        // The listing request is refused with retn 1, so the screen must not treat the listing as
        // done.
        backend.answer("auction/myAuctionSell", "{\"retn\":1,\"desc\":\"上拍失败\"}");
        com.zentarex.yj.tab4.mvp.seller.AuctionExamineActivity screen = Screens.open(h -> com.zentarex.yj.tab4.mvp.seller.AuctionExamineActivity.start(h, 41));
        Screens.shownWhen(screen, t -> t.contains("立即上拍"));
        assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "立即上拍"));
        // Waits both for the listing request and for the latest dialog to be gone, so the screen
        // has finished handling the refusal before the checks run.
        Screens.await(() -> backend.last("auction/myAuctionSell") != null && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.last("auction/myAuctionSell").body.contains("41"));
        // The latest toast text, if any, is put into the failure message, so a failure shows what
        // was actually toasted.
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), !"上拍成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(!screen.isFinishing());
    }

    /** An appraised object shows its video frame, fields and worded actions: 收藏 sends, 申请优品 and 申请上拍 open their screens, 自由交易 its sheet. */
    @Test
    public void anAppraisedObjectsActionsOpenTheirScreens() throws Exception {
        // The served detail belongs to user 8, not to the logged-in user 7.
        com.zentarex.yj.common.bean.PersonalInfo me = new com.zentarex.yj.common.bean.PersonalInfo();
        me.setId(7);
        com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(me);
        try {
            backend.answer("auction/user/balance", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"secureDeposit\":100000}}");
            backend.answer("appraisal/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":21,\"appraisalType\":4,\"status\":2,\"userId\":8,"
                    + "\"expertName\":\"王鉴\",\"replyGoodsName\":\"青花碗\",\"replyGoodsAge\":\"清中期\",\"rankName\":\"精品\",\"trendName\":\"上涨\"}}");
            // The auction detail names task 21, and the authority answer supplies realStatus 11
            // and authority 2 for the actions that check them.
            backend.answer("auction/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"auction\":{\"taskId\":21}}}");
            backend.answer("auction/add/authority", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"realStatus\":11,\"authority\":2}}");
            com.zentarex.yj.common.bean.AppraisalMineListBean task = new com.zentarex.yj.common.bean.AppraisalMineListBean();
            task.setId(21);
            // Kept as a starter, so the same launch can open a second detail screen for the sell
            // sheet further down.
            Screens.Starter starter = h -> V3AppraisalObjectDetailActivity.launch(h, task, "v3jslistfragment");
            V3AppraisalObjectDetailActivity screen = Screens.open(starter);
            android.view.View root = screen.getWindow().getDecorView();
            java.util.List<String> shown = Screens.shownWhen(screen, t -> t.contains("青花碗"));
            assertTrue(shown.toString(), shown.containsAll(java.util.List.of("鉴定详情", "收藏", "分享", "王鉴", "青花碗", "清中期", "精品", "上涨",
                    "申请上拍", "申请优品", "自由交易")));
            assertTrue(TextsApart.overlapping(root).toString(), TextsApart.overlapping(root).isEmpty());
            // The video frame image is expected to get room to show, not just to exist in the
            // layout.
            assertTrue(LaunchPath.hasRoom(screen.findViewById(R.id.tab4_object_detail_video_frame_iv)));
            assertTrue(LaunchPath.tap(root, "收藏"));
            Screens.await(() -> backend.last("user/collect") != null);
            String asked = backend.last("user/collect").query;
            // Favouriting sends its fields in the query string, as content type task with content
            // id 21 and operFlag 1.
            assertTrue(asked, asked.contains("contentType=task") && asked.contains("contentId=21") && asked.contains("operFlag=1"));
            assertTrue(LaunchPath.tap(root, "申请优品"));
            // peek leaves the intent in place for the wait, and getNext then takes it off. This
            // way the next wait sees only the intent started by the next tap.
            Screens.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
            assertEquals(ApplyYoupinS1Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(LaunchPath.tap(root, "申请上拍"));
            Screens.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
            assertEquals(V3ApplyAuctionVideoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

            // 自由交易 opens the sell sheet. It puts its window a screen's height down, which Android's window manager
            // brings back to the bottom and Robolectric does not, so its words are read from its views and its
            // 申请优品 is clicked there.
            V3AppraisalObjectDetailActivity again = Screens.open(starter);
            // A fresh screen, so that no intent left over from the taps above is mistaken for the
            // one the sheet's button starts.
            Screens.shownWhen(again, t -> t.contains("青花碗"));
            assertTrue(LaunchPath.tap(again.getWindow().getDecorView(), "自由交易"));
            // Tapping 自由交易 is expected to show the sell sheet as the newest dialog.
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet instanceof com.chuanglan.shanyan_sdk.ToSellActionDialog && sheet.isShowing());
            assertEquals("申请优品", ((android.widget.TextView) sheet.findViewById(R.id.tv_youpin_title)).getText().toString());
            // The sheet's picture buttons are checked for content descriptions that name their
            // actions, as well as the title text beside them.
            assertEquals("申请优品", sheet.findViewById(R.id.iv_to_superpudects).getContentDescription().toString());
            assertEquals("申请上拍", sheet.findViewById(R.id.iv_to_auction).getContentDescription().toString());
            // Clicked on the view directly, because the sheet's window sits off screen under
            // Robolectric, as the comment above explains.
            sheet.findViewById(R.id.iv_to_superpudects).performClick();
            assertEquals(ApplyYoupinS1Activity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        } finally {
            com.zentarex.yj.common.UserCache.getInstance().setUserLoginInfo(null);
        }
    }

    /** A video appraisal waits, its expert is offline, then a refresh finds it cancelled: only the cancelled state shows. */
    @Test
    public void aVideoAppraisalShowsOnlyItsLatestState() throws Exception {
        // A video appraisal still waiting (status 0) with an order under expert 5. The video
        // status answer, result 2, is expected to make the screen show 行家不在线.
        backend.answer("auction/user/balance", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"secureDeposit\":100000}}");
        backend.answer("appraisal/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":21,\"appraisalType\":4,\"status\":0,"
                + "\"appraisalOrderVo\":{\"expertId\":5,\"orderId\":3,\"currentTaskId\":21,\"videoOrderTimeOutMinute\":10,\"expertName\":\"王鉴\"}}}");
        backend.answer("expert/video/status", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"result\":2}}");
        // Opened through the page-type starter with the arguments shown, so the screen loads the
        // mine-detail fragment that refreshTask is later called on.
        AppraisalDetailActivity screen = Screens.open(h -> AppraisalDetailActivity.startAppraisalDetailByPageType(h, 21, 1, 4, 0, "V3JS_ListFragment"));
        java.util.List<String> shown = Screens.shownWhen(screen, t -> t.contains("行家不在线"));
        assertTrue(shown.toString(), shown.contains("行家不在线"));
        // Replaces the detail answer with a cancelled state (status 7) carrying a refund reason.
        // The refresh below is expected to be served this second answer.
        backend.answer("appraisal/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":21,\"appraisalType\":4,\"status\":7,\"refundDesc\":\"行家未接单\","
                + "\"appraisalOrderVo\":{\"expertId\":5,\"orderId\":3,\"currentTaskId\":21,\"expertName\":\"王鉴\"}}}");
        // Reloads the task on the fragment already shown, rather than opening a new screen, so
        // that any text left from the first state would still be visible.
        AppraisalDetailActivity.getMineDetailFragment(screen).refreshTask();
        // The cancel reason is shown as the fixed label 取消原因： followed by the served refundDesc.
        shown = Screens.shownWhen(screen, t -> t.contains("取消原因：行家未接单"));
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("已取消", "取消原因：行家未接单")));
        // The offline notice from the earlier state must be gone once the cancelled state shows.
        assertTrue(shown.toString(), !shown.contains("行家不在线"));
        android.view.View root = screen.getWindow().getDecorView();
        assertTrue(TextsApart.overlapping(root).toString(), TextsApart.overlapping(root).isEmpty());
    }
}
