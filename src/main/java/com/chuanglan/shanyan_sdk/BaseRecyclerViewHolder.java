/*
 * Wraps a row view for a RecyclerView. getView looks a view up by id once and caches it in a
 * sparse array. The fluent setters fill views through that cache and return the holder for
 * chaining. Click binding turns taps into calls on the adapter's OnItemClickListener, with a data
 * position worked out from the adapter at tap time. setAdapter must run first for positions and
 * clicks to use the adapter. recycle walks the cache to clear Glide loads.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;

/**
 * Row holder of BaseRecyclerAdapter: caches the row's views by id, fills them, and reports row and
 * child taps to the adapter's OnItemClickListener with the row's data index.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;
    /**
     * Filled only by getView, so recycle sees only the views fetched through it.
     */
    public final SparseArray<View> views = new SparseArray<>();
    public BaseRecyclerAdapter adapter;
    public View.OnClickListener itemClickListener;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A stored null reads back as null, so an id missing from the row is searched again on
        // every call rather than cached as absent.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }

    public BaseRecyclerViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseRecyclerViewHolder setText2(int viewId, CharSequence text) {
        return setText(viewId, text);
    }

    public BaseRecyclerViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseRecyclerViewHolder setVisibleOrGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseRecyclerViewHolder setVisibleOrInvisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseRecyclerViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseRecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public BaseRecyclerViewHolder setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        Glide.with(getContext()).load(url).into(view);
        return this;
    }

    public BaseRecyclerViewHolder setImageUrlWithPlaceholder(int viewId, String url, int placeholder) {
        ImageView view = getView(viewId);
        // The same drawable shows while loading and when the load fails.
        Glide.with(getContext()).load(url).placeholder(placeholder).error(placeholder).into(view);
        return this;
    }

    public BaseRecyclerViewHolder setChildOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /** Data index of this row: the adapter's virtual position less the two header rows. */
    public final int getDataPosition() {
        // With no adapter, the raw adapter position is returned unchanged. With one, if
        // getRealPosition gives 7, the data index is 5.
        return adapter == null ? getAdapterPosition() : adapter.getRealPosition(getAdapterPosition()) - 2;
    }

    /** A listener that a row tap runs before the adapter's OnItemClickListener (see bindItemClick). */
    public BaseRecyclerViewHolder bindItemClickWithListener(View.OnClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    public BaseRecyclerViewHolder bindItemClick() {
        // Both listeners are read at tap time, so bindItemClickWithListener can be called before
        // or after this. The holder's own listener always runs before the adapter's.
        itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(v);
            }
            if (adapter != null && adapter.getOnItemClickListener() != null) {
                adapter.getOnItemClickListener().onItemClick(getDataPosition(), v);
            }
        });
        return this;
    }

    public BaseRecyclerViewHolder bindChildClick(int viewId) {
        // The view id is passed back so that one adapter listener can tell the row's children
        // apart; the position is computed at tap time.
        getView(viewId).setOnClickListener(v -> {
            if (adapter != null && adapter.getOnItemClickListener() != null) {
                adapter.getOnItemClickListener().onItemChildClick(getDataPosition(), v, viewId);
            }
        });
        return this;
    }

    /** Called when the row is recycled: stops image loads still bound to its image views. */
    public void recycle() {
        // Only cached views that are ImageViews are cleared; any other cached view is skipped.
        for (int i = 0; i < views.size(); i++) {
            View view = views.valueAt(i);
            if (view instanceof ImageView) {
                Glide.with(getContext()).clear(view);
            }
        }
    }
}
