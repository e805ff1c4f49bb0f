/*
 * Checks that the helper posts no toast for an empty string and shows a non-empty message as a
 * toast; the empty case runs first, while getLatestToast is still null.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShortToastHelperTest {

    @Test
    public void showsTheMessageAsAToastAndNothingForAnEmptyOne() {
        ShortToastHelper.show("");
        assertNull(ShadowToast.getLatestToast());
        ShortToastHelper.show("网络异常");
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }
}
