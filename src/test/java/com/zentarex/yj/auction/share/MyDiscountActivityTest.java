package com.zentarex.yj.auction.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.zentarex.yj.R;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.auction.detail.ResaleDetailTest;
import com.zentarex.yj.auction.resale.SpecialResaleActivity;
import com.zentarex.yj.order.OrderStatusActivity;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** My discounts, opened from the share-discount list's 我的立减: the served tasks as rows; a row's pay button opens its order. */
@RunWith(RobolectricTestRunner.class)
public class MyDiscountActivityTest {

    @Test
    public void showsTheServedTasksAndPaysOne() throws Exception {
        // The backend is started inside this test and stopped in its finally block.
        BackendStandIn backend = Screens.startBackend();
        ActivityController<SpecialResaleActivity> list = Robolectric.buildActivity(SpecialResaleActivity.class, SpecialResaleActivity.newIntent()).setup();
        ActivityController<MyDiscountActivity> mine = null;
        try {
            // The task answer is registered before the tap that leads to the screen which requests
            // it.
            backend.answer("share/discount/myTask", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":1,\"goodsName\":\"青花小盏\",\"discountAmount\":1000,"
                    + "\"hasDiscountAmount\":300,\"status\":1,\"orderSn\":\"A100\"},{\"id\":2,\"goodsName\":\"田黄印章\",\"discountAmount\":2000,"
                    + "\"hasDiscountAmount\":500,\"status\":0}]}");
            list.get().findViewById(R.id.bn_mine).performClick();
            // Robolectric only records the start, so the discounts screen is built from that
            // recorded intent.
            mine = Robolectric.buildActivity(MyDiscountActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup();
            Activity screen = mine.get();
            Screens.waitFor(() -> Screens.texts(screen).contains("田黄印章"));
            List<String> shown = Screens.texts(screen);
            assertTrue(shown.toString(), shown.containsAll(List.of("青花小盏", "田黄印章")));
            // The pay button is looked up in the parent of the row's name text, which keeps the
            // tap inside 青花小盏's row.
            View row = ResaleDetailTest.find(screen.getWindow().getDecorView(), "青花小盏");
            ((View) row.getParent()).findViewById(R.id.bn_pay).performClick();
            assertEquals(OrderStatusActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // mine stays null if a failure happens before it is built, hence the check. Each
            // activity is run down through pause, stop and destroy.
            if (mine != null) mine.pause().stop().destroy();
            list.pause().stop().destroy();
            Screens.stopBackend();
        }
    }
}
