package com.zentarex.yj.order.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.ExpressBean;
import com.zentarex.yj.auction.detail.ResaleDetailTest;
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
        backend.answer("auction/order/list/waitsend", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"buyerList\":["
                + "{\"nickname\":\"买家甲\",\"userId\":7,\"orderList\":[{\"orderSn\":\"B1\",\"goodsName\":\"青花小碗\",\"orderPrice\":12000,\"userId\":7}]},"
                + "{\"nickname\":\"买家乙\",\"userId\":8,\"orderList\":[{\"orderSn\":\"B2\",\"goodsName\":\"铜镜\",\"orderPrice\":5000,\"userId\":8}]}]}}");
        ActivityController<BatchSendOutActivity> shipping = Robolectric.buildActivity(BatchSendOutActivity.class,
                BatchSendOutActivity.Companion.createIntent(0)).setup();
        BatchSendOutActivity ship = shipping.get();
        Screens.waitFor(() -> Screens.texts(ship).contains("铜镜"));
        assertTrue(Screens.texts(ship).toString(), Screens.texts(ship).containsAll(List.of("保真批量发货", "买家甲", "青花小碗", "买家乙", "铜镜")));
        RecyclerView list = ship.findViewById(R.id.recycler);
        for (int i = 0; i < 2; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.content_frame).performClick();
        }
        ResaleDetailTest.find(ship.getWindow().getDecorView(), "发货").performClick();
        Intent fill = shadowOf(ship).getNextStartedActivityForResult().intent;
        assertEquals(List.of("B1", "B2"), fill.getStringArrayListExtra("orderList"));

        ExpressBean sf = new ExpressBean();
        sf.setExpress_code("SF");
        sf.setExpress_name("顺丰速运");
        UserCache.getInstance().setAllExpress(List.of(sf));
        ActivityController<FillInLogisticsAcitivity> filling = Robolectric.buildActivity(FillInLogisticsAcitivity.class, fill).setup();
        FillInLogisticsAcitivity logistics = filling.get();
        logistics.findViewById(R.id.courier_company_layout).performClick();
        Screens.idle();
        Dialog couriers = ShadowDialog.getLatestDialog();
        ((RecyclerView) couriers.findViewById(R.id.id_recyclerview)).getChildAt(0).performClick();
        couriers.findViewById(R.id.ok_btn).performClick();
        ((EditText) logistics.findViewById(R.id.id_express_no)).setText("SF100200");
        ResaleDetailTest.find(logistics.getWindow().getDecorView(), "提交").performClick();
        Screens.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_layout_2).performClick();
        Screens.waitFor(() -> backend.last("auction/order/batchAddExpress") != null);
        UserCache.getInstance().setAllExpress(null);
        filling.pause().stop().destroy();
        shipping.pause().stop().destroy();
        String sent = backend.last("auction/order/batchAddExpress").body;
        assertTrue(sent, sent.contains("\"B1\"") && sent.contains("\"B2\"") && sent.contains("SF100200") && sent.contains("\"SF\""));
    }
}
