/*
 * Supplies the layout and style resources that a CustomConfig delegate is asked for. It also wires
 * the retry button of the default empty view, so that a tap refreshes the host and then records
 * the click.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.norvonor.CustomConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class AuctionConfigDelegate implements CustomConfig.Delegate {
    @Override
    public int getTheme() {
        return 0;
    }
    @Override
    public int getEmptyLayout() {
        return R.layout.empty_yj;
    }

    @Override
    public int getErrorLayout() {
        return R.layout.error_yj;
    }

    @Override
    public int getLoadMoreLayout() {
        return R.layout.load_more_yj;
    }
    @Override
    public int getDialogStyle() {
        return R.style.CompatDialog;
    }
    /**
     * Called only from the listener set in bindDefaultEmptyHolder, whose instanceof check
     * guarantees that the cast succeeds. The refresh runs before the click is tracked.
     */
    @SensorsDataInstrumented
    public static void onRetryClick(ActivityHost iActivityHost, View view) {
        ((BaseServicePresenter) iActivityHost).onRefresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void bindDefaultEmptyHolder(ActivityHost iActivityHost, BindingViewHolder holder2) {
        // Hosts that are not a BaseServicePresenter get no listener. A holder layout without a
        // bn_retry view is left unchanged.
        if (iActivityHost instanceof BaseServicePresenter) {
            View bnMore = holder2.getView(R.id.bn_retry);
            if (bnMore != null) {
                bnMore.setOnClickListener(v -> {
                    onRetryClick(iActivityHost, v);
                });
            }
        }
    }
}
