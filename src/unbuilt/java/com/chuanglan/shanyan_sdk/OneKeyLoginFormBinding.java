/*
 * Binds a form layout's views to a PublishGoodsViewModel in both directions. executeBindings
 * copies observable model fields into each view's text, checked state, hint, visibility and click
 * listeners. InverseBindingListener instances copy user edits back into the same fields. Change
 * tracking runs through the shared mDirtyFlags bitmask: setViewModel, invalidateAll and the
 * onFieldChange handlers set bits under a lock, and executeBindings snapshots and clears them,
 * then refreshes only the views whose mask meets the snapshot. The constructor ends with
 * invalidateAll, so the first pass sees bit 0x800, which both reads every field and installs the
 * text watchers and the switch listener.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.SyncClicker;

/**
 * The superclass constructor receives a frame, a text view and two RecyclerViews from binding
 * slots 14, 13, 2 and 12; listRecycler, used below, is inherited rather than declared here.
 */
public class OneKeyLoginFormBinding extends ListLayoutBinding2 {

    /**
     * Null, so mapBindings is given no included-layout information for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts =null;
    /**
     * Maps three view ids to slots 12, 13 and 14 of the bindings array, so mapBindings can find
     * those views by id and store them there for the second constructor, which hands them to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_attr1, 12);
        sViewsWithIds.put(R.id.etc, 13);
        sViewsWithIds.put(R.id.botm_frame, 14);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Shows viewModel.picHint as one-way text; nothing flows back from it.
     */
    @NonNull
    public final TextView firstLabel;
    /**
     * Two-way with viewModel.productDesc: text is set from it under bit 0x10 and edits go back
     * through nameInputListener.
     */
    @NonNull
    public final EditText nameInput;
    /**
     * Only receives goodsSubmitClicker as its click listener; its text is not bound.
     */
    @NonNull
    public final TextView actionLabel;
    /**
     * Two-way with viewModel.promotionPrice for its text, and one-way from viewModel.priceHint for
     * its hint, each under a separate dirty bit.
     */
    @NonNull
    public final EditText phoneInput;
    /**
     * Passed to BindingAdapters.setVisInv together with the unboxed isPreOrder value.
     */
    @NonNull
    public final TextView checkLabel;
    /**
     * Two-way with viewModel.marketPrice through codeInputListener, refreshed under bit 0x8.
     */
    @NonNull
    public final EditText codeInput;
    /**
     * Its checked state is two-way with viewModel.freePostage through switchListener, refreshed
     * under bit 0x100.
     */
    @NonNull
    public final SwitchCompat freePostageSwitch;
    /**
     * Two-way with viewModel.productName through emailInputListener, refreshed under bit 0x80.
     */
    @NonNull
    public final EditText emailInput;
    /**
     * Text comes from viewModel.categoryName2, and its click listener from categoryClickListener.
     */
    @NonNull
    public final TextView actionText;
    /**
     * Two-way with viewModel.quantity through remarkInputListener, refreshed under bit 0x40.
     */
    @NonNull
    public final EditText quantityInput;
    /**
     * Fires when nameInput's text changes, once executeBindings has installed it under bit 0x800.
     * Setting productDesc notifies this binding through slot 4, which sets bit 0x10 and triggers a
     * rebind. In that rebind, TextViewBindingAdapter.setText finds the text unchanged and returns,
     * so the edit does not loop back into the view.
     */
    public InverseBindingListener nameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.productDesc
            String text = TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            PublishGoodsViewModel viewModel = mViewModel;
            // With no view model bound, or a getter that returns null, the edit is dropped and
            // stays only in the view.
            if (viewModel != null) {
                ObservableField<String> viewModelProductDesc = viewModel.getProductDesc();
                if (viewModelProductDesc != null) {
                    viewModelProductDesc.set(text);
                }
            }
        }
    };
    /**
     * Writes phoneInput's text into promotionPrice. The resulting notification arrives on slot 1
     * and sets bit 0x2, which refreshes only phoneInput's text and leaves its hint alone.
     */
    public InverseBindingListener phoneInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.promotionPrice
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            PublishGoodsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPromotionPrice = viewModel.getPromotionPrice();
                if (viewModelPromotionPrice != null) {
                    viewModelPromotionPrice.set(text);
                }
            }
        }
    };
    /**
     * Writes codeInput's text into marketPrice. The change comes back on slot 3 as bit 0x8, which
     * touches only codeInput.
     */
    public InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.marketPrice
            String text = TextViewBindingAdapter.getTextString(codeInput);
            // localize variables for thread safety
            PublishGoodsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMarketPrice = viewModel.getMarketPrice();
                if (viewModelMarketPrice != null) {
                    viewModelMarketPrice.set(text);
                }
            }
        }
    };
    /**
     * Reads the checked state instead of text and stores it boxed in freePostage. The notification
     * on slot 8 sets bit 0x100, and CompoundButtonBindingAdapter.setChecked then does nothing
     * because the switch already matches.
     */
    public InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.freePostage
            boolean checked = freePostageSwitch.isChecked();
            // localize variables for thread safety
            PublishGoodsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelFreePostage = viewModel.getFreePostage();
                if (viewModelFreePostage != null) {
                    viewModelFreePostage.set(checked);
                }
            }
        }
    };
    /**
     * Writes emailInput's text into productName. The change returns on slot 7 as bit 0x80, which
     * refreshes only emailInput.
     */
    public InverseBindingListener emailInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.productName
            String text = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            PublishGoodsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelProductName = viewModel.getProductName();
                if (viewModelProductName != null) {
                    viewModelProductName.set(text);
                }
            }
        }
    };
    /**
     * Writes quantityInput's text into quantity. The change returns on slot 6 as bit 0x40.
     */
    public InverseBindingListener remarkInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quantity
            String text = TextViewBindingAdapter.getTextString(quantityInput);
            // localize variables for thread safety
            PublishGoodsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelQuantity = viewModel.getQuantity();
                if (viewModelQuantity != null) {
                    viewModelQuantity.set(text);
                }
            }
        }
    };

    /**
     * Inflation entry point. mapBindings walks the view tree under root and returns a 15-element
     * array, indices 0 to 14, which the other constructor casts and stores.
     */
    public OneKeyLoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Slots 14, 13, 2 and 12 go to the superclass, and slots 0, 1 and 3 to 11 become this class's
     * view fields. The 10 passed up equals the number of observable slots, 0 through 9, that
     * executeBindings registers and onFieldChange handles.
     */
    public OneKeyLoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        this.firstLabel = (android.widget.TextView) bindings[1];
        // Each setTag(null) clears the tag through which mapBindings located the view, so the tag
        // no longer holds binding data.
        this.firstLabel.setTag(null);
        this.nameInput = (android.widget.EditText) bindings[10];
        this.nameInput.setTag(null);
        this.phoneInput = (android.widget.EditText) bindings[3];
        this.phoneInput.setTag(null);
        this.codeInput = (android.widget.EditText) bindings[5];
        this.codeInput.setTag(null);
        this.emailInput = (android.widget.EditText) bindings[7];
        this.emailInput.setTag(null);
        this.actionLabel = (android.widget.TextView) bindings[11];
        this.actionLabel.setTag(null);
        this.actionText = (android.widget.TextView) bindings[8];
        this.actionText.setTag(null);
        this.checkLabel = (android.widget.TextView) bindings[4];
        this.checkLabel.setTag(null);
        // listRecycler is the inherited RecyclerView field; it is cleared the same way as the
        // local views.
        this.listRecycler.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.freePostageSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.freePostageSwitch.setTag(null);
        this.quantityInput = (android.widget.EditText) bindings[9];
        this.quantityInput.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules runs
        // executeBindings, which dereferences all of them.
        invalidateAll();
    }

    
    /**
     * Replaces the flags with 0x800 instead of OR-ing it in. Every field mask in executeBindings
     * contains that bit, so the next pass re-reads all model values and also reinstalls the
     * watchers, which no other bit does.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags; any nonzero bit means executeBindings still has
        // views to update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28 is accepted. Any other id returns false and leaves the state unchanged.
     * An object for id 28 that is not a PublishGoodsViewModel fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id of the viewModel variable
        if (28 == variableId) {
            setViewModel((PublishGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x400, which every field mask from 0xc01 to 0xe00 contains. The next pass therefore
     * re-reads and re-registers all ten fields and both click listeners of the new model, but it
     * skips the 0x800 watcher block. With null, every slot is registered with null, texts are set
     * from null, the switch is unchecked and both click listeners are cleared.
     */
    public void setViewModel(@Nullable PublishGoodsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Property id 28 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered in slot N to the handler that sets bit 1
     * shifted left by N. For example, slot 5, categoryName2, goes to onSubtitleChanged, which sets
     * 0x20. Returning false for an unknown slot requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPrimaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSecondaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTertiaryTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCaptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onFooterChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onNoteChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onSwitchChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    public final boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFreePostage, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1
        // for the isPreOrder field. Any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPrimaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFreePostage, int fieldId) {
        // Slot 1 holds promotionPrice; bit 0x2 refreshes phoneInput's text only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFreePostage, int fieldId) {
        // Slot 2 holds picHint; bit 0x4 refreshes firstLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTertiaryTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFreePostage, int fieldId) {
        // Slot 3 holds marketPrice; bit 0x8 refreshes codeInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCaptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFreePostage, int fieldId) {
        // Slot 4 holds productDesc; bit 0x10 refreshes nameInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFreePostage, int fieldId) {
        // Slot 5 holds categoryName2; bit 0x20 refreshes actionText's text but not its click
        // listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFooterChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFreePostage, int fieldId) {
        // Slot 6 holds quantity; bit 0x40 refreshes quantityInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoteChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFreePostage, int fieldId) {
        // Slot 7 holds productName; bit 0x80 refreshes emailInput.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSwitchChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFreePostage, int fieldId) {
        // Slot 8 holds freePostage; bit 0x100 refreshes the switch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFreePostage, int fieldId) {
        // Slot 9 holds priceHint; bit 0x200 refreshes phoneInput's hint only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases under the same masks: first it reads model values and re-registers
     * observables so later set calls reach onFieldChange, then it pushes those values into the
     * views. Each mask is one field bit plus 0xc00. For example, a snapshot of 0x2 meets 0xc02, so
     * phoneInput's text is reset, while 0x2 & 0xe00 is zero, so its hint is kept.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means a field that changes while views
        // are being updated sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when there is no model or field: false for
        // booleans, null for text and listeners.
        boolean viewModelIsPreOrderGet = false;
        java.lang.String viewModelPromotionPriceGet = null;
        // localize variables for thread safety
        PublishGoodsViewModel viewModel = mViewModel;
        // viewModel.priceHint.get()
        java.lang.String viewModelPriceHintGet = null;
        // viewModel.freePostage
        ObservableField<java.lang.Boolean> viewModelFreePostage = null;
        // viewModel.productDesc.get()
        java.lang.String viewModelProductDescGet = null;
        // viewModel.freePostage.get()
        boolean viewModelFreePostageGet = false;
        // viewModel.isPreOrder
        ObservableField<java.lang.Boolean> viewModelIsPreOrder = null;
        // viewModel.marketPrice
        ObservableField<java.lang.String> viewModelMarketPrice = null;
        // viewModel.marketPrice.get()
        java.lang.String viewModelMarketPriceGet = null;
        // viewModel.picHint.get()
        java.lang.String viewModelPicHintGet = null;
        // viewModel.productDesc
        ObservableField<java.lang.String> viewModelProductDesc = null;
        // viewModel.productName
        ObservableField<java.lang.String> viewModelProductName = null;
        // viewModel.productName.get()
        java.lang.String viewModelProductNameGet = null;
        // viewModel.picHint
        ObservableField<java.lang.String> viewModelPicHint = null;
        // viewModel.quantity
        ObservableField<java.lang.String> viewModelQuantity = null;
        // viewModel.categoryName2
        ObservableField<java.lang.String> viewModelCategoryName2 = null;
        // viewModel.quantity.get()
        java.lang.String viewModelQuantityGet = null;
        // viewModel.categoryClickListener()
        android.view.View.OnClickListener viewModelCategoryClickListener = null;
        // viewModel.priceHint
        ObservableField<java.lang.String> viewModelPriceHint = null;
        // viewModel.goodsSubmitClicker()
        SyncClicker viewModelGoodsSubmitClicker = null;
        // viewModel.promotionPrice
        ObservableField<java.lang.String> viewModelPromotionPrice = null;
        // viewModel.categoryName2.get()
        java.lang.String viewModelCategoryName2Get = null;


        // 0xfff covers all twelve flag bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {

                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPreOrder
                            viewModelIsPreOrder = viewModel.getIsPreOrder();
                        }
                        // updateRegistration listens to the new observable in slot 0 and drops any
                        // earlier one there; with null it only drops the old listener.
                        updateRegistration(0, viewModelIsPreOrder);

                        // read viewModel.isPreOrder.get()
                        viewModelIsPreOrderGet = ViewDataBinding.safeUnbox(viewModelIsPreOrder != null ? viewModelIsPreOrder.get() : null);
                }
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.promotionPrice
                            viewModelPromotionPrice = viewModel.getPromotionPrice();
                        }
                        updateRegistration(1, viewModelPromotionPrice);


                        if (viewModelPromotionPrice != null) {
                            // read viewModel.promotionPrice.get()
                            viewModelPromotionPriceGet = viewModelPromotionPrice.get();
                        }
                }
                // The click listeners are plain getters, not observables, so they are re-read only
                // for a new view model or a full invalidation and get no registration slot.
                if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.categoryClickListener()
                        viewModelCategoryClickListener = viewModel.getCategoryClickListener();
                        // read viewModel.goodsSubmitClicker()
                        viewModelGoodsSubmitClicker = viewModel.getGoodsSubmitClicker();
                    }
                }
                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.picHint
                            viewModelPicHint = viewModel.getPicHint();
                        }
                        updateRegistration(2, viewModelPicHint);


                        if (viewModelPicHint != null) {
                            // read viewModel.picHint.get()
                            viewModelPicHintGet = viewModelPicHint.get();
                        }
                }
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.marketPrice
                            viewModelMarketPrice = viewModel.getMarketPrice();
                        }
                        updateRegistration(3, viewModelMarketPrice);

                        if (viewModelMarketPrice != null) {
                            // read viewModel.marketPrice.get()
                            viewModelMarketPriceGet = viewModelMarketPrice.get();
                        }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productDesc
                            viewModelProductDesc = viewModel.getProductDesc();
                        }
                        updateRegistration(4, viewModelProductDesc);


                        if (viewModelProductDesc != null) {
                            // read viewModel.productDesc.get()
                            viewModelProductDescGet = viewModelProductDesc.get();
                        }
                }
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.categoryName2
                            viewModelCategoryName2 = viewModel.getCategoryName2();
                        }
                        updateRegistration(5, viewModelCategoryName2);


                        if (viewModelCategoryName2 != null) {
                            // read viewModel.categoryName2.get()
                            viewModelCategoryName2Get = viewModelCategoryName2.get();
                        }
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.quantity
                            viewModelQuantity = viewModel.getQuantity();
                        }
                        updateRegistration(6, viewModelQuantity);


                        if (viewModelQuantity != null) {
                            // read viewModel.quantity.get()
                            viewModelQuantityGet = viewModelQuantity.get();
                        }
                }
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productName
                            viewModelProductName = viewModel.getProductName();
                        }
                        updateRegistration(7, viewModelProductName);


                        if (viewModelProductName != null) {
                            // read viewModel.productName.get()
                            viewModelProductNameGet = viewModelProductName.get();
                        }
                }
                // 0xd00 is 0x800, 0x400 and the freePostage bit 0x100 combined.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.freePostage
                            viewModelFreePostage = viewModel.getFreePostage();
                        }
                        updateRegistration(8, viewModelFreePostage);


                        // read viewModel.freePostage.get()
                        viewModelFreePostageGet = ViewDataBinding.safeUnbox(viewModelFreePostage != null ? viewModelFreePostage.get() : null);
                }
                // 0xe00 is 0x800, 0x400 and the priceHint bit 0x200 combined.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.priceHint
                            viewModelPriceHint = viewModel.getPriceHint();
                        }
                        updateRegistration(9, viewModelPriceHint);


                        if (viewModelPriceHint != null) {
                            // read viewModel.priceHint.get()
                            viewModelPriceHintGet = viewModelPriceHint.get();
                        }
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelPicHintGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelProductDescGet);
        }
        // The watchers and the switch listener are installed only after invalidateAll. Each
        // listener reads mViewModel when it fires, so a later setViewModel does not need to
        // reinstall them.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.freePostageSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkInputListener);
            // This divider spec is applied once per full invalidation, never on a view-model or
            // field change alone.
            BindingAdapters.setGridDivider(this.listRecycler, "16,10,0,18");
        }
        // Both click listeners are refreshed together and become null when no view model is bound.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.actionLabel.setOnClickListener(viewModelGoodsSubmitClicker);
            this.actionText.setOnClickListener(viewModelCategoryClickListener);
        }
        // phoneInput takes its text from promotionPrice here, while its hint is set below under a
        // different bit.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPromotionPriceGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.phoneInput.setHint(viewModelPriceHintGet);
        }
        // A missing isPreOrder field or value reaches setVisInv as false.
        if ((dirtyFlags & 0xc01L) != 0) {

            BindingAdapters.setVisInv(this.checkLabel, viewModelIsPreOrderGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelMarketPriceGet);
        }
        // Runs after the watcher block, so on the first pass switchListener is already attached
        // when the initial checked state is applied.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.freePostageSwitch, viewModelFreePostageGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelCategoryName2Get);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityInput, viewModelQuantityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPreOrder
        flag 1 (0x2L): viewModel.promotionPrice
        flag 2 (0x4L): viewModel.picHint
        flag 3 (0x8L): viewModel.marketPrice
        flag 4 (0x10L): viewModel.productDesc
        flag 5 (0x20L): viewModel.categoryName2
        flag 6 (0x40L): viewModel.quantity
        flag 7 (0x80L): viewModel.productName
        flag 8 (0x100L): viewModel.freePostage
        flag 9 (0x200L): viewModel.priceHint
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
