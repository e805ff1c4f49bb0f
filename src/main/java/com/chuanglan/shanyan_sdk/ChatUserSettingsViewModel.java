package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.common.bean.order.SimpleWrap;
import com.zentarex.yj.config.UserService;

/**
 * The chat settings of one user: the name shown and whether the user is on the blacklist. The
 * status as loaded (getBlackLoaded) stays apart from the switch (getBlack), so the screen can tell whether it changed.
 * The blacklist calls take operType 0 to ask, 1 to add and 2 to cancel.
 */
public class ChatUserSettingsViewModel extends ServiceHolder<UserService> {
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<Boolean> blackLoaded = new ObservableField<>(false);
    public final ObservableField<Boolean> black = new ObservableField<>(false);
    public PersonalInfo user;

    public ObservableField<Boolean> getBlackLoaded() {
        return blackLoaded;
    }

    public ObservableField<Boolean> getBlack() {
        return black;
    }

    public void loadUser(PersonalInfo info) {
        user = info;
        name.set(info.getNickname());
        service.reqBlackStatus(info.getId(), 0).subscribe(new ResponseObserver<SimpleWrap>() {
            @Override
            public void onResult(SimpleWrap data, int code) {
                if (code == 0 && data != null) {
                    blackLoaded.set(data.status);
                    black.set(data.status);
                }
            }
        });
    }

    /**
     * The switch has already flipped when this runs: on adds the user, off takes the user off. A
     * failed call puts the switch back.
     */
    public final View.OnClickListener blackClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            final boolean toBlack = Boolean.TRUE.equals(black.get());
            ResponseObserver<JsonObject> observer = new ResponseObserver<JsonObject>() {
                @Override
                public void onResult(JsonObject data, int code) {
                    if (code == 0) {
                        ShortToastHelper.show(toBlack ? "已加入黑名单" : "已移出黑名单");
                    } else {
                        black.set(!toBlack);
                    }
                }
            };
            if (toBlack) {
                service.addBlackList(user.getId(), 1).subscribe(observer);
            } else {
                service.removeBlackList(user.getId(), 2).subscribe(observer);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
}
