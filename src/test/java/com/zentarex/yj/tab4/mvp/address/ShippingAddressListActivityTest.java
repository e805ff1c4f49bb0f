/*
 * Opens the address list and the add-address form against the BackendStandIn, with user 7 signed
 * in and the backend restored in finally. The first test starts the list directly. The second
 * walks from the my tab through settings, building each next screen from the intent the previous
 * tap started. It then fills the form by finding inputs through their hints, confirms the region
 * picker and checks the request body for the saved address.
 */
package com.zentarex.yj.tab4.mvp.address;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;
import com.zentarex.yj.tab4.mvp.my.MyFragment;
import com.zentarex.yj.tab4.mvp.setting.PersonalSettingActivity;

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
            // A bare activity gives start() a context whose started intent can be read back.
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            ShippingAddressListActivity.start(from);
            ShippingAddressListActivity screen = Robolectric.buildActivity(ShippingAddressListActivity.class,
                    shadowOf(from).getNextStartedActivity()).setup().get();
            List<String> shown = Served.waitFor(screen, "王五", "赵六");
            // The served province, city, area and street show joined into one line.
            assertTrue(shown.toString(), shown.containsAll(List.of("王五", "13900002222", "浙江省杭州市西湖区文三路1号", "赵六")));
            // The user id comes from signIn(7, ...) and is sent in the request body.
            assertTrue(backend.last("auction/user/address/getByUserId").body.contains("\"userId\":7"));
        } finally {
            Served.stop(backend);
        }
    }

    /**
     * Adding an address, as a user goes from the my tab: 设置, 收货地址, 新增收货地址; the form is
     * filled by its hints and words, the region picked in the picker, and the filled form is sent.
     */
    @Test
    public void anAddedAddressIsSentWithItsPickedRegion() throws Exception {
        BackendStandIn backend = Served.start();
        try {
            Served.signIn(7, "13900001111");
            backend.answer("auction/user/address/getByUserId", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":1,\"userName\":\"王五\",\"phone\":\"13900002222\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"street\":\"文三路1号\",\"isDefault\":1},"
                    + "{\"id\":2,\"userName\":\"赵六\",\"phone\":\"13900003333\",\"province\":\"江苏省\",\"city\":\"南京市\",\"area\":\"鼓楼区\",\"street\":\"中山路2号\"}]}");
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
            // Waits for the my tab to render before tapping 设置 on it.
            Served.waitFor(host, "个人主页");
            assertTrue(LaunchPath.tap(host.getWindow().getDecorView(), "设置"));
            Activity settings = Robolectric.buildActivity(PersonalSettingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            Served.waitFor(settings, "收货地址");
            assertTrue(LaunchPath.tap(settings.getWindow().getDecorView(), "收货地址"));
            ShippingAddressListActivity list = Robolectric.buildActivity(ShippingAddressListActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            Served.waitFor(list, "赵六");
            assertTrue(LaunchPath.tap(list.getWindow().getDecorView(), "新增收货地址"));
            ShippingAddressDetailActivity form = Robolectric.buildActivity(ShippingAddressDetailActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            // Waits up to 3 s, 30 sleeps of 100 ms, for the form's pickerReady flag before the
            // picker is opened. This loop only sleeps and does not idle the looper.
            for (int i = 0; i < 30 && !form.pickerReady; i++) {
                Thread.sleep(100);
            }
            Served.waitFor(form, "先生");
            View page = form.getWindow().getDecorView();
            type(page, "请填写你的名字", "孙七");
            // 先生 is a choice to tap, not an input.
            assertTrue(LaunchPath.tap(page, "先生"));
            type(page, "请填写你的电话号码", "13900004444");
            type(page, "请填写你的详细地址", "五一路3号");
            assertTrue(LaunchPath.tap(page, "请选择你的城市"));
            Served.settle();
            // The picker is the newest dialog, and the cast reaches its positive button.
            android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            List<String> regions = LaunchPath.visibleTexts(picker.getWindow().getDecorView());
            assertTrue(regions.toString(), regions.containsAll(List.of("湖南省", "北京市", "长沙市", "开福区")));
            // Confirms whatever region the picker shows first, without scrolling. The form must
            // then show it as province, city and area joined.
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            Served.settle();
            assertTrue(LaunchPath.visibleTexts(page).contains("湖南省长沙市开福区"));
            assertTrue(LaunchPath.tap(page, "保存地址"));
            Served.settle();
            // last gives the newest add request, and its body's JSON fields are checked as text.
            String sent = backend.last("auction/user/address/add").body;
            assertTrue(sent, sent.contains("\"userName\":\"孙七\"") && sent.contains("\"phone\":\"13900004444\"")
                    && sent.contains("\"province\":\"湖南省\"") && sent.contains("\"area\":\"开福区\"") && sent.contains("\"street\":\"五一路3号\""));
        } finally {
            Served.stop(backend);
        }
    }

    /** Types text into the input with room under root that shows hint, as a user fills a form. */
    private static void type(View root, String hint, String text) {
        EditText input = findInput(root, hint);
        assertNotNull("an input hinting " + hint, input);
        input.setText(text);
    }

    /**
     * Searches depth first in child order and returns the first EditText whose hint matches
     * exactly and that LaunchPath.hasRoom accepts. A null hint counts as empty text, so
     * contentEquals never gets null. Only shown groups are searched, so inputs on hidden pages are
     * skipped. Returns null when nothing matches.
     */
    private static EditText findInput(View view, String hint) {
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint() == null ? "" : ((EditText) view).getHint())
                && LaunchPath.hasRoom(view)) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findInput(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
