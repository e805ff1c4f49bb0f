/*
 * Drives a shop notice editor through LiveData. loadNotice fetches the logged-in user's info and
 * sets the text, editing flag and button label from whether a notice exists. The primary listener
 * saves while editing and otherwise opens the user center, and the secondary one returns to
 * editing. A successful saveNotice stores the text in the cached login info and leaves editing
 * mode.
 */
package com.chuanglan.shanyan_sdk;

import androidx.lifecycle.MutableLiveData;
import android.content.Intent;
import android.view.View;

import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.config.AuctionService;
import com.zentarex.yj.usercenter.UserCenterActivity;

public class ShopNoticeViewModel extends ServiceHolder<AuctionService> {
    public MutableLiveData<String> noticeText = new MutableLiveData<>();
    public MutableLiveData<String> countText = new MutableLiveData<>();
    public MutableLiveData<String> publishText = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEditing = new MutableLiveData<>();
    /**
     * True only when the loaded notice is non-null and non-empty; only loadNotice sets it.
     */
    public boolean hasNotice;

    public void loadNotice() {
        service.qryOtherInfo(UserCache.getInstance().getUserLoginInfo().getId())
                .subscribe(new ResponseObserver<PersonalInfo>() {
                    @Override
                    public void onResult(PersonalInfo data, int error) {
                        if (error == 0) {
                            hasNotice = data.shopNotice != null && data.shopNotice.length() > 0;

                            noticeText.setValue(data.shopNotice);

                            // With no notice the screen opens in editing mode with the publish
                            // label; otherwise it shows the view-on-homepage label.
                            isEditing.setValue(!hasNotice);

                            publishText.setValue(hasNotice ? "在主页中查看" : "发布");
                        }
                    }
                });
    }

    public void updateCount() {
        // For a notice "hello" this sets "5/200"; the limit of 200 is only displayed here.
        countText.setValue(noticeText.getValue().length() + "/200");
    }

    public View.OnClickListener primaryClickListener = v -> {
        if (isEditing.getValue()) {
            saveNotice();
        } else {
            startActivity(UserCenterActivity.Companion.createIntent(UserCache.mUserCache.getUserId())
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    };
    public View.OnClickListener secondaryClickListener = v -> {
        publishText.setValue("发布");
        isEditing.setValue(true);

    };

    public void saveNotice() {
        final String notice = noticeText.getValue();
        service.updateNotice(notice).subscribe(new ResponseObserver<Object>() {
            @Override
            public void onResult(Object data, int error) {
                if(error == 0){
                    // An empty notice returns before the cache update, toast and state change, so
                    // editing mode stays on.
                    if(notice != null && notice.length() ==0){
                        return;
                    }
                    UserCache.mUserCache.getUserLoginInfo().shopNotice = notice;
                    ShortToastHelper.show("公告已更新");
                    isEditing.setValue(false);
                    publishText.setValue("在主页中查看");
                }
            }
        });

    }
}
