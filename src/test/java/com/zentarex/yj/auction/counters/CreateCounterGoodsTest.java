/*
 * A Robolectric test that opens CreateCounterGoodsAct against a BackendStandIn server that the
 * shared Screens helpers start before the class and stop after it. The test fills the form by
 * child position, picks a category from the dialog that the system/getAllClassfy answer fills,
 * presses 发布, and checks the JSON body sent to auction/add/v1.
 */
package com.zentarex.yj.auction.counters;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.CreateCounterGoodsViewModel;
import com.zentarex.yj.auction.Screens;
import com.zentarex.yj.auction.detail.ResaleDetailTest;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The seller centre's "publish counter goods" form: a served category picked, the goods sent as a new lot. */
@RunWith(RobolectricTestRunner.class)
public class CreateCounterGoodsTest {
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
    public void theFilledFormIsSentAsANewLot() throws Exception {
        backend.answer("system/getAllClassfy", "{\"retn\":0,\"desc\":\"\",\"msg\":[{\"id\":1,\"name\":\"玉器\"},{\"id\":2,\"name\":\"瓷器\"}]}");
        backend.answer("auction/add/v1", "{\"retn\":0,\"desc\":\"\",\"msg\":88}");
        ActivityController<CreateCounterGoodsAct> controller = Robolectric.buildActivity(CreateCounterGoodsAct.class,
                CreateCounterGoodsAct.Companion.createIntent()).setup();
        CreateCounterGoodsAct form = controller.get();
        Screens.idle();
        assertTrue(Screens.texts(form).toString(), Screens.texts(form).contains("发布文物商品"));
        ((CreateCounterGoodsViewModel) form.getViewModel()).photoPicker().addPhoto("https://img.example/jade.jpg");
        // The fields are reached by index under the first child of the content view: 2 takes the
        // name, 3 opens the category picker, 4 takes the price and 5 the description. A change in
        // layout order breaks these indexes.
        ViewGroup fields = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) fields.getChildAt(2)).setText("和田玉牌");
        fields.getChildAt(3).performClick();
        // This waits until a dialog is showing and its list holds the served categories.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && LaunchPath.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("瓷器"));
        View row = ResaleDetailTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "玉器");
        // The loop climbs to the RecyclerView's direct child, so the click lands on the row
        // itself.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Screens.idle();
        ((EditText) fields.getChildAt(4)).setText("880");
        ((EditText) fields.getChildAt(5)).setText("清代");
        ResaleDetailTest.find(fields, "发布").performClick();
        // waitFor does not fail on a timeout; if no request came in, last() returns null and the
        // next line throws.
        Screens.waitFor(() -> backend.last("auction/add/v1") != null);
        String sent = backend.last("auction/add/v1").body;
        controller.pause().stop().destroy();
        // classfyId 1 is the id served for "玉器", which is the row that was picked.
        assertTrue(sent, sent.contains("\"goodsName\":\"和田玉牌\"") && sent.contains("\"classfyId\":1")
                && sent.contains("\"dealPrice\":88000") && sent.contains("jade.jpg") && sent.contains("\"descInfo\":\"清代\""));
    }
}
