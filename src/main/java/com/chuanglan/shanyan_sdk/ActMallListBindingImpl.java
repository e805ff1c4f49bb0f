/*
 * Binds the my-mall screen to a MallGMarketViewModel. It shows the market row only while
 * marketOpen is true, fills the status and time texts from the GMStatus LiveData, shows the notice
 * only when it has text, and wires three buttons to the view model's click listeners. Every change
 * sets the same single dirty bit, and each pass rebinds all of these views and re-registers all
 * three observed sources, so a pass never depends on which source changed.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of act_mall_list (MyMallActivity): the pager and its tab strip, which the screen fills itself;
 * above them the stall's market state (while marketOpen) with 摊位详情 and 鬼市规则, and the list's notice
 * (tipText); under them 发布商品 (onCreateGoodsClick).
 * No implementation of it was found among the restored files, so this one is written.
 */
public class ActMallListBindingImpl extends ActMallListBinding {
    /**
     * Only the pager and the tab strip are found by id (slots 1 and 2); the views in slots 3 to 9
     * come from their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.tab, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View marketRow;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final View detailButton;
    @NonNull
    public final View rulesButton;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final View createButton;
    @Nullable
    public com.zentarex.yj.mall.MallGMarketViewModel viewModel;
    /**
     * Starts with every bit set. executeBindings ignores the value, so only zero versus non-zero
     * matters, and only for hasPendingBindings.
     */
    public long dirtyFlags = -1L;

    public ActMallListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the two id-mapped views and seven tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    public ActMallListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are registered: marketOpen as 0, gmStatus as 1 and tipText as 2.
        super(bindingComponent, root, 3, (ViewPager) bindings[1], (MagicIndicator) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marketRow = (View) bindings[3];
        this.marketRow.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[5];
        this.timeText.setTag(null);
        this.detailButton = (View) bindings[6];
        this.detailButton.setTag(null);
        this.rulesButton = (View) bindings[7];
        this.rulesButton.setTag(null);
        this.tipText = (android.widget.TextView) bindings[8];
        this.tipText.setTag(null);
        this.createButton = (View) bindings[9];
        this.createButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setViewModel((com.zentarex.yj.mall.MallGMarketViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * A null view model is accepted; the next pass then passes null texts and null listeners for
     * all three buttons.
     */
    public void setViewModel(@Nullable com.zentarex.yj.mall.MallGMarketViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // marketOpen (0), gmStatus (1) and tipText (2) rebind the header
        synchronized (this) {
            // Any field id from any of the three sources sets the same bit, and returning true
            // schedules a rebind.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        com.zentarex.yj.mall.MallGMarketViewModel vm = this.viewModel;
        androidx.databinding.ObservableField<Boolean> open = vm != null ? vm.getMarketOpen() : null;
        updateRegistration(0, open);
        androidx.lifecycle.LiveData<com.zentarex.yj.mall.bean.GMStatus> status = vm != null ? vm.getGmStatus() : null;
        // Changes to the gmStatus LiveData are observed only once a lifecycle owner has been set
        // on the binding.
        updateLiveDataRegistration(1, status);
        com.zentarex.yj.mall.bean.GMStatus gm = status != null ? status.getValue() : null;
        androidx.databinding.ObservableField<String> tip = vm != null ? vm.getTipText() : null;
        updateRegistration(2, tip);
        String tipValue = tip != null ? tip.get() : null;
        // Only Boolean.TRUE passes true; a null field or a null value counts as closed.
        BindingAdapters.setVisGone(marketRow, open != null && Boolean.TRUE.equals(open.get()));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, gm != null ? gm.getStatusStr() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, gm != null ? gm.getTimeDurationStr() : null);
        // Passes true only for a non-empty string. For example, "" or null passes false, while the
        // text is still set below.
        BindingAdapters.setVisGone(tipText, tipValue != null && !tipValue.isEmpty());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(tipText, tipValue);
        // A null view model sets null listeners, which removes any earlier click handler.
        detailButton.setOnClickListener(vm != null ? vm.getOnMarketDetailClick() : null);
        rulesButton.setOnClickListener(vm != null ? vm.getOnShowRulesClick() : null);
        createButton.setOnClickListener(vm != null ? vm.getOnCreateGoodsClick() : null);
    }
}
