/*
 * Binds an FxHomeViewModel to a statistics layout: click and check listeners, user info, data
 * board figures, a level icon, commission amounts and the checked ids of two radio groups. Changes
 * are tracked as bits in mDirtyFlags. Bits 0–5 stand for the observed view-model fields, 0x40 for
 * the view model itself and 0x80 for a full refresh. Setters and onFieldChange only set bits and
 * request a rebind. executeBindings later snapshots the bits, rereads just the affected values and
 * pushes them to the views. The two inverse listeners carry radio group selections back into the
 * view model's ObservableFields.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.fenxiao.statis.FxHomeViewModel;
import com.zentarex.yj.common.bean.fenxiao.FxCommissionBean;
import com.zentarex.yj.common.bean.fenxiao.FxDataBoard;
import com.zentarex.yj.common.bean.fenxiao.FxUserInfo;
import com.zentarex.yj.common.listener.SyncClicker;

public class FxStatisBindingImpl extends FenxiaoStatisBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no bound expressions. card_frame and tk1 take slots 29 and 30,
     * after the bound views in 0–28, which is why the array has 31 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_frame, 29);
        sViewsWithIds.put(R.id.tk1, 30);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout6;
    /**
     * Each view field is taken from a fixed slot of the bindings array in the second constructor,
     * e.g. actionLayout from slot 10 and settleText from slot 9.
     */
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TagTextView tagAmountView;
    @NonNull
    public final RadioGroup statusGroup;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final TextView orderPaidText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final LinearLayout settleLayout;
    @NonNull
    public final RadioGroup commissionGroup;
    @NonNull
    public final TextView unsettleText;
    @NonNull
    public final TextView settleText;

    /**
     * Walks root once via mapBindings into a 31-slot array, then delegates so every view reference
     * comes from that single pass.
     */
    public FxStatisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FxStatisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching slots 0–5 that onFieldChange handles;
        // the other arguments hand the base class its views by slot.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the tag each bound view carried, leaving the tags free once lookup is done.
        this.layoutFilterAll.setTag(null);
        this.layoutFilterWeek.setTag(null);
        this.layoutFilterMonth.setTag(null);
        this.layoutFilterCustom.setTag(null);
        this.imageFilterIcon.setTag(null);
        this.radioFilterAll.setTag(null);
        this.radioFilterWeek.setTag(null);
        this.rootLayout6 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[10];
        this.actionLayout.setTag(null);
        this.tagAmountView = (com.norvonor.widget.TagTextView) bindings[11];
        this.tagAmountView.setTag(null);
        this.statusGroup = (android.widget.RadioGroup) bindings[12];
        this.statusGroup.setTag(null);
        this.detailText = (android.widget.TextView) bindings[17];
        this.detailText.setTag(null);
        this.orderCountText = (android.widget.TextView) bindings[18];
        this.orderCountText.setTag(null);
        this.orderPaidText = (android.widget.TextView) bindings[19];
        this.orderPaidText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[3];
        this.usernameText.setTag(null);
        this.settleLayout = (android.widget.LinearLayout) bindings[4];
        this.settleLayout.setTag(null);
        this.commissionGroup = (android.widget.RadioGroup) bindings[5];
        this.commissionGroup.setTag(null);
        this.unsettleText = (android.widget.TextView) bindings[8];
        this.unsettleText.setTag(null);
        this.settleText = (android.widget.TextView) bindings[9];
        this.settleText.setTag(null);
        this.layoutSortAll.setTag(null);
        this.layoutSortWeek.setTag(null);
        this.layoutSortMonth.setTag(null);
        this.radioSortAll.setTag(null);
        this.radioSortWeek.setTag(null);
        this.layoutTypeWeek.setTag(null);
        this.radioTypeAll.setTag(null);
        this.radioTypeWeek.setTag(null);
        this.layoutTypeMonth.setTag(null);
        // setRootTag ties root to this binding. invalidateAll must come last so the first pass
        // finds every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80. Every mask tested in executeBindings includes 0x80, so this forces a
     * full pass, and 0x80 is the only bit that attaches the radio group inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // requestRebind asks for a later executeBindings pass instead of binding here.
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings clears the bits, so this turns false after
     * a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 28, the same id setViewModel notifies. For any other id it stores
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.auction.fenxiao.statis.FxHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x40 so the requested pass reads the new value. Every
     * executeBindings block mask except the 0x80-only one includes 0x40, so a new model refreshes
     * all listeners, values and registrations. The inverse radio listeners are left as they are.
     */
    public void setViewModel(@Nullable com.zentarex.yj.auction.fenxiao.statis.FxHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Property change 28 is announced to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings: 0 user info, 1 status id, 2 commission id, 3 data board, 4 level icon, 5
     * commission. Returning true marks a rebind; an unknown slot returns false and changes
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData<FxUserInfo>) object, fieldId);
            case 1 :
                return onStatusFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onCommissionStatusFieldChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onDataBoardChanged((androidx.lifecycle.MutableLiveData<FxDataBoard>) object, fieldId);
            case 4 :
                return onPaidCountChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onCommissionChanged((androidx.lifecycle.MutableLiveData<FxCommissionBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, sets bit 0x1. Any other property id returns
     * false, so no rebind follows.
     */
    public final boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<FxUserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the status radio block, mask 0xc2.
     */
    public final boolean onStatusFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the commission radio block, mask 0xc4.
     */
    public final boolean onCommissionStatusFieldChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCommissionStatusField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the order count and paid amount texts, mask 0xc8.
     */
    public final boolean onDataBoardChanged(androidx.lifecycle.MutableLiveData<FxDataBoard> ViewModelDataBoard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with getLevelIcon, so this handler sets bit 0x10 and reruns only the
     * avatarImage block, mask 0xd0.
     */
    public final boolean onPaidCountChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only the settled and unsettled commission texts, mask 0xe0.
     */
    public final boolean onCommissionChanged(androidx.lifecycle.MutableLiveData<FxCommissionBean> ViewModelCommission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads values for every dirty group into locals, then writes
     * them to views. Each group is guarded by the same mask in both phases, so a view is touched
     * only when its inputs were reread.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change arriving during this pass
        // sets fresh bits for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        FxHomeViewModel viewModel = this.mViewModel;
        // Locals start as null or 0. With a null view model every listener is cleared, every text
        // is set to null and both radio groups are passed 0.
        CompoundButton.OnCheckedChangeListener viewModelFilterCheckListener = null;
        View.OnClickListener viewModelFilterMonthClick = null;
        View.OnClickListener viewModelFilterCustomClick = null;
        View.OnClickListener viewModelTypeMonthClick = null;
        SyncClicker viewModelSortMonthClicker = null;
        View.OnClickListener viewModelFilterWeekClick = null;
        CompoundButton.OnCheckedChangeListener viewModelPeriodCheckListener = null;
        View.OnClickListener viewModelSortAllClick = null;
        View.OnClickListener viewModelActionClick = null;
        View.OnClickListener viewModelDetailClick = null;
        View.OnClickListener viewModelFilterAllClick = null;
        SyncClicker viewModelSettleClicker = null;
        View.OnClickListener viewModelTypeWeekClick = null;
        View.OnClickListener viewModelSortWeekClick = null;
        LiveData<FxUserInfo> viewModelUserInfo = null;
        FxUserInfo viewModelUserInfoValue = null;
        java.lang.String viewModelUserInfoUserImg = null;
        java.lang.String viewModelUserInfoTagAmountStr = null;
        java.lang.String viewModelUserInfoUsername = null;
        ObservableField<Integer> viewModelStatusField = null;
        int viewModelStatusFieldGet = 0;
        ObservableField<Integer> viewModelCommissionStatusField = null;
        int viewModelCommissionStatusFieldGet = 0;
        LiveData<FxDataBoard> viewModelDataBoard = null;
        FxDataBoard viewModelDataBoardValue = null;
        java.lang.String viewModelDataBoardOrderPaidAmountStr = null;
        java.lang.String viewModelDataBoardOrderCntStr = null;
        LiveData<Integer> viewModelIconRes = null;
        int viewModelIconResValue = 0;
        LiveData<FxCommissionBean> viewModelCommission = null;
        FxCommissionBean viewModelCommissionValue = null;
        java.lang.String viewModelCommissionUnsettleCommissionStr = null;
        java.lang.String viewModelCommissionSettleCommissionStr = null;

        // 0xff covers all eight bits, so this is entered whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners change only with the model. For example, after a user info update
            // dirtyFlags is 0x1, and 0x1 & 0xc0 is 0, so this block is skipped.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        viewModelFilterCheckListener = viewModel.getIncomeCheckListener();
                        viewModelFilterMonthClick = viewModel.getInviteRecClick();
                        viewModelFilterCustomClick = viewModel.getIncomeOrderClick();
                        viewModelTypeMonthClick = viewModel.getH5Click();
                        viewModelSortMonthClicker = viewModel.getShopShareClicker();
                        viewModelFilterWeekClick = viewModel.getMemberClick();
                        viewModelPeriodCheckListener = viewModel.getDateCheckListener();
                        viewModelSortAllClick = viewModel.getAnchorClick();
                        viewModelActionClick = viewModel.getStoreClick();
                        viewModelDetailClick = viewModel.getMainClick();
                        viewModelFilterAllClick = viewModel.getAllocClick();
                        viewModelSettleClicker = viewModel.getInviteShareClicker();
                        viewModelTypeWeekClick = viewModel.getAccountClick();
                        viewModelSortWeekClick = viewModel.getIncomeClick();
                    }
            }
            // Entered for bit 0x1, 0x40 or 0x80. With 0x2 alone, 0x2 & 0xc1 is 0 and user info is
            // not reread.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userInfo
                            viewModelUserInfo = viewModel.getUserInfo();
                        }
                        // Points slot 0 at the current LiveData, so after a model swap
                        // onFieldChange case 0 hears changes from the new instance.
                        updateLiveDataRegistration(0, viewModelUserInfo);

                        if (viewModelUserInfo != null) {
                            // read viewModel.userInfo.getValue()
                            viewModelUserInfoValue = viewModelUserInfo.getValue();
                        }


                        // If no value has been set yet, the image url, tag amount and username all
                        // stay null and are written to their views as null.
                        if (viewModelUserInfoValue != null) {
                            // read viewModel.userInfo.getValue().userImg
                            viewModelUserInfoUserImg = viewModelUserInfoValue.getUserImg();
                            // read viewModel.userInfo.getValue().tagAmountStr
                            viewModelUserInfoTagAmountStr = viewModelUserInfoValue.getTagAmountStr();
                            // read viewModel.userInfo.getValue().username
                            viewModelUserInfoUsername = viewModelUserInfoValue.getUsername();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.statusCheckedId
                            viewModelStatusField = viewModel.getTodayRadioId();
                        }
                        // Slot 1 tracks the ObservableField itself, so its set calls arrive in
                        // onStatusFieldChanged. safeUnbox below turns a null field or null value
                        // into 0.
                        updateRegistration(1, viewModelStatusField);


                        // read viewModel.statusCheckedId.get()
                        viewModelStatusFieldGet = ViewDataBinding.safeUnbox(viewModelStatusField != null ? viewModelStatusField.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commissionCheckedId
                            viewModelCommissionStatusField = viewModel.getIxTodayRadioId();
                        }
                        updateRegistration(2, viewModelCommissionStatusField);


                        // read viewModel.commissionCheckedId.get()
                        viewModelCommissionStatusFieldGet = ViewDataBinding.safeUnbox(viewModelCommissionStatusField != null ? viewModelCommissionStatusField.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dataBoard
                            viewModelDataBoard = viewModel.getDataBoard();
                        }
                        // Slot 3 follows the data board LiveData; both strings stay null when it
                        // holds no value.
                        updateLiveDataRegistration(3, viewModelDataBoard);


                        if (viewModelDataBoard != null) {
                            // read viewModel.dataBoard.getValue()
                            viewModelDataBoardValue = viewModelDataBoard.getValue();
                        }
                        if (viewModelDataBoardValue != null) {
                            // read viewModel.dataBoard.getValue().orderPaidAmountStr
                            viewModelDataBoardOrderPaidAmountStr = viewModelDataBoardValue.getOrderPaidAmountStr();
                            // read viewModel.dataBoard.getValue().orderCntStr
                            viewModelDataBoardOrderCntStr = viewModelDataBoardValue.getOrderCntStr();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.iconRes
                            viewModelIconRes = viewModel.getLevelIcon();
                        }
                        // Slot 4 follows getLevelIcon; a null LiveData or value unboxes to
                        // resource id 0 for avatarImage.
                        updateLiveDataRegistration(4, viewModelIconRes);


                        // read viewModel.iconRes.getValue()
                        viewModelIconResValue = ViewDataBinding.safeUnbox(viewModelIconRes != null ? viewModelIconRes.getValue() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commission
                            viewModelCommission = viewModel.getCommission();
                        }
                        // Slot 5 follows the commission LiveData that feeds the settled and
                        // unsettled texts.
                        updateLiveDataRegistration(5, viewModelCommission);


                        if (viewModelCommission != null) {
                            // read viewModel.commission.getValue()
                            viewModelCommissionValue = viewModelCommission.getValue();
                        }


                        if (viewModelCommissionValue != null) {
                            // read viewModel.commission.getValue().unsettleCommissionStr
                            viewModelCommissionUnsettleCommissionStr = viewModelCommissionValue.getUnsettleCommissionStr();
                            // read viewModel.commission.getValue().settleCommissionStr
                            viewModelCommissionSettleCommissionStr = viewModelCommissionValue.getSettleCommissionStr();
                        }
            }
        }
        // Apply phase. Click handlers are set only on a model change or full refresh, matching the
        // read block above.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.layoutFilterAll.setOnClickListener(viewModelFilterAllClick);
            this.layoutFilterWeek.setOnClickListener(viewModelFilterWeekClick);
            this.layoutFilterMonth.setOnClickListener(viewModelFilterMonthClick);
            this.layoutFilterCustom.setOnClickListener(viewModelFilterCustomClick);
            // radioFilterAll and radioFilterWeek share one check listener; the null last argument
            // passes no inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioFilterAll, viewModelFilterCheckListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioFilterWeek, viewModelFilterCheckListener, null);
            this.actionLayout.setOnClickListener(viewModelActionClick);
            this.detailText.setOnClickListener(viewModelDetailClick);
            this.settleLayout.setOnClickListener(viewModelSettleClicker);
            this.layoutSortAll.setOnClickListener(viewModelSortAllClick);
            this.layoutSortWeek.setOnClickListener(viewModelSortWeekClick);
            this.layoutSortMonth.setOnClickListener(viewModelSortMonthClicker);
            // The date check listener is shared by four buttons: the two sort radios and the two
            // type radios.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioSortAll, viewModelPeriodCheckListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioSortWeek, viewModelPeriodCheckListener, null);
            this.layoutTypeWeek.setOnClickListener(viewModelTypeWeekClick);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioTypeAll, viewModelPeriodCheckListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioTypeWeek, viewModelPeriodCheckListener, null);
            this.layoutTypeMonth.setOnClickListener(viewModelTypeMonthClick);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // All three views here come from the same user info value read above.
            BindingAdapters.setImageUrl(this.imageFilterIcon, viewModelUserInfoUserImg, null, null, null);
            BindingAdapters.setText(this.tagAmountView, viewModelUserInfoTagAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, viewModelUserInfoUsername);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Checks the button whose id the status field holds.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.statusGroup, viewModelStatusFieldGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Runs only for bit 0x80, so invalidateAll attaches the inverse listeners and
            // setViewModel does not. They read mViewModel when fired, so they still reach a model
            // set later.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.statusGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, statusListener);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.commissionGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, commissionListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCountText, viewModelDataBoardOrderCntStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPaidText, viewModelDataBoardOrderPaidAmountStr);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Bit 0x10 or a model change applies the icon resource id.
            BindingAdapters.setImageResource(this.avatarImage, viewModelIconResValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Checks the commission button whose id the commission field holds.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.commissionGroup, viewModelCommissionStatusFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unsettleText, viewModelCommissionUnsettleCommissionStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settleText, viewModelCommissionSettleCommissionStr);
        }
    }
    /**
     * Copies statusGroup's checked id back into the view model's status field after a user
     * selection.
     */
    public androidx.databinding.InverseBindingListener statusListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.statusCheckedId.get()
            //         is viewModel.statusCheckedId.set(checked id)
            int statusCheckedId = statusGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zentarex.yj.auction.fenxiao.statis.FxHomeViewModel viewModel = FxStatisBindingImpl.this.mViewModel;
            // viewModel.statusCheckedId
            androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusField = null;
            // viewModel.statusCheckedId != null
            boolean viewModelStatusFieldJavaLangObjectNull = false;



            // A selection made while no model or no field is present is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStatusField = viewModel.getTodayRadioId();

                viewModelStatusFieldJavaLangObjectNull = (viewModelStatusField) != (null);
                if (viewModelStatusFieldJavaLangObjectNull) {




                    // When the id differs from the stored one, ObservableField notifies. That
                    // reaches onStatusFieldChanged, sets bit 0x2 and schedules a pass that
                    // re-applies the id to statusGroup.
                    viewModelStatusField.set(statusCheckedId);
                }
            }
        }
    };
    /**
     * Mirror of statusListener for commissionGroup, writing into the field from getIxTodayRadioId.
     */
    public androidx.databinding.InverseBindingListener commissionListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commissionCheckedId.get()
            //         is viewModel.commissionCheckedId.set(checked id)
            int commissionCheckedId = commissionGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // viewModel.commissionCheckedId
            androidx.databinding.ObservableField<java.lang.Integer> viewModelCommissionStatusField = null;
            // viewModel
            com.zentarex.yj.auction.fenxiao.statis.FxHomeViewModel viewModel = FxStatisBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.commissionCheckedId != null
            boolean viewModelCommissionStatusFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommissionStatusField = viewModel.getIxTodayRadioId();

                viewModelCommissionStatusFieldJavaLangObjectNull = (viewModelCommissionStatusField) != (null);
                if (viewModelCommissionStatusFieldJavaLangObjectNull) {




                    // A change here comes back through onCommissionStatusFieldChanged as bit 0x4.
                    viewModelCommissionStatusField.set(commissionCheckedId);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel.statusCheckedId
        flag 2 (0x4L): viewModel.commissionCheckedId
        flag 3 (0x8L): viewModel.dataBoard
        flag 4 (0x10L): viewModel.iconRes
        flag 5 (0x20L): viewModel.commission
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
