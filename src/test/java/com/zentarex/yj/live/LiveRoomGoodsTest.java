/*
 * Opens live room 7 as a logged-in user, with the enter call, goods list, credit info and auction
 * detail served. It opens the 商品 sheet, waits for both lots, taps the first lot's 出价 and reads the
 * current and next price in the room. It then taps the room's 出价, waits for the pay sheet and pays
 * the deposit with 支付宝. Each request checked here is read from its JSON body. The room, the login
 * and the backend are reset in finally.
 */
package com.zentarex.yj.live;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The room's goods sheet (商品) lists the lots served; a lot's bid button shows it in the room in yuan; bidding asks for the credit and, with the deposit unpaid, the pay sheet pays it by 支付宝. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomGoodsTest {

    @Test
    public void theSheetListsTheLotsAndABidShowsTheLotInYuan() throws Exception {
        BackendStandIn backend = LiveScreens.startBackend();
        ActivityController<YJLiveRoomAcitivity> started = null;
        try {
            backend.answer("live/unauth/enter", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"userId\":9,\"userName\":\"u9\",\"userSig\":\"s9\"}}");
            // Prices are served in hundredths of a yuan: startPrice 300000 and stepPrice 10000 are
            // expected as 3000.00元起 每手100.00元.
            backend.answer("live/unauth/goods/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"goodsId\":51,\"goodsName\":\"青花瓷瓶\",\"looks\":\"完好\",\"goodsAge\":\"清代\",\"startPrice\":300000,\"stepPrice\":10000},"
                    + "{\"goodsId\":52,\"goodsName\":\"粉彩小碗\",\"looks\":\"微瑕\",\"goodsAge\":\"民国\",\"startPrice\":100000,\"stepPrice\":5000}]}");
            // hasPaid 0 is expected to send the bid to the pay sheet; depositAmount 50000 shows as
            // CNY500.00 and balance 1000 as 剩余CNY10.00.
            backend.answer("auction/user/credit/info", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"hasPaid\":0,\"depositAmount\":50000,\"balance\":1000,\"depositType\":0}}");
            // dealPrice 320000 shows as 当前价 3200, and the next bid is that plus one step: 3200 +
            // 100 = 3300.
            backend.answer("live/unauth/goods/auctionDetail", "{\"retn\":0,\"desc\":\"\",\"msg\":"
                    + "{\"id\":51,\"goodsName\":\"青花瓷瓶\",\"startPrice\":300000,\"dealPrice\":320000,\"stepPrice\":10000}}");
            UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":9,\"phone\":\"13800000000\"}", PersonalInfo.class));
            LiveBean live = new LiveBean();
            live.setId(7);
            live.setStatus(1);
            // Built visible as well as set up, and held by its controller so finally can tear it
            // down.
            started = Robolectric.buildActivity(YJLiveRoomAcitivity.class,
                    YJLiveRoomAcitivity.buildIntentWithBean(live, true)).setup().visible();
            YJLiveRoomAcitivity room = started.get();
            View screen = room.getWindow().getDecorView();
            LiveScreens.shownOnceItHas(room, "商品");
            assertTrue("the room's 商品 button", LaunchPath.tap(screen, "商品"));
            room.getSupportFragmentManager().executePendingTransactions();
            // The 商品 tap adds the sheet under the tag dialog_yh.
            DialogFragment sheet = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("dialog_yh");
            View sheetView = sheet.getDialog().getWindow().getDecorView();
            List<String> shown = List.of();
            // Waits until the second lot's name shows in the sheet, for up to 30 rounds.
            for (int i = 0; i < 30 && !shown.contains("粉彩小碗"); i++) {
                LiveScreens.shownOnceItHas(room, "x");
                shown = LaunchPath.visibleTexts(sheetView);
            }
            assertTrue(shown.toString(), shown.containsAll(List.of("拍卖", "一口价", "青花瓷瓶", "完好 | 清代", "3000.00元起 每手100.00元", "粉彩小碗", "微瑕 | 民国")));
            // This endpoint takes its parameters in a JSON body, so liveId is checked there and
            // not in a query.
            assertTrue(backend.last("live/unauth/goods/list").body.contains("\"liveId\":7"));

            assertTrue("the first lot's 出价", LaunchPath.tap(sheetView, "出价"));
            List<String> inRoom = LiveScreens.shownOnceItHas(room, "当前价");
            assertTrue(inRoom.toString(), inRoom.contains("当前价 3200  出价 3300"));

            assertTrue("the room's 出价", LaunchPath.tap(screen, "出价"));
            // The pay sheet follows the credit check's reply. Each round runs the looper and
            // commits pending fragment transactions until dialog_pay exists.
            for (int i = 0; i < 30 && room.getSupportFragmentManager().findFragmentByTag("dialog_pay") == null; i++) {
                LiveScreens.shownOnceItHas(room, "x");
                room.getSupportFragmentManager().executePendingTransactions();
            }
            // auctionId 51 is the first lot's goodsId, the lot the bid was for.
            assertTrue(String.valueOf(backend.last("auction/user/credit/info")),
                    backend.last("auction/user/credit/info").body.contains("\"auctionId\":51"));

            View paySheet = ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("dialog_pay")).getDialog().getWindow().getDecorView();
            shown = LaunchPath.visibleTexts(paySheet);
            assertTrue(shown.toString(), shown.containsAll(List.of("CNY500.00", "微信", "支付宝", "余额不足(剩余CNY10.00)", "充值", "确认支付")));
            assertTrue("关闭", LaunchPath.find(paySheet, "关闭") != null);
            // 支付宝 is picked first, then 确认支付; the && skips the confirm if the pick fails.
            assertTrue(LaunchPath.tap(paySheet, "支付宝") && LaunchPath.tap(paySheet, "确认支付"));
            // Waits until the backend has recorded a startpay request, for up to 30 rounds.
            for (int i = 0; i < 30 && backend.last("system/startpay/v1") == null; i++) {
                LiveScreens.shownOnceItHas(room, "x");
            }
            String pay = String.valueOf(backend.last("system/startpay/v1").body);
            // serviceId is the lot id as a string, 51, and serviceType bid ties the payment to
            // that bid.
            assertTrue(pay, pay.contains("\"payType\":\"alipay\"") && pay.contains("\"serviceType\":\"bid\"") && pay.contains("\"serviceId\":\"51\""));
        } finally {
            // Destroys the room before the login is cleared and the backend stops, even when an
            // assertion failed.
            if (started != null) started.pause().stop().destroy();
            UserCache.getInstance().setUserLoginInfo(null);
            LiveScreens.stopBackend(backend);
        }
    }
}
