/*
 * Tests the resale apply flow through real screens chained by captured intents. Each test starts
 * its own backend with Served.start, signs in and registers answers for the paths the screens
 * call. It then drives taps and typed text, handing each started intent to
 * Robolectric.buildActivity to open the next screen. The first test goes from choosing a
 * collection through the form and the price page to the body sent to auction/add/v1. The second
 * goes from the seller's apply tab to the form's intent, and the third retries a refused next page
 * of lots. Every finally block stops the backend whether or not the assertions pass.
 */
package com.zentarex.yj.tab2.mvp.applyauctionv3;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.ResaleDetailTest;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.order.Hints;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab1.Screens;
import com.zentarex.yj.tab4.Served;
import com.zentarex.yj.tab4.mvp.v3seller.V3MyAuctionListActivity;
import com.zentarex.yj.usercenter.ChooseAntiqueToSaleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Apply to auction (转卖): a collection chosen for resale opens the form; an empty required field stops it, a filled form is sent. */
@RunWith(RobolectricTestRunner.class)
public class V3ApplyAuctionActivityTest {

    @Test
    public void aChosenCollectionIsAppliedWithItsForm() throws Exception {
        // Each test here starts and stops its own backend, unlike the class-wide one in the other
        // test classes.
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            // Canned answers for the paths the flow calls are registered up front, before any
            // screen opens.
            backend.answer("auction/user/balance", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"secureDeposit\":100000}}");
            backend.answer("appraisal/v1/mine/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":11,\"appraisalType\":1,\"replyGoodsName\":\"青花瓷瓶\"},"
                    + "{\"id\":12,\"appraisalType\":1,\"replyGoodsName\":\"和田玉牌\"}]}");
            backend.answer("appraisal/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":11,\"appraisalType\":1,\"status\":2,\"replyGoodsName\":\"青花瓷瓶\","
                    + "\"replyGoodsAge\":\"清\",\"imgList\":[{\"url\":\"http://127.0.0.1:1/a.jpg\"},{\"url\":\"http://127.0.0.1:1/b.jpg\"}]}}");
            backend.answer("auction/add/authority", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"realStatus\":11,\"authority\":1}}");
            // Opens the collection picker in its "resale" mode.
            ChooseAntiqueToSaleActivity choose = Screens.open(h -> ChooseAntiqueToSaleActivity.startWithType(h, "resale"));
            // Waiting for the second item means the served list has been bound in full, not just
            // its first row.
            Screens.shownWhen(choose, t -> t.contains("和田玉牌"));
            // The found view is the text; the loop climbs its parents until one has a click
            // listener, which is the row to tap.
            View row = ResaleDetailTest.find(choose.getWindow().getDecorView(), "青花瓷瓶");
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            // peek leaves the started intent queued so getNextStartedActivity can take it when the
            // form is built.
            Screens.await(() -> shadowOf(choose).peekNextStartedActivity() != null);
            V3ApplyAuctionActivity form = Robolectric.buildActivity(V3ApplyAuctionActivity.class,
                    shadowOf(choose).getNextStartedActivity()).setup().get();
            assertTrue(Screens.shownWhen(form, t -> t.contains("青花瓷瓶")).contains("青花瓷瓶"));
            // Fields are found by their hint text, so a changed hint breaks the lookup, not just
            // the assertion.
            Hints.find(form.getWindow().getDecorView(), "请填写规格").setText("高30cm");
            View page = form.getWindow().getDecorView();
            // assertTrue checks that a view with the text 下一步 was found and clicked.
            assertTrue(LaunchPath.tap(page, "下一步")); // looks left empty
            // An empty looks field must stop the form with this toast and start nothing.
            assertTrue(ShadowToast.getTextOfLatestToast(), "请选择品相".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(form).getNextStartedActivity());
            ((TextView) form.findViewById(R.id.id_px_et)).setText("全品"); // as the looks dialog writes it
            // Fills the last required field so the next tap of 下一步 passes the checks.
            Hints.find(page, "请填写藏品描述").setText("口沿完整");
            assertTrue(LaunchPath.tap(page, "下一步"));

            // The price page is built from the intent the form started, carrying the form's data
            // forward.
            ApplyAuctionBidPriceActivity price = Robolectric.buildActivity(ApplyAuctionBidPriceActivity.class,
                    shadowOf(form).getNextStartedActivity()).setup().get();
            // Waits until the price page has laid out its start price field before typing into it.
            Screens.await(() -> price.findViewById(R.id.et_start_price) != null);
            View pricePage = price.getWindow().getDecorView();
            assertTrue(LaunchPath.tap(pricePage, "提交申请")); // no start price yet
            // Submitting without a start price stops with this toast and sends nothing.
            assertTrue(ShadowToast.getTextOfLatestToast(), "请填写起拍价".equals(ShadowToast.getTextOfLatestToast()));
            Hints.find(pricePage, "请填写起拍价").setText("100");
            Hints.find(pricePage, "请填写每手加价").setText("10");
            // Tapping the end time field opens a picker dialog; idling the main looper lets it
            // show before it is read.
            Hints.find(pricePage, "请选择拍卖结束时间").performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The picker list inside the latest dialog holds the time choices tapped next.
            View tomorrow = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.srcv_fragment_list_display2);
            assertTrue(LaunchPath.tap(tomorrow, "00:00")); // tomorrow 00:00
            assertTrue(LaunchPath.tap(pricePage, "提交申请"));
            Screens.await(() -> backend.last("auction/add/v1") != null);
            String sent = backend.last("auction/add/v1").body;
            // The prices typed as 100 and 10 are sent as 10000 and 1000, one hundred times the
            // typed number; taskId 11 and the image b.jpg come from the appraisal detail served
            // for the chosen collection.
            for (String field : List.of("\"goodsName\":\"青花瓷瓶\"", "\"looks\":\"全品\"", "\"attrInfo\":\"高30cm\"", "\"descInfo\":\"口沿完整\"",
                    "\"taskId\":11", "\"startPrice\":10000", "\"stepPrice\":1000", "http://127.0.0.1:1/b.jpg")) {
                assertTrue(field + " in " + sent, sent.contains(field));
            }
        } finally {
            Served.stop(backend);
        }
    }

    /** 申请上拍, the seller's first tab of my auctions: it lists the served appraisals on opening; a tapped one opens the apply form. */
    @Test
    public void theSellersApplyTabListsTheAppraisalsAndOpensTheFormOfTheTappedOne() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            // The apply tab lists the served appraisals from this path, two rows with ids 11 and
            // 12.
            backend.answer("auction/select/myMeetAuctionConditions", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":11,\"appraisalType\":1,\"replyGoodsName\":\"青花瓷瓶\"},"
                    + "{\"id\":12,\"appraisalType\":1,\"replyGoodsName\":\"和田玉牌\"}]}");
            backend.answer("auction/user/balance", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"secureDeposit\":100000}}");
            backend.answer("auction/add/authority", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"realStatus\":11,\"authority\":1}}");
            // createIntent(0) opens the first tab, the apply one; visible() attaches the window so
            // taps and layout work.
            ActivityController<V3MyAuctionListActivity> mine = Robolectric.buildActivity(V3MyAuctionListActivity.class,
                    V3MyAuctionListActivity.createIntent(0)).setup().visible();
            List<String> shown = Screens.shownWhen(mine.get(), t -> t.contains("和田玉牌"));
            assertTrue(shown.toString(), shown.containsAll(List.of("申请上拍", "青花瓷瓶", "和田玉牌")));
            // Taps the second row, so a form for id 12 proves the tapped row's id is passed, not
            // the first one's.
            View row = ResaleDetailTest.find(mine.get().getWindow().getDecorView(), "和田玉牌");
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            Screens.await(() -> shadowOf(mine.get()).peekNextStartedActivity() != null);
            Intent form = shadowOf(mine.get()).getNextStartedActivity();
            // The started intent must target the apply form and carry taskId 12, the id of the
            // tapped appraisal.
            assertTrue(String.valueOf(form), form.getComponent().getClassName().equals(V3ApplyAuctionActivity.class.getName())
                    && form.getIntExtra("taskId", 0) == 12);
            // Destroys the screen so it does not stay alive after the test.
            mine.pause().stop().destroy();
        } finally {
            Served.stop(backend);
        }
    }

    /** 等待上拍: a next page of the seller's lots that the backend refuses is asked for again on the next load, and its lots show. */
    @Test
    public void aRefusedNextPageOfTheWaitingLotsIsAskedForAgain() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            // One path for every page; each answer below replaces the previous one for the next
            // request.
            String lots = "auction/select/myAuction";
            backend.answer(lots, "{\"retn\":0,\"desc\":\"\",\"msg\":{\"myAuctionList\":[{\"id\":41,\"goodsName\":\"青花瓷瓶\"},{\"id\":42,\"goodsName\":\"和田玉牌\"}]}}");
            // createIntent(1) opens the second tab, the lots waiting to be auctioned.
            V3MyAuctionListActivity mine = Robolectric.buildActivity(V3MyAuctionListActivity.class, V3MyAuctionListActivity.createIntent(1)).setup().visible().get();
            Screens.shownWhen(mine, t -> t.contains("和田玉牌"));
            // The fragment at index 1 is the tab just opened; its list and loadMore are driven
            // directly.
            com.chuanglan.shanyan_sdk.AuctionListFragment tab = (com.chuanglan.shanyan_sdk.AuctionListFragment) mine.fragments.get(1);
            // The next page is refused with retn 500, and the test waits until a request for page
            // 2 was sent.
            backend.answer(lots, "{\"retn\":500,\"desc\":\"服务繁忙\"}");
            tab.recyclerView.startLoadMore();
            Screens.await(() -> backend.last(lots).body.contains("\"pgNo\":2"));
            // Settles pending work before the answer is swapped, so the refused reply is the one
            // page 2 first got.
            Served.settle();
            backend.answer(lots, "{\"retn\":0,\"desc\":\"\",\"msg\":{\"myAuctionList\":[{\"id\":43,\"goodsName\":\"斗彩杯\"}]}}");
            tab.loadMore(); // the list's load-more listener: the footer still shows loading after the refusal
            List<String> shown = Screens.shownWhen(mine, t -> t.contains("斗彩杯"));
            // The retry asks for page 2 again, not page 3, so the refused page is not skipped.
            assertTrue(backend.last(lots).body, backend.last(lots).body.contains("\"pgNo\":2"));
            // The first page's lot stays shown next to the retried page's lot.
            assertTrue(shown.toString(), shown.containsAll(List.of("青花瓷瓶", "斗彩杯")));
        } finally {
            Served.stop(backend);
        }
    }
}
