/*
 * Screen listing official group meetings, built on a shared empty layout whose container is filled
 * with OfficialGroupMeetingsFragment. Creating the page sets the title, inserts the fragment and
 * starts preloading the currency list from the auction repository singleton. The page also
 * supplies an analytics view event for the group-end point through UserEventPage.
 */
package com.zentarex.yj.tab1;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.ActivityCommonEmptyBinding;
import com.chuanglan.shanyan_sdk.AuctionDataRepository;
import com.chuanglan.shanyan_sdk.OfficialGroupMeetingsFragment;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.sensors.UserEvent;
import com.zentarex.yj.common.bean.sensors.UserEventPage;
import com.zentarex.yj.common.bean.sensors.UserEventPoint;

public class GroupMeetingListActivity extends EmptyVMActivity<ActivityCommonEmptyBinding> implements UserEventPage {

    /**
     * The intent is built from the application context, and starting an activity from a
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent createIntent() {
        Intent intent = new Intent(BaseApplication.getInstance(), GroupMeetingListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_common_empty;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        setTitle("官方专场");

        // replace clears whatever is already in R.id.container and instantiates the fragment from
        // its class with no arguments, tagged "zhuanchang" so it can be found by tag.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, OfficialGroupMeetingsFragment.class, null,"zhuanchang")
                .commit();
        AuctionDataRepository.INSTANCE.preloadCurrencyList();
    }
    @NonNull
    @Override
    public UserEvent provideViewEvent() {
        return UserEvent.Companion.newViewEvent(UserEventPoint.INSTANCE.getGroupEnd());
    }
}
