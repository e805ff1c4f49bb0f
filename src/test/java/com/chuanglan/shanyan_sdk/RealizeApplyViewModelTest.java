/*
 * Opens ApplyRealizeActivity through its launcher intent under Robolectric and checks two paths.
 * Submitting the form with no pictures shows a toast asking for pictures. An expected price in
 * cents comes out in yuan in the view model's details.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zentarex.yj.common.bean.realize.RealizeModificationDetailsBean;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.realize.applyrealize.ApplyRealizeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A realize application without pictures is not sent: the form's 提交申请 asks for them. */
@RunWith(RobolectricTestRunner.class)
public class RealizeApplyViewModelTest {

    @Test
    public void submitWithoutPicturesAsksForThem() {
        // Built with an empty bean, the form has no pictures when 提交申请 is tapped.
        Intent intent = ApplyRealizeActivity.Launcher.createIntent("Enter_to_apply_for_cash", new RealizeModificationDetailsBean());
        ApplyRealizeActivity form = Robolectric.buildActivity(ApplyRealizeActivity.class, intent).setup().get();
        // Idling runs queued main-thread work so the form is laid out before its text is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LaunchPath.tap(form.getWindow().getDecorView(), "提交申请"));

        assertEquals("请选择 图片", ShadowToast.getTextOfLatestToast());
    }

    /** An application whose expected price has cents (2550 = 25.5 yuan) opens and keeps it. */
    @Test
    public void priceWithCentsOpensAndStays() {
        RealizeModificationDetailsBean bean = JsonUtils.fromJsonOrNull("{\"expectedPrice\":\"2550\"}", RealizeModificationDetailsBean.class);
        Intent intent = ApplyRealizeActivity.Launcher.createIntent("Enter_to_apply_for_cash", bean);
        ApplyRealizeActivity form = Robolectric.buildActivity(ApplyRealizeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // 2550 divided by 100 is 25.5; the expected text has no trailing zero, so "25.50" would
        // fail.
        assertEquals("25.5", form.getViewModel().getDetailsData().getValue().getExpectedPrice());
    }
}
