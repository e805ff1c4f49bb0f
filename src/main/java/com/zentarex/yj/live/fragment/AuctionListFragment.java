package com.zentarex.yj.live.fragment;

import android.os.Bundle;

/**
 * The goods list tab of the shop dialogs FragmentShopByYHDialog (audience) and
 * FragmentShopByZBDialog (anchor): the live room's goods of one type, loaded, paged and acted on
 * as GoodsListFragment does. Their listener types extend the ones GoodsListFragment takes.
 */
public class AuctionListFragment extends GoodsListFragment {

    public static AuctionListFragment newInstance(int liveId, boolean isZhuBo, String goodsType) {
        Bundle args = new Bundle();
        args.putInt("liveId", liveId);
        args.putString("goodsType", goodsType);
        args.putBoolean("isZhuBo", isZhuBo);
        AuctionListFragment fragment = new AuctionListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
