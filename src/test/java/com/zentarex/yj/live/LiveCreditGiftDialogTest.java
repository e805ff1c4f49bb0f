/*
 * Opens live room 7 and shows the credit-gift dialog over it, with one gift set in the cached
 * config. It taps the gift and its give button, then waits until the list shows x1. It checks that
 * the buy request named the room, the gift and a count of one. The config is reset to null in
 * finally.
 */
package com.zentarex.yj.live;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;


import com.chuanglan.shanyan_sdk.LiveCreditGiftDialog;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ConfigBean;
import com.google.gson.Gson;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The credit-gift dialog of a live room: the configured gifts, and a tap sends one to the room. */
@RunWith(RobolectricTestRunner.class)
public class LiveCreditGiftDialogTest {

    @Test
    public void showsTheGiftsAndATapSendsOneToTheRoom() throws Exception {
        BackendStandIn backend = LiveScreens.startBackend();
        try {
            LiveBean live = new LiveBean();
            live.setId(7);
            YJLiveRoomAcitivity room = Robolectric.buildActivity(YJLiveRoomAcitivity.class,
                    YJLiveRoomAcitivity.buildIntentWithBean(live, true)).setup().get();
            LiveScreens.shownOnceItHas(room, "更多"); // the room has settled (its own config load included)
            // live_score_gift is a JSON array held as a string inside the config JSON, hence the
            // doubled escaping; it holds one gift, id 5, named 玫瑰.
            UserCache.getInstance().setConfigBean(new Gson().fromJson(
                    "{\"live_score_gift\":\"[{\\\"id\\\":5,\\\"name\\\":\\\"玫瑰\\\",\\\"score_count\\\":10}]\"}", ConfigBean.class));
            LiveCreditGiftDialog dialog = LiveCreditGiftDialog.Companion.newInstance();
            dialog.show(room.getSupportFragmentManager(), "gift");
            // show() only schedules the transaction; executing it now lets requireView() below
            // return the dialog's view.
            room.getSupportFragmentManager().executePendingTransactions();
            LiveScreens.shownOnceItHas(room, "x");
            RecyclerView list = dialog.requireView().findViewById(R.id.rv);
            assertTrue(String.valueOf(com.zentarex.yj.main.LaunchPath.visibleTexts(list)),
                    com.zentarex.yj.main.LaunchPath.visibleTexts(list).contains("玫瑰"));

            assertTrue(com.zentarex.yj.main.LaunchPath.tap(list, "玫瑰")); // picks the gift, which shows its give button
            assertTrue(com.zentarex.yj.main.LaunchPath.tap(list, "赠送"));
            // The condition reads the dialog's own list, so the loop ends as soon as x1 shows
            // there. Each round lets the main looper and the backend reply run, for up to 30
            // rounds.
            for (int i = 0; i < 30 && !com.zentarex.yj.main.LaunchPath.visibleTexts(list).contains("x1"); i++) {
                LiveScreens.shownOnceItHas(room, "x1");
            }
            // liveId 7 is the room's, giftId 5 is the configured gift's, and num 1 is the single
            // tap on 赠送.
            assertTrue(String.valueOf(backend.last("score/buyLiveGift")),
                    backend.last("score/buyLiveGift").toString().contains("liveId=7&giftId=5&num=1"));
            assertTrue(String.valueOf(com.zentarex.yj.main.LaunchPath.visibleTexts(list)),
                    com.zentarex.yj.main.LaunchPath.visibleTexts(list).contains("x1"));
        } finally {
            UserCache.getInstance().setConfigBean(null);
            LiveScreens.stopBackend(backend);
        }
    }
}
