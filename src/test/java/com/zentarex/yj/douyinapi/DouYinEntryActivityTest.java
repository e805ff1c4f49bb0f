package com.zentarex.yj.douyinapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bytedance.sdk.open.douyin.DouYinOpenApi;
import com.zentarex.yj.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Douyin's share answer, once the app has set up its SDKs, reaches the callback screen: a shared post shows 分享成功. */
@RunWith(RobolectricTestRunner.class)
public class DouYinEntryActivityTest {
    @Test
    public void aSuccessfulShareIsToldAndTheScreenCloses() {
        ((App) RuntimeEnvironment.getApplication()).onAppInit(); // privacy agreed: the app's SDKs are set up
        DouYinOpenApi.setNextResponseForTest(0, 20000);
        DouYinEntryActivity screen = Robolectric.buildActivity(DouYinEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DouYinEntryActivity.class)).setup().get();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
