/*
 * Checks the older my-collection screen. It lists the served collection, and a classify picked in
 * its popup sends a filtered list request. The test clears UserCache's private allClassify by
 * reflection so the screen has to fetch the classifies. In finally it closes the activity,
 * restores the cached value and stops the backend, so later tests see the cache as it was.
 */
package com.zentarex.yj.tab4.mvp.publish;

import static org.junit.Assert.assertTrue;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;
import com.zentarex.yj.tab4.Served;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

/** My collection (old screen): the served collection, and a classify picked in its popup filters the list. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionAcitivityTest {

    @Test
    public void showsTheServedCollectionAndFiltersByAPickedClassify() throws Exception {
        BackendStandIn backend = Served.start();
        // The field is private, so it is opened by reflection. Its earlier value is kept so it can
        // be restored afterwards.
        Field cached = UserCache.class.getDeclaredField("allClassify");
        cached.setAccessible(true);
        Object before = cached.get(UserCache.getInstance());
        cached.set(UserCache.getInstance(), null); // no cached classifies: the screen asks for them
        ActivityController<MyCollectionAcitivity> started = null;
        try {
            Served.signIn(7, "13900001111");
            backend.answer("system/getAllClassfy", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":3,\"name\":\"书画\"}]}");
            backend.answer("auction/user/balance", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"secureDeposit\":100000}}");
            backend.answer("appraisal/v1/mine/list", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":11,\"replyGoodsName\":\"青花瓷瓶\"}]}");
            started = Robolectric.buildActivity(MyCollectionAcitivity.class).setup();
            MyCollectionAcitivity screen = started.get();
            List<String> shown = Served.waitFor(screen, "青花瓷瓶");
            assertTrue(shown.toString(), shown.containsAll(List.of("我的藏宝阁", "青花瓷瓶")));

            assertTrue(LaunchPath.tap(screen.getWindow().getDecorView(), "所有品类"));
            Served.settle();
            // The popup's texts live in its own window, so the tap starts from the content view's
            // root, not the activity's decor view.
            assertTrue("the popup lists the classifies", LaunchPath.tap(screen.classifyPopup.getContentView().getRootView(), "书画"));
            Served.settle();
            assertTrue(screen.classifyTab.getText().toString(), screen.classifyTab.getText().toString().equals("书画"));
            String sent = backend.last("appraisal/v1/mine/list").body;
            // 3 is the id served for 书画, so the filtered request must carry it as classfyIds.
            assertTrue(sent, sent.contains("\"classfyIds\":\"3\""));
        } finally {
            if (started != null) started.pause().stop().destroy();
            cached.set(UserCache.getInstance(), before);
            Served.stop(backend);
        }
    }
}
