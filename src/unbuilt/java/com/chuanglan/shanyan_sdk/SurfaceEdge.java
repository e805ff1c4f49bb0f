/*
 * Wraps a non-null list of SurfaceItem as an AutoItemList, with equality and hash based on the
 * list contents.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

import java.util.List;

public final class SurfaceEdge extends AutoItemList {
    public final List<SurfaceItem> surfaces;

    public SurfaceEdge(List<SurfaceItem> list) {
        // Rejects null at construction, so getItems, equals and hashCode never see a null list.
        if (list == null) {
            throw new NullPointerException("Null surfaces");
        }
        this.surfaces = list;
    }

    @Override
    @NonNull
    public  List<SurfaceItem> getItems() {
        return this.surfaces;
    }

    @Override
    public  boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any AutoItemList whose items equal this list, not only to another SurfaceEdge.
        if (obj instanceof AutoItemList) {
            return this.surfaces.equals(((AutoItemList) obj).getItems());
        }
        return false;
    }

    @Override
    public  int hashCode() {
        // XORs the list hash with a fixed constant, so equal lists give equal hashes.
        return this.surfaces.hashCode() ^ 1000003;
    }

    @Override
    public  String toString() {
        return "SurfaceEdge{surfaces=" + this.surfaces + "}";
    }
}
