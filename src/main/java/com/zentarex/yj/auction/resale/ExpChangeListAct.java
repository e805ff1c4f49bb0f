/*
 * Shows a refreshable list of sale experience-value changes, with the rows held by the view
 * model's expChangeList. The activity only supplies the row layout item_exp_chg, through a
 * BaseRecyclerAdapter2 config whose onBindItem adds no per-row code. It then puts expChangeList on
 * mView.a with a vertical LinearLayoutManager. The list can be opened through newIntent, from the
 * application context, or through start, from any Context.
 */
package com.zentarex.yj.auction.resale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvonor.refresh.RefreshActivity;
import com.chuanglan.shanyan_sdk.SellerExpChangeListViewModel;
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2;
import com.chuanglan.shanyan_sdk.BindingListAdapter;
import com.chuanglan.shanyan_sdk.AcExpChangeListBinding;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpChangeBean;

public class ExpChangeListAct extends RefreshActivity<SellerExpChangeListViewModel, AcExpChangeListBinding> {
    public ExpChangeListAct() {
    }

    public static Intent newIntent( ) {

        Intent intent = new Intent(BaseApplication.getInstance(), ExpChangeListAct.class);
        // FLAG_ACTIVITY_NEW_TASK lets this intent be started from the non-Activity application
        // context used above.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

	public static void start(Context ctx) {
		ctx.startActivity(new Intent(ctx, ExpChangeListAct.class));
	}

	@Override
    public int getLayout() {
        return R.layout.ac_exp_change_list;
    }

    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        setTitle("出售经验值明细");
        BaseRecyclerAdapter2<ExpChangeBean> adapter = new BaseRecyclerAdapter2<ExpChangeBean>(R.layout.item_exp_chg) {
            @Override
            public void onBindItem(@NonNull BindingListAdapter<ExpChangeBean> adapter, @NonNull BindingViewHolder holder, int position) {

            }
        };
        // The local adapter serves only as the row config for expChangeList and is never attached
        // to the view itself.
        mVM.expChangeList.setSelectionConfig(adapter);
        mView.a.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView's adapter is the view model's list, so loading and refreshing go
        // through mVM rather than the local adapter.
        mView.a.setAdapter(mVM.expChangeList);
    }


}
