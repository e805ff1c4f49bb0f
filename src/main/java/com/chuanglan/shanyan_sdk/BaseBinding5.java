package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of BottomBarBinding (act_batch_sendout): the bottom bar, the order list (ActBatchSendoutBinding's b, which
 * BatchSendOutActivity reads) and its refresh layout, for a BatchShipViewModel.
 */
public abstract class BaseBinding5 extends ActBatchSendoutBinding {
    @NonNull
    public final LinearLayout bottomFrame;
    @NonNull
    public final SwipeRefreshLayout swipe;

    @Bindable
    @Nullable
    public BatchShipViewModel itemViewModel;

    public BaseBinding5(Object bindingComponent, View root, int localFieldCount,
                        LinearLayout bottomFrame, RecyclerView recycler, SwipeRefreshLayout swipe) {
        super(bindingComponent, root, localFieldCount, recycler);
        this.bottomFrame = bottomFrame;
        this.swipe = swipe;
    }
}
