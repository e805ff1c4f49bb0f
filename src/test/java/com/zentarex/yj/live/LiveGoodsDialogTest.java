/*
 * Opens live room 7 with two store goods served, shows the goods dialog over it and waits until
 * the first row's tag line appears. It checks the names, the formatted price, the buy button and
 * the ended state. It then clicks the first row's buy button and looks for a BuyLiveGoodsDialog
 * among the room's fragments and the dialog's child fragments. The room is torn down through its
 * controller in finally.
 */
package com.zentarex.yj.live;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.LiveGoodsDialog;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The goods sheet of a live room: the room's store goods the backend serves, with a buy button for a viewer. */
@RunWith(RobolectricTestRunner.class)
public class LiveGoodsDialogTest {

    @Test
    public void showsTheRoomsGoodsWithABuyButton() throws Exception {
        BackendStandIn backend = LiveScreens.startBackend();
        // Declared outside the try so finally can pause, stop and destroy the room even when an
        // assertion fails.
        ActivityController<YJLiveRoomAcitivity> started = null;
        try {
            // The first good has status 1 and isFreePostage 1; the second has status 5 and no
            // postage flag, and is expected to show 已结束.
            backend.answer("live/store/unauth/goods/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                    + "{\"id\":31,\"goodsName\":\"黄花梨笔筒\",\"startPrice\":68000,\"status\":1,\"isFreePostage\":1,\"goodsAge\":\"清代\",\"looks\":\"完好\"},"
                    + "{\"id\":32,\"goodsName\":\"铜香炉\",\"startPrice\":15000,\"status\":5,\"goodsAge\":\"明代\",\"looks\":\"微瑕\"}]}}");
            LiveBean live = new LiveBean();
            live.setId(7);
            started = Robolectric.buildActivity(YJLiveRoomAcitivity.class,
                    YJLiveRoomAcitivity.buildIntentWithBean(live, true)).setup();
            YJLiveRoomAcitivity room = started.get();
            LiveScreens.shownOnceItHas(room, "更多");
            LiveGoodsDialog dialog = LiveGoodsDialog.Companion.newInstance();
            dialog.show(room.getSupportFragmentManager(), "goods");
            room.getSupportFragmentManager().executePendingTransactions();
            RecyclerView list = dialog.requireView().findViewById(R.id.rv);
            List<String> shown = List.of();
            // The tag line joins postage, goodsAge and looks with " | ", which for the first good
            // gives 包邮 | 清代 | 完好; once it shows, the list is bound.
            for (int i = 0; i < 30 && !shown.contains("包邮 | 清代 | 完好"); i++) {
                LiveScreens.shownOnceItHas(room, "x");
                shown = LaunchPath.visibleTexts(list);
            }
            assertTrue(shown.toString(), shown.containsAll(List.of("包邮 | 清代 | 完好", "购买", "黄花梨笔筒", "铜香炉",
                    com.chuanglan.shanyan_sdk.AppCommonUtils.formatYuan(68000L), "已结束")));
            // 上架 must not show for either good.
            assertTrue(shown.toString(), !shown.contains("上架"));
            // Clicks the first row's bn_buy by its id rather than by its text.
            list.getChildAt(0).findViewById(R.id.bn_buy).performClick();
            LiveScreens.shownOnceItHas(room, "x");
            // The buy dialog may be added to either fragment manager, so both lists of fragments
            // are searched.
            List<androidx.fragment.app.Fragment> open = new java.util.ArrayList<>(room.getSupportFragmentManager().getFragments());
            open.addAll(dialog.getChildFragmentManager().getFragments());
            assertTrue(open.toString(), open.stream().anyMatch(f -> f instanceof com.chuanglan.shanyan_sdk.BuyLiveGoodsDialog));
            assertTrue(String.valueOf(backend.last("live/store/unauth/goods/list")),
                    backend.last("live/store/unauth/goods/list").query.contains("liveId=7"));
        } finally {
            if (started != null) started.pause().stop().destroy();
            LiveScreens.stopBackend(backend);
        }
    }
}
