/*
 * Runs fragments and dialogs against a local BackendStandIn whose JSON answers are set per path,
 * then checks both the texts drawn on screen and the query each screen sent. The backend and the
 * redirected NetworkModule.baseUrl are shared by all tests and restored after the class. The
 * repository manager is cleared at both ends. Replies arrive off the main thread, so showUntil
 * alternates real sleeps with main-looper idling until an expected text shows.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zentarex.yj.common.bean.LiveHongbaoBean;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.order.addr.AlterAddressActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** The part's fragments and dialogs in a plain host, with the data that the backend stand-in serves. */
@RunWith(RobolectricTestRunner.class)
public class CommonWidgetScreensTest {
    /**
     * Shared by every test in the class, and each test sets the answers it needs before opening
     * its screen.
     */
    static BackendStandIn backend;
    /**
     * Holds the base URL that was in use before the class ran, so stopBackend can put it back.
     */
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        // Cleared so that no repository manager made before the URL change stays in use.
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        ServiceLocator.repositoryManager = null;
    }

    /**
     * Polls up to 30 times, sleeping 100 ms of real time for background replies and then advancing
     * the main looper 100 ms, so it gives up after about 3 s. The last list of visible texts is
     * returned whether or not the text appeared, and callers assert on it with the list as the
     * message.
     */
    static List<String> showUntil(View root, String text) throws InterruptedException {
        List<String> shown = List.of();
        for (int i = 0; i < 30 && !shown.contains(text); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown = LaunchPath.visibleTexts(root);
        }
        return shown;
    }

    /**
     * commitNow adds the fragment synchronously into the content view, so it is attached when host
     * returns.
     */
    static FragmentActivity host(Fragment f) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return activity;
    }

    @Test
    public void anchorCouponListAsksForItsStatusAndShowsTheServedCoupons() throws Exception {
        // The answer is registered before the fragment opens, so its first list request receives
        // it.
        backend.answer("coupon/seller/list",
                "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"couponId\":7,\"couponName\":\"满百减十\",\"couponType\":\"full_reduced\"}]}");
        FragmentActivity activity = host(CouponAnchorFragment.newInstance(1));
        List<String> shown = showUntil(activity.getWindow().getDecorView(), "满百减十");
        assertTrue(shown.toString(), shown.contains("满百减十"));
        BackendStandIn.Received sent = backend.last("coupon/seller/list");
        assertNotNull(sent);
        // The argument 1 given to newInstance shows up as status=1 in the request's query.
        assertTrue(sent.query, sent.query.contains("status=1"));
    }

    @Test
    public void alterAddressShowsTheOrdersAddressAndAsksForANewOneBeforeItCanSubmit() throws Exception {
        NewOrderDetailBean.AddressInfo address = new NewOrderDetailBean.AddressInfo();
        address.setUserName("王五");
        address.setPhone("13800000000");
        // createIntent carries the order number and the current address. With no new address
        // picked, the prompt text shows and the new-address label does not.
        AlterAddressActivity screen = Robolectric.buildActivity(AlterAddressActivity.class,
                AlterAddressActivity.Companion.createIntent("S1", address)).setup().get();
        List<String> shown = showUntil(screen.getWindow().getDecorView(), "王五");
        assertTrue(shown.toString(), shown.containsAll(List.of("王五", "13800000000", "请选择新的收货地址")));
        assertFalse(shown.toString(), shown.contains("新收货地址"));
        // The layout's binding is read back from the content view's first child to reach the
        // action button.
        OrderAddressBinding binding = (OrderAddressBinding) androidx.databinding.DataBindingUtil.findBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertFalse("no new address picked: submit is off", binding.actionButton.isEnabled());
    }

    @Test
    public void specialistPostsAskForTheirRoleAndKindAndShowTheServedPosts() throws Exception {
        backend.answer("social/index/square/ugc/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":3,\"content\":\"康熙青花盘\",\"nickname\":\"藏家甲\",\"specs\":\"3:4\",\"contentType\":1,\"likeCount\":9}]}}");
        // Of the three arguments, 2 and 5 appear in the query as pushRole=2 and classfyId=5.
        FragmentActivity activity = host(SpecialistUgcFragment.newInstance(2, 5, 0));
        List<String> shown = showUntil(activity.getWindow().getDecorView(), "康熙青花盘");
        assertTrue(shown.toString(), shown.containsAll(List.of("康熙青花盘", "藏家甲", "9")));
        String query = backend.last("social/index/square/ugc/list").query;
        assertTrue(query, query.contains("pushRole=2") && query.contains("classfyId=5"));
    }

    /**
     * Set by redPacket() so that closeRedPacket can unregister it from EventBus after each test.
     */
    HongbaoDialogFragment redPacket;

    @After
    public void closeRedPacket() {
        if (redPacket != null) {
            EventBus.getDefault().unregister(redPacket); // the dialog is never destroyed here
        }
    }

    /**
     * Builds packet 5 with status and receiveStatus 1 and shows it in a fresh activity. It idles
     * so the dialog is on screen before returning, and stores it in the field for cleanup.
     */
    HongbaoDialogFragment redPacket() {
        LiveHongbaoBean packet = new LiveHongbaoBean();
        packet.id = 5;
        packet.status = 1;
        packet.receiveStatus = 1;
        HongbaoDialogFragment dialog = HongbaoDialogFragment.newInstance(packet, false, 0, 3);
        dialog.show(Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return redPacket = dialog;
    }

    @Test
    public void aRedPacketOpensOnTapAndShowsTheAmountAndWhoGotOne() throws Exception {
        backend.answer("live/redPacket/receive/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"result\":1,\"amount\":880}}");
        backend.answer("live/redPacket/receiveRecord", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":[{\"amount\":880,\"receiveUserName\":\"观众乙\"}]}}");
        HongbaoDialogFragment dialog = redPacket();
        assertEquals("開", dialog.mView.openText.getText().toString());
        assertTrue(LaunchPath.tap(dialog.getDialog().getWindow().getDecorView(), "開"));
        List<String> shown = showUntil(dialog.getDialog().getWindow().getDecorView(), "观众乙");
        // Opening the packet sends its id 5 as id=5.
        assertTrue(backend.last("live/redPacket/receive/v1").query, backend.last("live/redPacket/receive/v1").query.contains("id=5"));
        // The served amount 880 appears as 8.8, so it is divided by 100 for display. Joining the
        // texts with | finds 8.8 even inside a longer text.
        assertTrue(shown.toString(), shown.contains("观众乙") && String.join("|", shown).contains("8.8"));
    }

    @Test
    public void theRedPacketsRecordButtonShowsTheUsersReceivedPackets() throws Exception {
        backend.answer("live/redPacket/user/receiveRecord", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"totalAmount\":1200,"
                + "\"list\":[{\"amount\":1200,\"sendUserName\":\"主播甲\"}]}}");
        HongbaoDialogFragment dialog = redPacket();
        // ruleView opens the record viewer as a child fragment, and idling lets that transaction
        // commit before getFragments() is read.
        dialog.mView.ruleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecordViewerDialog viewer = (RecordViewerDialog) dialog.getChildFragmentManager().getFragments().get(0);
        List<String> shown = showUntil(viewer.getDialog().getWindow().getDecorView(), "主播甲");
        assertTrue(backend.last("live/redPacket/user/receiveRecord").query, backend.last("live/redPacket/user/receiveRecord").query.contains("scorePacket=0"));
        assertTrue(shown.toString(), shown.containsAll(List.of("累计共收到", "主播甲")));
    }
}
