/*
 * Dialog that shows deposit information for one meeting. newInstance stores the meeting id and the
 * serializable DepositInfo in the arguments under "id" and "data". onPageCreate copies them into
 * the view model, attaches the tips adapter to the recycler view and then starts loading.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.DepositInfo;

public class DepositDialogFragment extends BaseDialogFragment<DepositDialogViewModel, DialogDepositBinding> {

    public static DepositDialogFragment newInstance(int    meetingId, DepositInfo depositInfo) {
        Bundle args = new Bundle();
        args.putInt("id", meetingId);
        args.putSerializable("data", depositInfo);
        DepositDialogFragment fragment = new DepositDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_deposit;
    }


    @Override
    public void onPageCreate(@Nullable Bundle bundle) {
        // getArguments returns null for an instance not built through newInstance, so creating the
        // dialog another way fails here.
        mVM.meetingId=  getArguments().getInt("id");
        mVM.depositInfo.set((DepositInfo)getArguments().getSerializable("data"));
        mView.recyclerView.setAdapter(mVM.tipsAdapter);

        // Called last so the view model already holds the meeting id and deposit info.
        mVM.loadData();
    }

}
