/*
 * Opens AuctionOrderActivity in the buyer and seller roles against a local backend and checks what
 * its tabs show and start. The buyer cases cover the unpaid list, ticking two orders into a batch
 * payment that submits both, and opening an order from the second tab to cancel it through a
 * confirmation dialog. The seller case checks the list grouped by buyer, with its totals, and the
 * batch-send button that starts BatchSendOutActivity for one buyer. The backend, the saved base
 * URL and ServiceLocator's repositoryManager are class-wide state, set before all tests and
 * restored after. Each test registers its answers before building the screen that fetches them.
 */
package com.zentarex.yj.order.orderList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.GroupBuyerOrderListFragment;
import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.order.orderdetail.UnDeliveredOrderDetailActivity;
import com.zentarex.yj.order.logistics.BatchSendOutActivity;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** The order lists as the user centre opens them: the buyer's and the seller's tabs. */
@RunWith(RobolectricTestRunner.class)
public class AuctionOrderActivityTest {
    static BackendStandIn backend;
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The app's base URL is pointed at the backend, and the old value is kept so stopBackend
        // can put it back. repositoryManager is nulled both here and on stop, alongside the URL
        // change.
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

    static List<String> shownBy(Intent intent, String awaited) throws Exception {
        // Builds the screen through setup, which runs it to resumed, then polls until the awaited
        // text shows.
        return shownBy(Robolectric.buildActivity(AuctionOrderActivity.class, intent).setup().get(), awaited);
    }

    static List<String> shownBy(Activity activity, String awaited) throws Exception {
        List<String> shown = List.of();
        // Each of up to 30 rounds sleeps 100 ms of real time so background work can progress, then
        // runs 100 ms of queued main-looper work. That gives about 3 seconds before giving up. The
        // last snapshot is returned even when the text never came, so the caller's assertion
        // message shows what was on screen.
        for (int i = 0; i < 30 && !shown.contains(awaited); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(activity.getWindow().getDecorView());
        }
        return shown;
    }

    @Test
    public void theBuyersUnpaidTabListsTheServedOrders() throws Exception {
        backend.answer("auction/order/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"orderSn\":\"S1\","
                + "\"goodsName\":\"示例藏品\",\"sellerNickname\":\"卖家甲\",\"orderPrice\":12300,\"transferResult\":-1,"
                + "\"lastPaidTime\":\"2099-01-01 00:00:00\"}]}");
        List<String> shown = shownBy(AuctionOrderActivity.newIntent(0, "buyer"), "示例藏品");
        assertTrue(shown.toString(), shown.containsAll(List.of("待付款", "示例藏品", "卖家甲", "123.00", "去付款")));
        // The unpaid tab's request must have asked for status=0&isOver=0 at the start of its
        // query.
        assertTrue("the unpaid tab asks for status 0", backend.received().stream()
                .anyMatch(r -> r.path.equals("auction/order/list") && r.query.startsWith("status=0&isOver=0")));
    }

    @Test
    public void theSellersTabsOpen() throws Exception {
        // No list answer is registered here, so the test only checks that all five tab titles show
        // for a seller.
        List<String> shown = shownBy(AuctionOrderActivity.newIntent(0, "seller"), "待发货");
        assertTrue(shown.toString(), shown.containsAll(List.of("待付款", "待发货", "待收货", "售后中", "已结束")));
    }

    /**
     * Two unpaid orders from the same seller 3, priced 12300 and 4500. Both the batch-pay test and
     * the cancel test serve this answer.
     */
    static final String TWO_ORDERS = "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"orderSn\":\"S1\",\"goodsName\":\"青花碗\","
            + "\"sellerUserId\":3,\"sellerNickname\":\"卖家甲\",\"orderPrice\":12300,\"transferResult\":-1,"
            + "\"lastPaidTime\":\"2099-01-01 00:00:00\"},{\"orderSn\":\"S2\",\"goodsName\":\"粉彩盘\",\"sellerUserId\":3,"
            + "\"sellerNickname\":\"卖家甲\",\"orderPrice\":4500,\"transferResult\":-1,\"lastPaidTime\":\"2099-01-01 00:00:00\"}]}";

    /** The list of the given tab (status 1 to 5) as its fragment shows it, and its second row. */
    static RecyclerView listOf(Activity screen, int status) {
        // The first OrderFragmentHolder whose viewModel reports the wanted status gives its
        // recycler. If no fragment matches, the test fails with an AssertionError naming the
        // status.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragmentHolder && ((OrderFragmentHolder) f).viewModel.getStatus() == status) {
                return f.requireView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError("no list of status " + status);
    }

