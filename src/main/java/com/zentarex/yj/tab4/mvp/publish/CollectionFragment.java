package com.zentarex.yj.tab4.mvp.publish;

import android.os.Bundle;

import com.chuanglan.shanyan_sdk.AppraisalListFragment;

/**
 * MyCollectionAcitivity's list: the user's collection (the mine list of type 1), filtered by
 * classify (0 for all) and by auction status (0 for all).
 */
public class CollectionFragment extends AppraisalListFragment {

    public static CollectionFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void filterByClassify(int classifyId) {
        reloadWithFilter(classifyId == 0 ? "" : String.valueOf(classifyId), appraisalType);
    }

    public void filterByStatus(int status) {
        auctionStatus = status;
        needsRefresh = true;
        onRefresh();
    }
}
