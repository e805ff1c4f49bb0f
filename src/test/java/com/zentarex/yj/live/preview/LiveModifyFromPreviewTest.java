/*
 * Robolectric test that opens an anchor's LiveZBYuZhanActivity for live 7, goes through its 设置
 * menu to LiveModifyActivity and from there to AuctionCatalogueActivity. Each next screen is built
 * from the intent the previous one started, so the extras carried along are what the last
 * assertions read.
 */
package com.zentarex.yj.live.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.live.LiveModifyActivity;
import com.zentarex.yj.live.LiveScreens;
import com.zentarex.yj.live.catalogue.AuctionCatalogueActivity;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The anchor's preview: its settings change the live, and the change form opens the live's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class LiveModifyFromPreviewTest {

    @Test
    public void theChangeFormShowsTheLiveAndOpensItsCatalogue() throws Exception {
        BackendStandIn backend = LiveScreens.startBackend();
        try {
            // User 9 matches the served userId 9, so the preview belongs to the signed-in user.
            UserCache.getInstance().setUserLoginInfo(new Gson().fromJson("{\"id\":9}", PersonalInfo.class));
            backend.answer("live/unauth/selectByLiveId", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"id\":7,\"liveId\":7,\"status\":0,"
                    + "\"userId\":9,\"liveTheme\":\"瓷器夜场\",\"liveDesc\":\"官窑小件\"}}");
            backend.answer("catalog/count", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"catalogCnt\":2}}");
            LiveZBYuZhanActivity preview = Robolectric.buildActivity(LiveZBYuZhanActivity.class,
                    LiveZBYuZhanActivity.createIntent(7)).setup().get();
            // 开始直播 comes from the screen itself, not from the served data.
            List<String> shown = LiveScreens.shownOnceItHas(preview, "瓷器夜场");
            assertTrue(shown.toString(), shown.containsAll(List.of("瓷器夜场", "官窑小件", "开始直播")));
            assertTrue("the preview's 设置", LaunchPath.tap(preview.getWindow().getDecorView(), "设置"));
            // Takes the first fragment, so the settings menu must be the first fragment the
            // preview holds.
            DialogFragment menu = (DialogFragment) preview.getSupportFragmentManager().getFragments().get(0);
            assertTrue(LaunchPath.tap(menu.getDialog().getWindow().getDecorView(), "修改直播"));
            Intent change = shadowOf(preview).getNextStartedActivity();
            assertEquals(LiveModifyActivity.class.getName(), change.getComponent().getClassName());

            // Built from the started intent, so the form gets what the preview put on it.
            LiveModifyActivity form = Robolectric.buildActivity(LiveModifyActivity.class, change).setup().get();
            View screen = form.getWindow().getDecorView();
            shown = LiveScreens.shownOnceItHas(form, "编辑图录");
            assertTrue(shown.toString(), shown.containsAll(List.of("拍品图录", "编辑图录", "提交")));
            assertTrue(LaunchPath.tap(screen, "编辑图录"));
            Intent catalogue = shadowOf(form).getNextStartedActivity();
            assertEquals(AuctionCatalogueActivity.class.getName(), catalogue.getComponent().getClassName());
            // liveId 7 comes from createIntent(7) and the theme from the served selectByLiveId
            // answer, both carried through the form to the catalogue.
            assertEquals(7, catalogue.getIntExtra("liveId", 0));
            assertEquals("瓷器夜场", catalogue.getStringExtra("liveTheme"));
        } finally {
            // The login set above is cleared even when an assertion fails.
            UserCache.getInstance().setUserLoginInfo(null);
            LiveScreens.stopBackend(backend);
        }
    }
}
