package com.chuanglan.shanyan_sdk;

import android.os.Bundle;

/**
 * The seller's order list on the account screen (AccountOrderListAcitivity). parentType 0 lists
 * the unsettled orders, those still on their way to the buyer (the "to receive" tab, 3); any other
 * value lists the settled, finished ones (tab 5).
 */
public class SellerAccountOrderListFragment extends OrderListFragment {

    public static SellerAccountOrderListFragment newInstanceFor(int parentType) {
        Bundle args = new Bundle();
        args.putInt("TYPE", parentType == 0 ? 3 : 5);
        SellerAccountOrderListFragment fragment = new SellerAccountOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
