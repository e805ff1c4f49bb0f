/*
 * Sets up a seven-item list in a three-column grid and asks GridSpacingItemDecoration for the
 * offsets of single positions, checking the left edge, inner sides, first-row top and last-row
 * bottom.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    @Test
    public void edgesFirstAndLastRowGetTheirOwnSpacing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return 7;
            }
        });
        // Each Rect is (left, top, right, bottom). Position 0 is column 0 of row 0, so left is 16
        // and top is 4. Position 4 is column 1 of row 1, with 5 on both sides and no top. Position
        // 6 is column 0 of row 2, the last row for seven items, so its bottom is 30 instead of 10.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(16, 10, 4, 30);
        Rect first = new Rect();
        decoration.getItemOffsets(first, 0, list);
        assertEquals(new Rect(16, 4, 5, 10), first);
        Rect middle = new Rect();
        decoration.getItemOffsets(middle, 4, list);
        assertEquals(new Rect(5, 0, 5, 10), middle);
        Rect last = new Rect();
        decoration.getItemOffsets(last, 6, list);
        assertEquals(new Rect(16, 0, 5, 30), last);
    }
}
