package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.offlineLiveauction.account.RechargeDepositActivity;

/**
 * The online auction account before a bid limit is open: what a deposit is worth, and a button to
 * recharge the deposit, which opens the limit.
 */
public class OnlineAuctionNoLimitFragment extends Fragment {

    /**
     * @param auctionId   the meeting or group id
     * @param serviceType "meeting" or "group"
     * @param ratio       bid limit per unit of deposit
     */
    public static OnlineAuctionNoLimitFragment newInstance(int auctionId, String serviceType, int ratio) {
        Bundle args = new Bundle();
        args.putInt("meetingId", auctionId);
        args.putString("serviceType", serviceType);
        args.putInt("ratio", ratio);
        OnlineAuctionNoLimitFragment fragment = new OnlineAuctionNoLimitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_no_limit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tip)).setText(getString(R.string.open_bid_account_desc_1, requireArguments().getInt("ratio") + ""));
        view.findViewById(R.id.id_cz_tv).setOnClickListener(this::onRechargeClick);
    }

    @SensorsDataInstrumented
    private void onRechargeClick(View v) {
        Bundle args = requireArguments();
        startActivity(RechargeDepositActivity.createIntentWithRatio(args.getInt("meetingId"), args.getInt("ratio"), null));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
