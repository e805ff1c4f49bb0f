/*
 * RecyclerView adapter that wraps a data list with up to two leading rows (a refresh header and a
 * header layout) and up to two trailing rows (an end layout and a footer). Each extra row exists
 * only while its container holds at least one child. getRealPosition maps adapter positions into a
 * fixed index space that getItemViewType and onBindViewHolder read: 0 refresh header, 1 header, 2
 * to size+1 data, then end layout and footer. Subclasses supply the row layout and bind rows in
 * convert, and holders are built by reflection from the holder type argument. insertData merges
 * incoming items with equal existing ones before inserting.
 */
package com.example.commonlibrary.baseadapter.adapter;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chuanglan.shanyan_sdk.BaseRecyclerViewHolder;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.example.commonlibrary.baseadapter.refresh.RefreshHeaderLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * T needs a meaningful equals, because insertData uses it to find items already present; K is
 * resolved at runtime from the type arguments of the concrete subclass.
 */
public abstract class BaseRecyclerAdapter<T, K extends BaseRecyclerViewHolder>  extends RecyclerView.Adapter<K> {

    public OnItemClickListener onItemClickListener;
    /**
     * Never null after construction; getData returns this same list, so edits made through it skip
     * the notify calls that the mutators here issue.
     */
    public List<T> data;
    // 在recyclerView中的位置
    public final int noPosition = -1;
    public LinearLayout headerLayout;
    public RefreshHeaderLayout refreshHeaderLayout;
    public LinearLayout endLayout;
    public FrameLayout footerLayout;
    public int lastPosition = 0;
    /**
     * Duration in milliseconds applied to each animator returned by getAnimators.
     */
    public final int animationDuration = 300;
    public final LinearInterpolator interpolator = new LinearInterpolator();
    /**
     * Layout inflated for every data view type.
     */
    public int layoutResId;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Created lazily from the parent's context on the first onCreateViewHolder, before getItemView
     * needs it.
     */
    public LayoutInflater inflater;

