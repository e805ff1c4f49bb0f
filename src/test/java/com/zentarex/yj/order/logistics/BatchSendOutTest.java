/*
 * Runs seller batch shipping across two screens under Robolectric. The backend serves two buyers
 * with one waiting order each, and both rows are ticked. The send button must then start the
 * logistics form with both order numbers. The test builds the form from that intent, picks a
 * courier from a dialog fed by the courier list put into UserCache, types a number, submits with
 * confirmation, and finally inspects the body of the last batchAddExpress request. Screens starts
 * the backend once for the class, and it is stopped after all tests.
 */
package com.zentarex.yj.order.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;

import com.zentarex.yj.R;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ExpressBean;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Batch shipping as the seller's order list starts it: two served orders picked, one courier number for both. */
@RunWith(RobolectricTestRunner.class)
public class BatchSendOutTest {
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
    public void twoPickedOrdersShipWithOneCourierNumber() throws Exception {
        // Registered before the screen is built so the screen's first fetch of waiting orders
        // finds this answer.
        backend.answer("auction/order/list/waitsend", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"buyerList\":["
                + "{\"nickname\":\"买家甲\",\"userId\":7,\"orderList\":[{\"orderSn\":\"B1\",\"goodsName\":\"青花小碗\",\"orderPrice\":12000,\"userId\":7}]},"
                + "{\"nickname\":\"买家乙\",\"userId\":8,\"orderList\":[{\"orderSn\":\"B2\",\"goodsName\":\"铜镜\",\"orderPrice\":5000,\"userId\":8}]}]}}");
        ActivityController<BatchSendOutActivity> shipping = Robolectric.buildActivity(BatchSendOutActivity.class,
                BatchSendOutActivity.Companion.createIntent(0)).setup();
        BatchSendOutActivity ship = shipping.get();
        // The second buyer's goods come last in the answer, so seeing them means the whole list
        // has been bound.
        Screens.waitFor(() -> Screens.texts(ship).contains("铜镜"));
        assertTrue(Screens.texts(ship).toString(), Screens.texts(ship).containsAll(List.of("保真批量发货", "买家甲", "青花小碗", "买家乙", "铜镜")));
        View shown = ship.getWindow().getDecorView();
        for (String goods : List.of("青花小碗", "铜镜")) {
            View row = LaunchPath.find(shown, goods);
            assertTrue(LaunchPath.tap(shown, goods));
            // The tick mark is taken as the first child of the row's grandparent. After the tap it
            // must have room on screen, be activated and carry a drawable.
            ImageView check = (ImageView) ((ViewGroup) row.getParent().getParent()).getChildAt(0);
            assertTrue(goods + " shows its mark", LaunchPath.hasRoom(check) && check.isActivated() && check.getDrawable() != null);
        }
        assertTrue(LaunchPath.tap(shown, "发货"));
        // The send button starts the form for a result, and the picked order numbers travel in the
        // orderList extra in the order they were ticked, B1 then B2.
        Intent fill = shadowOf(ship).getNextStartedActivityForResult().intent;
        assertEquals(List.of("B1", "B2"), fill.getStringArrayListExtra("orderList"));

        ExpressBean sf = new ExpressBean();
        sf.setExpress_code("SF");
        sf.setExpress_name("顺丰速运");
        // The courier list is cached before the form is built so the 快递公司 dialog has exactly this
        // one courier to offer. It is reset to null once the request has gone out.
        UserCache.getInstance().setAllExpress(List.of(sf));
        ActivityController<FillInLogisticsAcitivity> filling = Robolectric.buildActivity(FillInLogisticsAcitivity.class, fill).setup();
        FillInLogisticsAcitivity logistics = filling.get();
        View form = logistics.getWindow().getDecorView();
        assertTrue(LaunchPath.tap(form, "快递公司"));
        View couriers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(LaunchPath.tap(couriers, "顺丰速运"));
        assertTrue(LaunchPath.tap(couriers, "确定"));
        EditText number = logistics.findViewById(R.id.id_express_no);
        assertTrue(LaunchPath.hasRoom(number) && "请填写快递单号".contentEquals(number.getHint()));
        number.setText("SF100200");
        assertTrue(LaunchPath.tap(form, "提交"));
        // Submitting first shows a confirmation dialog, and only its 确认 button sends the request
        // that waitFor then polls for.
        assertTrue(LaunchPath.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        Screens.waitFor(() -> backend.last("auction/order/batchAddExpress") != null);
        UserCache.getInstance().setAllExpress(null);
        // The form is torn down before the list screen that started it, and both go before the
        // request body is read.
        filling.pause().stop().destroy();
        shipping.pause().stop().destroy();
        String sent = backend.last("auction/order/batchAddExpress").body;
        // One request must carry both order numbers, the typed courier number and the courier code
        // SF.
        assertTrue(sent, sent.contains("\"B1\"") && sent.contains("\"B2\"") && sent.contains("SF100200") && sent.contains("\"SF\""));
    }
}
