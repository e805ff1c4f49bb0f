// Replacement for XBanner's HolderCreator, written from the app's calls.
package com.stx.xhb.androidx.holder;

/** Picks a view type for each position and makes the holder for a view type. */
public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder(int viewType);

    int getViewType(int position);
}
