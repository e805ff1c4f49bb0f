// Replacement for GroupedRecyclerViewAdapter, written from the app's calls (its short member names are the callers').
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chuanglan.shanyan_sdk.RecyclerViewHolder;

/**
 * A list of groups, each shown as an optional header, its children and an optional footer.
 * Subclasses give: r() the group count, n(g) a group's child count, y(g)/z(g) whether it has a
 * header/footer, t(g)/p(g)/k(viewType) the header/footer/child layouts, and bind them in
 * G(holder, g), F(holder, g) and E(holder, g, child). D() redraws after the data changed.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, RecyclerViewHolder holder, int groupPosition, int childPosition);
    }

    private static final int TYPE_HEADER = 0, TYPE_FOOTER = 1, TYPE_CHILD = 2;

    protected final Context mContext;
    private OnChildClickListener mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int r();

    public abstract int n(int groupPosition);

    public abstract boolean y(int groupPosition);

    public abstract boolean z(int groupPosition);

    public abstract int t(int viewType);

    public abstract int p(int viewType);

    public abstract int k(int viewType);

    public abstract void G(RecyclerViewHolder holder, int groupPosition);

    public abstract void F(RecyclerViewHolder holder, int groupPosition);

    public abstract void E(RecyclerViewHolder holder, int groupPosition, int childPosition);

    public void D() {
        notifyDataSetChanged();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    /** {group, kind, child} for an adapter position. */
    private int[] locate(int position) {
        for (int g = 0; g < r(); g++) {
            if (y(g)) {
                if (position == 0) {
                    return new int[]{g, TYPE_HEADER, -1};
                }
                position--;
            }
            int children = n(g);
            if (position < children) {
                return new int[]{g, TYPE_CHILD, position};
            }
            position -= children;
            if (z(g)) {
                if (position == 0) {
                    return new int[]{g, TYPE_FOOTER, -1};
                }
                position--;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < r(); g++) {
            count += (y(g) ? 1 : 0) + n(g) + (z(g) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        int layout = at[1] == TYPE_HEADER ? t(at[0]) : at[1] == TYPE_FOOTER ? p(at[0]) : k(at[0]);
        return layout;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, int position) {
        final int[] at = locate(position);
        if (at[1] == TYPE_HEADER) {
            G(holder, at[0]);
        } else if (at[1] == TYPE_FOOTER) {
            F(holder, at[0]);
        } else {
            E(holder, at[0], at[2]);
            holder.itemView.setOnClickListener(v -> {
                if (mOnChildClickListener != null) {
                    mOnChildClickListener.onChildClick(this, holder, at[0], at[2]);
                }
            });
        }
    }
}
