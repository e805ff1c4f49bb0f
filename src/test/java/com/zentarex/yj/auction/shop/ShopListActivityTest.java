package com.zentarex.yj.auction.shop;

import static org.junit.Assert.assertTrue;

import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The shop ranking asks for the top sellers and lists the shops that the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class ShopListActivityTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stop() {
        Screens.stopBackend();
    }

    /** Each row shows its name, rank, sales, fans, ranking badge and goods prices, none over another. */
    @Test
    public void listsTheServedShops() throws Exception {
        // The first shop has topDays 3 and shows "霸榜3天". The second has none and shows "正在霸榜中".
        // Orders 30 and fans 12 show as "售出30件" and "12粉丝".
        backend.answer("auction/unauth/seller/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"userId\":5,\"username\":\"宝古斋\",\"sellerRank\":1,\"fansNum\":12,\"sellerSucOrders\":30,\"topDays\":3,\"sellerType\":1,"
                + "\"auctionList\":[{\"auctionId\":51,\"maxBidPrice\":12000},{\"auctionId\":52,\"maxBidPrice\":8800}]},"
                + "{\"userId\":6,\"username\":\"听雨轩\",\"sellerRank\":2,\"fansNum\":3,\"sellerSucOrders\":7,\"sellerType\":0,\"auctionList\":[]}],\"totalCount\":2}}");
        ShopListActivity screen = Screens.open(ShopListActivity.Companion.createIntent(0));
        Screens.waitFor(() -> Screens.texts(screen).contains("听雨轩"));
        List<String> shown = Screens.texts(screen);
        // Goods prices go through formatCny, so 12000 and 8800 are compared as that formatter
        // writes them.
        assertTrue(shown.toString(), shown.containsAll(List.of("宝古斋", "1", "售出30件", "12粉丝", "霸榜3天",
                com.chuanglan.shanyan_sdk.AppCommonUtils.formatCny(12000), com.chuanglan.shanyan_sdk.AppCommonUtils.formatCny(8800),
                "听雨轩", "2", "售出7件", "3粉丝", "正在霸榜中")));
        // The list showing 宝古斋 is checked with TextsApart.inListShowing, and the result must be
        // empty.
        List<String> onEachOther = com.zentarex.yj.main.TextsApart.inListShowing(screen.getWindow().getDecorView(), "宝古斋");
        assertTrue(onEachOther.toString(), onEachOther.isEmpty());
        // It is enough that any received request to the seller list asked for rankType=top.
        assertTrue(backend.received().toString(), backend.received().stream()
                .anyMatch(r -> r.path.equals("auction/unauth/seller/list") && r.query.contains("rankType=top")));
    }

    /** The staff page of a shop lists the staff the stand-in serves. */
    @Test
    public void staffListShowsTheServedStaff() throws Exception {
        backend.answer("mall/user/staff/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"staffUserId\":5,\"staffUserName\":\"小王\"},{\"staffUserId\":6,\"staffUserName\":\"小李\"}]}");
        // A plain FragmentActivity hosts the fragment, so the fragment is tested without its own
        // screen.
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric
                .buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ShopStaffListFragment page = ShopStaffListFragment.Factory.newInstance("staff");
        // commitNow attaches the fragment at once, so requireView below already has a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        androidx.recyclerview.widget.RecyclerView list = page.requireView().findViewById(com.zentarex.yj.R.id.recycler);
        // Rows arrive asynchronously, so the test polls for an adapter holding at least the two
        // served staff.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertTrue(backend.last("mall/user/staff/list") != null);
        assertTrue("rows: " + list.getAdapter().getItemCount(), list.getAdapter().getItemCount() >= 2);
    }

    /** The seller's staff screen, as the seller centre starts it: the served staff, and its add and help buttons. */
    @Test
    public void staffScreenListsTheStaffAndItsButtonsOpenTheAddAndHelpPages() throws Exception {
        backend.answer("mall/user/staff/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"staffUserId\":7,\"staffUserName\":\"小赵\"},{\"staffUserId\":8,\"staffUserName\":\"小钱\"}]}");
        ShopStaffActivity screen = Screens.open(ShopStaffActivity.newIntent());
        Screens.waitFor(() -> Screens.texts(screen).contains("小钱"));
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(List.of("小赵", "小钱")));
        // The application shadow is taken up front as a second place to look for started
        // activities.
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        screen.findViewById(com.zentarex.yj.R.id.bn_add_staff).performClick();
        Screens.idle();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        org.junit.Assert.assertEquals(AddStaffActivity.class.getName(), next.getComponent().getClassName());
        screen.findViewById(com.zentarex.yj.R.id.bn_help).performClick();
        next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        // If the screen recorded no start for the help button, the application's queue is used
        // instead.
        if (next == null) next = app.getNextStartedActivity();
        org.junit.Assert.assertEquals(com.zentarex.yj.main.H5Activity.class.getName(), next.getComponent().getClassName());
    }

    /** 添加成员, a phone number and 搜索 show the user found; 添加 adds them, and the staff list shows them on return. */
    @Test
    public void aMemberFoundByPhoneIsAddedAndListed() throws Exception {
        backend.answer("mall/user/staff/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"staffUserId\":7,\"staffUserName\":\"小赵\"},{\"staffUserId\":8,\"staffUserName\":\"小钱\"}]}");
        // hasAdd=0 marks the found user as not yet a member, which the add step relies on.
        backend.answer("user/selectByPhone", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"userId\":9,\"username\":\"小孙\",\"userImg\":\"\",\"hasAdd\":0}]}");
        ShopStaffActivity screen = Screens.open(ShopStaffActivity.newIntent());
        Screens.waitFor(() -> Screens.texts(screen).contains("小钱"));
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(screen.getWindow().getDecorView(), "添加成员"));
        android.content.Intent add = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        // The add form is built from the intent that 添加成员 recorded.
        AddStaffActivity form = org.robolectric.Robolectric.buildActivity(AddStaffActivity.class, add).setup().get();
        Screens.idle();
        android.view.View root = form.getWindow().getDecorView();
        // The phone field is found by its hint, because it has no text yet.
        com.zentarex.yj.circle.publish.PostUGCTest.hinted(root, "请输入成员手机号").setText("13900002222");
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(root, "搜索"));
        Screens.waitFor(() -> Screens.texts(form).contains("小孙"));
        assertTrue(String.valueOf(backend.last("user/selectByPhone")).contains("13900002222"));
        // The found user's row on the form must report no overlapping texts.
        assertTrue(com.zentarex.yj.main.TextsApart.overlapping(root).toString(), com.zentarex.yj.main.TextsApart.overlapping(root).isEmpty());
        // The list answer is replaced before 添加 is tapped, so the next staff list request returns
        // 小孙 as well.
        backend.answer("mall/user/staff/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"staffUserId\":7,\"staffUserName\":\"小赵\"},"
                + "{\"staffUserId\":8,\"staffUserName\":\"小钱\"},{\"staffUserId\":9,\"staffUserName\":\"小孙\"}]}");
        assertTrue(com.zentarex.yj.main.LaunchPath.tap(root, "添加"));
        // The form is expected to finish itself once the add request is sent.
        Screens.waitFor(form::isFinishing);
        assertTrue(backend.received().toString(), String.valueOf(backend.last("mall/user/staff/add")).contains("staffUserId=9"));
        assertTrue(form.isFinishing());
        // This delivers RESULT_OK for the add intent, after which the staff list is expected to
        // show 小孙.
        org.robolectric.Shadows.shadowOf(screen).receiveResult(add, android.app.Activity.RESULT_OK, null);
        Screens.waitFor(() -> Screens.texts(screen).contains("小孙"));
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).containsAll(List.of("小赵", "小钱", "小孙")));
        assertTrue(com.zentarex.yj.main.TextsApart.inListShowing(screen.getWindow().getDecorView(), "小孙").isEmpty());
    }
}
