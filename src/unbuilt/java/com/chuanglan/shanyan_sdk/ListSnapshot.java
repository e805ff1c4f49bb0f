/*
 * Keeps a copy of a page of ListEntry items with its page index and a has-more flag. Equality and
 * hashing use the items and the flag but not the page index.
 */
package com.chuanglan.shanyan_sdk;

import java.util.ArrayList;
import java.util.List;

public final class ListSnapshot {

    public final List<ListEntry> items;
    public final int pageIndex;
    public final boolean hasMore;
 
    public ListSnapshot(List<ListEntry> items, int pageIndex, boolean hasMore) {
        // Copying keeps later changes to the caller's list out of the snapshot. A null list throws
        // NullPointerException.
        this.items = new ArrayList<>(items);
        this.pageIndex = pageIndex;
        this.hasMore = hasMore;
    }
 
    /**
     * Returns the stored copy itself, so changes made through the returned list alter this
     * snapshot.
     */
    public List<ListEntry> getItems() {
        return items;
    }
 
    public int getPageIndex() {
        return pageIndex;
    }
 
    public boolean isSameItems(List<ListEntry> v) {
		if (items.equals(v)) {
			return true;
		}
		
		return false;
    }
 
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ListSnapshot)) {
            return false;
        } else {
            ListSnapshot snapshot = (ListSnapshot) object;
            return items.equals(snapshot.getItems()) && hasMore == snapshot.hasMore;
        }
    }
 
    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(hasMore).hashCode();
    }
 
    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
