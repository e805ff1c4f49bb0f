/*
 * Holds a category's id, name, two image strings and a selection flag. Gson can read id and name
 * under either of two JSON keys. Extending BaseObservable lets setting the selection flag notify
 * data-binding observers, and instances are copied with a shallow clone.
 */
package com.zentarex.yj.common.bean;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassfyBean extends BaseObservable implements Cloneable, Serializable {

    /**
     * Gson accepts either "id" or "classfyId" when reading, and writes the value under "id".
     */
    @SerializedName(value = "id", alternate = {"classfyId"})
    private int id;

    @SerializedName(value = "name", alternate = {"classfyName"})
    private String name;

    private boolean selected;

    public String bgImg;
    public String iconImg;

    public ClassfyBean() {

    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Sends a property-change notification to data-binding observers, so bound views can
        // update after the flag changes.
        notifyPropertyChanged(19);
    }

    public ClassfyBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @NonNull
    @Override
    public ClassfyBean clone() {
        try {
            // This is a shallow copy, and the strings are shared, which is harmless because String
            // is immutable. Since the class is Cloneable, the empty-bean fallback below is only a
            // formal path.
            return (ClassfyBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return new ClassfyBean();
        }
    }
}
