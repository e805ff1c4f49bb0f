/*
 * Login details for a messaging user, passed between Android components as a Parcelable. The
 * parcel constructor reads seven values in the same order that writeToParcel writes them, with
 * seller stored as 1 or 0.
 */
package com.tencent.liteav.demo.roomutil.commondef;

import android.os.Parcel;
import android.os.Parcelable;

public class IMLoginInfo implements Parcelable {
    public String  userName;
    public String  userID;
    public boolean seller;
    public String userSig;
    public String YJuserID;
    public String userLevel;
    public String userAvatar;

    /**
     * All fields stay null and seller stays false.
     */
    public IMLoginInfo() {

    }

    /**
     * Leaves seller at false, so set it directly when needed.
     */
    public IMLoginInfo(String yjUserID, String userName, String userAvatar, String userID, String userSig, String userLevel) {
        this.YJuserID = yjUserID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.userID = userID;
        this.userSig = userSig;
        this.userLevel = userLevel;
    }

    public IMLoginInfo(Parcel in) {
        YJuserID = in.readString();
        userName = in.readString();
        userAvatar = in.readString();
        userID = in.readString();
        userSig = in.readString();
        userLevel = in.readString();
        // Any positive int reads as true, so the 1 written for a seller comes back as true and 0
        // comes back as false.
        seller = in.readInt() > 0 ? true : false;
    }

    /**
     * Android uses this creator to rebuild single objects and arrays of them when unparcelling.
     */
    public static final Creator<IMLoginInfo> CREATOR = new Creator<IMLoginInfo>() {
        @Override
        public IMLoginInfo createFromParcel(Parcel in) {
            return new IMLoginInfo(in);
        }

        @Override
        public IMLoginInfo[] newArray(int size) {
            return new IMLoginInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as read in IMLoginInfo(Parcel)
        dest.writeString(YJuserID);
        dest.writeString(userName);
        dest.writeString(userAvatar);
        dest.writeString(userID);
        dest.writeString(userSig);
        dest.writeString(userLevel);
        dest.writeInt(seller ? 1 : 0);
    }
}
