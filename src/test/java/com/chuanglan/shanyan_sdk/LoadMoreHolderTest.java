/*
 * Checks when LoadMoreHolder passes load requests on. A load callback that finishes at once lets
 * the next request through. With manual loading on, tapping the load row's text asks for a page
 * once the layout is shown.
 */
package com.chuanglan.shanyan_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.main.LaunchPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreHolderTest {

    @Test
    public void aPageThatArrivesAtOnceLetsTheNextOneLoad() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                com.norvonor.R.layout.load_more, null, false);
        int[] asked = {0};
        // A one-element array lets the callback reach the holder, which is still being built when
        // the lambda is created.
        LoadMoreHolder[] holder = new LoadMoreHolder[1];
        holder[0] = new LoadMoreHolder(binding, () -> {
            asked[0]++;
            holder[0].finishLoad(true);
        });
        // The callback calls finishLoad(true) before it returns, so the holder is no longer
        // loading when the second request comes, and both reach the callback.
        holder[0].requestLoadMore();
        holder[0].requestLoadMore();
        assertEquals(2, asked[0]);
    }

    /** With manual loading on, a tap on the load row after the holder stopped loading asks for the next page. */
    @Test
    public void aTapOnTheLoadRowLoadsTheNextPageWhenLoadingIsManual() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().visible().get();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(host),
                com.zentarex.yj.R.layout.load_more_yj, null, false);
        int[] asked = {0};
        LoadMoreHolder holder = new LoadMoreHolder(binding, () -> asked[0]++);
        holder.manualLoadEnabled = true;
        holder.hasMore = false;
        host.setContentView(binding.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the row alone asks for nothing; only the tap does.
        assertEquals(0, asked[0]);
        assertTrue(LaunchPath.tap(host.getWindow().getDecorView(), "加载中…"));
        assertEquals(1, asked[0]);
    }
}
