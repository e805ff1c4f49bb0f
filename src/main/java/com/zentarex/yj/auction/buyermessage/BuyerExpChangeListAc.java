/*
 * Lists the user's purchase experience-value changes. When the page is created it sets the title
 * and gives the view model's expList adapter the item_exp_chg row layout with an empty bind
 * callback. It then sets a vertical layout manager and expList as the adapter on the binding's
 * list view. The page opens through createIntent (application context plus FLAG_ACTIVITY_NEW_TASK)
 * or through start(ctx).
 */
package com.zentarex.yj.auction.buyermessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.BuyerExpViewModel;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.chuanglan.shanyan_sdk.BuyerAcExpChangeListBinding;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpChangeBean;

public class BuyerExpChangeListAc extends RefreshActivity<BuyerExpViewModel, BuyerAcExpChangeListBinding> {


    /**
     * Built from the application instance, which is why FLAG_ACTIVITY_NEW_TASK is needed to start
     * it.
     */
    public static Intent createIntent() {
        final Intent intent = new Intent(BaseApplication.getInstance(), BuyerExpChangeListAc.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Adds no flags, so ctx must be able to start an activity in its own task.
     */
    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, BuyerExpChangeListAc.class);
        ctx.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.buyer_ac_exp_change_list;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        setTitle("购买经验值明细");

        // The bind callback adds nothing for item_exp_chg rows beyond what BaseRecyclerAdapter2 itself does.
        mVM.expList.setSelectionConfig(new BaseRecyclerAdapter2<ExpChangeBean>(R.layout.item_exp_chg) {
            @Override
            public void onBindItem(@NonNull BindingListAdapter<ExpChangeBean> recyclerViewSelectionAdapter, @NonNull BindingViewHolder holder, int position) {
            }
        });
        mView.a.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is the same expList object that was given the row config above, so rows
        // render with item_exp_chg.
        mView.a.setAdapter(mVM.expList);
    }


}