    static Intent nextStarted(Activity screen) throws Exception {
        // Polls like shownBy but for the next activity the screen started. It returns null when
        // nothing was started within about 30 rounds.
        Intent started = null;
        for (int i = 0; i < 30 && started == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started = shadowOf(screen).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void twoOrdersCheckedInTheUnpaidListArePaidTogether() throws Exception {
        backend.answer("auction/order/list", TWO_ORDERS);
        Activity screen = Robolectric.buildActivity(AuctionOrderActivity.class, AuctionOrderActivity.newIntent(0, "buyer")).setup().get();
        shownBy(screen, "粉彩盘");
        RecyclerView list = listOf(screen, 1);
        // The pay bar is taken as the second child of the list's grandparent. It must stay hidden
        // until an order is ticked.
        View bar = ((android.view.ViewGroup) list.getParent().getParent()).getChildAt(1);
        assertTrue("no pay bar without a selection", !bar.isShown());
        // Both rows are bound once 粉彩盘 shows, so positions 0 and 1 have view holders whose pick
        // box can be clicked.
        for (int i = 0; i < 2; i++) {
            View box = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.bn_check);
            assertTrue("the pick box shows", LaunchPath.hasRoom(box));
            box.performClick();
        }
        List<String> shown = shownBy(screen, "已选2件");
        // With two ticks the bar must show exactly these three texts, in this order.
        assertTrue(shown.toString(), bar.isShown() && LaunchPath.visibleTexts(bar).equals(List.of("全选", "已选2件", "去付款")));
        assertTrue(LaunchPath.tap(bar, "去付款"));
        Intent batch = nextStarted(screen);
        assertTrue(String.valueOf(batch), batch.getComponent().getClassName().equals(BatchPayActivity.class.getName()));

        // The start and submit answers for the batch pay screen are registered before that screen
        // is built from the started intent.
        backend.answer("auction/order/combineTransactions/start", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"orderList\":["
                + "{\"orderSn\":\"S1\",\"goodsName\":\"青花碗\",\"sellerUserId\":3,\"orderPaid\":12300,\"newOrderPaid\":12300},"
                + "{\"orderSn\":\"S2\",\"goodsName\":\"粉彩盘\",\"sellerUserId\":3,\"orderPaid\":4500,\"newOrderPaid\":4500}],"
                + "\"userAddress\":{\"id\":9,\"userName\":\"张三\",\"phone\":\"13800000000\"}}}");
        backend.answer("auction/order/combineTransactions/submit", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"transactionsNo\":\"T1\"}}");
        Activity pay = Robolectric.buildActivity(BatchPayActivity.class, batch).setup().get();
        shownBy(pay, "粉彩盘");
        assertTrue(LaunchPath.tap(pay.getWindow().getDecorView(), "去支付"));
        // Used only to pump the loop until the pay screen is started, by which time the submit
        // request has been sent.
        nextStarted(pay);
        String sent = backend.last("auction/order/combineTransactions/submit").body;
        // The submit body must name both ticked orders.
        assertTrue(sent, sent.contains("\"orderSn\":\"S1\"") && sent.contains("\"orderSn\":\"S2\""));
    }

    @Test
    public void aCheckOrderOpenedFromTheUndeliveredListIsCancelled() throws Exception {
        backend.answer("auction/order/list", TWO_ORDERS);
        // The detail served for the opened order has status 1 and isTransfer 1, and the cancel
        // call answers with success.
        backend.answer("auction/order/v1/detail", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"orderSn\":\"S2\",\"goodsName\":\"粉彩盘\","
                + "\"orderPrice\":4500,\"orderPaid\":4500,\"orderType\":\"auction\",\"userRole\":\"buyer\",\"status\":1,\"isTransfer\":1}}");
        backend.answer("auction/order/transfer/applyCancel", "{\"retn\":0,\"desc\":\"已取消\",\"msg\":null}");
        // Tab index 1 is opened, and its list is the one whose fragment reports status 2.
        Activity screen = Robolectric.buildActivity(AuctionOrderActivity.class, AuctionOrderActivity.newIntent(1, "buyer")).setup().get();
        shownBy(screen, "粉彩盘");
        assertTrue(LaunchPath.tap(listOf(screen, 2), "粉彩盘"));
        Intent detail = nextStarted(screen);
        assertTrue(String.valueOf(detail), detail.getComponent().getClassName().equals(UnDeliveredOrderDetailActivity.class.getName()));
        FragmentActivity order = Robolectric.buildActivity(UnDeliveredOrderDetailActivity.class, detail).setup().get();
        shownBy(order, "我不想要了");
        assertTrue(LaunchPath.tap(order.getWindow().getDecorView(), "我不想要了"));
        // Lets the dialog fragment's commit run so it appears among the fragments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        DialogFragment dialog = (DialogFragment) order.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().get();
        View asked = dialog.requireDialog().getWindow().getDecorView();
        assertTrue(LaunchPath.visibleTexts(asked).toString(),
                LaunchPath.visibleTexts(asked).containsAll(List.of("确定不想要了，取消这个订单吗？", "取消", "确定")));
        assertTrue(LaunchPath.tap(asked, "确定"));
        // Polls up to 30 rounds until the cancel request has reached the backend.
        for (int i = 0; i < 30 && backend.last("auction/order/transfer/applyCancel") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        String sent = backend.last("auction/order/transfer/applyCancel").body;
        // The body carries the order number S2 and the reason text.
        assertTrue(sent, sent.contains("S2") && sent.contains("不想要了"));
    }

    @Test
    public void theSellersUndeliveredTabGroupsTheOrdersByBuyerAndSendsOutABuyersOrdersTogether() throws Exception {
        // Signs in seller 3, whose id the waitsend request must then carry as sellerUserId.
        Served.signIn(3, "13900001111");
        // Three buyers: one with two orders, one with a single order and one with none, so the
        // footer and empty-group cases show.
        backend.answer("auction/order/list/waitsend", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"buyerList\":["
                + "{\"nickname\":\"买家甲\",\"orderNum\":2,\"totalPrice\":16800,\"userId\":21,\"orderList\":["
                + "{\"orderSn\":\"S1\",\"goodsName\":\"青花碗\",\"orderPrice\":12300,\"userId\":21},"
                + "{\"orderSn\":\"S2\",\"goodsName\":\"粉彩盘\",\"orderPrice\":4500,\"userId\":21}]},"
                + "{\"nickname\":\"买家乙\",\"orderNum\":1,\"totalPrice\":9900,\"userId\":22,\"orderList\":["
                + "{\"orderSn\":\"S3\",\"goodsName\":\"和田玉牌\",\"orderPrice\":9900,\"userId\":22}]},"
                + "{\"nickname\":\"买家丙\",\"orderNum\":0,\"totalPrice\":0,\"userId\":23,\"orderList\":[]}]}}");
        ActivityController<AuctionOrderActivity> controller = Robolectric.buildActivity(AuctionOrderActivity.class,
                AuctionOrderActivity.newIntent(1, "seller")).setup().visible();
        try {
            AuctionOrderActivity screen = controller.get();
            shownBy(screen, "买家甲");
            RecyclerView list = screen.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof GroupBuyerOrderListFragment).findFirst().get().requireView().findViewById(R.id.recycler_view);
            List<String> shown = LaunchPath.visibleTexts(list);
            // Prices in fen are shown in yuan with two decimals: 12300 as 123.00, buyer 甲's
            // totalPrice 16800 as 168.00, 9900 as 99.00.
            assertTrue(shown.toString(), shown.containsAll(List.of("买家甲", "共(2)件拍品", "青花碗", "123.00", "粉彩盘", "168.00",
                    "买家乙", "共(1)件拍品", "和田玉牌", "99.00", "买家丙", "共(0)件拍品")));
            // No two texts in the grouped list may overlap.
            assertEquals(List.of(), com.zentarex.yj.main.TextsApart.overlapping(list));
            assertTrue(backend.last("auction/order/list/waitsend").body, backend.last("auction/order/list/waitsend").body.contains("\"sellerUserId\":3"));
            // Position 6 counts the first buyer's header, two rows and footer (0 to 3), then the
            // second buyer's header and single row (4 and 5), landing on that buyer's footer.
            View secondFooter = list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.bn_sendout);
            assertTrue("one order to send: no batch button", !secondFooter.isShown());
            // The only batch-send button left visible belongs to buyer 甲, so the started intent
            // must carry that buyer's id 21.
            assertTrue(LaunchPath.tap(list, "批量发货"));
            Intent batch = nextStarted(screen);
            assertTrue(String.valueOf(batch), batch.getComponent().getClassName().equals(BatchSendOutActivity.class.getName())
                    && batch.getIntExtra("id", 0) == 21);
        } finally {
            // Runs even when an assertion fails, so the screen is destroyed and the signed-in user
            // cleared for the next test.
            controller.pause().stop().destroy();
            UserCache.getInstance().setUserLoginInfo(null);
        }
    }
}
