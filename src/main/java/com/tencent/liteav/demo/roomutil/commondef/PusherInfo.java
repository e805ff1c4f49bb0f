/*
 * Pusher details carried as a Parcelable and hashed by user ID alone. The parcel order is userID,
 * userName, accelerateURL, userAvatar, which differs from the constructor's argument order. The
 * reading constructor and writeToParcel must keep that same order.
 */
package com.tencent.liteav.demo.roomutil.commondef;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用来记录推流用户信息
 */
public class PusherInfo implements Parcelable {
    public  String     userID;
    public  String     userName;
    public  String     userAvatar;
    public  String     accelerateURL;  // 拉流地址

    public PusherInfo() {
    }

    public PusherInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
    }

    public PusherInfo(Parcel in) {
        userID = in.readString();
        userName = in.readString();
        // Read third to match writeToParcel, because swapping it with userAvatar here would
        // exchange the two values.
        accelerateURL = in.readString();
        userAvatar = in.readString();
    }

    public static final Creator<PusherInfo> CREATOR = new Creator<PusherInfo>() {
        @Override
        public PusherInfo createFromParcel(Parcel in) {
            return new PusherInfo(in);
        }

        @Override
        public PusherInfo[] newArray(int size) {
            return new PusherInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // userID must be non-null before the object is hashed, for example as a key in a HashSet
        // or HashMap, because its hashCode is called directly.
        return userID.hashCode();
    }

    @Override
    public String toString() {
        // Lists the fields in parcel order rather than declaration order.
        return "PusherInfo{" +
                       "userID='" + userID + '\'' +
                       ", userName='" + userName + '\'' +
                       ", accelerateURL='" + accelerateURL + '\'' +
                       ", userAvatar='" + userAvatar + '\'' +
                       '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userID);
        dest.writeString(userName);
        dest.writeString(accelerateURL);
        dest.writeString(userAvatar);
    }
}
