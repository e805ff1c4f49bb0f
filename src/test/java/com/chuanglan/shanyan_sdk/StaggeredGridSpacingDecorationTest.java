/*
 * Lays out a two-column vertical staggered list of three 100-pixel rows in a real activity window,
 * then asks the spacing decoration for each item's offsets. The offsets are traced from the four
 * values passed in: 7 on each outer side and 5 toward the middle, 5 on top for the first row only,
 * 10 below ordinary items and 30 below the last one.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class StaggeredGridSpacingDecorationTest {

    @Test
    public void firstRowGetsTopOuterColumnsGetSideAndOnlyTheLastItemGetsBottom() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        StaggeredGridSpacingDecoration spacing = new StaggeredGridSpacingDecoration(new int[]{5, 7, 10, 30});
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        screen.setContentView(list); // the list takes its size from the window at the phone size
        // Idling the main looper runs the pending layout pass, so findViewByPosition can return
        // the laid-out views.
        shadowOf(Looper.getMainLooper()).idle();

        Rect first = offsets(spacing, list, 0);
        // Rect is (left, top, right, bottom): the left-column item gets 7 on its outer left, 5
        // toward the middle, 5 on top as part of the first row and 10 below.
        assertEquals(new Rect(7, 5, 5, 10), first);
        Rect second = offsets(spacing, list, 1);
        // The right column mirrors the left: 5 toward the middle and 7 on its outer right.
        assertEquals(new Rect(5, 5, 7, 10), second);
        Rect last = offsets(spacing, list, 2);
        // Position 2 wraps into the second row in the left column, so it gets no top offset, and
        // as the last item its bottom is 30 instead of 10.
        assertEquals(new Rect(7, 0, 5, 30), last);
    }

    /**
     * Uses a fresh State and the view found after layout; findViewByPosition returns null for a
     * position the layout manager has not laid out.
     */
    private static Rect offsets(StaggeredGridSpacingDecoration spacing, RecyclerView list, int position) {
        Rect out = new Rect();
        spacing.getItemOffsets(out, list.getLayoutManager().findViewByPosition(position), list, new RecyclerView.State());
        return out;
    }
}
