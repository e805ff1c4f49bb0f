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
import com.zentarex.yj.common.bean.financial.LoanInfo;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of act_repayment (RepaymentAct): the pager and its tab strip, and the loan being repaid.
 * No implementation of it was found among the restored files, so this one is written: the views the screen reads
 * are found by id and handed to the base; the screen fills them itself, so no expression is bound.
 */
public class ActRepaymentBindingImpl extends ActRepaymentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.tab, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public RepaymentCalcViewModel viewModel;
    public long dirtyFlags = -1L;

    public ActRepaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ActRepaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[1], (MagicIndicator) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The screen hands its view model over as BR.vm; no expression reads it.
        if (BR.vm == variableId) {
            setViewModel((RepaymentCalcViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RepaymentCalcViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public LoanInfo loanInfo;

    /** Keeps the loan the screen repays; no view of this layout shows it. */
    @Override
    public void a(@Nullable LoanInfo loanInfo) {
        this.loanInfo = loanInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view value comes from an expression; the screen fills the views itself.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
