/*
 * Hosts a collection list in an empty container so the user can pick an item to sell. The "type"
 * extra given to startWithType chooses the title and is passed to the fragment: "youpin" means
 * apply for consignment, and any other value means resale.
 */
package com.zentarex.yj.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.ActivityCommonEmptyBinding;
import com.chuanglan.shanyan_sdk.ScreenDensityUtils;
import com.chuanglan.shanyan_sdk.AppraisalListFragment;
import com.zentarex.yj.R;

public class ChooseAntiqueToSaleActivity extends EmptyVMActivity<ActivityCommonEmptyBinding> {
    public static void startWithType(Activity activity, String type) {
        activity.startActivity(new Intent(activity, ChooseAntiqueToSaleActivity.class).putExtra("type", type));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_common_empty;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        String type = getIntent().getStringExtra("type");
        // A missing extra is null, which does not equal "youpin", so the resale title is shown.
        setTitle("youpin".equals(type) ? "选择藏品申请寄售" : "选择藏品转卖出售");
        mView.a.setPadding(0, ScreenDensityUtils.dp2px(this, 10.0F), 0, 0);
        // The numeric arguments are passed to AppraisalListFragment unchanged, together with the
        // sale type.
        Fragment fragment = AppraisalListFragment.newInstanceWithSaleType(1, 0, 3, type);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, "").commit();
    }
}
