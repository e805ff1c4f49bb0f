/*
 * Builds the share-to-earn page from a Bundle made by newInstance. onCreateView reads the
 * serialized AuctionDetailBean back, fills in the goods name and current price when an auction is
 * present, and passes taps on the share button to whichever OnFXClickListener is set.
 */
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
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.listener.OnFXClickListener;

/**
 * Share-to-earn page of one auction (tab2 FenxiaoActivity): shows the lot's name and price and
 * hands its share button to the host through OnFXClickListener.
 */
public class FenxiaoShareEarnFragment extends Fragment {

    public OnFXClickListener listener;

    public static FenxiaoShareEarnFragment newInstance(int auctionId, AuctionDetailBean auction) {
        FenxiaoShareEarnFragment fragment = new FenxiaoShareEarnFragment();
        Bundle args = new Bundle();
        args.putInt("ID", auctionId);
        // The detail travels as a Serializable under "AuctionDetailBean", the same key
        // onCreateView reads; "ID" is stored beside it.
        args.putSerializable("AuctionDetailBean", auction);
        fragment.setArguments(args);
        return fragment;
    }

    public void setFXClickListener(OnFXClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.tabs123_share_earn, container, false);
        // Missing arguments or a missing detail give null, and then the name and price views keep
        // their layout text.
        AuctionDetailBean detail = getArguments() == null ? null : (AuctionDetailBean) getArguments().getSerializable("AuctionDetailBean");
        AuctionBean auction = detail == null ? null : detail.getAuction();
        if (auction != null) {
            ((TextView) root.findViewById(R.id.tabs123_fx_name)).setText(auction.getGoodsName());
            ((TextView) root.findViewById(R.id.tabs123_fx_price)).setText(auction.getCurPriceStr());
        }
        root.findViewById(R.id.tabs123_fx_share).setOnClickListener(v -> {
            // The listener is read at tap time, so setFXClickListener may be called before or
            // after the view is created; with no listener set, the tap does nothing.
            if (listener != null) {
                listener.onFXClick();
            }
        });
        return root;
    }
}
