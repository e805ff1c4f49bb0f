package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;

import com.zentarex.yj.common.bean.PersonalInfo;

/**
 * View model of a user's auction house certification screen (UserAuctionHouseCertAct): holds the
 * user whose certification the layout shows.
 */
public class UserAuctionHouseCertViewModel extends ActivityHost {
    public final MutableLiveData<PersonalInfo> info = new MutableLiveData<>();

    public void showUser(PersonalInfo user) {
        info.setValue(user);
    }
}
