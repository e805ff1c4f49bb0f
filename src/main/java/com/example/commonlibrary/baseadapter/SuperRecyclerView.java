/*
 * Ties the footer's status to the adapter and to scrolling. setAdapter moves one data observer
 * onto the current adapter, onScrollStateChanged hands off to startLoadMore, and the footer's
 * retry tap calls startLoadMore again. Layout attributes can preset loadMoreEnabled and inflate a
 * footer, which then goes through setLoadMoreFooterView like one set in code.
 */
package com.example.commonlibrary.baseadapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.commonlibrary.R;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.foot.OnLoadMoreListener;

/**
 * A RecyclerView with header rows and a load-more footer. When the list comes to rest on its last
 * row, while loading more is enabled and the footer allows it, the footer shows loading and the
 * listener is asked for the next page; new rows or a changed list put the footer back to idle.
 * BaseRecyclerAdapter shows the header and footer layouts as its own first and last rows.
 */
public class SuperRecyclerView extends RecyclerView {

    public final LinearLayout headerLayout;
    public final FrameLayout footerLayout;
    public View loadMoreFooterView;
    /**
     * Read from the loadMoreEnabled attribute in the constructor; it gates startLoadMore and also
     * decides whether the footer view is visible.
     */
    public boolean loadMoreEnabled = true;
    public OnLoadMoreListener onLoadMoreListener;

    /**
     * Only inserts and full changes reach endLoading, so a page that only removes or edits rows in
     * place leaves the footer loading.
     */
    public final AdapterDataObserver pageObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            endLoading();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            endLoading();
        }
    };

    public SuperRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SuperRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        headerLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerLayout = new FrameLayout(context);
        footerLayout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The attributes are read before recycle, and the footer is inflated afterwards. By then
        // loadMoreEnabled is already set, so setLoadMoreFooterView gives the footer the right
        // visibility.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperRecyclerView, defStyle, 0);
        loadMoreEnabled = a.getBoolean(R.styleable.SuperRecyclerView_loadMoreEnabled, true);
        int footerLayoutId = a.getResourceId(R.styleable.SuperRecyclerView_loadMoreFooterLayout, 0);
        a.recycle();
        if (footerLayoutId != 0) {
            setLoadMoreFooterView(LayoutInflater.from(context).inflate(footerLayoutId, footerLayout, false));
        }
    }

    public void setLoadMoreFooterView(View view) {
        // Only the previous footer view is removed, so views added with addFooterView stay; the
        // new footer goes at index 0, ahead of them.
        if (loadMoreFooterView != null) {
            footerLayout.removeView(loadMoreFooterView);
        }
        loadMoreFooterView = view;
        footerLayout.addView(view, 0);
        view.setVisibility(loadMoreEnabled ? VISIBLE : GONE);
        // A retry tap from the error state goes through startLoadMore. canLoadMore allows ERROR,
        // so the footer switches to LOADING before the listener runs again.
        if (view instanceof LoadMoreFooterView) {
            ((LoadMoreFooterView) view).setOnRetryListener(footer -> startLoadMore());
        }
    }

    public View getLoadMoreFooterView() {
        return loadMoreFooterView;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (loadMoreFooterView != null) {
            loadMoreFooterView.setVisibility(enabled ? VISIBLE : GONE);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void addHeaderView(View view) {
        headerLayout.addView(view);
    }

    public void addFooterView(View view) {
        footerLayout.addView(view);
    }

    public void addDecoration(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        // Unregistering from the old adapter stops a replaced adapter's later updates from
        // resetting this footer.
        if (old != null) {
            old.unregisterAdapterDataObserver(pageObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(pageObserver);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // This is checked only when scrolling settles, not on every scroll step.
        if (state == SCROLL_STATE_IDLE && isAtLastRow()) {
            startLoadMore();
        }
    }

    public boolean isAtLastRow() {
        LayoutManager manager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (manager == null || adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        int last = -1;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            // Each span reports its own last visible row and the largest is kept; for example,
            // spans at 17 and 19 give 19.
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        }
        // The footer row is 0 high while it shows nothing, so at the list's end the last visible
        // row is the one before it.
        return last >= adapter.getItemCount() - 2;
    }

    /**
     * Asks for the next page unless loading more is off, there is no listener, or the footer is
     * already loading or at the end.
     */
    public void startLoadMore() {
        if (!loadMoreEnabled || onLoadMoreListener == null) {
            return;
        }
        if (loadMoreFooterView instanceof LoadMoreFooterView) {
            LoadMoreFooterView footer = (LoadMoreFooterView) loadMoreFooterView;
            if (!footer.canLoadMore()) {
                return;
            }
            // Setting LOADING first makes canLoadMore refuse later calls until endLoading or the
            // caller changes the status. With any other kind of footer view, every call reaches
            // the listener.
            footer.setStatus(LoadMoreFooterView.Status.LOADING);
        }
        onLoadMoreListener.loadMore();
    }

    public void endLoading() {
        // Only LOADING is cleared. ERROR and THE_END set by the caller survive new data, so an
        // end-of-list footer stays shown after the last page arrives.
        if (loadMoreFooterView instanceof LoadMoreFooterView
                && ((LoadMoreFooterView) loadMoreFooterView).getStatus() == LoadMoreFooterView.Status.LOADING) {
            ((LoadMoreFooterView) loadMoreFooterView).setStatus(LoadMoreFooterView.Status.GONE);
        }
    }
}
