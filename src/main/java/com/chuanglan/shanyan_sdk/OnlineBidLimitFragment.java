package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zentarex.yj.R;
import com.zentarex.yj.offlineLiveauction.account.AuctionDetailedListActivity;
import com.zentarex.yj.offlineLiveauction.account.RechargeDepositActivity;
import com.zentarex.yj.onlineauction.account.AuctionAccountAcitivity;

/**
 * The online auction account once its bid limit is open: the limit (in yuan) and what the deposit
 * is worth, also shown on the host's bottom bar. openStatement() opens the account's statement, rechargeDeposit() the deposit
 * recharge.
 */
public class OnlineBidLimitFragment extends Fragment {

    /**
     * @param auctionId   the meeting or group id
     * @param bidLimit    the open bid limit, in yuan
     * @param serviceType "meeting" or "group"
     * @param ratio       bid limit per unit of deposit
     */
    public static OnlineBidLimitFragment newInstance(int auctionId, int bidLimit, String serviceType, int ratio) {
        Bundle args = new Bundle();
        args.putInt("meetingId", auctionId);
        args.putInt("bidLimit", bidLimit);
        args.putString("serviceType", serviceType);
        args.putInt("ratio", ratio);
        OnlineBidLimitFragment fragment = new OnlineBidLimitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_bid_limit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        String limit = AppCommonUtils.formatMoney("CNY", args.getInt("bidLimit") * 100L);
        int ratio = args.getInt("ratio");
        ((TextView) view.findViewById(R.id.tv_bid_limit)).setText(limit);
        ((TextView) view.findViewById(R.id.tip)).setText(getString(R.string.bidable_amount_str1, ratio + ""));
        if (getActivity() instanceof AuctionAccountAcitivity) {
            AuctionAccountAcitivity host = (AuctionAccountAcitivity) getActivity();
            host.bidAmountText.setText(limit);
            host.bidAmountDescText.setText("充值保证金后即可获得" + ratio + "倍保证金竞拍信用额度");
        }
    }

    /** The account's statement. */
    public void openStatement() {
        AuctionDetailedListActivity.start(requireActivity(), requireArguments());
    }

    /** Recharge the deposit to raise the limit. */
    public void rechargeDeposit() {
        Bundle args = requireArguments();
        startActivity(RechargeDepositActivity.createIntentWithRatio(args.getInt("meetingId"), args.getInt("ratio"), null));
    }
}
