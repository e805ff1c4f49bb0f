/*
 * Holds the live-centre screen's views for data binding. A generated subclass passes each view to
 * the constructor, which stores it in a final field, so pages reach the entry buttons and counters
 * by name instead of looking them up.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shop's live centre (layout shop_live): its entry buttons and counters.
 */
public abstract class BaseLiveCenterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blacklistButton;
    /**
     * This entry and topStatusView are TextViews while most entries are LinearLayouts, so text can
     * be set on them directly.
     */
    @NonNull
    public final TextView anchorInfoButton;
    @NonNull
    public final LinearLayout liveInfoButton;
    @NonNull
    public final LinearLayout catalogButton;
    /**
     * The catalog count is its own view, apart from catalogButton, so the count is changed on this
     * text and not on the button.
     */
    @NonNull
    public final TextView catalogCountText;
    @NonNull
    public final LinearLayout liveGuideButton;
    @NonNull
    public final LinearLayout liveHistoryButton;
    @NonNull
    public final LinearLayout liveTaskButton;
    @NonNull
    public final TextView topStatusView;
    public ItemViewModel4 mViewModel;

    public BaseLiveCenterBinding(Object o, View root, int index
            , LinearLayout blacklistButton
            , TextView anchorInfoButton
            , LinearLayout liveInfoButton
            , LinearLayout catalogButton
            , TextView catalogCountText
            , LinearLayout liveGuideButton
            , LinearLayout liveHistoryButton
            , LinearLayout liveTaskButton
            , TextView topStatusView
    ) {
        // Several parameters share a type, so a caller must pass the views in exactly this order;
        // a swapped pair would still compile.
        super(o, root, index);
        this.blacklistButton = blacklistButton;
        this.anchorInfoButton = anchorInfoButton;
        this.liveInfoButton = liveInfoButton;
        this.catalogButton = catalogButton;
        this.catalogCountText = catalogCountText;
        this.liveGuideButton = liveGuideButton;
        this.liveHistoryButton = liveHistoryButton;
        this.liveTaskButton = liveTaskButton;
        this.topStatusView = topStatusView;
    }
}
