/*
 * Robolectric tests that open ChatActivity the way the chat list does, drive its views, and check
 * both what shows on screen and what the IM message manager holds afterwards. One BackendStandIn
 * serves canned HTTP answers for the whole class. NetworkModule.baseUrl points at it, and the
 * cached repository manager is cleared so it is rebuilt against that URL; both are put back after
 * the last test. Each test opens a chat through openChatAs, which initialises the App, logs a user
 * into IM and builds the activity. It then alternates UI actions with idle(), so that posted work
 * and backend replies land before each assertion. sentTo reads back the history with a peer, and
 * find, onTheUsersSide, sheet, rowsOf and shownFragment locate views and dialogs. TwoPictures
 * answers media-store queries for the picture-sending test.
 */
package com.zentarex.yj.im.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.chuanglan.shanyan_sdk.NetworkModule;
import com.chuanglan.shanyan_sdk.ServiceLocator;
import com.chuanglan.shanyan_sdk.MessageCenterRow;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.zentarex.yj.App;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A private chat as the chat list opens it (ChatActivity.createIntent), over the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    /**
     * Shared by every test in the class. Tests register replies with answer(path, json) and read
     * the requests it got with last(path) and received().
     */
    static BackendStandIn backend;
    /**
     * The base URL in force before this class ran, kept so stopBackend can restore it for later
     * test classes.
     */
    static String otherBaseUrl;

    @BeforeClass
    public static void startBackend() throws Exception {
        // start() returns the backend itself, so it is created and started in one step.
        backend = new BackendStandIn().start();
        otherBaseUrl = NetworkModule.baseUrl;
        NetworkModule.baseUrl = backend.url();
        // Clearing the cached repository manager makes the next use build a new one. That one
        // picks up the backend URL set just above, rather than one built earlier against the old
        // URL.
        ServiceLocator.repositoryManager = null;
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        NetworkModule.baseUrl = otherBaseUrl;
        // Cleared again so later classes do not reuse a manager bound to the stopped backend.
        ServiceLocator.repositoryManager = null;
    }

    /**
     * Ten rounds of a 50 ms real sleep followed by 100 ms of paused main-looper time. The sleep
     * lets replies arriving on other threads post to the main queue, and idleFor runs them along
     * with delayed posts. In total that is about half a second of wall time and one second of
     * looper time. Steps that need more, such as upload then send, call it twice.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The user, agreed to the privacy policy and logged in to IM, opens the chat with peer. */
    static Activity openChatAs(String me, String peer) throws Exception {
        // Passes null data, so no "data" extra is added and the chat opens without a goods card.
        return openChatAs(me, peer, null);
    }

    /** As above, from a goods page: the goods rides along as the intent's "data". */
    static Activity openChatAs(String me, String peer, java.io.Serializable data) throws Exception {
        ((App) RuntimeEnvironment.getApplication()).onAppInit();
        com.zentarex.yj.common.receiver.AppVisibleHelper.INSTANCE.setAppHidden(false); // in front: no start event outlives the test
        // Logs the IM SDK in as me before the activity is built, so the chat loads and sends as
        // that user; no callback is passed, so the login result is not checked.
        V2TIMManager.getInstance().login(me, "sig", null);
        MessageCenterRow conversation = new MessageCenterRow();
        conversation.imUserName = peer;
        conversation.title = "藏友";
        android.content.Intent intent = ChatActivity.createIntent(conversation);
        // Only a non-null goods is attached, under the key the chat reads as its goods.
        if (data != null) intent.putExtra("data", data);
        // setup() runs the activity through create, start, resume and visible, so its views are
        // attached to a window before idle() lets the loaded history bind.
        Activity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        idle();
        return chat;
    }

    /**
     * Reads up to 20 history messages with peer, newest count capped at 20, into a list. An error
     * leaves the list empty rather than failing. The callback may arrive through the main looper,
     * which is why idle() runs before returning.
     */
    static List<V2TIMMessage> sentTo(String peer) throws Exception {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setUserID(peer);
        option.setCount(20);
        List<V2TIMMessage> kept = new ArrayList<>();
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override public void onSuccess(List<V2TIMMessage> messages) { kept.addAll(messages); }
            @Override public void onError(int code, String desc) { }
        });
        idle();
        return kept;
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given type and, when text
     * is non-null, whose text equals it exactly. Otherwise it returns null. A non-null text is
     * compared through a TextView cast, so it only suits TextView types; EditText and Button match
     * as TextView subclasses. For example, find(root, TextView.class, "发送") returns the first view
     * whose text is exactly that label.
     */
    static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTypedMessageGoesToThePeerAndShows() throws Exception {
        // Each test uses its own user pair, so that history counts such as the single message
        // checked below only see this test's messages.
        Activity chat = openChatAs("user1", "user42");
        View root = chat.getWindow().getDecorView();
        // The first EditText in the window is taken as the input box.
        find(root, EditText.class, null).setText("你好");
        find(root, TextView.class, "发送").performClick();
        idle();
        // The visible texts are the failure message, so a failed check prints what was on screen.
        assertTrue(LaunchPath.visibleTexts(root).toString(), LaunchPath.visibleTexts(root).contains("你好"));
        // Same read as sentTo, inline. Exactly one message, holding the typed text, proves the
        // send went through the IM message manager to user42.
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setUserID("user42");
        option.setCount(20);
        List<V2TIMMessage> kept = new ArrayList<>();
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override public void onSuccess(List<V2TIMMessage> messages) { kept.addAll(messages); }
            @Override public void onError(int code, String desc) { }
        });
        idle();
        assertEquals(1, kept.size());
        assertEquals("你好", kept.get(0).getTextElem().getText());
    }

    @Test
    public void aMessageFromThePeerShowsInTheOpenChat() throws Exception {
        Activity chat = openChatAs("user2", "user43");
        // The login switches to the peer so the message goes from user43 to user2, then switches
        // back to user2. The chat stays open across both switches and must show the message once
        // idle.
        V2TIMManager.getInstance().login("user43", "sig", null);
        // The arguments are: receiver user2, no group, priority 0, not online-only, no push info
        // and no callback.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("还在吗"),
                "user2", null, 0, false, null, null);
        V2TIMManager.getInstance().login("user2", "sig", null);
        idle();
        List<String> shown = LaunchPath.visibleTexts(chat.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("还在吗"));
    }

    /** Whether the chat row that holds the view has its avatar on the right half of the window: the user's side. */
    static boolean onTheUsersSide(View root, View view) {
        while (view.findViewById(com.zentarex.yj.R.id.iv_avatar) == null) view = (View) view.getParent();
        // Before this, the loop climbs from the view to the nearest ancestor that contains an
        // iv_avatar, which is its chat row. The avatar's on-screen centre is then compared with
        // half the root width, using integer division. For example, with a 360 px root the half is
        // 180, so a centre at 320 gives true and a centre at 40 gives false.
        android.graphics.Rect r = new android.graphics.Rect();
        view.findViewById(com.zentarex.yj.R.id.iv_avatar).getGlobalVisibleRect(r);
        return r.centerX() > root.getWidth() / 2;
    }

    @Test
    public void aChatFromAGoodsPageShowsTheGoodsCardWhoseButtonSendsTheGoodsOnTheUsersSide() throws Exception {
        // Goods whose name and bean-computed tag price are what the card assertions look for.
        com.zentarex.yj.common.bean.chat.ChatGoods goods = new com.zentarex.yj.common.bean.chat.ChatGoods(
                77, 2, "青花盘", "", 12800L, 0, 1, 0, 0, 0, 0, 0, "CNY");
        Activity chat = openChatAs("user3", "user44", goods);
        View root = chat.getWindow().getDecorView();
        List<String> shown = LaunchPath.visibleTexts(root);
        // The price comes from goods.getTagPriceStr(), so the check follows the bean's own
        // formatting instead of hard-coding a price string.
        assertTrue(shown.toString(), shown.contains(goods.getTagPriceStr()) && shown.contains("可议价"));
        // Opening with goods only shows the card and sends nothing. Tapping the container around
        // the "发送宝贝" label is what sends it.
        assertEquals(0, sentTo("user44").size());
        ((View) find(root, TextView.class, "发送宝贝").getParent()).performClick();
        idle();
        List<V2TIMMessage> kept = sentTo("user44");
        assertEquals(1, kept.size());
        // The custom element's data bytes, decoded with the default charset, must include the
        // goods name.
        assertTrue(new String(kept.get(0).getCustomElem().getData()), new String(kept.get(0).getCustomElem().getData()).contains("青花盘"));
        View list = chat.findViewById(com.zentarex.yj.R.id.rv_chat);
        // The goods row in the message list shows a text ending with the name, the badge being
        // part of that text.
        assertTrue(LaunchPath.visibleTexts(list).toString(), LaunchPath.visibleTexts(list).stream().anyMatch(t -> t.endsWith("青花盘")));
        // The sent goods row's avatar sits right of centre, on the user's side.
        assertTrue(onTheUsersSide(root, list.findViewById(com.zentarex.yj.R.id.tv_goods_name)));
        // Only the bid-type badge lies on the name, over the transparent room that ChatGoodsRow leaves for it.
        assertEquals(List.of("   可议价青花盘 / 可议价"), com.zentarex.yj.main.TextsApart.overlapping(list));
    }

    /**
     * A 1600dp-tall screen lets the message list lay out all five rows at once, so every row's
     * texts are among the visible texts.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
    public void aConversationShowsEachMessageInTheRowOfItsType() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).onAppInit();
        // Logged in as the peer, user45, five messages are sent to user5 before the chat exists.
        // openChatAs then logs in as user5, so the chat receives them as history.
        V2TIMManager.getInstance().login("user45", "sig", null);
        com.zentarex.yj.common.bean.chat.ChatGoods goods = new com.zentarex.yj.common.bean.chat.ChatGoods(
                78, 2, "粉彩瓶", "", 35600L, 0, 0, 0, 0, 0, 0, 0, "CNY");
        com.zentarex.yj.common.bean.chat.ChatOrder order = new com.zentarex.yj.common.bean.chat.ChatOrder(
                "SN9", "紫砂壶", "", 9900L, 0L, 0, 0, 45, 2, 0);
        V2TIMMessage text = V2TIMManager.getMessageManager().createTextMessage("在的");
        // The cloud custom data holds a tip with markup. The check at 198 expects the plain text,
        // so the tip must be rendered rather than shown raw.
        text.setCloudCustomData("{\"antifraudTipAndroid\":\"<b>谨防私下交易</b>\"}");
        for (V2TIMMessage m : new V2TIMMessage[]{text,
                com.zentarex.yj.im.IMan.INSTANCE.buildCustomMessage(com.zentarex.yj.common.bean.chat.ChatMsgType.Goods, goods, false),
                com.zentarex.yj.im.IMan.INSTANCE.buildCustomMessage(com.zentarex.yj.common.bean.chat.ChatMsgType.Order, order, false),
                com.zentarex.yj.im.IMan.INSTANCE.buildCustomMessage(com.zentarex.yj.common.bean.chat.ChatMsgType.UGC,
                        new com.zentarex.yj.common.bean.chat.ChatUGC(5, 1, "", "鉴宝帖", "一件老瓷"), false),
                com.zentarex.yj.im.IMan.INSTANCE.buildCustomMessage(com.zentarex.yj.common.bean.chat.ChatMsgType.Picture,
                        new com.zentarex.yj.common.bean.chat.ChatPicture("pic/a.jpg", "", 400, 600), false)}) {
            // The arguments match the send in the second test: receiver, no group, priority 0, not
            // online-only, no push info, no callback.
            V2TIMManager.getMessageManager().sendMessage(m, "user5", null, 0, false, null, null);
        }
        Activity chat = openChatAs("user5", "user45");
        View root = chat.getWindow().getDecorView();
        List<String> shown = LaunchPath.visibleTexts(root);
        assertTrue(shown.toString(), shown.contains("鉴宝帖") && shown.contains("一件老瓷"));
        // The picture message binds an iv_photo view that is shown.
        assertTrue(root.findViewById(com.zentarex.yj.R.id.iv_photo).isShown());
        assertTrue(shown.toString(), shown.contains("在的") && shown.contains("谨防私下交易"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("粉彩瓶")) && shown.contains(goods.getTagPriceStr()));
        assertTrue(shown.toString(), shown.contains("紫砂壶") && shown.contains("去付款"));
        // None of the bracketed summary texts appear, so each custom type got a row of its own.
        assertTrue(shown.toString(), !shown.contains("[藏品消息]") && !shown.contains("[订单消息]") && !shown.contains("[图片消息]"));
        // Tapping the photo starts a viewer whose PHOTO_SET_LIST extra lists just the message's
        // picture path.
        root.findViewById(com.zentarex.yj.R.id.iv_photo).performClick();
        android.content.Intent viewer = shadowOf(chat).getNextStartedActivity();
        assertEquals("[pic/a.jpg]", viewer.getStringArrayListExtra("PHOTO_SET_LIST").toString());
    }

    @Test
    public void receivedAppraisalCardsShowTheirGoodsNameDatingAndPictureOnThePeersSide() throws Exception {
        ((App) RuntimeEnvironment.getApplication()).onAppInit();
        // user49 sends two appraisal cards to user9; the chat is opened afterwards as user9.
        V2TIMManager.getInstance().login("user49", "sig", null);
        for (com.zentarex.yj.common.bean.chat.ChatAppraisal card : new com.zentarex.yj.common.bean.chat.ChatAppraisal[]{
                new com.zentarex.yj.common.bean.chat.ChatAppraisal(61, "粉彩碗", "pic/c.jpg", "清中期", 1, 0),
                new com.zentarex.yj.common.bean.chat.ChatAppraisal(62, "建盏", "pic/d.jpg", "宋", 1, 0)}) {
            V2TIMManager.getMessageManager().sendMessage(com.zentarex.yj.im.IMan.INSTANCE.buildCustomMessage(
                    com.zentarex.yj.common.bean.chat.ChatMsgType.Appraisal, card, false), "user9", null, 0, false, null, null);
        }
        Activity chat = openChatAs("user9", "user49");
        View root = chat.getWindow().getDecorView();
        List<String> shown = LaunchPath.visibleTexts(root);
        // Each card shows its goods name and its dating text after the "断代：" label.
        assertTrue(shown.toString(), shown.containsAll(List.of("粉彩碗", "断代：清中期", "建盏", "断代：宋")));
        // Neither card falls back to the unknown-message text.
        assertTrue(!shown.contains("收到未知消息，请升级版本后查看"));
        assertEquals(List.of(), com.zentarex.yj.main.TextsApart.inListShowing(root, "建盏"));
        for (String name : new String[]{"粉彩碗", "建盏"}) {
            View card = LaunchPath.find(root, name);
            // Received cards sit on the peer's side, with the avatar left of centre. Before the
            // next assertion, the loop climbs to the card's nearest ConstraintLayout so that the
            // picture is looked up only inside that card.
            assertTrue(name, !onTheUsersSide(root, card));
            while (!(card instanceof androidx.constraintlayout.widget.ConstraintLayout)) card = (View) card.getParent();
            assertTrue(name, LaunchPath.hasRoom(find(card, com.norvonor.widget.CusImageView.class, null)));
        }
    }

    /** After a touch on the list hides the actions row, the input bar's icon brings it back and its 订单 opens the order sheet. */
    @Test
    public void theInputBarIconBringsTheActionsRowBackAfterTheListIsTouched() throws Exception {
        // Two orders served for any order search from the chat.
        backend.answer("auction/order/searchByChat", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"orderSn\":\"SN73\",\"goodsName\":\"端砚\",\"orderPrice\":8800,\"isChaffer\":1,\"status\":0},"
                + "{\"orderSn\":\"SN74\",\"goodsName\":\"铜炉\",\"orderPrice\":6600,\"isChaffer\":1,\"status\":1}]}");
        Activity chat = openChatAs("user10", "user50");
        View root = chat.getWindow().getDecorView();
        // The actions row, with its order entry, is shown when the chat opens.
        assertTrue(LaunchPath.find(root, "订单") != null);
        // An ACTION_DOWN at (20, 20) on the message list, with downTime and eventTime 0 and no
        // meta state, is the touch that hides the actions row.
        chat.findViewById(com.zentarex.yj.R.id.rv_chat).dispatchTouchEvent(
                android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        idle();
        assertTrue(LaunchPath.find(root, "订单") == null);
        // The input bar's "更多" icon brings the row back, and afterwards no texts in the window
        // overlap.
        assertTrue(LaunchPath.tap(root, "更多"));
        idle();
        assertEquals(List.of(), com.zentarex.yj.main.TextsApart.overlapping(root));
        assertTrue(LaunchPath.visibleTexts(root).toString(), LaunchPath.tap(root, "订单"));
        idle();
        // The sheet's first child fragment is the page that lists the served orders.
        androidx.fragment.app.Fragment sold = sheet(((androidx.fragment.app.FragmentActivity) chat).getSupportFragmentManager())
                .getChildFragmentManager().getFragments().get(0);
        List<String> orders = rowsOf(sold);
        assertTrue(orders.toString(), orders.containsAll(List.of("端砚", "铜炉")));
        assertEquals(List.of(), com.zentarex.yj.main.TextsApart.overlapping(sold.requireView()));
    }

    /**
     * Returns the first top-level fragment of the given type in the activity's support manager, or
     * null. Child fragments are not searched.
     */
    static androidx.fragment.app.Fragment shownFragment(Activity activity, Class<?> type) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }

    /**
     * The goods card pinned over the chat and the chat's goods dialog, as their bindings show them. (The
     * appraisal dialog, which only ChatViewModel.shopClickListener opens, has no control that a user taps.)
     */
    @Test
    public void thePinnedGoodsCardAndTheGoodsDialogShowTheirDataAndSearch() throws Exception {
        // Every goods search answers with the same two rows, so each tab page lists two goods,
        // each with its own send button.
        backend.answer("auction/searchByChat", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"id\":1,\"bidType\":1,\"goodsName\":\"斗彩杯\",\"goodsImg\":\"\",\"curPrice\":5000},"
                + "{\"id\":2,\"bidType\":1,\"goodsName\":\"龙泉碗\",\"goodsImg\":\"\",\"curPrice\":7000}]}");
        com.zentarex.yj.common.bean.chat.ChatGoods goods = new com.zentarex.yj.common.bean.chat.ChatGoods(
                79, 2, "青花盘", "", 12800L, 0, 1, 0, 0, 0, 0, 0, "CNY");
        Activity chat = openChatAs("user7", "user47", goods);
        View root = chat.getWindow().getDecorView();
        List<String> shown = LaunchPath.visibleTexts(root);
        assertTrue(shown.toString(), shown.contains("青花盘") && shown.contains("议价"));
        // The bargain control opens a BargainDialog.
        assertTrue(LaunchPath.tap(root, "议价"));
        idle();
        assertTrue(shownFragment(chat, com.chuanglan.shanyan_sdk.BargainDialog.class) != null);

        assertTrue(LaunchPath.visibleTexts(root).toString(), LaunchPath.tap(root, "他的商品"));
        idle();
        View goodsDialog = shownFragment(chat, GoodsTabDialog.class).getView();
        shown = LaunchPath.visibleTexts(goodsDialog);
        // Each page lists the two served goods, each row with its send button.
        assertEquals(shown.toString(), 2, java.util.Collections.frequency(shown, "发送"));
        // Switching to the "一口价" tab reloads the page and again shows two rows.
        assertTrue(LaunchPath.tap(goodsDialog, "一口价"));
        idle();
        shown = LaunchPath.visibleTexts(goodsDialog);
        assertEquals(shown.toString(), 2, java.util.Collections.frequency(shown, "发送"));
        // The search box exists but stays hidden until the search control is tapped.
        EditText search = find(goodsDialog, EditText.class, null);
        assertTrue(!search.isShown());
        assertTrue(LaunchPath.tap(goodsDialog, "搜索"));
        idle();
        assertTrue(search.isShown());
        search.setText("杯");
        // Acting as the keyboard's search key, this triggers the search request.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The last searchByChat request must carry goodsName as the URL-encoded form of the text
        // typed at 297.
        assertTrue(String.valueOf(backend.last("auction/searchByChat")), backend.last("auction/searchByChat").query.contains("goodsName=%E6%9D%AF"));
    }

    /**
     * Returns the first GoodsTabDialog among the manager's top-level fragments, or null.
     */
    static GoodsTabDialog sheet(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) if (f instanceof GoodsTabDialog) return (GoodsTabDialog) f;
        return null;
    }

    /** The dialog's list laid out, and the texts its rows show. */
    static List<String> rowsOf(androidx.fragment.app.Fragment dialog) throws Exception {
        // Takes the first RecyclerView in the dialog, so only texts from its laid-out rows are
        // returned.
        androidx.recyclerview.widget.RecyclerView list = find(dialog.requireView(), androidx.recyclerview.widget.RecyclerView.class, null);
        return LaunchPath.visibleTexts(list);
    }

    @Test
    public void theGoodsAndOrderSheetsShowTheServedRowsAndSendTheTappedOrder() throws Exception {
        backend.answer("auction/searchByChat", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"id\":81,\"bidType\":1,\"goodsName\":\"青铜爵\",\"goodsImg\":\"\",\"curPrice\":560000},"
                + "{\"id\":82,\"bidType\":1,\"goodsName\":\"玉璧\",\"goodsImg\":\"\",\"curPrice\":120000}]}");
        backend.answer("auction/order/searchByChat", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                + "{\"orderSn\":\"SN71\",\"goodsName\":\"紫砂壶\",\"orderPrice\":9900,\"isChaffer\":1,\"status\":0},"
                + "{\"orderSn\":\"SN72\",\"goodsName\":\"铜镜\",\"orderPrice\":4500,\"isChaffer\":1,\"status\":1}]}");
        com.zentarex.yj.common.UserCache.getInstance();
        Activity chat = openChatAs("user6", "user46");
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) chat).getSupportFragmentManager();

        assertTrue(LaunchPath.tap(chat.getWindow().getDecorView(), "我的商品"));
        idle();
        List<String> goods = rowsOf(sheet(fm).getChildFragmentManager().getFragments().get(0));
        // The served prices 560000 and 120000 show as "5600" and "1200", one hundredth of each
        // served value.
        assertTrue(goods.toString(), goods.containsAll(List.of("青铜爵", "玉璧", "竞拍", "5600", "1200")));
        // dismissNow removes the sheet at once, so the next sheet(fm) finds the order sheet rather
        // than this one.
        sheet(fm).dismissNow();

        assertTrue(LaunchPath.tap(chat.getWindow().getDecorView(), "订单"));
        idle();
        androidx.fragment.app.Fragment sold = sheet(fm).getChildFragmentManager().getFragments().get(0);
        List<String> orders = rowsOf(sold);
        assertTrue(orders.toString(), orders.containsAll(List.of("紫砂壶", "铜镜", "待付款", "待发货")));
        // Exactly one of the two served orders offers the price-change button.
        assertEquals(orders.toString(), 1, orders.stream().filter("修改价格"::equals).count());
        // The first send button belongs to the first row, order SN71, so the message sent must
        // carry SN71.
        find(sold.requireView(), TextView.class, "发送").performClick();
        idle();
        List<V2TIMMessage> kept = sentTo("user46");
        assertEquals(1, kept.size());
        assertTrue(new String(kept.get(0).getCustomElem().getData()), new String(kept.get(0).getCustomElem().getData()).contains("SN71"));
    }

    /** The media store: two pictures, each answering the columns asked for (all, or the picture of an item uri). */
    public static class TwoPictures extends android.content.ContentProvider {
        /**
         * The column names, in the order that indexes each row of ROWS.
         */
        static final String[] COLUMNS = {"_id", "_data", "bucket_id", "bucket_display_name", "date_added", "mime_type", "width", "height"};
        /**
         * Two pictures, ids 12 and 11, with the newer one first by date_added (200, then 100). Id
         * 11 is the 800 by 600 one.
         */
        static final Object[][] ROWS = {{12L, "/dcim/b.jpg", "b1", "Camera", 200L, "image/jpeg", 1080, 1920},
                {11L, "/dcim/a.jpg", "b1", "Camera", 100L, "image/jpeg", 800, 600}};
        @Override public boolean onCreate() { return true; }
        /**
         * Builds a cursor with only the requested columns. A uri ending in "media" gets both rows,
         * and an item uri gets only the row whose id matches its last segment. For example, an
         * item uri ending "/11" with projection {"_data","width"} yields one row, {"/dcim/a.jpg",
         * 800}. The projection must be non-null and use names from COLUMNS, since an unknown name
         * indexes row[-1].
         */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(projection);
            for (Object[] row : ROWS) {
                if (!uri.getLastPathSegment().equals("media") && !uri.getLastPathSegment().equals(String.valueOf(row[0]))) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row[java.util.Arrays.asList(COLUMNS).indexOf(projection[i])];
                c.addRow(values);
            }
            return c;
        }
        /**
         * Each call writes a fresh three-byte temp file and opens it read-only. An IOException is
         * rethrown as FileNotFoundException, the checked type openFile may declare.
         */
        @Override public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            try {
                java.io.File file = java.io.File.createTempFile("picture", ".jpg");
                java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
                return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (java.io.IOException e) {
                throw new java.io.FileNotFoundException(e.getMessage());
            }
        }
        @Override public String getType(android.net.Uri uri) { return "image/jpeg"; }
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** The chat menu's six buttons show; its picture button opens the picker, whose picked picture shows, is uploaded and goes to the peer with its url. */
    @Test
    public void theMenuPictureButtonSendsThePicturePickedFromTheMediaStore() throws Exception {
        // The credentials reply the upload client asks for before it puts a file.
        backend.answer("yuntongxun/aliyun/oss/stsInfo", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"accessKeyId\":\"id\","
                + "\"accessKeySecret\":\"secret\",\"securityToken\":\"token\",\"expiration\":\"2099-01-01T00:00:00Z\"}}");
        // The endpoint in force before this test, kept for restoring at the end.
        String otherOssEndpoint = com.zentarex.yj.App.ossEndpoint;
        com.zentarex.yj.App.ossEndpoint = backend.url();
        // Reflection reaches OssService's private static instance so it can be cleared here and
        // after the test.
        java.lang.reflect.Field oss = com.zentarex.yj.oss.OssService.class.getDeclaredField("instance");
        oss.setAccessible(true);
        oss.set(null, null); // a client made by an earlier test holds another endpoint
        // Registers TwoPictures under the media-store authority, so content queries and file opens
        // for media go to it.
        Robolectric.setupContentProvider(TwoPictures.class, android.provider.MediaStore.AUTHORITY);
        // Grants the storage permission before the chat or picker asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity chat = openChatAs("user8", "user48");
        // Reaches the chat window's data binding through the content view's first child, then its
        // menu binding.
        com.chuanglan.shanyan_sdk.ChatActionsBinding menu = (com.chuanglan.shanyan_sdk.ChatActionsBinding)
                ((com.chuanglan.shanyan_sdk.ChatWindowBinding) androidx.databinding.DataBindingUtil.getBinding(
                        ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0))).chatMenuBinding;
        for (View button : new View[]{menu.btnOne, menu.btnTwo, menu.btnThree, menu.btnFour, menu.btnFive, menu.btnSix}) {
            // All six menu buttons are laid out with a non-zero size and a background.
            assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0 && button.getBackground() != null);
        }

        assertTrue(LaunchPath.tap(chat.getWindow().getDecorView(), "图片"));
        idle();
        // Tapping the picture button requested a result. The picker is built by hand from that
        // same intent, since Robolectric does not start it.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(me.nereo.multi_image_selector.MultiImageSelectorActivity.class, pick.intent).setup().get();
        android.widget.GridView grid = find(picker.getWindow().getDecorView(), android.widget.GridView.class, null);
        // The grid lists the two rows served by TwoPictures.
        assertEquals(2, grid.getCount());
        // Picks the item at position 1. The upload name checked below shows this is the 800 by 600
        // picture.
        grid.performItemClick(null, 1, 1);
        // The picker's first Button confirms the choice and sets its result.
        find(picker.getWindow().getDecorView(), android.widget.Button.class, null).performClick();
        // Hands the picker's result code and intent back to the chat as if it had returned.
        shadowOf(chat).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // A second idle gives the upload and then the send time to finish.
        idle();
        assertTrue(chat.findViewById(com.zentarex.yj.R.id.iv_photo).isShown());
        BackendStandIn.Received put = null;
        // Keeps the last PUT request, which is the picture upload.
        for (BackendStandIn.Received r : backend.received()) if (r.method.equals("PUT")) put = r;
        // The uploaded object's path lies under "im/" and ends with the picture's width and
        // height, 800 and 600.
        assertTrue(String.valueOf(backend.received()), put != null && put.path.contains("im/") && put.path.endsWith("_800_600.jpg"));
        List<V2TIMMessage> kept = sentTo("user48");
        assertEquals(1, kept.size());
        String sent = new String(kept.get(0).getCustomElem().getData());
        // The sent message carries the uploaded path from "im/" onwards, along with the width.
        assertTrue(sent, sent.contains(put.path.substring(put.path.indexOf("im/"))) && sent.contains("800"));
        chat.finish();
        // The client holding this backend's endpoint is cleared and the endpoint restored, so
        // later tests build their own client.
        oss.set(null, null);
        com.zentarex.yj.App.ossEndpoint = otherOssEndpoint;
    }
}
