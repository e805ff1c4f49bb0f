/*
 * Tests the settings screen opened the way the my-tab opens it, through
 * PersonalSettingActivity.launch. Each test starts a backend, signs in user 7 and sets the answers
 * it needs before open() builds the screen; the backend is stopped after. The tests cover the
 * served phone and real-name status, and a logout that only ends the session when the server
 * returns retn 0. They also cover the seller-auth entry and the screens it leads to.
 */
package com.zentarex.yj.tab4.mvp.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.main.TextsApart;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;
import com.zentarex.yj.usercenter.sellerauth.AuthActivity;
import com.zentarex.yj.usercenter.sellerauth.EditAuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Settings, as the my-tab opens it (PersonalSettingActivity.launch): account rows, real-name status, logout. */
@RunWith(RobolectricTestRunner.class)
public class PersonalSettingActivityTest {
    BackendStandIn backend;

    @Before
    public void start() throws Exception {
        backend = Served.start();
        Served.signIn(7, "");
    }

    @After
    public void stop() {
        Served.stop(backend);
    }

    /**
     * Launches through launch() from a plain activity and builds the screen from the intent that
     * call started, so any extras launch() sets are kept.
     */
    private PersonalSettingActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PersonalSettingActivity.launch(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(PersonalSettingActivity.class, started).setup().get();
    }

    @Test
    public void showsThePhoneAndRealNameStatusTheBackendServed() throws Exception {
        backend.answer("user/qryuserinfo", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":7,\"phone\":\"13900001111\"}}");
        backend.answer("user/realStatus", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"status\":10}}");
        PersonalSettingActivity screen = open();
        // Status 10 from user/realStatus is expected to show as 实名认证审核中.
        List<String> shown = Served.waitFor(screen, "13900001111", "实名认证审核中");
        assertTrue(shown.toString(), shown.containsAll(List.of("13900001111", "实名认证审核中")));
        assertTrue(backend.last("user/qryuserinfo").body.contains("7"));
        // The served phone must also be written into the cached login info, not only shown.
        assertEquals("13900001111", UserCache.getInstance().getUserLoginInfo().getPhone());
    }

    @Test
    public void exitLogsOutOnlyWhenTheServerAgrees() throws Exception {
        // The first answer refuses with retn 1, so the tap must leave the cache and the screen as
        // they were.
        backend.answer("user/logout", "{\"retn\":1,\"desc\":\"稍后再试\"}");
        PersonalSettingActivity screen = open();
        screen.findViewById(R.id.id_exit_tv).performClick();
        Served.settle();
        assertNotNull(backend.last("user/logout"));
        assertNotNull("a refused logout keeps the user signed in", UserCache.getInstance().getUserLoginInfo());
        assertFalse(screen.isFinishing());

        // The second tap gets retn 0, so the cached login is cleared, the screen finishes and
        // MainActivity is started.
        backend.answer("user/logout", "{\"retn\":0,\"desc\":\"\"}");
        screen.findViewById(R.id.id_exit_tv).performClick();
        Served.settle();
        assertNull(UserCache.getInstance().getUserLoginInfo());
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** 商家认证 of an authenticated seller opens the auth: shop level, real name and licence; 工商/个体认证 opens the shop tab of the edit, 店铺权益 the rights. */
    @Test
    public void theCommercialEntryOfAnAuthedSellerShowsItsAuth() throws Exception {
        backend.answer("user/realStatus", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"status\":11}}");
        backend.answer("auction/user/find/seller/authentication", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"isExpert\":0,"
                + "\"sellerType\":1,\"shopLevel\":{\"level\":\"gold\",\"name\":\"一星\"},\"shopLevelList\":[{\"level\":\"gold\"},"
                + "{\"level\":\"diamond\"}],\"authenticationStatus\":1,\"businessLicense\":\"http://127.0.0.1/licence.png\"}}");
        PersonalSettingActivity settings = open();
        // Settles at most 30 times until the seller-auth request has arrived, then once more so
        // its answer is applied before 商家认证 is tapped; the bound stops a request that never comes
        // from looping forever.
        for (int i = 0; i < 30 && backend.last("auction/user/find/seller/authentication") == null; i++) {
            Served.settle();
        }
        Served.settle();
        assertTrue(LaunchPath.tap(settings.getWindow().getDecorView(), "商家认证"));
        Intent started = shadowOf(settings).getNextStartedActivity();
        AuthActivity screen = Robolectric.buildActivity(AuthActivity.class, started).setup().get();
        View root = screen.getWindow().getDecorView();
        List<String> shown = Served.waitFor(screen, "一星");
        // With realStatus 11 and authenticationStatus 1, the auth screen is expected to show 已实名
        // and 已认证, together with the served shop-level name 一星.
        assertTrue(shown.toString(), shown.containsAll(List.of("一星", "实名认证", "已实名", "工商认证", "已认证", "工商/个体认证")));
        assertFalse(shown.contains("未实名"));
        // TextsApart.overlapping must return an empty list, so none of the shown texts may
        // overlap.
        assertEquals(List.of(), TextsApart.overlapping(root));
        assertTrue(LaunchPath.tap(root, "工商/个体认证"));
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditAuthActivity.class.getName(), edit.getComponent().getClassName());
        // 工商/个体认证 must open the edit screen with inx 1, and 店铺权益 then opens the H5 screen.
        assertEquals(1, edit.getIntExtra("inx", 0));
        assertTrue(LaunchPath.tap(root, "店铺权益"));
        assertEquals(H5Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
