/*
 * Carries a category entry as an Android Parcelable: writeToParcel flattens five fields and
 * CREATOR rebuilds the object through the Parcel constructor.
 */
package com.zentarex.yj.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeBean implements Parcelable {
    /**
     * Android uses this static CREATOR to unparcel; createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<TypeBean> CREATOR = new Creator<TypeBean>() {
        @Override
        public TypeBean createFromParcel(Parcel in) {
            return new TypeBean(in);
        }

        @Override
        public TypeBean[] newArray(int size) {
            return new TypeBean[size];
        }
    };

    private int typeId;
    private String name; // 分类名
    private int classfyId;
    private int isSeries; //是否是集合
    public boolean actMode; //活动样式


    /**
     * Leaves classfyId and isSeries at 0; only the Parcel constructor or the setters fill them.
     */
    public TypeBean(int typeId, String name, boolean actMode) {
        this.typeId = typeId;
        this.name = name;
        this.actMode = actMode;
    }

    public int getClassfyId() {
        return classfyId;
    }

    public int getIsSeries() {
        return isSeries;
    }

    public String getName() {
        return name;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public void setIsSeries(int isSeries) {
        this.isSeries = isSeries;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Reads in the exact order writeToParcel writes: typeId, name, actMode, classfyId, then isSeries. Any new field
     * must go into both methods at the same position.
     */
    public TypeBean(Parcel in) {
        typeId = in.readInt();
        name = in.readString();
        // actMode crosses the Parcel as an int: it is written as 1 or 0 and read back as true for
        // any positive value.
        actMode = in.readInt() > 0;
        classfyId = in.readInt();
        isSeries = in.readInt();
    }


    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(typeId);
        dest.writeString(name);
        dest.writeInt(actMode? 1 : 0);
        dest.writeInt(classfyId);
        dest.writeInt(isSeries);
    }
}
