package com.zentarex.yj.auction.fenxiao.statis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The distributor's home: it shows the level the backend serves and opens the statistics screens. */
@RunWith(RobolectricTestRunner.class)
public class FxUserHomeActTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stop() {
        Screens.stopBackend();
    }

    @Test
    public void showsTheLevelAndOpensItsScreens() throws Exception {
        backend.answer("distribution/mine/info", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"userId\":7,"
                + "\"username\":\"藏友甲\",\"userImg\":\"\",\"memberLevel\":{\"level\":1,\"name\":\"partner\","
                + "\"nameCn\":\"合伙人\"},\"commissionRatio\":\"15\",\"inviteImg\":\"\",\"shopImg\":\"\",\"balance\":12300}}");
        FxUserHomeAct home = Screens.open(FxUserHomeAct.Companion.createIntent());
        Screens.waitFor(() -> Screens.texts(home).contains("藏友甲"));
        assertTrue(Screens.texts(home).toString(), Screens.texts(home).containsAll(List.of("藏友甲", "CNY123")));
        assertFalse("the home stays open once the user is in", home.isFinishing());

        FxHomeViewModel vm = new ViewModelProvider(home).get(FxHomeViewModel.class);
        View tap = new View(home);
        vm.onIncomeClick(tap);
        vm.onIncomeOrderClick(tap);
        vm.onInviteRecClick(tap);
        vm.onMemberClick(tap);
        vm.onAllocClick(tap);
        Screens.idle();
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        assertEquals(5, started.size());
        assertEquals(List.of(), Screens.openEach(started));
    }
}
