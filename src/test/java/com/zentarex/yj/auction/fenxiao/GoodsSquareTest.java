package com.zentarex.yj.auction.fenxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chuanglan.shanyan_sdk.ox7;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The distribution goods square, as the seller centre starts it: the served goods rows, its search bar and store button. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSquareTest {
    static BackendStandIn backend;

    @BeforeClass
    public static void start() throws Exception {
        backend = Screens.startBackend();
    }

    @AfterClass
    public static void stop() {
        Screens.stopBackend();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2400dp")
    public void showsTheServedGoodsAndItsBarOpensSearchAndTheStore() throws Exception {
        backend.answer("system/getAllClassfy", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":1,\"name\":\"玉器\"}]}");
        backend.answer("distribution/selection/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":41,\"goodsName\":\"和田玉牌\",\"startPrice\":88000,\"username\":\"玉林斋\"},"
                + "{\"id\":42,\"goodsName\":\"紫檀笔筒\",\"startPrice\":36000,\"username\":\"木香阁\"}],\"totalCount\":2}}");
        FxGoodsSquareAct square = Screens.open(FxGoodsSquareAct.Companion.createIntent());
        Screens.waitFor(() -> Screens.texts(square).contains("紫檀笔筒"));
        List<String> shown = Screens.texts(square);
        assertTrue(shown.toString(), shown.containsAll(List.of("和田玉牌", "紫檀笔筒", "玉林斋", "木香阁",
                ox7.formatYuan(88000L), ox7.formatYuan(36000L))));
        square.findViewById(R.id.bn_search).performClick();
        Intent next = shadowOf(square).getNextStartedActivity();
        assertEquals("com.zentarex.yj.search.SearchXActivity", next.getComponent().getClassName());
        square.findViewById(R.id.bn_store).performClick();
        next = shadowOf(square).getNextStartedActivity();
        assertEquals(FxStoreAct.class.getName(), next.getComponent().getClassName());
    }
}
