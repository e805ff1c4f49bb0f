/*
 * Binds a panel of text views, four edit boxes, an arrow image and a list to a
 * DutchGoodsViewModel2. It copies the view model's observable values into the views and copies
 * edited text back into the view model. Each observable the panel reads owns a slot from 0 to 13
 * and the matching bit in mDirtyFlags. Bit 0x4000 marks a new view model and bit 0x8000 a full
 * invalidation. Change callbacks and setViewModel only set bits and request a rebind;
 * executeBindings later takes and clears the bits under the lock, re-reads only what is marked,
 * re-registers those observables and pushes the values into the views. The four
 * InverseBindingListener fields close the loop from the edit boxes back to the view model.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.live.dutch.DutchGoodsViewModel2;

public class DutchPanelBinding extends BaseBinding2 {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places two view ids that carry no binding expression at slots 17 and 18 of the 19-entry
     * bindings array; the constructor hands those two slots, with slot 14, up to BaseBinding2.
     */
    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(com.zentarex.yj.R.id.etc, 17);
        sViewIds.put(com.zentarex.yj.R.id.botm_frame, 18);
    }

    // Inverse Binding Event Handlers
    public InverseBindingListener priceTextWatcher = new InverseBindingListener() {
        // Fires on priceInput edits once executeBindings has attached it; the text is read first,
        // then dropped without effect while the view model or its descInfo field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.descInfo
            String descInfo = TextViewBindingAdapter.getTextString(priceInput);
            // viewModel
            DutchGoodsViewModel2 viewModel = mViewModel;
            // viewModel.descInfo != null
            boolean viewModelDescInfoJavaLangObjectNull = false;
            // viewModel.descInfo
            ObservableField<String> viewModelDescInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescInfo = viewModel.getDescInfo();

                viewModelDescInfoJavaLangObjectNull = (viewModelDescInfo) != (null);
                if (viewModelDescInfoJavaLangObjectNull) {




                    // Setting the field can notify this binding through slot 10. The rebind that
                    // follows sets the same text back, and TextViewBindingAdapter.setText leaves a
                    // view alone when its content already matches, so the round trip stops there.
                    viewModelDescInfo.set(((String) (descInfo)));
                }
            }
        }
    };
    /**
     * Same pattern for amountInput: its text goes into viewModel.goodsName, which executeBindings
     * watches in slot 2 and shows back in amountInput.
     */
    public InverseBindingListener amountTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goodsName
            String goodsName = TextViewBindingAdapter.getTextString(amountInput);
            // viewModel
            DutchGoodsViewModel2 viewModel = mViewModel;
            // viewModel.goodsName != null
            boolean viewModelGoodsNameJavaLangObjectNull = false;
            // viewModel.goodsName
            ObservableField<String> viewModelGoodsName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGoodsName = viewModel.getGoodsName();

                viewModelGoodsNameJavaLangObjectNull = (viewModelGoodsName) != (null);
                if (viewModelGoodsNameJavaLangObjectNull) {




                    viewModelGoodsName.set(((String) (goodsName)));
                }
            }
        }
    };
    /**
     * feeInput's text goes into viewModel.attrInfo, watched in slot 11 and shown back in feeInput;
     * nothing is written while the view model or the field is null.
     */
    public InverseBindingListener feeTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.attrInfo
            String attrInfo = TextViewBindingAdapter.getTextString(feeInput);
            // viewModel
            DutchGoodsViewModel2 viewModel = mViewModel;
            // viewModel.attrInfo != null
            boolean viewModelAttrInfoJavaLangObjectNull = false;
            // viewModel.attrInfo
            ObservableField<String> viewModelAttrInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAttrInfo = viewModel.getAttrInfo();

                viewModelAttrInfoJavaLangObjectNull = (viewModelAttrInfo) != (null);
                if (viewModelAttrInfoJavaLangObjectNull) {




                    viewModelAttrInfo.set(((String) (attrInfo)));
                }
            }
        }
    };
    public InverseBindingListener quantityTextWatcher = new InverseBindingListener() {
        // Writes text edited in quantityInput back into viewModel.startPrice. That is a
        // androidx.lifecycle.MutableLiveData rather than an ObservableField, so executeBindings watches it with
        // updateLiveDataRegistration.
        @Override
        public void onChange() {
            // Inverse of viewModel.startPrice
            String startPrice = TextViewBindingAdapter.getTextString(quantityInput);
            // viewModel.startPrice != null
            boolean viewModelStartPriceJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startPrice
            androidx.lifecycle.MutableLiveData<String> viewModelStartPrice = null;
            // viewModel
            DutchGoodsViewModel2 viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartPrice = viewModel.getStartPrice();

                viewModelStartPriceJavaLangObjectNull = (viewModelStartPrice) != (null);
                if (viewModelStartPriceJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; text change callbacks from
                    // user typing arrive there.
                    viewModelStartPrice.setValue((startPrice));
                }
            }
        }
    };

    /**
     * Pending-change bits guarded by this object's lock: bits 0 to 13 follow the slot ids in
     * onFieldChange, 0x4000 a new view model and 0x8000 a full invalidation. The starting value -1
     * has every bit set until the constructor's invalidateAll replaces it with 0x8000.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final EditText priceInput;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView submitView;
    @NonNull
    public final TextView closeView;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final EditText feeInput;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final EditText quantityInput;
    @NonNull
    public final TextView dealAmountView;
    @NonNull
    public final LinearLayout quantityContainer;
    @NonNull
    public final TextView noticeView;

    /**
     * mapBindings walks the view tree under root and gathers 19 views into an array, with the two
     * ids from sViewIds at 17 and 18. The array then goes to the other constructor.
     */
    public DutchPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewIds));
    }

    public DutchPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 18, 17 and 14 go to BaseBinding2 as a LinearLayout, a TextView and a RecyclerView.
        // The 14 equals the number of slots onFieldChange handles. A view of the wrong type at any
        // index fails here with ClassCastException.
        super(bindingComponent, root, 14, (LinearLayout) bindings[18], (TextView) bindings[17], (RecyclerView) bindings[14]);
        // Each view's tag is cleared once the view has been taken from the array, since the
        // layout's binding tags serve only to locate views for mapBindings.
        rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        hintView = (TextView) bindings[10];
        hintView.setTag(null);
        cancelView = (TextView) bindings[11];
        cancelView.setTag(null);
        priceInput = (EditText) bindings[12];
        priceInput.setTag(null);
        statusView = (TextView) bindings[13];
        statusView.setTag(null);
        submitView = (TextView) bindings[15];
        submitView.setTag(null);
        closeView = (TextView) bindings[16];
        closeView.setTag(null);
        amountInput = (EditText) bindings[2];
        amountInput.setTag(null);
        feeInput = (EditText) bindings[3];
        feeInput.setTag(null);
        confirmView = (TextView) bindings[4];
        confirmView.setTag(null);
        arrowView = (ImageView) bindings[5];
        arrowView.setTag(null);
        quantityInput = (EditText) bindings[6];
        quantityInput.setTag(null);
        dealAmountView = (TextView) bindings[7];
        dealAmountView.setTag(null);
        quantityContainer = (LinearLayout) bindings[8];
        quantityContainer.setTag(null);
        noticeView = (TextView) bindings[9];
        noticeView.setTag(null);
        recyclerView.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then sets bit 0x8000 so that
        // the first executeBindings fills every view and attaches the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Static accessors for the four edit boxes that take the binding as an argument.
     */
    public static EditText getPriceInput(DutchPanelBinding binding) {
        return binding.priceInput;
    }

    public static EditText getAmountInput(DutchPanelBinding binding) {
        return binding.amountInput;
    }

    public static EditText getFeeInput(DutchPanelBinding binding) {
        return binding.feeInput;
    }

    public static EditText getQuantityInput(DutchPanelBinding binding) {
        return binding.quantityInput;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8000 is part of every mask in executeBindings, so it alone
        // forces every section to run and earlier bits add nothing. requestRebind then schedules
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    // State Getters
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one left by a change callback that has not been
        // bound yet; only executeBindings resets the flags to zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id setViewModel passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false, while a value of the wrong type for 28 throws
        // ClassCastException.
        if (28 == variableId) {
            setViewModel((DutchGoodsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DutchGoodsViewModel2 viewModel) {
        this.mViewModel = viewModel;
        // Only bit 0x4000 is marked. Observers on the old model's fields stay registered until
        // executeBindings calls updateRegistration with the new model's fields. Every section mask
        // includes 0x4000, so all values and click listeners are re-read, but the text watchers
        // and the divider are not applied again. A null view model makes every text null, every
        // flag false and every listener null.
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Observers of this binding learn that variable 28 changed before the rebind is scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data binding framework calls this when an observable registered in slot localFieldId
        // changes; the slot picks the handler and so the bit that is set. Slot 9 holds a
        // MutableLiveData and the rest hold ObservableFields. A true result asks for a rebind, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDepositLimit((ObservableField) object, fieldId);
            case 1:
                return onChangeCategoryName((ObservableField) object, fieldId);
            case 2:
                return onChangeGoodsName((ObservableField) object, fieldId);
            case 3:
                return onChangeConfirmEnable((ObservableField) object, fieldId);
            case 4:
                return onChangeCommissionRate((ObservableField) object, fieldId);
            case 5:
                return onChangeAgeName((ObservableField) object, fieldId);
            case 6:
                return onChangeSubmitVisible((ObservableField) object, fieldId);
            case 7:
                return onChangeImgHint((ObservableField) object, fieldId);
            case 8:
                return onChangeLooks((ObservableField) object, fieldId);
            case 9:
                return onChangeStartPrice((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10:
                return onChangeDescInfo((ObservableField) object, fieldId);
            case 11:
                return onChangeAttrInfo((ObservableField) object, fieldId);
            case 12:
                return onChangeQuantityEnable((ObservableField) object, fieldId);
            case 13:
                return onChangeSubmitText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the data binding id for a change to the whole object; any other property id is
     * ignored and reported as unhandled. Slot 0 holds getTagMaxPrice's field, and bit 0x1 drives
     * noticeView's text.
     */
    public final boolean onChangeDepositLimit(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2: the category name field, shown in titleView.
     */
    public final boolean onChangeCategoryName(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4: the goods name field, shown in amountInput.
     */
    public final boolean onChangeGoodsName(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8: holds getTaskFree's field, which sets confirmView's enabled state and
     * arrowView's setVisGone flag.
     */
    public final boolean onChangeConfirmEnable(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10: the commission rate field, shown after a fixed prefix in dealAmountView.
     */
    public final boolean onChangeCommissionRate(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20: the age name field, shown in confirmView.
     */
    public final boolean onChangeAgeName(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40: holds getPriceValid's field, which drives the setVisGone flags for
     * hintView, submitView, closeView and noticeView.
     */
    public final boolean onChangeSubmitVisible(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80: the image hint field, shown in statusView.
     */
    public final boolean onChangeImgHint(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100: the looks field, shown in cancelView.
     */
    public final boolean onChangeLooks(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200: the start price LiveData, shown in quantityInput.
     */
    public final boolean onChangeStartPrice(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400: the desc info field, shown in priceInput.
     */
    public final boolean onChangeDescInfo(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800: the attr info field, shown in feeInput.
     */
    public final boolean onChangeAttrInfo(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000: holds getPriceEditable's field, which sets quantityInput's enabled
     * state and quantityContainer's setVisGone flag.
     */
    public final boolean onChangeQuantityEnable(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13, bit 0x2000: the submit text field, shown in submitView.
     */
    public final boolean onChangeSubmitText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DutchGoodsViewModel2 viewModel = mViewModel;
        boolean submitVisible;
        String submitText;
        String autoUpNotice;
        String imgHint;
        String looks;
        String descInfo;
        String attrInfo;
        boolean submitHidden;
        SyncClicker submitClicker;
        View.OnClickListener categoryClickListener;
        String commissionRateText;
        View.OnClickListener rechargeClickListener;
        View.OnClickListener looksClickListener;
        String ageName;
        String categoryName;
        View.OnClickListener ageClickListener;
        String startPrice;
        String goodsName;
        boolean confirmEnable;
        boolean quantityEnable;
        // 0xffff covers all sixteen bits, so this test fails only when nothing is marked. Every
        // value then falls to null or false, and because each setter below is guarded by the same
        // mask as its value, none of them runs.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // Each section's mask joins its own bit with 0x4000 and 0x8000, so it re-reads after
            // its own change, a new view model or a full invalidation. Example: after
            // onChangeDepositLimit the flags are 0x1, which passes only 0xffff and 0xc001, so only
            // noticeView's text is set.
            if ((dirtyFlags & 0xc001L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getTagMaxPrice();
                } else {
                    field = null;
                }
                // updateRegistration ties slot 0 to the current field, dropping any observer on a
                // previous model's field; a null field just leaves the slot unregistered.
                updateRegistration(0, field);
                // The notice is a fixed prefix followed by the field's current value.
                autoUpNotice = "\u6ce8\uff1a\u60a8\u7684\u4fdd\u8bc1\u91d1\u53ef\u4e0a\u62cd"
                        + (field != null ? field.get() : null);
            } else {
                autoUpNotice = null;
            }
            // The click listeners are plain values, not observables, so they are read only after a
            // new view model or a full invalidation and are never registered. With no view model
            // all five become null, which removes the views' listeners below.
            if ((dirtyFlags & 0xc000L) != 0L && viewModel != null) {
                rechargeClickListener = viewModel.getRechargeClickListener();
                submitClicker = viewModel.getSubmitClicker();
                categoryClickListener = viewModel.getCategoryClickListener();
                ageClickListener = viewModel.getAgeClickListener();
                looksClickListener = viewModel.getLooksClickListener();
            } else {
                rechargeClickListener = null;
                submitClicker = null;
                categoryClickListener = null;
                ageClickListener = null;
                looksClickListener = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getCategoryName();
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    categoryName = field.get();
                } else {
                    categoryName = null;
                }
            } else {
                categoryName = null;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getGoodsName();
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    goodsName = field.get();
                } else {
                    goodsName = null;
                }
            } else {
                goodsName = null;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getTaskFree();
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                // safeUnbox turns a null Boolean, or a missing field, into false.
                confirmEnable = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                confirmEnable = false;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getCommissionRate();
                } else {
                    field = null;
                }
                updateRegistration(4, field);
                // A fixed prefix followed by the commission rate value, later shown in
                // dealAmountView.
                commissionRateText = "\u6210\u4ea4\u4f63\u91d1" + (field != null ? field.get() : null);
            } else {
                commissionRateText = null;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getAgeName();
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                if (field != null) {
                    ageName = field.get();
                } else {
                    ageName = null;
                }
            } else {
                ageName = null;
            }
            if ((dirtyFlags & 0xc040L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getPriceValid();
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                submitVisible = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
                // submitHidden is the negation of submitVisible, so hintView and closeView always
                // receive the opposite flag to submitView and noticeView.
                submitHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!submitVisible));
            } else {
                submitVisible = false;
                submitHidden = false;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getImgHint();
                } else {
                    field = null;
                }
                updateRegistration(7, field);
                if (field != null) {
                    imgHint = field.get();
                } else {
                    imgHint = null;
                }
            } else {
                imgHint = null;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getLooks();
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                if (field != null) {
                    looks = field.get();
                } else {
                    looks = null;
                }
            } else {
                looks = null;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getStartPrice();
                } else {
                    data = null;
                }
                // startPrice is LiveData, so it is watched with updateLiveDataRegistration; its
                // changes reach this binding only while a lifecycle owner is set on the binding,
                // as LiveData observation needs one.
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    startPrice = data.getValue();
                } else {
                    startPrice = null;
                }
            } else {
                startPrice = null;
            }
            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getDescInfo();
                } else {
                    field = null;
                }
                updateRegistration(10, field);
                if (field != null) {
                    descInfo = field.get();
                } else {
                    descInfo = null;
                }
            } else {
                descInfo = null;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getAttrInfo();
                } else {
                    field = null;
                }
                updateRegistration(11, field);
                if (field != null) {
                    attrInfo = field.get();
                } else {
                    attrInfo = null;
                }
            } else {
                attrInfo = null;
            }
            // The masks 0xd000 and 0xe000 are 0x1000 and 0x2000 joined with 0xc000, built the same
            // way as the other masks.
            if ((dirtyFlags & 0xd000L) != 0L) {
                ObservableField<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getPriceEditable();
                } else {
                    field = null;
                }
                updateRegistration(12, field);
                quantityEnable = ViewDataBinding.safeUnbox(field != null ? field.get() : null);
            } else {
                quantityEnable = false;
            }
            if ((dirtyFlags & 0xe000L) != 0L) {
                ObservableField<String> field;
                if (viewModel != null) {
                    field = viewModel.getSubmitText();
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                if (field != null) {
                    submitText = field.get();
                } else {
                    submitText = null;
                }
            } else {
                submitText = null;
            }
        } else {
            submitText = null;
            looks = null;
            descInfo = null;
            imgHint = null;
            looksClickListener = null;
            ageClickListener = null;
            submitHidden = false;
            rechargeClickListener = null;
            categoryName = null;
            goodsName = null;
            submitVisible = false;
            categoryClickListener = null;
            submitClicker = null;
            autoUpNotice = null;
            commissionRateText = null;
            startPrice = null;
            ageName = null;
            confirmEnable = false;
            attrInfo = null;
            quantityEnable = false;
        }
        // The five listeners are replaced as a group, only when the view model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0xc000L) != 0L) {
            titleView.setOnClickListener(categoryClickListener);
            cancelView.setOnClickListener(looksClickListener);
            submitView.setOnClickListener(submitClicker);
            closeView.setOnClickListener(rechargeClickListener);
            confirmView.setOnClickListener(ageClickListener);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            TextViewBindingAdapter.setText(titleView, categoryName);
        }
        // Both setVisGone pairs change together from one field, so the two pairs stay opposite.
        if ((dirtyFlags & 0xc040L) != 0L) {
            BindingAdapters.setVisGone(hintView, submitHidden);
            BindingAdapters.setVisGone(submitView, submitVisible);
            BindingAdapters.setVisGone(closeView, submitHidden);
            BindingAdapters.setVisGone(noticeView, submitVisible);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            TextViewBindingAdapter.setText(cancelView, looks);
        }
        if ((dirtyFlags & 0xc400L) != 0L) {
            TextViewBindingAdapter.setText(priceInput, descInfo);
        }
        // Only the full-invalidation bit attaches the four text watchers and sets the list divider
        // from a fixed spec string. They are installed once per invalidateAll, not on every
        // view-model change.
        if ((0x8000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(priceInput, null, null, null, priceTextWatcher);
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, amountTextWatcher);
            TextViewBindingAdapter.setTextWatcher(feeInput, null, null, null, feeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(quantityInput, null, null, null, quantityTextWatcher);
            BindingAdapters.setGridDivider(recyclerView, "16,10,0,18");
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            TextViewBindingAdapter.setText(statusView, imgHint);
        }
        if ((0xe000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(submitView, submitText);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            TextViewBindingAdapter.setText(amountInput, goodsName);
        }
        if ((0xc800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(feeInput, attrInfo);
        }
        // confirmView's enabled state and arrowView's setVisGone flag both follow the task free
        // field.
        if ((dirtyFlags & 0xc008L) != 0L) {
            confirmView.setEnabled(confirmEnable);
            BindingAdapters.setVisGone(arrowView, confirmEnable);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            TextViewBindingAdapter.setText(confirmView, ageName);
        }
        // quantityInput's enabled state and quantityContainer's setVisGone flag both follow the
        // price editable field.
        if ((0xd000L & dirtyFlags) != 0L) {
            quantityInput.setEnabled(quantityEnable);
            BindingAdapters.setVisGone(quantityContainer, quantityEnable);
        }
        // quantityInput shows the LiveData value; edits flow back through quantityTextWatcher.
        if ((0xc200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(quantityInput, startPrice);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            TextViewBindingAdapter.setText(dealAmountView, commissionRateText);
        }
        // noticeView receives the prefixed notice built from slot 0.
        if ((dirtyFlags & 0xc001L) != 0L) {
            TextViewBindingAdapter.setText(noticeView, autoUpNotice);
        }
    }
}
