/*
 * Opens the catalogue of live 7 with two selected lots served, waits for the grid to hold them
 * plus its add cell, and checks that the list request's body named the live. It then clicks the
 * second lot's picture and expects its detail to start with id 82. Finally it saves an empty
 * new-lot sheet, which must be refused with a toast and send no catalog/add request.
 */
package com.zentarex.yj.live.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.live.LiveScreens;
import com.zentarex.yj.main.LaunchPath;
import com.zentarex.yj.stub.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The live's catalogue (from LiveModifyActivity) shows its lots; a lot opens its detail, and a new lot needs a name. */
@RunWith(RobolectricTestRunner.class)
public class AuctionCatalogueActivityTest {

    @Test
    public void showsTheLotsOpensOneAndRefusesALotWithoutAName() throws Exception {
        BackendStandIn backend = LiveScreens.startBackend();
        try {
            // Two lots, ids 81 and 82; countByHistory reports the same count of 2.
            backend.answer("catalog/selected/list", "{\"retn\":0,\"desc\":\"\",\"msg\":["
                    + "{\"id\":81,\"goodsImg\":\"a.jpg\"},{\"id\":82,\"goodsImg\":\"b.jpg\"}]}");
            backend.answer("catalog/countByHistory", "{\"retn\":0,\"desc\":\"\",\"msg\":{\"catalogCnt\":2}}");
            LiveBean live = new LiveBean();
            live.setId(7);
            AuctionCatalogueActivity screen = Robolectric.buildActivity(AuctionCatalogueActivity.class,
                    AuctionCatalogueActivity.createIntentFromBean(live, "瓷器夜场", "2026-12-20 20:00")).setup().get();
            RecyclerView grid = screen.findViewById(R.id.id_pic_recyclerview);
            // The adapter counts three items once the two lots are bound, the extra item being the
            // add cell.
            for (int i = 0; i < 30 && grid.getAdapter().getItemCount() < 3; i++) {
                LiveScreens.shownOnceItHas(screen, "x");
            }
            assertEquals(3, grid.getChildCount()); // the two lots and the add cell
            assertTrue(backend.last("catalog/selected/list").body.contains("\"liveId\":7"));

            // Drains any starts recorded while the screen set up, so the next
            // getNextStartedActivity returns only the start caused by the lot click.
            while (shadowOf(screen).getNextStartedActivity() != null) { }
            // Adapter position 1 is the second lot, id 82.
            View secondLot = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pic);
            assertTrue("the second lot's picture", LaunchPath.hasRoom(secondLot));
            secondLot.performClick();
            Intent lot = shadowOf(screen).getNextStartedActivity();
            assertEquals(CatalogAuctionDetailActivity.class.getName(), lot.getComponent().getClassName());
            assertEquals(82, lot.getIntExtra("id", 0));

            assertTrue("the grid's add tile", LaunchPath.tap(screen.getWindow().getDecorView(), "添加图片"));
            screen.getSupportFragmentManager().executePendingTransactions();
            // The add tile's sheet is found by its tag, addCatalog, after the transaction is
            // committed.
            DialogFragment add = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("addCatalog");
            LiveScreens.shownOnceItHas(screen, "x");
            assertTrue("the sheet's 保存", LaunchPath.tap(add.getDialog().getWindow().getDecorView(), "保存"));
            LiveScreens.shownOnceItHas(screen, "x");
            assertEquals("请填写名称", ShadowToast.getTextOfLatestToast());
            // No catalog/add request was recorded, so the empty name was refused before anything
            // was sent.
            assertNull(backend.last("catalog/add"));
        } finally {
            LiveScreens.stopBackend(backend);
        }
    }
}
