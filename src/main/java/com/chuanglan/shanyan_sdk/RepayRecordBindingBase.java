/*
 * Holds the list view of a repayment record row and the bindable repayRecord. A concrete subclass
 * finds the RecyclerView in its layout, passes it to this constructor and carries the binding
 * logic.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.financial.RepayRecordInfo;

/**
 * Base binding of a repayment record row: the record's fee list (rv).
 */
public abstract class RepayRecordBindingBase extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    @Bindable
    public RepayRecordInfo repayRecord;

    public RepayRecordBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.rv = rv;
    }
}
