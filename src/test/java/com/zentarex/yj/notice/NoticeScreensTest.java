/*
 * Opens wallet, message-centre, notice-setting, red-packet, search and list screens under
 * Robolectric against a BackendStandIn that Served.start creates before each test and Served.stop
 * shuts down after it. Each test scripts JSON answers for the endpoints it needs and then opens
 * its screen. Served.waitFor polls the screen's visible texts until the expected strings appear,
 * and backend.last reads back the request that was recorded. Screens started from the message
 * centre are taken from the shadow's started-activity queue and built by open(), so a test taps a
 * channel, scripts that channel's list, then opens it. host() attaches a single fragment to a bare
 * FragmentActivity.
 */
package com.zentarex.yj.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.AppConfig;
import com.chuanglan.shanyan_sdk.CounterSearchPage;
import com.chuanglan.shanyan_sdk.CourseListManager;
import com.chuanglan.shanyan_sdk.RedpackRecordFragment;
import com.chuanglan.shanyan_sdk.SimpleRefreshFragment;
import com.chuanglan.shanyan_sdk.NoticeSettingViewModel;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zentarex.yj.common.bean.AuctionListBean;
import com.zentarex.yj.home.GoodsAdapter;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.notice.setting.NoticeSettingActivity;
import com.zentarex.yj.search.SearchVM;
import com.zentarex.yj.search.SearchXActivity;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;
import com.zentarex.yj.tab4.mvp.message.UserInterActivity;
import com.zentarex.yj.tab4.mvp.message.order.OrderMessageActiivty;
import com.zentarex.yj.tab4.mvp.message.system.NewsSystemActivty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The wallet, the notice settings and the part's list pages, opened as the app builds them, with served data. */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {
    BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = Served.start();
    }

    @After
    public void stop() {
        Served.stop(backend);
        // Registering null on the shared CourseListManager drops whatever a test registered, so it
        // cannot carry over into the next test.
        CourseListManager.getInstance().register(null);
    }

    @Test
    public void walletShowsTheServedBills() throws Exception {
        // One bill of -1500 paid by alipay; the wallet is expected to render that payment type as
        // 支付宝 next to the bill's business name.
        backend.answer("auction/user/billFlow/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":42,\"createTime\":7,"
                + "\"bussName\":\"拍品货款\",\"billAmount\":-1500,\"payType\":\"alipay\",\"isRead\":0}]}");
        TheWalletActivity wallet = Robolectric.buildActivity(TheWalletActivity.class,
                TheWalletActivity.createIntent()).setup().get();
        List<String> shown = Served.waitFor(wallet, "拍品货款", "支付宝");
        assertTrue(shown.toString(), shown.containsAll(List.of("星禾钱包", "拍品货款", "支付宝")));
        // The first load must request page 1.
        assertTrue(backend.last("auction/user/billFlow/list").query.contains("pgNo=1"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp") // the chat row below the five channels
    public void messageCentreShowsTheServedNoticesAndOpensTheChannels() throws Exception {
        Served.signIn(7, "13900001111");
        backend.answer("platform/msg/noticeCenterPage", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"lastSystemMessageTitle\":\"鉴定已完成\","
                + "\"systemMessageUnreadNumber\":\"2\",\"lastOrderMessageTitle\":\"订单已发货\",\"orderMessageUnreadNumber\":\"1\"}}");
        backend.answer("platform/msg/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":31,\"msgTitle\":\"春拍公告\",\"msgText\":\"拍卖会下周开幕\"},"
                + "{\"id\":32,\"msgTitle\":\"系统维护\",\"msgText\":\"今晚停机一小时\"}]}");
        // Logs in as user61 and sends a text to user60, then logs in as user60, so the centre has
        // an incoming chat whose time today is shown as HH:mm.
        V2TIMManager.getInstance().login("user61", "sig", null); // a chat from user61, at HH:mm of today
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("在吗"), "user60", null, 0, false, null, null);
        V2TIMManager.getInstance().login("user60", "sig", null);
        // Drains the IM callbacks on the main looper before the activity is built.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ActivityController<MessageActivity> c = Robolectric.buildActivity(MessageActivity.class, MessageActivity.Companion.createIntent()).setup();
        MessageActivity screen = c.get();
        List<String> shown = Served.waitFor(screen, "春拍公告", "鉴定已完成", "订单已发货", "在吗");
        assertTrue(shown.toString(), shown.containsAll(List.of("春拍公告", "拍卖会下周开幕", "系统通知", "鉴定已完成", "交易消息", "订单已发货", "在吗")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d")));
        View root = screen.getWindow().getDecorView();
        assertTrue(LaunchPath.tap(root, "春拍公告")); // the shown notice is read
        // The trace request is sent asynchronously, so settle before reading what the backend
        // recorded.
        Served.settle();
        // Tapping notice 31 must report its id to the trace endpoint.
        assertTrue(backend.last("platform/msg/set/trace").body.contains("31"));
        assertTrue(LaunchPath.tap(root, "系统通知"));
        // getNextStartedActivity consumes the queued intent, so each tap's launch is checked
        // straight after that tap.
        assertEquals(NewsSystemActivty.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LaunchPath.tap(root, "交易消息"));
        assertEquals(OrderMessageActiivty.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Tearing the screen down and logging out keeps the IM session from leaking into other
        // tests.
        c.pause().stop().destroy();
        V2TIMManager.getInstance().logout(null);
    }

    @Test
    public void eachChannelOfTheMessageCentreOpensItsServedList() throws Exception {
        Served.signIn(7, "13900001111");
        backend.answer("platform/msg/noticeCenterPage", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"lastOfficialNoticeTitle\":\"春拍公告\","
                + "\"officialNoticeUnreadNumber\":\"2\",\"lastUserBalanceNoticeTitle\":\"货款到账\",\"lastInteractTitle\":\"藏友甲关注了你\"}}");
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class, MessageActivity.Companion.createIntent()).setup().get();
        List<String> shown = Served.waitFor(centre, "春拍公告", "货款到账");
        assertTrue(shown.toString(), shown.containsAll(List.of("官方公告", "春拍公告", "余额通知", "货款到账", "互动消息")));
        View root = centre.getWindow().getDecorView();

        assertTrue(LaunchPath.tap(root, "官方公告"));
        // The answer only has to be scripted before open() builds the started screen, because that
        // screen makes its request after it is created.
        backend.answer("platform/msg/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":31,\"msgTitle\":\"春拍公告\",\"msgText\":\"拍卖会下周开幕\"},"
                + "{\"id\":32,\"msgTitle\":\"系统维护\",\"msgText\":\"今晚停机一小时\"}]}");
        shown = Served.waitFor(open(centre), "拍卖会下周开幕", "今晚停机一小时");
        assertTrue(shown.toString(), shown.containsAll(List.of("官方公告", "春拍公告", "拍卖会下周开幕", "系统维护", "今晚停机一小时")));

        // Balance notices open the wallet screen, so the expected texts include the wallet's title
        // 星禾钱包.
        assertTrue(LaunchPath.tap(root, "余额通知"));
        backend.answer("auction/user/billFlow/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":42,\"createTime\":7,"
                + "\"bussName\":\"拍品货款\",\"billAmount\":-1500,\"payType\":\"alipay\"},"
                + "{\"id\":43,\"createTime\":8,\"bussName\":\"余额充值\",\"billAmount\":2000,\"payType\":\"wechat\"}]}");
        shown = Served.waitFor(open(centre), "拍品货款", "余额充值");
        assertTrue(shown.toString(), shown.containsAll(List.of("星禾钱包", "拍品货款", "余额充值")));

        assertTrue(LaunchPath.tap(root, "互动消息"));
        // Interaction messages are only checked for the screen they launch; that screen is never
        // opened.
        assertEquals(UserInterActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the screen that the message centre started last. */
    private static android.app.Activity open(MessageActivity centre) {
        android.content.Intent started = shadowOf(centre).getNextStartedActivity();
        try {
            // Loads the class named in the intent's component and builds it with that same intent,
            // so the screen receives the extras the centre put in.
            return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Activity.class), started).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test instead of needing a checked exception
            // in every caller.
            throw new AssertionError(e);
        }
    }

    @Test
    public void noticeSettingsReadTheSwitchAgainOnResume() {
        ActivityController<NoticeSettingActivity> c = Robolectric.buildActivity(NoticeSettingActivity.class,
                NoticeSettingActivity.Companion.createIntent()).setup();
        // The view model is taken from the activity's own provider so the test reads the same
        // instance the screen binds to.
        NoticeSettingViewModel vm = new ViewModelProvider(c.get()).get(NoticeSettingViewModel.class);
        // Under Robolectric notifications start enabled.
        assertTrue(vm.enabled.get());
        c.pause();
        // Notifications are disabled while the screen is paused, so only a fresh read on resume
        // can turn vm.enabled false.
        shadowOf((NotificationManager) c.get().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        c.resume();
        assertFalse(vm.enabled.get());
    }

    @Test
    public void redpackRecordsShowTheServedTotal() throws Exception {
        backend.answer("live/redPacket/user/sendRecord", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"totalAmount\":1500,"
                + "\"list\":[{\"id\":1,\"createTime\":\"12-01 10:00\",\"amount\":1500}]}}");
        // A sent-records page with 0 as its second argument, hosted on its own with no activity
        // around it.
        FragmentActivity host = host(RedpackRecordFragment.Companion.newInstance(AppConfig.TYPE_SENT, 0));
        List<String> shown = Served.waitFor(host, "累计共发出");
        // Besides the total label, some text must carry the CNY prefix for the 1500 amount.
        assertTrue(shown.toString(), shown.contains("累计共发出") && shown.stream().anyMatch(t -> t.startsWith("CNY")));
    }

    @Test
    public void listPagesOpenAndLoad() throws Exception {
        // No answer is scripted; the test only checks that the fragment requests the collect list
        // once it is attached.
        host(new SimpleRefreshFragment());
        Served.settle();
        assertNotNull(backend.last("social/ugc/collect/list"));
    }

    @Test
    public void counterSearchShowsTheServedGoods() throws Exception {
        backend.answer("auction/search/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":5,\"goodsName\":\"青花小盏\"}]}");
        SearchXActivity search = Robolectric.buildActivity(SearchXActivity.class,
                SearchXActivity.Launcher.createIntent(CounterSearchPage.class, new Bundle())).setup().get();
        // Settling first lets the page attach and finish its first pass before a word is applied.
        Served.settle();
        // The search is started through SearchVM instead of typing, and the results must come from
        // the backend, which records 青花 in the body.
        new ViewModelProvider(search).get(SearchVM.class).applyWord("青花");
        List<String> shown = Served.waitFor(search, "青花小盏");
        assertTrue(shown.toString(), shown.contains("青花小盏"));
        assertTrue(backend.last("auction/search/v1").body.contains("青花"));
    }

    @Test
    public void goodsCardShowsItsName() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The adapter is fed directly below, so no backend call is involved.
        GoodsAdapter adapter = new GoodsAdapter(new NoticeSettingViewModel());
        list.setAdapter(adapter);
        host.setContentView(list);
        adapter.setAutoLoad(true);
        // The result list is built from JSON so the bean is filled in the same way a served
        // response would be.
        adapter.onLoadResult(true, List.of(new Gson().fromJson(
                "{\"id\":5,\"goodsName\":\"青花小盏\",\"goodsImg\":\"a.jpg\"}", AuctionListBean.class)));
        // Lets the RecyclerView lay out the new row before its texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(com.zentarex.yj.main.LaunchPath.visibleTexts(list).contains("青花小盏"));
    }

    static FragmentActivity host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists by the time host
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }
}