    //获取子类布局
    public abstract int getLayoutId();
    /**
     * item and position are the list element and its index in data, not the adapter position; with
     * both headers present, adapter position 3 is index 1.
     */
    public abstract void convert(K helper, T item, int position);
    public BaseRecyclerAdapter() {
        this(null);
    }
    public BaseRecyclerAdapter(List<T> data) {
        this(data, 0);
    }
    public BaseRecyclerAdapter(List<T> data, int layoutResId) {
        // A null list becomes an empty ArrayList; otherwise the caller's list is kept and mutated
        // in place.
        this.data = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.layoutResId = layoutResId;
        }
        // A non-zero getLayoutId wins over the constructor argument; it runs inside the superclass
        // constructor, so it must not read subclass instance fields, which are still unset there.
        if(getLayoutId() != 0){
            this.layoutResId = getLayoutId();
        }
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return createBaseViewHolder(getItemView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Converts to the internal index space, where data always starts at 2 whatever headers
        // exist.
        position = getRealPosition(position);
        // Header and tail rows are pre-built containers, so only data indices bind; animators
        // start again on every bind, including rebinds while scrolling.
        if (position > 1 && position < data.size() + 2) {
            Animator[] animators = getAnimators(holder);
            if (animators != null) {
                for (Animator anim : animators) {
                    anim.setInterpolator(interpolator);
                    anim.setDuration(animationDuration).start();
                }
            }
            convert(holder, data.get(position - 2), position - 2);
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        // In a staggered grid, header and tail rows stretch across all spans; plain grids get this
        // from the span lookup set in onAttachedToRecyclerView.
        if (isHeaderType(getItemViewType(holder.getAdapterPosition()))) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

    @Override
    public void onViewRecycled(K holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }


    /**
     * The list is emptied through getContext, the empty state is announced, and the new items are
     * then appended by insertData, so nothing is merged with the old items.
     */
    public void replaceData(final List<T> data) {
        getContext();
        notifyDataSetChanged();
        addData(data);
        // 滚动到第一条
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }

    }


    public void setEndLayout(LinearLayout layout) {
        this.endLayout = layout;
    }

    public void setHeaderLayout(LinearLayout headerLayout) {
        this.headerLayout = headerLayout;
    }

    public void setFooterLayout(FrameLayout footerLayout) {
        this.footerLayout = footerLayout;
    }

    public void setRefreshHeaderLayout(RefreshHeaderLayout refreshHeaderLayout) {
        this.refreshHeaderLayout = refreshHeaderLayout;
    }

    /**
     * Replaces by data index; a null item is ignored, and an out-of-range index throws from
     * List.set.
     */
    public void setItem(int index, T item) {
        if (item != null) {
            data.set(index, item);
            notifyDataSetChanged();
        }
    }

    /**
     * position is a data index; getHeaderCount is added to it for the insert notification and the
     * scroll.
     */
    public void insertData(int position, List<T> newData) {

        // An empty or null batch still refreshes the footer state, which also ends the recursion
        // below.
        if (newData == null || newData.size() == 0) {
            updateFooterStatus();
            return;
        }
        // Strips nulls from the caller's own list, since equals is later called on each element.
        newData.removeAll(Collections.singleton(null));
        List<T> resultData = new ArrayList<>();
        List<T> listTemp = new ArrayList<T>(data);

        // An incoming item equal to two existing items is collected twice.
        for (T newBean : newData) {

            for (T oldBean : listTemp) {
                if (newBean.equals(oldBean)) {
                    resultData.add(newBean);
                }

            }
        }
        // Example: data [A, B], newData [B2, C] with B2.equals(B): B is overwritten by B2, newData
        // shrinks to [C], and the recursive call inserts C at position as a fresh range.
        if (resultData.size() > 0) {
            for (T resultDatum : resultData) {
                // indexOf also uses equals, so the first equal element is the one overwritten.
                int indexTemp = data.indexOf(resultDatum);
                data.set(indexTemp, resultDatum);
                newData.remove(resultDatum);
            }
            notifyDataSetChanged();
            insertData(position, newData);
        } else {

            // Reached only when no incoming item equals an existing one.
            data.addAll(position, newData);
            notifyItemRangeInserted(position + getHeaderCount(), newData.size());
            updateFooterStatus();

            // The scroll is skipped only when the manager's simple class name is exactly
            // StaggeredGridLayoutManager; a subclass with another name is still scrolled.
            if (layoutManager != null && !"StaggeredGridLayoutManager".equals(layoutManager.getClass().getSimpleName())) {
                layoutManager.scrollToPosition(position + getHeaderCount());
            }
        }
    }

    public void addData(List<T> newData) {
        // Overwriting equal items keeps the size, so this index stays valid through the recursion.
        insertData(this.data.size(), newData);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        this.layoutManager = manager;
    }


    /**
     * Empties the list and redraws, unlike getContext, which only empties it.
     */
    public void getAdapter() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears data with no notify call; the caller must notify, as replaceData does.
     */
    public void getContext() {
        data.clear();
    }

    /**
     * 扫描class 中的泛型 如果找到 BaseRecyclerViewHolder 的子类 就new 该类 否则就new BaseRecyclerViewHolder(view)
     */
    public K createBaseViewHolder(View view) {
        // Walks up from the concrete class until a superclass declares a BaseRecyclerViewHolder subtype as a type
        // argument.
        Class temp = getClass();
        Class z = null;
        while (z == null && null != temp) {
            // Example: for MyAdapter extends BaseRecyclerAdapter<Item, MyHolder>, the first pass
            // reads the arguments [Item, MyHolder] and picks MyHolder.
            z = findGenericClass(temp);
            temp = temp.getSuperclass();
        }

        K bvh = null;
        bvh = z == null ? null : createViewHolderInstance(z, view);

        if (bvh != null) {
            bvh.setAdapter(this);
        }
        // If reflection yields nothing, a plain BaseRecyclerViewHolder is used, and setAdapter(this) is not called on it.
        if (null == bvh) {
            bvh = (K) new BaseRecyclerViewHolder(view);
        }
        return bvh;
    }

    @Override
    public int getItemCount() {
        // Counts only header and tail rows whose containers currently have children, matching the
        // slots getRealPosition skips.
        return data.size() + getHeaderCount() + getTailCount();
    }

    @Override
    public int getItemViewType(int position) {
        position = getRealPosition(position);
        int result;
        int bonCount = data.size();
        // 判断下 是refreshHeader 还是普通的 header
        if (position == 0) {
            result = HeaderType;
        } else if (position == 1) {
            result = BASE_ITEM_TYPE_HEADER;
        } else if (position > 1 && position < bonCount + 2) {
            position -= 2;
            result = getItemType(position);
        } else if (position == bonCount + 2) {
            // With an end layout, index size+2 is the end layout and size+3 the footer; without
            // one, the footer takes size+2, for example index 7 with 5 items.
            result = hasEndLayout() ? TailType : FooterType;
        } else if (position == bonCount + 3) {
            result = FooterType;
        } else {
            // Any index past the tail, such as a stale position, yields noPosition.
            result = noPosition;
        }
        return result;
    }

    /**
     * create ViewHolder by reflect
     */
    @SuppressWarnings("unchecked")
    public final K createViewHolderInstance(Class z, View view) {
        K bvh = null;
        try {
            Constructor constructor;

            //inner and unstatic class
            String mod = Modifier.toString(z.getModifiers());
            // A nested class not marked static needs its enclosing instance as first constructor
            // argument; the lookup uses the runtime adapter class, so the holder must be declared
            // inside that exact class.
            if (z.getName().contains("$") && !mod.contains("static")) {

                constructor = z.getDeclaredConstructor(new Class[]{getClass(), View.class});
                constructor.setAccessible(true);
                bvh = (K) constructor.newInstance(this, view);
            } else {
                // Top-level and static nested holders need a constructor taking just a View;
                // setAccessible lets it be private.
                constructor = z.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                bvh = (K) constructor.newInstance(view);
            }

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return bvh;
    }

    /**
     * get the specific item data
     */
    public T getItem(int position) {
        // position is a data index; anything outside 0 to size-1, including any index on an empty
        // list, gives null.
        if (position < 0 || position > data.size() - 1) {
            return null;
        } else {
            return data.get(position);
        }
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Default single data type 0; overrides receive a data index and must keep clear of the
     * extreme values used for header and tail rows.
     */
    public int getItemType(int position) {
        return 0;
    }

    public final Class findGenericClass(Class z) {
        Class result = null;
        // Reads the generic superclass of z, not z's own parameters; a type argument that is a
        // type variable rather than a Class is skipped, so the caller's loop climbs further.
        Type type = z.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (Type temp : types) {
                if (temp instanceof Class) {
                    Class tempClass = (Class) temp;
                    if (BaseRecyclerViewHolder.class.isAssignableFrom(tempClass)) {
                        result = tempClass;
                        break;
                    }
                }

            }
        }
        return result;
    }

    /**
     * The default null means rows bind without animation.
     */
    public Animator[] getAnimators(BaseRecyclerViewHolder holder) {
        return null;
    }

    /**
     * Each count includes only containers that exist and hold at least one child, so an empty
     * container adds no row.
     */
    public final int getTailCount() {
        int count = 0;
        if (hasEndLayout()) {
            count++;
        }
        if (hasFooterLayout()) {
            count++;
        }
        return count;
    }

    public int getHeaderCount() {
        int count = 0;
        if (hasHeaderLayout()) {
            count++;
        }
        if (hasRefreshHeader()) {
            count++;
        }
        return count;
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a SuperRecyclerView supplies header and footer containers here; the refresh header
        // and end layout come solely from their setters.
        if (recyclerView instanceof SuperRecyclerView) {
            setHeaderLayout(((SuperRecyclerView) recyclerView).headerLayout);
            setFooterLayout(((SuperRecyclerView) recyclerView).footerLayout);
        }
        // Kept for scrolling and updateFooterStatus; if the RecyclerView has no manager yet, null
        // is stored.
        setLayoutManager(manager);

        //set span size lookup
        if (manager instanceof GridLayoutManager) {

            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // The existing lookup is captured so data rows keep its sizing.
            final GridLayoutManager.SpanSizeLookup defaultSpanSizeLookup = gridManager.getSpanSizeLookup();

            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Re-reads the RecyclerView's current adapter, and the cast assumes it is
                    // still a BaseRecyclerAdapter.
                    BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) recyclerView.getAdapter();
                    if (isHeaderType(adapter.getItemViewType(position))){

                        // Header and tail rows take gridManager.getSpanCount() spans.
                        return gridManager.getSpanCount();
                    }else if (isSpecialType(adapter.getItemViewType(position))){

                        // Types 1 to 4 take a full row; type 5 is special but matches neither
                        // check, so it falls to a span of 1 without consulting the default lookup.
                        int type = adapter.getItemViewType(position);
                        if (type == 1 ||
                                type == 2 ||
                                type == 3 ||
                                type == 4) {
                            return gridManager.getSpanCount();
                        }
                    }else if (defaultSpanSizeLookup != null){
                       // The default lookup gets a position shifted by the header count, so with
                       // two headers adapter position 5 is asked about as 3.
                       return defaultSpanSizeLookup.getSpanSize(position - getHeaderCount());
                    }
                    return 1;
                }
            });
        }
    }

    /**
     * The extremes of the int range keep header and tail types apart from the small values
     * getItemType returns.
     */
    private static final int HeaderType = Integer.MIN_VALUE;
    private static final int BASE_ITEM_TYPE_HEADER = Integer.MIN_VALUE + 1;
    private static final int FooterType = Integer.MAX_VALUE;
    private static final int TailType =Integer.MAX_VALUE-1;

    /**
     * Header and tail types hand back the single stored container, so each such row has one view
     * instance; every other type inflates layoutResId with the inflater set in onCreateViewHolder.
     */
    public View getItemView(ViewGroup parent, int viewType){
        View view;
        switch (viewType) {
            case HeaderType:
                view =  refreshHeaderLayout;
                break;
            case FooterType:
                view =  footerLayout;
                break;
            case BASE_ITEM_TYPE_HEADER:
                view =  headerLayout;
                break;
            case TailType:
                view =  endLayout;
                break;
            default:
                view=  inflater.inflate(layoutResId,parent,false);
                break;
        }
        return view;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
    /**
     * Example with only a refresh header: adapter 0 stays 0 and adapter 1 becomes 2, the first
     * data row; with only a header layout every position shifts by 1, with neither by 2, with both
     * not at all.
     */
    public final int getRealPosition(int position) {
        return (!hasRefreshHeader() && !hasHeaderLayout()) ? position + 2 : (!hasRefreshHeader() || !hasHeaderLayout() && position >= 1) ? position + 1 : position;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A container counts only while it holds a child, so adding or removing children moves every
     * following row, and the adapter issues no notification when that changes.
     */
    public final boolean hasEndLayout() {
        return endLayout != null && endLayout.getChildCount() > 0;
    }
    public final boolean hasHeaderLayout() {
        return headerLayout != null && headerLayout.getChildCount() > 0;
    }
    public final boolean hasFooterLayout() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }
    public boolean hasRefreshHeader() {
        return refreshHeaderLayout != null && refreshHeaderLayout.getChildCount() > 0;
    }

    public boolean isHeaderType(int viewType) {
        return viewType == HeaderType ||
                viewType == BASE_ITEM_TYPE_HEADER ||
                viewType == TailType ||
                viewType == FooterType ||
                viewType == -2147483646;
    }
    public boolean isSpecialType(int viewType) {
        return viewType == 1 ||
                viewType == 2 ||
                viewType == 3 ||
                viewType == 4 ||
                viewType == 5;
    }

    /**
     * Does nothing on empty data or without a footer child.
     */
    public final void updateFooterStatus() {
        if(data.size() == 0){
            return;
        }
        if(hasFooterLayout()){
            int lastPosition = -1;
            //找到最后一个 index
            if (layoutManager instanceof LinearLayoutManager) {
                // GridLayoutManager extends LinearLayoutManager, so grids take this branch; a
                // staggered grid reports span 0's last visible position.
                lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                lastPosition = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)[0];
            }

            // 获取最后一个position
            int indicatorEnd = getHeaderCount() + getData().size();
            // The footer is marked THE_END only when that row is the last visible one and the
            // footer's first child is a LoadMoreFooterView; any other view is left alone.
            if (lastPosition != -1 && lastPosition == indicatorEnd) {
                View view = footerLayout.getChildAt(0);
                if (view instanceof LoadMoreFooterView) {
                    ((LoadMoreFooterView) view).setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }

    }
    public interface OnItemClickListener {
        void onItemClick(int position, View childView);
        void onItemChildClick(int position, View childView, int childPosition);
        boolean onItemLongClick(int position, View childView);
        boolean onItemChildLongClick(int position, View childView, int childPosition);
    }
}
