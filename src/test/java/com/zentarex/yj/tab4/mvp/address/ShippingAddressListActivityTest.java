package com.zentarex.yj.tab4.mvp.address;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My addresses, as settings opens them: the signed-in user's addresses from the backend. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressListActivityTest {

    @Test
    public void listsTheAddressesTheBackendServed() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("auction/user/address/getByUserId", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":1,\"userName\":\"王五\",\"phone\":\"13900002222\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"street\":\"文三路1号\",\"isDefault\":1},"
                    + "{\"id\":2,\"userName\":\"赵六\",\"phone\":\"13900003333\",\"province\":\"江苏省\",\"city\":\"南京市\",\"area\":\"鼓楼区\",\"street\":\"中山路2号\"}]}");
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ShippingAddressListActivity.start(from);
            ShippingAddressListActivity screen = Robolectric.buildActivity(ShippingAddressListActivity.class,
                    shadowOf(from).getNextStartedActivity()).setup().get();
            List<String> shown = Served.waitFor(screen, "王五", "赵六");
            assertTrue(shown.toString(), shown.containsAll(List.of("王五", "13900002222", "浙江省杭州市西湖区文三路1号", "赵六")));
            assertTrue(backend.last("auction/user/address/getByUserId").body.contains("\"userId\":7"));
        } finally {
            Served.stop(backend);
        }
    }

    /** Adding an address from the list: the region picker lists the regions, and the filled form is sent. */
    @Test
    public void anAddedAddressIsSentWithItsPickedRegion() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("auction/user/address/getByUserId", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":1,\"userName\":\"王五\",\"phone\":\"13900002222\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"street\":\"文三路1号\",\"isDefault\":1},"
                    + "{\"id\":2,\"userName\":\"赵六\",\"phone\":\"13900003333\",\"province\":\"江苏省\",\"city\":\"南京市\",\"area\":\"鼓楼区\",\"street\":\"中山路2号\"}]}");
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ShippingAddressListActivity.start(from);
            ShippingAddressListActivity list = Robolectric.buildActivity(ShippingAddressListActivity.class,
                    shadowOf(from).getNextStartedActivity()).setup().get();
            Served.waitFor(list, "赵六");
            list.findViewById(com.zentarex.yj.R.id.id_add_address).performClick();
            ShippingAddressDetailActivity form = Robolectric.buildActivity(ShippingAddressDetailActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            for (int i = 0; i < 30 && !form.pickerReady; i++) {
                Thread.sleep(100);
            }
            ((android.widget.EditText) form.findViewById(com.zentarex.yj.R.id.id_yourname_et)).setText("孙七");
            form.findViewById(com.zentarex.yj.R.id.rb_bottom_1).performClick();
            ((android.widget.EditText) form.findViewById(com.zentarex.yj.R.id.id_phone_et)).setText("13900004444");
            ((android.widget.EditText) form.findViewById(com.zentarex.yj.R.id.id_address_2)).setText("五一路3号");
            form.findViewById(com.zentarex.yj.R.id.id_address_1).performClick();
            Served.settle();
            android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            List<String> regions = com.zentarex.yj.main.LaunchPath.visibleTexts(picker.getWindow().getDecorView());
            assertTrue(regions.toString(), regions.containsAll(List.of("湖南省", "北京市", "长沙市", "开福区")));
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            Served.settle();
            form.findViewById(com.zentarex.yj.R.id.id_ok).performClick();
            Served.settle();
            String sent = backend.last("auction/user/address/add").body;
            assertTrue(sent, sent.contains("\"userName\":\"孙七\"") && sent.contains("\"phone\":\"13900004444\"")
                    && sent.contains("\"province\":\"湖南省\"") && sent.contains("\"area\":\"开福区\"") && sent.contains("\"street\":\"五一路3号\""));
        } finally {
            Served.stop(backend);
        }
    }
}
