/*
 * An observable, serializable list item with an id, name and type, plus an optional label, size
 * and selected id. Equality and hashing depend only on id.
 */
package com.chuanglan.shanyan_sdk;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class ItemEntry extends BaseObservable implements Serializable {
    public String label;
    public boolean dirty = false;
    /**
     * 动态设置尺寸
     */
    public int width, height;
    public long id;
    public String name;
    public int type;
    public long selectedId;

    /**
     * The label starts as null, and width, height and selectedId start at 0 until their setters
     * run.
     */
    public ItemEntry(long id, String name,int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public long getSelectedId() {
        return selectedId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * These setters assign fields directly and never call notifyPropertyChanged, so observers are
     * not told about the change.
     */
    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemEntry)) return false;
        ItemEntry thatItem = (ItemEntry) o;
        // Only id is compared. Two entries with id 7 but different names are equal, and a HashSet
        // keeps just one of them.
        return getId() == thatItem.getId();
    }

    @Override
    public int hashCode() {
        long id = getId();
        // Folds the high 32 bits into the low ones by XOR, the same formula as Long.hashCode. For
        // example, id 5 gives 5. Equal ids always give equal hashes.
        return (int) (id ^ (id >>> 32));
    }

}
