/*
 * Wires a SuperRecyclerView with a load-more footer, a wrapped linear layout manager and a
 * three-row adapter into a real activity, then counts load-more callbacks. Only the first of two
 * idle scroll events asks for a page, because the footer then sits in LOADING. Inserting rows
 * moves the footer to GONE, and a tap on the error view asks for a page again. Neither THE_END nor
 * disabled load-more lets startLoadMore ask.
 */
package com.example.commonlibrary.baseadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.commonlibrary.R;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class SuperRecyclerViewTest {

    /**
     * Rows are 10 pixels high; count is public so the test can grow the data before notifying the
     * insert.
     */
    public static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public int count = 3;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Test
    public void restingOnTheLastRowAsksForOnePageAtATimeUntilTheEnd() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SuperRecyclerView list = new SuperRecyclerView(screen);
        LoadMoreFooterView footer = new LoadMoreFooterView(screen);
        list.setLayoutManager(new WrappedLinearLayoutManager(screen));
        list.setLoadMoreFooterView(footer);
        Rows rows = new Rows();
        list.setAdapter(rows);
        int[] pages = {0};
        list.setOnLoadMoreListener(() -> pages[0]++);
        screen.setContentView(list); // the list takes its size from the window at the phone size
        // Runs layout so the last row is on screen when the scroll state is reported.
        shadowOf(Looper.getMainLooper()).idle();

        // Two idle events with the last row visible: the first starts loading, the second is
        // ignored while the footer is LOADING, so pages stays at 1.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, pages[0]);
        assertEquals(LoadMoreFooterView.Status.LOADING, footer.getStatus());

        rows.count = 5;
        rows.notifyItemRangeInserted(3, 2);
        // An insert after a load moves the footer from LOADING to GONE, ready for the next page.
        assertEquals(LoadMoreFooterView.Status.GONE, footer.getStatus());

        footer.setStatus(LoadMoreFooterView.Status.ERROR);
        footer.findViewById(R.id.errorView).performClick();
        // The error tap calls the listener again, taking pages from 1 to 2.
        assertEquals(2, pages[0]);

        footer.setStatus(LoadMoreFooterView.Status.THE_END);
        // With THE_END the call is refused, and after disabling load-more even GONE is refused, so
        // pages stays at 2.
        list.startLoadMore();
        list.setLoadMoreEnabled(false);
        footer.setStatus(LoadMoreFooterView.Status.GONE);
        list.startLoadMore();
        assertEquals(2, pages[0]);
    }
}
