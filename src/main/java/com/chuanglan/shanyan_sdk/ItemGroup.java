/*
 * Holds a titled group of ItemEntry items with a subtitle, key and update time. The constructor
 * starts the items list empty, and entries are appended through addItem or addItems. Equality and
 * hashing both use only title and key, so two groups with the same title and key but different
 * items count as equal.
 */
package com.chuanglan.shanyan_sdk;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup{
    public String title;
    public String subtitle;
    public List<ItemEntry> items;

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long updateTime;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String key;

    public ItemGroup() {
        items = new ArrayList<ItemEntry>();
    }

    public void addItem(ItemEntry item) {
        items.add(item);
    }
    /**
     * A null list is ignored; otherwise entries are appended in order, and duplicates are kept.
     */
    public void addItems(List<ItemEntry> items) {
        if(items != null){
            this.items.addAll(items);
        }
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }


    public List<ItemEntry> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemGroup)){
            return false;
        }
        ItemGroup itemGroup = (ItemGroup) obj;
        // Throws NullPointerException if this group's title or key is null; subtitle, items and
        // updateTime take no part in equality.
        return title.equals(itemGroup.title) && key.equals(itemGroup.key);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal groups hash alike; a null title or
        // key throws here too.
        return title.hashCode() * 31 + key.hashCode();
    }
}
