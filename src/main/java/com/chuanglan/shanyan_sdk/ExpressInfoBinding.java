/*
 * Binds a shipment panel to a FinancialMortgageViewModel: the courier name and number come from
 * getMortgageInfo(), the tracking context and time from getExpressData(), and the panel's
 * visibility from isClosed(). It also sets the panel's click listener from getOnAgreementClick().
 * Each observable field and the view model has one bit in mDirtyFlags. The onXxxChanged handlers
 * and setViewModel set those bits under the object lock. executeBindings takes a snapshot of the
 * bits, clears them, and then re-reads and pushes into the views only the parts whose masks match.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.ExpressDataBean;
import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.finance.FinancialMortgageViewModel;

/**
 * The image views, relative layouts and two text views that the super constructor receives come
 * from bindings indices 3 to 8, and the remaining views from indices 0 to 2.
 */
public class ExpressInfoBinding extends BaseBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can place those views at indices 5 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.id_car_layout, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.car_icon, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.enter_icon, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.id_express_content, 8);
    }

    // views
    @NonNull
    public final LinearLayout expressLayout;
    @NonNull
    public final TextView expressNameView;
    @NonNull
    public final TextView expressNoView;

    /**
     * Collects the root's views into a 9-slot array (indices 0 to 8) and passes it to the array
     * constructor.
     */
    public ExpressInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ExpressInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three registration slots (0 to 2) that executeBindings and
        // onFieldChange use for mortgage info, express data and sell state.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the binding tags on the bound views now that each one is held in a field.
        this.expressContextView.setTag(null);
        this.expressTimeView.setTag(null);
        this.expressLayout = (LinearLayout) bindings[0];
        this.expressLayout.setTag(null);
        this.expressNameView = (TextView) bindings[1];
        this.expressNameView.setTag(null);
        this.expressNoView = (TextView) bindings[2];
        this.expressNoView.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidation bit (0x10), so the first executeBindings runs every
        // section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from invalidation, a new view model or a changed field, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the viewModel variable
        if (28 == variableId) {
            setViewModel((FinancialMortgageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before it sets bit 0x8, so a rebind that sees the bit also sees the new
     * model. Bit 0x8 is part of every section mask, so a new model refreshes all four view groups.
     */
    @Override
    public void setViewModel(@Nullable FinancialMortgageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and it decides
     * which handler marks its bit dirty. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMortgageInfoChanged((ObservableField<MortgageInfo>) object, fieldId);
            case 1 :
                return onExpressDataChanged((ObservableField<ExpressDataBean>) object, fieldId);
            case 2 :
                return onSellStateChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean onMortgageInfoChanged(ObservableField<MortgageInfo> MortgageInfo, int fieldId) {
        // Only a whole-value change sets bit 0x1, which re-reads the courier name and number.
        // Other field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers the tracking context and time texts.
     */
    public final boolean onExpressDataChanged(ObservableField<ExpressDataBean> ExpressDataBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers the panel's visibility.
     */
    public final boolean onSellStateChanged(ObservableField<Boolean> SellState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and zeroes the flags inside one lock. A field change that arrives while binding is
        // running then sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mortgageInfoCurExpressNo = null;
        View.OnClickListener viewModelExpressClickListener = null;
        String mortgageInfoCurExpressName = null;
        boolean sellStateValue = false;
        String expressDataContext = null;
        String expressDataTime = null;
        FinancialMortgageViewModel viewModel = this.viewModel;

        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = full invalidation (0x10) | new view model (0x8) | mortgage info changed
            // (0x1). For example, a plain mortgage-info change (0x1) enters this block but skips
            // the express-data block (0x1a).
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<MortgageInfo> mortgageInfoField = null;
                if (viewModel != null) {
                    // read viewModel::getMortgageInfo()
                    mortgageInfoField = viewModel.getMortgageInfo();
                }

                // Re-registers slot 0 with the current field, which is null when there is no view
                // model. Changes to a field from a replaced model then stop reaching
                // onFieldChange.
                updateRegistration(0, mortgageInfoField);

                MortgageInfo mortgageInfo = null;
                if (mortgageInfoField != null) {
                    mortgageInfo = mortgageInfoField.get();
                }

                if (mortgageInfo != null) {
                    mortgageInfoCurExpressNo = mortgageInfo.getCurExpressNo();
                    mortgageInfoCurExpressName = mortgageInfo.getCurExpressName();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2, so tracking texts reload only on full invalidation, a new
            // model or an express-data change.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<ExpressDataBean> expressData = null;
                if (viewModel != null) {
                    // read viewModel::getExpressData()
                    expressData = viewModel.getExpressData();
                }

                updateRegistration(1, expressData);

                ExpressDataBean expressDataBean = null;
                if (expressData != null) {
                    expressDataBean = expressData.get();
                }

                if (expressDataBean != null) {
                    expressDataContext = expressDataBean.getContext();
                    expressDataTime = expressDataBean.getTime();
                }
            }
            // The click listener is not observable, so only a new view model or a full
            // invalidation refreshes it. onAgreementClick opens this shipment's detail
            // (ExpressDetailActivity with the current courier and number).
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelExpressClickListener = viewModel.getOnAgreementClick();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, the sell-state section.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> sellState = null;
                if (viewModel != null) {
                    // read viewModel::getSellState()
                    sellState = viewModel.isClosed();
                }

                updateRegistration(2, sellState);

                // safeUnbox turns a missing field or a null value into false. For example, a model
                // whose isClosed() field holds null yields sellStateValue false.
                sellStateValue = ViewDataBinding.safeUnbox(sellState != null ? sellState.get() : null);
            }
        }
        // The view writes reuse the same masks as the read sections above, so a view is only
        // written after its local has been loaded. Otherwise the local would still hold its null
        // or false default.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.expressContextView, expressDataContext);
            TextViewBindingAdapter.setText(this.expressTimeView, expressDataTime);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisGone(this.expressLayout, sellStateValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.expressLayout.setOnClickListener(viewModelExpressClickListener);
        }
        // With no view model or no MortgageInfo, both texts are set to null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.expressNameView, mortgageInfoCurExpressName);
            TextViewBindingAdapter.setText(this.expressNoView, mortgageInfoCurExpressNo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MortgageInfo
        flag 1 (0x2L): ExpressData
        flag 2 (0x4L): SellState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
