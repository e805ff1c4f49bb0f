/*
 * Binds an order detail screen to a FinancialOrderViewModel. The constructor maps 31 tagged views,
 * and setViewModel and the observable callbacks set bits in dirtyFlags. executeBindings then reads
 * the model's loaded flag and order info and writes texts, visibility, the goods image, click
 * listeners and the action button's enabled state into those views. The loaded flag and order info
 * are registered as local fields 0 and 1, so their later changes return through onFieldChange. The
 * flags are read and reset under the instance lock, and each bit limits which group of views the
 * next pass rewrites.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.financial.FinancialOrderInfo;
import com.zentarex.yj.finance.FinancialOrderViewModel;

public class FinancialOrderDetailBinding2 extends FinanceDataBinding {
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView payTimeTitle;
    @NonNull
    public final TextView payTimeText;
    @NonNull
    public final TextView incomeDurationTitle;
    @NonNull
    public final TextView incomeDurationText;
    @NonNull
    public final TextView orderSnText;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView userStatusText;
    @NonNull
    public final TagTextView tagPriceView;
    @NonNull
    public final LinearLayout raiseFailedLayout;
    @NonNull
    public final CusImageView goodsImageView;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TagTextView tagPriceView2;
    @NonNull
    public final GridLayout incomeSuccessGrid;
    @NonNull
    public final TagTextView tagPriceView3;
    @NonNull
    public final TagTextView tagProfitView;
    @NonNull
    public final TextView bankAccountText;
    @NonNull
    public final TextView transferTimeText;
    @NonNull
    public final TextView flowNoLabel;
    @NonNull
    public final TextView flowNoText;
    @NonNull
    public final FrameLayout notPaidLayout;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final TextView subjectText;
    @NonNull
    public final TextView raiseDurationText;
    @NonNull
    public final TextView goodsNameText2;
    @NonNull
    public final TagTextView tagPriceView4;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView payTypeText2;

    // 0x1: loaded field, 0x2: order info field, 0x4: view model, 0x8: full rebind
    public long dirtyFlags = -1L;

    /**
     * Both are passed to mapBindings as null, so there are no included layouts and no views found
     * by id alone; every view comes from its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds = null;

    /**
     * mapBindings fills an array of 31 slots, indices 0 to 30, which the other constructor casts
     * into the typed view fields.
     */
    public FinancialOrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includedLayouts, sparseViewIds));
    }

    public FinancialOrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observables registered as ids 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2);
        this.containerLayout = (LinearLayout) bindings[0];
        // The tag that located each view is cleared once the view has been mapped into its field.
        this.containerLayout.setTag(null);
        this.priceLayout = (LinearLayout) bindings[1];
        this.priceLayout.setTag(null);
        this.payTypeText = (TextView) bindings[10];
        this.payTypeText.setTag(null);
        this.payTimeTitle = (TextView) bindings[11];
        this.payTimeTitle.setTag(null);
        this.payTimeText = (TextView) bindings[12];
        this.payTimeText.setTag(null);
        this.incomeDurationTitle = (TextView) bindings[13];
        this.incomeDurationTitle.setTag(null);
        this.incomeDurationText = (TextView) bindings[14];
        this.incomeDurationText.setTag(null);
        this.orderSnText = (TextView) bindings[15];
        this.orderSnText.setTag(null);
        this.statusLayout = (LinearLayout) bindings[16];
        this.statusLayout.setTag(null);
        this.userStatusText = (TextView) bindings[17];
        this.userStatusText.setTag(null);
        this.tagPriceView = (TagTextView) bindings[18];
        this.tagPriceView.setTag(null);
        this.raiseFailedLayout = (LinearLayout) bindings[19];
        this.raiseFailedLayout.setTag(null);
        this.goodsImageView = (CusImageView) bindings[2];
        this.goodsImageView.setTag(null);
        this.endTimeText = (TextView) bindings[20];
        this.endTimeText.setTag(null);
        this.tagPriceView2 = (TagTextView) bindings[21];
        this.tagPriceView2.setTag(null);
        this.incomeSuccessGrid = (GridLayout) bindings[22];
        this.incomeSuccessGrid.setTag(null);
        this.tagPriceView3 = (TagTextView) bindings[23];
        this.tagPriceView3.setTag(null);
        this.tagProfitView = (TagTextView) bindings[24];
        this.tagProfitView.setTag(null);
        this.bankAccountText = (TextView) bindings[25];
        this.bankAccountText.setTag(null);
        this.transferTimeText = (TextView) bindings[26];
        this.transferTimeText.setTag(null);
        this.flowNoLabel = (TextView) bindings[27];
        this.flowNoLabel.setTag(null);
        this.flowNoText = (TextView) bindings[28];
        this.flowNoText.setTag(null);
        this.notPaidLayout = (FrameLayout) bindings[29];
        this.notPaidLayout.setTag(null);
        this.goodsNameText = (TextView) bindings[3];
        this.goodsNameText.setTag(null);
        this.actionButton = (TextView) bindings[30];
        this.actionButton.setTag(null);
        this.subjectText = (TextView) bindings[4];
        this.subjectText.setTag(null);
        this.raiseDurationText = (TextView) bindings[5];
        this.raiseDurationText.setTag(null);
        this.goodsNameText2 = (TextView) bindings[6];
        this.goodsNameText2.setTag(null);
        this.tagPriceView4 = (TagTextView) bindings[7];
        this.tagPriceView4.setTag(null);
        this.quantityText = (TextView) bindings[8];
        this.quantityText.setTag(null);
        this.payTypeText2 = (TextView) bindings[9];
        this.payTypeText2.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules a first full
        // pass even before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x8 alone matches every mask
            // executeBindings checks (0xc, 0xd, 0xe and 0xf).
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit, including one set by an observable callback, still waits
            // for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted and routed to setViewModel; any other id returns false,
        // telling the caller this layout has no such variable.
        if (28 == variableId) {
            setViewModel((FinancialOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FinancialOrderViewModel ViewModel) {
        // The model is stored in the inherited mItem, which executeBindings reads. Bit 0x4 makes
        // the next pass recompute the listeners, the loaded flag and the order info from the new
        // model.
        this.mItem = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the loaded flag and 1 for
        // the order info. Returning true marks the binding dirty, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onBooleanFieldChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onFinancialOrderChanged((ObservableField<FinancialOrderInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onBooleanFieldChanged(ObservableField<Boolean> fin, int fieldId) {
        // fieldId 0 is the change of the whole observable value. Only this case sets bit 0x1,
        // which re-reads the loaded flag and the button's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFinancialOrderChanged(ObservableField<FinancialOrderInfo> fin, int fieldId) {
        // This mirrors the loaded handler, but bit 0x2 makes the next pass rewrite every view fed
        // by the order info.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one synchronized block keeps any bit set by another thread
            // after this point, so that change triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FinancialOrderViewModel viewModel = this.mItem;
        // num stays 0 when there is no order info, so the quantity label is then built from zero.
        int num = 0;
        View.OnClickListener priceLayoutListener;
        View.OnClickListener actionButtonListener;
        boolean statusVisible;
        boolean hasPayTime;
        boolean hasPayType;
        boolean actionEnabled;
        String subjectLabel;
        String userStatusStr;
        String transferTimeStr;
        String flowNo;
        String tagOrderProfitStr;
        String tagOrderPriceStr;
        String payTypeStr;
        String endTimeStr;
        boolean notPaid;
        boolean incomeSuccess;
        String bankAccount;
        boolean incoming;
        String quantityLabel;
        String payTimeStr;
        String orderSn;
        String goodsImg;
        String raiseDurationLabel;
        String incomeDurationTime;
        boolean raiseFailed;
        boolean hasFlowNo;
        String goodsName;

        // The masks combine change bits with 0x4 (model) and 0x8 (full). A loaded-flag change
        // alone gives 0x1, which matches 0xd but not 0xc or 0xe, so only the enabled state is
        // recomputed and applied. Defaults assigned in skipped branches never reach the views,
        // because each apply block below tests the same mask.
        if ((dirtyFlags & 0xfL) != 0L) {
            // Listeners are read only on a model change or a full pass. A null model yields null
            // listeners, which removes any earlier click handlers.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                priceLayoutListener = viewModel.getDetailClickListener();
                actionButtonListener = viewModel.getPayClickListener();
            } else {
                priceLayoutListener = null;
                actionButtonListener = null;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<Boolean> loaded;
                if (viewModel != null) {
                    loaded = viewModel.getLoaded();
                } else {
                    loaded = null;
                }
                // Registering the current observable, or null, in slot 0 replaces any earlier
                // registration. Changes to the new model's flag then arrive as onFieldChange with
                // id 0, and the old model's flag stops triggering rebinds.
                updateRegistration(0, loaded);
                // safeUnbox turns a null Boolean into false, so the button stays disabled until
                // the flag holds true.
                actionEnabled = ViewDataBinding.safeUnbox(loaded != null ? loaded.get() : null);
            } else {
                actionEnabled = false;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField<FinancialOrderInfo> orderInfo;
                if (viewModel != null) {
                    orderInfo = viewModel.getOrderInfo();
                } else {
                    orderInfo = null;
                }
                // Slot 1 likewise follows the model's current order info, so setting a new info
                // object on it raises bit 0x2.
                updateRegistration(1, orderInfo);
                FinancialOrderInfo item;
                if (orderInfo != null) {
                    item = orderInfo.get();
                } else {
                    item = null;
                }
                String raiseDurationTime;
                int subjectId;
                // With no item, every string is null, every flag is false and the subject id is 0,
                // and the labels below are still built from these defaults.
                if (item != null) {
                    incomeSuccess = item.isIncomeSuccess();
                    payTimeStr = item.getPayTimeStr();
                    num = item.getNum();
                    raiseFailed = item.isRaiseFailed();
                    bankAccount = item.getBankAccount();
                    raiseDurationTime = item.getRaiseDurationTime();
                    userStatusStr = item.getUserStatusStr();
                    transferTimeStr = item.getTransferTimeStr();
                    goodsName = item.getGoodsName();
                    flowNo = item.getFlowNo();
                    orderSn = item.getOrderSn();
                    tagOrderProfitStr = item.getTagOrderProfitStr();
                    goodsImg = item.getGoodsImg();
                    tagOrderPriceStr = item.getTagOrderPriceStr();
                    incoming = item.isIncoming();
                    payTypeStr = item.getPayTypeStr();
                    incomeDurationTime = item.getIncomeDurationTime();
                    endTimeStr = item.getEndTimeStr();
                    subjectId = item.getSubjectId();
                    notPaid = item.isNotPaid();
                } else {
                    notPaid = false;
                    subjectId = 0;
                    raiseDurationTime = null;
                    incomeSuccess = false;
                    payTimeStr = null;
                    raiseFailed = false;
                    bankAccount = null;
                    userStatusStr = null;
                    transferTimeStr = null;
                    goodsName = null;
                    flowNo = null;
                    orderSn = null;
                    tagOrderProfitStr = null;
                    goodsImg = null;
                    tagOrderPriceStr = null;
                    incoming = false;
                    payTypeStr = null;
                    incomeDurationTime = null;
                    endTimeStr = null;
                }
                boolean payTimeEmpty = payTimeStr != null ? payTimeStr.isEmpty() : false;
                // The count is followed by a fixed unit suffix; for example, num 3 yields "3" plus
                // that suffix.
                quantityLabel = num + "\u4efd";
                // The status row shows only when the raise has not failed; when raiseFailed is
                // true the failed layout is shown through its own flag below.
                statusVisible = !raiseFailed;
                // A fixed prefix goes before the raise duration, and another before the subject
                // id; subject id 42 yields its prefix followed by "42".
                raiseDurationLabel = "\u8ba4\u8d2d\u65f6\u95f4\uff1a" + raiseDurationTime;
                subjectLabel = "\u7f16\u53f7\uff1a" + subjectId;
                // An empty string clears the matching flag. For example, flowNo "" gives hasFlowNo
                // false, which drives both the flow number label and its text.
                boolean flowNoEmpty = flowNo != null ? flowNo.isEmpty() : false;
                boolean payTypeEmpty = payTypeStr != null ? payTypeStr.isEmpty() : false;
                hasPayTime = !payTimeEmpty;
                hasFlowNo = !flowNoEmpty;
                hasPayType = !payTypeEmpty;
            } else {
                incoming = false;
                payTimeStr = null;
                statusVisible = false;
                raiseFailed = false;
                payTypeStr = null;
                userStatusStr = null;
                hasPayTime = false;
                incomeDurationTime = null;
                orderSn = null;
                hasPayType = false;
                tagOrderPriceStr = null;
                quantityLabel = null;
                raiseDurationLabel = null;
                subjectLabel = null;
                notPaid = false;
                hasFlowNo = false;
                transferTimeStr = null;
                bankAccount = null;
                tagOrderProfitStr = null;
                incomeSuccess = false;
                goodsImg = null;
                goodsName = null;
                flowNo = null;
                endTimeStr = null;
            }
        } else {
            incoming = false;
            payTimeStr = null;
            statusVisible = false;
            priceLayoutListener = null;
            actionButtonListener = null;
            raiseFailed = false;
            payTypeStr = null;
            userStatusStr = null;
            hasPayTime = false;
            incomeDurationTime = null;
            orderSn = null;
            hasPayType = false;
            tagOrderPriceStr = null;
            quantityLabel = null;
            raiseDurationLabel = null;
            subjectLabel = null;
            notPaid = false;
            hasFlowNo = false;
            transferTimeStr = null;
            bankAccount = null;
            tagOrderProfitStr = null;
            incomeSuccess = false;
            goodsImg = null;
            actionEnabled = false;
            goodsName = null;
            flowNo = null;
            endTimeStr = null;
        }
        // Listeners are applied only under the same mask they were read with, so a loaded-flag or
        // order-info change leaves them as they are.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.priceLayout.setOnClickListener(priceLayoutListener);
            this.actionButton.setOnClickListener(actionButtonListener);
        }
        // The one order price string feeds all four tag price views, and the goods name feeds both
        // name texts, so a single order update keeps them matching.
        if ((dirtyFlags & 0xeL) != 0L) {
            BindingAdapters.setVisGone(this.payTypeText, hasPayType);
            TextViewBindingAdapter.setText(this.payTypeText, payTypeStr);
            BindingAdapters.setVisGone(this.payTimeTitle, hasPayTime);
            BindingAdapters.setVisGone(this.payTimeText, hasPayTime);
            TextViewBindingAdapter.setText(this.payTimeText, payTimeStr);
            BindingAdapters.setVisGone(this.incomeDurationTitle, incoming);
            BindingAdapters.setVisGone(this.incomeDurationText, incoming);
            TextViewBindingAdapter.setText(this.incomeDurationText, incomeDurationTime);
            TextViewBindingAdapter.setText(this.orderSnText, orderSn);
            BindingAdapters.setVisGone(this.statusLayout, statusVisible);
            TextViewBindingAdapter.setText(this.userStatusText, userStatusStr);
            BindingAdapters.setText(this.tagPriceView, tagOrderPriceStr);
            BindingAdapters.setVisGone(this.raiseFailedLayout, raiseFailed);
            BindingAdapters.setImageUrl(this.goodsImageView, goodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.endTimeText, endTimeStr);
            BindingAdapters.setText(this.tagPriceView2, tagOrderPriceStr);
            // incomeSuccess, notPaid, raiseFailed and incoming each drive only their own section,
            // so several sections can be visible at once if the item reports more than one.
            BindingAdapters.setVisGone(this.incomeSuccessGrid, incomeSuccess);
            BindingAdapters.setText(this.tagPriceView3, tagOrderPriceStr);
            BindingAdapters.setText(this.tagProfitView, tagOrderProfitStr);
            TextViewBindingAdapter.setText(this.bankAccountText, bankAccount);
            TextViewBindingAdapter.setText(this.transferTimeText, transferTimeStr);
            BindingAdapters.setVisGone(this.flowNoLabel, hasFlowNo);
            BindingAdapters.setVisGone(this.flowNoText, hasFlowNo);
            TextViewBindingAdapter.setText(this.flowNoText, flowNo);
            BindingAdapters.setVisGone(this.notPaidLayout, notPaid);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            TextViewBindingAdapter.setText(this.subjectText, subjectLabel);
            TextViewBindingAdapter.setText(this.raiseDurationText, raiseDurationLabel);
            TextViewBindingAdapter.setText(this.goodsNameText2, goodsName);
            BindingAdapters.setText(this.tagPriceView4, tagOrderPriceStr);
            TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
            BindingAdapters.setVisGone(this.payTypeText2, hasPayType);
        }
        // The enabled state is applied on loaded-flag, model and full passes, but not on a change
        // to the order info alone.
        if ((dirtyFlags & 0xdL) != 0L) {
            this.actionButton.setEnabled(actionEnabled);
        }
    }

}
