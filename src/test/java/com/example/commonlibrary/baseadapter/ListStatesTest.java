/*
 * Exercises the two list-state views of the common adapter library on the application context. The
 * footer test walks the load-more footer through its statuses, checking canLoadMore, which child
 * shows, the retry tap on the error view and the status text. The empty-layout test attaches a
 * content view and checks that statuses 0, 2 and 3 cover it, while status 4 hides the layout and
 * shows the content. Retry taps are counted from both the error state and the empty state.
 */
package com.example.commonlibrary.baseadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.commonlibrary.R;
import com.example.commonlibrary.baseadapter.empty.EmptyLayout;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListStatesTest {

    @Test
    public void footerAllowsAnotherPageOnlyWhenIdleOrFailedAndRetriesOnTap() {
        // A new footer starts in a status where another page may load.
        LoadMoreFooterView footer = new LoadMoreFooterView(RuntimeEnvironment.getApplication());
        assertTrue(footer.canLoadMore());
        footer.setStatus(LoadMoreFooterView.Status.LOADING);
        assertFalse(footer.canLoadMore());
        footer.setStatus(LoadMoreFooterView.Status.THE_END);
        assertFalse(footer.canLoadMore());
        assertEquals(View.VISIBLE, footer.findViewById(R.id.theEndView).getVisibility());
        assertEquals(View.GONE, footer.findViewById(R.id.loadingView).getVisibility());

        int[] retries = {0};
        footer.setOnRetryListener(v -> retries[0]++);
        // ERROR allows loading again, unlike LOADING and THE_END, so a failed page can be retried.
        footer.setStatus(LoadMoreFooterView.Status.ERROR);
        assertTrue(footer.canLoadMore());
        footer.findViewById(R.id.errorView).performClick();
        assertEquals(1, retries[0]);

        footer.setShowStatusTv("共3件");
        assertEquals("共3件", ((TextView) footer.findViewById(R.id.id_status_tips_textview)).getText().toString());
    }

    @Test
    public void emptyLayoutCoversTheContentUntilStatusFourAndRetriesFromErrorAndEmpty() {
        EmptyLayout layout = new EmptyLayout(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        layout.setContentView(content);
        int[] retries = {0};
        layout.setOnRetryListener(() -> retries[0]++);

        // Status 0 makes the layout visible over the content and shows its loading view.
        layout.setCurrentStatus(0);
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, layout.findViewById(R.id.rl_empty_layout_loading).getVisibility());

        layout.setCurrentStatus(2);
        assertEquals(View.GONE, layout.findViewById(R.id.rl_empty_layout_loading).getVisibility());
        // One tap in the error state (2) and one in the empty state (3) reach the same retry
        // listener, giving a count of 2.
        layout.findViewById(R.id.tv_empty_error_retry).performClick();
        layout.setCurrentStatus(3);
        layout.findViewById(R.id.tv_empty_empty_retry).performClick();
        assertEquals(2, retries[0]);

        // Status 4 hides the layout and gives the screen back to the content view.
        layout.setCurrentStatus(4);
        assertEquals(4, layout.getCurrentStatus());
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
