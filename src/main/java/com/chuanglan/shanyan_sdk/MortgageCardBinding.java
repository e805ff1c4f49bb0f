/*
 * Binds a mortgage record and a list view model to a card of thirteen bound views, plus one
 * id-only view that is passed to the base class. The record (variable 12) supplies the image,
 * name, status, price, repay time, overdue days and the flags that drive the visibility and
 * activated state of buttons and layouts. The view model (variable 28) supplies four click
 * actions, and each one is wired with the record as its argument. Setting the record sets bit 0x1,
 * setting the view model sets 0x2, and invalidateAll sets 0x4. executeBindings applies record
 * values only on 0x1 or 0x4 but rewires click handlers on any bit.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.financial.MortgageInfo;
import com.zentarex.yj.finance.MortgageListViewModel;

public class MortgageCardBinding extends BaseMortgageCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // repay_token has an id but no bound expression. It fills slot 13 and reaches the base
        // class as its extra view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repay_token, 13);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final TextView repayButton;
    @NonNull
    public final TextView renewalButton;
    @NonNull
    public final TextView returnButton;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TagTextView priceText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final LinearLayout daysLeftLayout;
    @NonNull
    public final TextView repayTimeText;
    @NonNull
    public final LinearLayout overdueLayout;
    @NonNull
    public final TextView deadTimeText;

    public MortgageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: indices 0 to 12 hold bound views and 13 holds the id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MortgageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means neither variable is observed. A change inside an existing
        // record shows only after setMortgageInfo is called again or invalidateAll runs.
        super(bindingComponent, root, 0
            , (View) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsImage = (CusImageView) bindings[1];
        this.goodsImage.setTag(null);
        // Slot indices do not follow field order; the repay, renewal and return buttons occupy
        // slots 10 to 12.
        this.repayButton = (TextView) bindings[10];
        this.repayButton.setTag(null);
        this.renewalButton = (TextView) bindings[11];
        this.renewalButton.setTag(null);
        this.returnButton = (TextView) bindings[12];
        this.returnButton.setTag(null);
        this.goodsNameText = (TextView) bindings[2];
        this.goodsNameText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.priceText = (TagTextView) bindings[4];
        this.priceText.setTag(null);
        this.actionText = (TextView) bindings[5];
        this.actionText.setTag(null);
        this.daysLeftLayout = (LinearLayout) bindings[6];
        this.daysLeftLayout.setTag(null);
        this.repayTimeText = (TextView) bindings[7];
        this.repayTimeText.setTag(null);
        this.overdueLayout = (LinearLayout) bindings[8];
        this.overdueLayout.setTag(null);
        this.deadTimeText = (TextView) bindings[9];
        this.deadTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x7 tests, so everything is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids 12 and 28 are the only accepted variables; any other id returns false.
        if (12 == variableId) {
            setMortgageInfo((com.zentarex.yj.common.bean.financial.MortgageInfo) variable);
        }
        else if (28 == variableId) {
            setRepayActions((com.zentarex.yj.finance.MortgageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMortgageInfo(@Nullable com.zentarex.yj.common.bean.financial.MortgageInfo MortgageInfo) {
        // Stores the record in the inherited field, which executeBindings reads.
        this.mortgageInfo = MortgageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setRepayActions(@Nullable com.zentarex.yj.finance.MortgageListViewModel RepayActions) {
        // The view model lands in the inherited viewModel field and is announced as property 28.
        this.viewModel = RepayActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken under the lock so that set calls made during this pass leave bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mortgageInfo
        MortgageInfo mortgageInfo = this.mortgageInfo;
        // viewModel
        MortgageListViewModel viewModel = this.viewModel;
        // These stay null when the view model is null, and a null action is then handed to every
        // click adapter.
        ClickAction viewModelAmountTipAction = null;
        ClickAction viewModelDetailAction = null;
        ClickAction viewModelRenewAction = null;
        ClickAction viewModelRepayAction = null;
        // Record defaults when the record is null: false flags, null strings and 0 days.
        boolean mortgageInfoRepayAble = false;
        boolean mortgageInfoRepaySuccessOrReturn = false;
        boolean mortgageInfoRenewalAble = false;
        String mortgageInfoRepayTimeStr = null;
        String mortgageInfoShowStatusStr = null;
        String mortgageInfoLatestPrice = null;
        boolean mortgageInfoOverRepayTime = false;
        int mortgageInfoDeadTimeDays = 0;
        boolean mortgageInfoRenewalActive = false;
        String mortgageInfoRenewalBtnStr = null;
        String mortgageInfoGoodsImg = null;
        String mortgageInfoGoodsName = null;
        boolean notRepaySuccessOrReturn = false;
        boolean notOverRepayTime = false;
        String deadTimeDaysText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Record values are read only on 0x1 or 0x4. On 0x2 alone they keep their defaults,
            // and the 0x5 write block below is skipped as well, so the defaults are never applied.
            if ((dirtyFlags & 0x5L) != 0) {
                if (mortgageInfo != null) {
                    // read mortgageInfo.repayAble
                    mortgageInfoRepayAble = mortgageInfo.getRepayAble();
                    // read mortgageInfo.repaySuccessOrReturn
                    mortgageInfoRepaySuccessOrReturn = mortgageInfo.getRepaySuccessOrReturn();
                    // read mortgageInfo.renewalAble
                    mortgageInfoRenewalAble = mortgageInfo.getRenewalAble();
                    // read mortgageInfo.repayTimeStr
                    mortgageInfoRepayTimeStr = mortgageInfo.getRepayTimeStr();
                    // read mortgageInfo.showStatusStr
                    mortgageInfoShowStatusStr = mortgageInfo.getShowStatusStr();
                    // read mortgageInfo.latestPrice
                    mortgageInfoLatestPrice = mortgageInfo.getLatestPrice();
                    // read mortgageInfo.overRepayTime
                    mortgageInfoOverRepayTime = mortgageInfo.getOverRepayTime();
                    // read mortgageInfo.deadTimeDays
                    mortgageInfoDeadTimeDays = mortgageInfo.getDeadTimeDays();
                    // read mortgageInfo.renewalActive
                    mortgageInfoRenewalActive = mortgageInfo.getRenewalActive();
                    // read mortgageInfo.renewalBtnStr
                    mortgageInfoRenewalBtnStr = mortgageInfo.getRenewalBtnStr();
                    // read mortgageInfo.goodsImg
                    mortgageInfoGoodsImg = mortgageInfo.getGoodsImg();
                    // read mortgageInfo.goodsName
                    mortgageInfoGoodsName = mortgageInfo.getGoodsName();
                }
                // read !mortgageInfo.repaySuccessOrReturn
                notRepaySuccessOrReturn = !mortgageInfoRepaySuccessOrReturn;
                // read !mortgageInfo.overRepayTime
                notOverRepayTime = !mortgageInfoOverRepayTime;
                // Example: 3 days gives "3", and a null record gives "0".
                deadTimeDaysText = "" + mortgageInfoDeadTimeDays;
            }
            // The actions are read on any dirty bit because every click handler below is rebuilt
            // whenever anything changes.
            if (viewModel != null) {
                // read viewModel.getAmountTipAction()
                viewModelAmountTipAction = viewModel.getAmountTipAction();
                // read viewModel.getDetailAction()
                viewModelDetailAction = viewModel.getDetailAction();
                // read viewModel.getRenewAction()
                viewModelRenewAction = viewModel.getRenewAction();
                // read viewModel.getRepayAction()
                viewModelRepayAction = viewModel.getRepayAction();
            }
        }
        // Handlers are rebuilt when only the record changed too, because each one receives the
        // current record as its argument.
        if ((dirtyFlags & 0x7L) != 0) {
            // The card root opens the detail action and actionText runs the amount-tip action;
            // renewal and return use the renew and repay actions.
            BindingAdapters.setOnClickItem(this.mboundView0, viewModelDetailAction, mortgageInfo);
            BindingAdapters.setOnClickItem(this.renewalButton, viewModelRenewAction, mortgageInfo);
            BindingAdapters.setOnClickItem(this.returnButton, viewModelRepayAction, mortgageInfo);
            BindingAdapters.setOnClickItem(this.actionText, viewModelAmountTipAction, mortgageInfo);
        }
        // All record-driven view state is written together, only when the record changed or
        // invalidateAll ran.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.goodsImage, mortgageInfoGoodsImg, null, null, null);
            // The repay and return buttons receive record flags unchanged, while daysLeftLayout
            // and overdueLayout below receive negated flags. For an overdue record, repayButton
            // gets true and overdueLayout gets false.
            BindingAdapters.setVisGone(this.repayButton, mortgageInfoOverRepayTime);
            // renewalButton takes three record values: activated state, visibility flag and label.
            BindingAdapters.setActivated(this.renewalButton, mortgageInfoRenewalActive);
            BindingAdapters.setVisGone(this.renewalButton, mortgageInfoRenewalAble);
            TextViewBindingAdapter.setText(this.renewalButton, mortgageInfoRenewalBtnStr);
            BindingAdapters.setVisGone(this.returnButton, mortgageInfoRepayAble);
            TextViewBindingAdapter.setText(this.goodsNameText, mortgageInfoGoodsName);
            TextViewBindingAdapter.setText(this.statusText, mortgageInfoShowStatusStr);
            // The price goes through the project's own adapter because the target is a
            // TagTextView, not a plain TextView.
            BindingAdapters.setText(this.priceText, mortgageInfoLatestPrice);
            BindingAdapters.setVisGone(this.daysLeftLayout, notRepaySuccessOrReturn);
            TextViewBindingAdapter.setText(this.repayTimeText, mortgageInfoRepayTimeStr);
            BindingAdapters.setVisGone(this.overdueLayout, notOverRepayTime);
            TextViewBindingAdapter.setText(this.deadTimeText, deadTimeDaysText);
        }
    }

}
