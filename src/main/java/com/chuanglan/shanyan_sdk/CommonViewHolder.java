/*
 * Holds one inflated RecyclerView row and caches its child views by id, so repeated lookups during
 * binding avoid walking the view tree. create inflates the layout and getView serves the cached
 * children.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final View rootView;
    public final SparseArray<View> views;

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.rootView = itemView;
        this.views = new SparseArray<>();
    }

    /**
     * Inflates against parent so the row gets the right layout params, but with attachToRoot false
     * because RecyclerView attaches the row itself.
     */
    public static CommonViewHolder create(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonViewHolder(context, itemView);
    }

    /**
     * Returns the cached view when present; otherwise it searches rootView and caches the hit. An
     * id with no match stores null, which reads back as absent, so that id is searched again on
     * each call. The cast to T is unchecked, so a wrong T fails only where the caller uses the
     * view.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            // 添加到集合
            views.put(viewId, view);
        }
        return (T) view;
    }
}
