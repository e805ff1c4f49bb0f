package com.zentarex.yj.auction.fenxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** The distribution goods square, as the seller centre starts it: the served goods rows with the
 * square's one action (加入小店, which adds the goods to the store), its search bar and store button. */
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
    public void squareRowsShowTheirGoodsAndOnlyTheSquaresActions() throws Exception {
        // Both answers are registered before the screen opens.
        backend.answer("system/getAllClassfy", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":1,\"name\":\"玉器\"}]}");
        backend.answer("distribution/selection/list", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"list\":["
                + "{\"id\":41,\"goodsName\":\"和田玉牌\",\"startPrice\":88000,\"username\":\"玉林斋\"},"
                + "{\"id\":42,\"goodsName\":\"紫檀笔筒\",\"startPrice\":36000,\"username\":\"木香阁\"}],\"totalCount\":2}}");
        FxGoodsSquareAct square = Screens.open(FxGoodsSquareAct.Companion.createIntent());
        View root = square.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(square).contains("紫檀笔筒"));
        List<String> shown = Screens.texts(square);
        // The same formatter turns the prices into text, so the assertion does not depend on how
        // 88000 is written out.
        assertTrue(shown.toString(), shown.containsAll(List.of("和田玉牌", "紫檀笔筒", "玉林斋", "木香阁",
                AppCommonUtils.formatYuan(88000L), AppCommonUtils.formatYuan(36000L))));
        // Each of the two rows shows one 加入小店, which makes two in all.
        assertEquals(shown.toString(), 2, Collections.frequency(shown, "加入小店"));
        assertFalse(shown.toString(), shown.contains("上架") || shown.contains("已上架") || shown.contains("删除"));

        assertTrue(LaunchPath.tap(root, "加入小店"));
        Screens.waitFor(() -> backend.last("distribution/store/goods/add") != null);
        // The body is expected to carry id 41, the first row, so the tap must land on the first
        // matching button.
        assertTrue(backend.last("distribution/store/goods/add").body.contains("41"));
        assertTrue(LaunchPath.tap(root, "搜索"));
        // getNextStartedActivity removes the start it returns, so each tap's intent is read
        // straight after that tap.
        Intent next = shadowOf(square).getNextStartedActivity();
        assertEquals("com.zentarex.yj.search.SearchXActivity", next.getComponent().getClassName());
        assertTrue(LaunchPath.tap(root, "我的小店"));
        next = shadowOf(square).getNextStartedActivity();
        assertEquals(FxStoreAct.class.getName(), next.getComponent().getClassName());
    }
}
