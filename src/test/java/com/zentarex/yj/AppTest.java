/*
 * Checks that Robolectric starts the app as App, that BaseApplication.getInstance returns that
 * very object, and that App's component supplies a RetrofitHolder as its repository manager.
 */
package com.zentarex.yj;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.chuanglan.shanyan_sdk.RetrofitHolder;
import com.example.commonlibrary.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsAndItsComponentHandsOutTheRepositoryManager() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        assertTrue(App.getComponent().getRepositoryManager() instanceof RetrofitHolder);
    }
}
