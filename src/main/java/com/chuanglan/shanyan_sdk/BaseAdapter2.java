/*
 * Base RecyclerView adapter that lays out an optional header, the data items, an optional
 * load-more row and an optional footer, or a single placeholder row while loading or after a
 * failed load. Layout resource ids double as view types: getItemViewType maps a position to a
 * layout and onBindViewHolder dispatches on that id. Paged loads arrive through onLoadResult,
 * which appends or replaces items, updates hasMore and the page index, and pushes the outcome to
 * the load-more holder through a weak reference. A registered data observer recomputes loadState
 * on every full refresh. Selection is kept in a separate list and mirrored onto items through a
 * reflected setSelected(boolean).
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norvonor.CustomConfig;
import com.norvonor.recycler.OnLoadMoreListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseAdapter2<T> extends RecyclerView.Adapter<BindingViewHolder> {
    public final ActivityHost presenter;
    public final List<T> selectedItems;
    public Method selectedMethod;
    public List<T> items;
    /**
     * loadState is 999 for normal content, 1001 while the list is empty and waiting for data, and
     * 1002 after a load failed with no items.
     */
    public final int loadingState = 1001;
    public final int noDataState = 1002;
    public int loadState = 999;
    public boolean singleMode;
    public boolean autoLoad;
    /**
     * Resolved once in the constructor from the delegate, or from the library's default load-more
     * layout when there is no delegate.
     */
    public final int loadMoreLayout;
    public int itemLayout = 0;
    public int emptyLayout = 0;
    public int errorLayout = 0;
    public int headerLayout = 0;
    public int footerLayout = 0;
    /**
     * Enforced only on the path of select() where singleMode is true.
     */
    public int maxSelectedCount = Integer.MAX_VALUE;
    public int pageIndex = 1;
    public int pageSize = 10;
    public int minPageSize = 10;
    public String footerText = "";
    /**
     * When enabled, a short first page can hide the load-more row; see setLoadedData.
     */
    public boolean loadMoreEnabled = false;
    public OnLoadMoreListener loadMoreListener;
    /**
     * Weak, so the adapter never keeps a recycled load-more view alive; every use checks for a
     * cleared reference.
     */
    public WeakReference<LoadMoreHolder> holderRef;
    public boolean hasMore = false;
    public boolean loadMoreVisible = false;
    /**
     * Re-binds whatever row is currently last, such as the load-more or footer row, whenever it is
     * run.
     */
    public final Runnable notifyLastItemRunnable = new Runnable() {
        @Override
        public void run() {
            notifyItemChanged(getItemCount() - 1);
        }
    };

    /**
     * True only for ordinary data rows, whose type is the layout returned by getItemLayout.
     */
    public boolean isContentViewType(int position) {
        return getItemViewType(position) == getItemLayout(position);
    }

    public boolean isAutoLoad() {
        return autoLoad;
    }

    public boolean isAutoLoadMore() {
        return autoLoad;
    }

    public boolean isLoadMoreShown() {
        return loadMoreEnabled && loadMoreVisible;
    }

    /**
     * Positions are adapter positions. The item is removed by equality, so with duplicates the
     * first equal element is taken, then it is reinserted at the data index toPosition minus the
     * header row.
     */
    public void moveItem(int fromPosition, int toPosition) {
        T toRemove = getItem2(fromPosition);
        getItems().remove(toRemove);
        getItems().add(toPosition - getHeaderCount(), toRemove);
        this.notifyItemMoved(fromPosition, toPosition);
    }

    public void bindEmptyHolder(BindingViewHolder holder) {
        if (CustomConfig.getDelegate() != null)
            CustomConfig.getDelegate().bindDefaultEmptyHolder(presenter, holder);
    }

    public void bindFooterHolder(BindingViewHolder holder) {

    }

    /**
     * While more pages are expected the holder goes back to its loading state. Otherwise, if the
     * row is still shown, it switches to the end view carrying footerText.
     */
    public void bindLoadMoreHolder(LoadMoreHolder loadMoreHolder) {
        if (hasMore) {
            loadMoreHolder.resetLoadState();
        } else if (isLoadMoreShown()) {
            loadMoreHolder.showEndView();
            loadMoreHolder.setReachEndText(footerText);
        }
    }

    public void bindPresenterHolder(BindingViewHolder holder) {
        if (presenter != null)
            holder.setPresenter(presenter);

    }

    public BaseAdapter2(ActivityHost presenter, int layout) {
        this(presenter, layout, null);
    }

    public BaseAdapter2(ActivityHost presenter, List<T> list) {
        this(presenter, 0, list);
    }

    public BaseAdapter2(int layout) {
        this(null, layout, null);
    }

    /**
     * A null list is replaced by a new empty one, so items is never null. The empty and error
     * layouts both fall back to the same default layout when there is no delegate.
     */
    public BaseAdapter2(ActivityHost presenter, int layout, List<T> list) {
        if (list == null)
            list = new ArrayList<>();
        this.items = list;
        this.presenter = presenter;
        this.singleMode = false;
        this.autoLoad = true;
        this.selectedItems = new ArrayList<>();
        this.itemLayout = layout;
        CustomConfig.Delegate delegate = CustomConfig.getDelegate();
        emptyLayout = delegate != null ? delegate.getEmptyLayout() : com.example.commonlibrary.R.layout.empty_layout;
        errorLayout = delegate != null ? delegate.getErrorLayout() : com.example.commonlibrary.R.layout.empty_layout;
        loadMoreLayout = delegate != null ? delegate.getLoadMoreLayout() : com.norvonor.R.layout.load_more;
        // A host that implements OnLoadMoreListener is wired in automatically and receives
        // load-more requests from the holder.
        if (presenter instanceof OnLoadMoreListener) {
            setOnLoadMoreListener((OnLoadMoreListener) presenter);
        }
        // Look up setSelected(boolean) on the item type given as the subclass's type argument
        if (getClass() != BindingListAdapter.class) {
            try {
                // This works only when the subclass directly names a concrete class as its type
                // argument. Otherwise the cast throws, the exception is swallowed, and
                // setItemSelected resolves the method later from an item's runtime class.
                resolveSelectMethod((Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
            } catch (Exception ignore) {

            }
        }
        // Runs on full refreshes. An empty list moves to the placeholder state (1001), except that
        // a failed state (1002) stays as it is. Any non-empty list returns to normal (999).
        this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (items.isEmpty()) {
                    loadState = loadState != (noDataState) ? loadingState : noDataState;
                } else {
                    loadState = 999;
                }
            }
        });
    }

    public abstract void bindItem(@NonNull BindingViewHolder holder, int position);

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        // Checks run in a fixed order, so if two special layouts share an id the earlier check
        // wins. An item layout equal to a special id would also be bound as that special row.
        final int layout = getItemViewType(position);
        if (layout == loadMoreLayout) {
            // Every non-item row spans all columns in a staggered grid.
            setFullSpan(holder);
            bindLoadMoreHolder((LoadMoreHolder) holder);
            return;
        }
        if (layout == emptyLayout) {
            setFullSpan(holder);
            bindEmptyHolder(holder);
            return;
        }
        if (layout == errorLayout) {
            setFullSpan(holder);
            bindEmptyHolder(holder);
            return;
        }
        if (layout == headerLayout) {
            setFullSpan(holder);
            bindPresenterHolder(holder);
            return;
        }
        if (layout == footerLayout) {
            setFullSpan(holder);
            bindFooterHolder(holder);
            return;
        }

        // getItem2 removes the header offset before reading from items.
        T item = getItem2(position);
        holder.setItemAndPresenter(item, presenter);
        bindItem(holder, position);
    }

    public BindingViewHolder createBindingHolder(@NonNull ViewGroup parent, int layout) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        final BindingViewHolder holder = new BindingViewHolder(binding);
        return holder;
    }

    @Override
    @NonNull
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the load-more view type gets a LoadMoreHolder with the listener. Its weak reference
        // is replaced each time such a holder is created.
        if (viewType == loadMoreLayout && loadMoreLayout != 0) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            LoadMoreHolder holder = new LoadMoreHolder(binding, loadMoreListener);
            holderRef = new WeakReference<>(holder);
            Logger2.debug("CRET LOAD " + hashCode());
            return holder;
        } else {
            return createBindingHolder(parent, viewType);
        }
    }

    public void onLoadResult(boolean success, List<T> data) {
        if (success) {
            onLoadSuccess(data);
        } else {
            onLoadFailed();
        }
    }

    public void onLoadFailed() {
        // A failure with no items switches to the error placeholder; the observer keeps 1002
        // because the list is still empty. A failure with items keeps them and only ends the
        // holder's loading.
        if (items.isEmpty()) {
            loadState = noDataState;
            notifyDataSetChanged();
        }
        if (holderRef != null) {
            LoadMoreHolder holder = holderRef.get();
            if (holder != null) {
                holder.finishLoad(false);
            }
        }
    }

    public void onLoadSuccess(List<T> data) {
        // A full page means more may follow. With pageSize 10, a page of 10 sets hasMore, while 7
        // rows or null clears it.
        setLoadedData(data, data != null && data.size() >= pageSize);
    }

    public void setLoadedData(@Nullable List<T> data, boolean more) {
        if (data == null) data = new ArrayList<>();
        // With autoLoad on, clearSelection empties both the selection and items, so every load
        // replaces the list and takes the full-refresh branch below.
        if (isAutoLoadMore()) {
            clearSelection();
        }
        // These are captured before the append because the notification choice depends on the
        // state before the page arrived.
        boolean shouldDataChange = this.items.isEmpty();
        boolean couldLoadMore = this.hasMore;
        int originCount = getItemCount();
        this.items.addAll(data);
        this.hasMore = more;
        if (loadMoreEnabled) {
            // With minPageSize 10, a first page of 4 rows leaves the row hidden. Any later page
            // keeps it visible.
            loadMoreVisible = !shouldDataChange || data.size() >= minPageSize;
        }


        if (shouldDataChange) {
            notifyDataSetChanged();
        } else if (data.isEmpty() && couldLoadMore) {
            if (isLoadMoreShown()) {
                notifyItemChanged(getItemCount());
            } else {
                notifyItemRemoved(getItemCount());
            }
        } else if (!data.isEmpty()) {
            // When a page is appended, the first trailing row (load-more or footer) is re-bound
            // before the inserted rows are announced.
            int footerCount = getFooterCount() + getLoadMoreCount();
            if (footerCount > 0) {
                notifyItemChanged(originCount - footerCount, footerCount);
            }
            notifyItemRangeInserted(originCount, data.size());
        }
        if (holderRef != null) {
            LoadMoreHolder holder = holderRef.get();
            if (holder != null) {
                // Passes true for a finished load, plus whether the end state applies: the row is
                // shown and no more pages follow.
                holder.updateLoadState(true, isLoadMoreShown() && !more);
            }
        }
        // Paged mode advances the index. Auto-load mode always restarts at page 1, in line with
        // getNextPageIndex.
        if (!(isAutoLoadMore())) {
            setPageIndex(getPageIndex() + 1);
        } else {
            setPageIndex(1);
        }
    }

    public void removeAt(int position) {
        // The adapter position becomes a data index. Positions on the header or trailing rows are
        // ignored, and the removed item also leaves the selection.
        int dataPosition = position - getHeaderCount();
        if (dataPosition >= 0 && dataPosition < items.size()) {
            selectedItems.remove(items.get(dataPosition));
            items.remove(dataPosition);
            // Removing the last item forces a full refresh so the observer can switch to the
            // placeholder state.
            if (items.isEmpty()) {
                notifyDataSetChanged();
            } else {
                notifyItemRemoved(position);
            }
        }

    }

    public void remove2(T t) {
        int i = indexOfItem(t);
        // indexOfItem yields getHeaderCount() - 1 for a missing item. For example, with a header
        // it returns 0 and 0 > 0 fails, so absent items are skipped.
        if (i > getHeaderCount() - 1) {
            removeAt(i);
        }
    }

    public void clearHeader() {
        headerLayout = 0;
        notifyDataSetChanged();
    }

    public void selectByItem(T t) {
        // A missing item gives getHeaderCount() - 1, which getItem2 turns into null, so select
        // ignores it.
        int i = getItems().indexOf(t) + getHeaderCount();
        selectAt(i);
    }

    public void select(@Nullable T item) {
        if (item == null) return;

        // With singleMode true, items accumulate up to maxSelectedCount and further calls are
        // ignored. With it false, the current first item is unmarked and the selection reset, so
        // one item stays selected.
        if (singleMode) {
            if (selectedItems.size() >= maxSelectedCount) return;
        } else {
            setFirstSelected(false);
            selectedItems.clear();
        }
        selectedItems.add(item);
        setItemSelected(item, true);
    }

    public void setEmptyLayout(int emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    public void setFooterText(String footText) {
        this.footerText = footText;
    }

    public void setFooterLayout(int layout) {
        this.footerLayout = layout;
    }

    public void setFullSpan(BindingViewHolder holder) {
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            p.setFullSpan(true);
        }
    }

    public void setHasMore(boolean more) {
        this.hasMore = more;
    }

    public BaseAdapter2<T> setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
        return this;
    }

    /**
     * position is a data index, not an adapter position. The first item triggers a full refresh so
     * the observer leaves the placeholder state.
     */
    public void addItemAt(int position, T item) {
        this.items.add(position, item);
        if (items.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeaderCount() + position);
        }
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void addItem(@NonNull T item) {
        this.items.add((item));
        if (items.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeaderCount() + items.size() - 1);
        }
    }

    public void setPageSize(int size) {
        this.pageSize = size;
    }

    /**
     * Adds without notifying, so the caller must refresh the view itself.
     */
    public void addAllItems(List<T> list) {
        if (list != null) {
            this.items.addAll(list);
        }
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void addItems(@NonNull List<T> list, boolean addLast) {
        if (addLast) {
            this.items.addAll((list));
        } else {
            this.items.addAll(0, list);
        }
        // If the list was empty before, a full refresh is done. Otherwise, with a header, 5 items
        // and 3 appended, the insert is announced at 1 + 8 - 3 = 6 for 3 rows.
        if (items.size() == list.size()) {
            notifyDataSetChanged();
        } else {
            if (addLast) {
                notifyItemRangeInserted(getHeaderCount() + items.size() - list.size(), list.size());
            } else {
                notifyItemRangeInserted(getHeaderCount(), list.size());
            }
        }
    }

    public void selectAt(int index) {
        T t = getItem2(index);
        select(t);
    }

    public void clearSelection() {
        for (T item :
                selectedItems) {
            setItemSelected(item, false);
        }
        selectedItems.clear();
        items.clear();
    }

    public void setLoadMoreEnabled(boolean enable) {
        this.loadMoreEnabled = enable;
    }

    @Override
    public int getItemCount() {
        // In the placeholder states there is exactly one row after the optional header. With a
        // header that makes 2 rows.
        if (loadState == loadingState || loadState == noDataState) {
            return getHeaderCount() + 1;
        }
        return items.size() + getLoadMoreCount() + getHeaderCount() + getFooterCount();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever rows move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerLayout != 0 && position == 0) {
            return headerLayout;
        }
        if (loadState == loadingState) return emptyLayout;
        if (loadState == noDataState) return errorLayout;
        // For example, with 3 items, a header, a footer and hasMore, the count is 6: 0 is the
        // header, 5 the footer, 4 the load-more row, and 1 to 3 are items.
        if (footerLayout != 0 && position == getItemCount() - 1) {
            return footerLayout;
        }

        if (hasMore || isLoadMoreShown()) {
            if (position == (getItemCount() - 1 - getFooterCount())) {
                return loadMoreLayout;
            }
        }
        return getItemLayout(position);
    }

    public final void resolveSelectMethod(Class<?> type) {
        try {
            selectedMethod = type.getMethod("setSelected", boolean.class);
        } catch (NoSuchMethodException e) {
        }
    }

    public void setLoadMoreConfig(boolean enable, int pageSize) {
        this.loadMoreEnabled = enable;
        this.minPageSize = pageSize;
    }

    public int getItemLayout(int position) {
        return itemLayout;
    }

    public void setHeaderLayout(int layout) {
        this.headerLayout = layout;
    }

    public List<T> getItems() {
        return items;
    }

    public void swapItems(int originPosition, int toPosition) {
        Collections.swap(items, originPosition - getHeaderCount(), toPosition - getHeaderCount()); //按索引改变列表元素的位置
        notifyItemMoved(originPosition, toPosition);
    }

    public int getDataSize() {
        return items.size();
    }

    public void toggleSelect(T t) {
        if (selectedItems.contains(t)) {
            deselect(t);
        } else {
            select(t);
        }
    }

    public int getLoadMoreCount() {
        // One row is used while more pages are expected, or while the end view is shown under at
        // least one item.
        if (!(hasMore || (isLoadMoreShown() && !getItems().isEmpty()))) {
            return 0;
        }
        return 1;
    }

    public void deselect(@Nullable T item) {
        if (item == null) return;
        setItemSelected(item, false);
        selectedItems.remove(item);
    }

    public int getFooterCount() {
        return footerLayout == 0 ? 0 : 1;
    }

    /**
     * Takes an adapter position. It returns null for the header and for any position past the
     * data, such as the load-more or footer row.
     */
    public T getItem2(int index) {
        if (headerLayout != 0) {
            index -= 1;
        }
        if (index < 0) return null;
        if (index >= items.size()) return null;
        return items.get(index);
    }

    public int indexOfItem(T item) {
        if (item == null) {
            return -1;
        }
        int i = getItems().indexOf(item);
        return i + getHeaderCount();
    }

    public int getNextPageIndex() {
        // Auto-load always requests page 1. Paged mode requests the page after the current index.
        if (!isAutoLoad()) {
            return pageIndex + 1;
        } else {
            return 1;
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Nullable
    public T getFirstSelected() {
        // Only the element at index 0 is returned, which in the clearing mode of select is the
        // single selected item.
        if (selectedItems.isEmpty()) return null;
        return selectedItems.get(0);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public List<T> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Returns -1 when nothing is selected.
     */
    public int getFirstSelectedPosition() {
        return indexOfItem(getFirstSelected());
    }

    public int getHeaderCount() {
        return headerLayout == 0 ? 0 : 1;
    }

    public ActivityHost getPresenter() {
        return presenter;
    }

    public boolean hasMore() {
        return hasMore;
    }

    // Calls the item's setSelected(boolean) through reflection, if it has one
    public final void setItemSelected(@Nullable T item, boolean selected) {
        // The method found first is reused for every later item, whatever its class. Exceptions
        // from the call are printed, not thrown.
        if (item == null) return;
        if (selectedMethod == null) {
            resolveSelectMethod(item.getClass());
        }
        if (selectedMethod != null) {
            try {
                selectedMethod.invoke(item, selected);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void setFirstSelected(boolean selected) {
        setItemSelected(getFirstSelected(), selected);
    }
}
