/*
 * Eager singleton that builds user profiles locally from ids, without any lookup: each id becomes
 * the phone, userId and userName, and the avatar is one of ten fixed images chosen from the id's
 * last byte. Both entry points build fresh UserModel objects, and nothing is cached.
 */
package com.tencent.liteav.trtcvideocalldemo.model.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Module:   ProfileManager
 * Function: 用户Profile管理类
 */
public class ProfileManager {

    private static final ProfileManager ourInstance = new ProfileManager();


    private ProfileManager() {

    }

    public static ProfileManager getInstance() {
        return ourInstance;
    }

    public interface GetUserInfoBatchCallback {
        void onSuccess(List<UserModel> data);

        void onFailed(int errcode, String errmsg);
    }

    private String getAvatarUrl(String userid) {

        if (TextUtils.isEmpty(userid)) {
            return null;
        }
        byte[] srcBytes = userid.getBytes();
        // The 0xFF mask below turns the signed byte into 0..255 before the modulo, so the index is
        // 0..9; for "u1" the last byte is 49, and 49 % 10 gives avatar9.
        byte byte10 = srcBytes[srcBytes.length - 1];

        // 根据用户id最后一个字节选择默认头像
        int index = (byte10 & 0xFF) % 10;
        String avatar = "avatar" + index + "_100";
        return "https://imgcache.qq.com/qcloud/public/static//" + avatar + ".20191230" + ".png";
    }

    /**
     * 获取用户Profile
     * <p>
     * 以用户id作为号码和名称，并生成默认头像，同步回调结果
     *
     * @param identifiers 需要获取用户的id
     */
    public void getUserInfoBatch(List<String> identifiers, final GetUserInfoBatchCallback callback) {
        // A null list returns without calling the callback at all; an empty list still gets
        // onSuccess with an empty result, synchronously on the caller's thread.
        if (identifiers == null) {
            return;
        }
        List<UserModel> userModels = new ArrayList<>();
        for (String userId : identifiers) {
            UserModel userModel = new UserModel();
            userModel.userAvatar = getAvatarUrl(userId);
            userModel.phone = userId;
            userModel.userId = userId;
            userModel.userName = userId;
            userModels.add(userModel);
        }
        callback.onSuccess(userModels);
    }

    public UserModel getUserInfoByUserId(String userId) {
        UserModel userModel = new UserModel();
        userModel.userAvatar = getAvatarUrl(userId);
        userModel.phone = userId;
        userModel.userId = userId;
        userModel.userName = userId;
        return userModel;
    }

}
