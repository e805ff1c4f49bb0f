package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.zentarex.yj.common.bean.realize.RealizeModificationDetailsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A realize application without pictures is not sent: the form asks for them. */
@RunWith(RobolectricTestRunner.class)
public class RealizeApplyViewModelTest {

    @Test
    public void submitWithoutPicturesAsksForThem() {
        RealizeApplyViewModel vm = new RealizeApplyViewModel();
        vm.parseIntent(new Intent()
                .putExtra("RealizationRoute", "Enter_to_apply_for_cash")
                .putExtra("data", new RealizeModificationDetailsBean()));

        vm.getSubmitListener().onClick(new View(RuntimeEnvironment.getApplication()));

        assertEquals("请选择 图片", ShadowToast.getTextOfLatestToast());
    }
}
