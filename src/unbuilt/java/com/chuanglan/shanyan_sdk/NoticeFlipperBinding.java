/*
 * Binds four notice entries to a MessageViewModel: each ShapeText label shows one of the view
 * model's message or balance strings and gets a visibility flag from whether that string is
 * non-empty, each FrameLayout container gets a click listener, and the inherited container follows
 * the refreshing flag. setViewModel, invalidateAll and the onFieldBit handlers only set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings then takes and clears
 * those bits, re-reads and re-registers just the affected observables, and updates the matching
 * views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.ShapeText;

public class NoticeFlipperBinding extends FlipperContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the flipper, slot 10, is located by resource id; it carries no binding expression and
     * is handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.notice_flipper, 10);
    }
    /**
     * Bits 0x1 to 0x10 are the five observed fields, 0x20 a newly set view model and 0x40 a full
     * invalidation. The initial -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x40.
     */
    public  long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout firstContainer;
    @NonNull
    public final ShapeText firstLabel;
    @NonNull
    public final FrameLayout secondContainer;
    @NonNull
    public final ShapeText secondLabel;
    @NonNull
    public final FrameLayout thirdContainer;
    @NonNull
    public final ShapeText thirdLabel;
    @NonNull
    public final FrameLayout fourthContainer;
    @NonNull
    public final ShapeText fourthLabel;

    public NoticeFlipperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots from the inflated root before the main constructor casts
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public NoticeFlipperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids, 0 to 4, used by onFieldChange and the
        // registrations; slots 9 and 10 go up as the superclass's FrameLayout and
        // AdapterViewFlipper.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[9]
            , (AdapterViewFlipper) bindings[10]
            );
        // container is the inherited field; its tag is cleared like the views below, and
        // executeBindings drives it from the refreshing flag.
        this.container.setTag(null);
        this.firstContainer = (FrameLayout) bindings[1];
        this.firstContainer.setTag(null);
        this.firstLabel = (ShapeText) bindings[2];
        this.firstLabel.setTag(null);
        this.fourthContainer = (FrameLayout) bindings[7];
        this.fourthContainer.setTag(null);
        this.fourthLabel = (ShapeText) bindings[8];
        this.fourthLabel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondContainer = (FrameLayout) bindings[3];
        this.secondContainer.setTag(null);
        this.secondLabel = (ShapeText) bindings[4];
        this.secondLabel.setTag(null);
        this.thirdContainer = (FrameLayout) bindings[5];
        this.thirdContainer.setTag(null);
        this.thirdLabel = (ShapeText) bindings[6];
        this.thirdLabel.setTag(null);
        setRootTag(root);
        // Runs last so the first pass reads every field and registers every observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask in executeBindings contains 0x40, so this single bit
                // refreshes all views on the next pass.
                mDirtyFlags = 0x40L;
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
        // Only variable id 28 is accepted, the same id setViewModel notifies with; any other id
        // returns false and changes nothing.
        if (28 == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every section also tests 0x20, so a new or null view model makes the next pass
            // re-read everything, move the registrations onto it and replace the click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n sets bit 1 << n and matches the id used in executeBindings; for example id 2, the
        // refreshing field, reaches onFieldBit4Changed and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onFieldBit1Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onFieldBit2Changed((ObservableField<String>) object, fieldId);
            case 2 :
                return onFieldBit4Changed((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onFieldBit8Changed((ObservableField<String>) object, fieldId);
            case 4 :
                return onFieldBit10Changed((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFieldBit1Changed(ObservableField<String> ViewModelUnreadSystemMsgStr, int fieldId) {
        // Only a whole-object change, fieldId 0, sets the bit and returns true; the other handlers
        // follow the same pattern for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit2Changed(ObservableField<String> ViewModelUnreadCustomerServiceMsgStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit4Changed(ObservableField<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit8Changed(ObservableField<String> ViewModelUserBalanceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldBit10Changed(ObservableField<String> ViewModelUnreadOrderMsgStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so changes arriving during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewModel viewModel = mViewModel;
        boolean viewModelUnreadSystemMsgStrNotEmpty = false;
        boolean viewModelUnreadOrderMsgStrNotEmpty = false;
        String viewModelUserBalanceStrGet = null;
        String viewModelUnreadCustomerServiceMsgStrGet = null;
        boolean viewModelRefreshingGet = false;
        View.OnClickListener viewModelSystemMsgClick = null;
        View.OnClickListener viewModelUserBalanceClick = null;
        View.OnClickListener viewModelCustomerServiceClick = null;
        View.OnClickListener viewModelOrderMsgClick = null;
        boolean viewModelUserBalanceStrNotEmpty = false;
        String viewModelUnreadSystemMsgStrGet = null;
        String viewModelUnreadOrderMsgStrGet = null;
        boolean viewModelUnreadCustomerServiceMsgStrNotEmpty = false;

        // 0x7f covers all seven bits; each block tests its own bit plus 0x60, so it runs when its
        // field changed, when the view model was set, or on invalidateAll.
        if ((dirtyFlags & 0x7fL) != 0) {
                // The click listeners come from getters with no registration, so they are
                // refreshed only on setViewModel or invalidateAll.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    viewModelSystemMsgClick = viewModel.getSystemMsgClick();
                    viewModelUserBalanceClick = viewModel.getUserBalanceClick();
                    viewModelCustomerServiceClick = viewModel.getCustomerServiceClick();
                    viewModelOrderMsgClick = viewModel.getOrderMsgClick();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> viewModelUnreadSystemMsgStr = viewModel != null ? viewModel.getUnreadSystemMsgStr() : null;
                    updateRegistration(0, viewModelUnreadSystemMsgStr);
                    if (viewModelUnreadSystemMsgStr != null) {
                        viewModelUnreadSystemMsgStrGet = viewModelUnreadSystemMsgStr.get();
                    }
                    // The flag is false only for an empty string: "3" gives true, "" gives false,
                    // and a null field or null value also gives true, because the null branch
                    // yields false before the negation.
                    viewModelUnreadSystemMsgStrNotEmpty = !(viewModelUnreadSystemMsgStrGet != null ? viewModelUnreadSystemMsgStrGet.isEmpty() : false);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> viewModelUnreadCustomerServiceMsgStr = viewModel != null ? viewModel.getUnreadCustomerServiceMsgStr() : null;
                    updateRegistration(1, viewModelUnreadCustomerServiceMsgStr);
                    if (viewModelUnreadCustomerServiceMsgStr != null) {
                        viewModelUnreadCustomerServiceMsgStrGet = viewModelUnreadCustomerServiceMsgStr.get();
                    }
                    viewModelUnreadCustomerServiceMsgStrNotEmpty = !(viewModelUnreadCustomerServiceMsgStrGet != null ? viewModelUnreadCustomerServiceMsgStrGet.isEmpty() : false);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<Boolean> viewModelRefreshing = viewModel != null ? viewModel.getRefreshing() : null;
                    updateRegistration(2, viewModelRefreshing);
                    // safeUnbox maps a null Boolean to false, so a missing or unset refreshing
                    // field counts as not refreshing.
                    viewModelRefreshingGet = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.get() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<String> viewModelUserBalanceStr = viewModel != null ? viewModel.getUserBalanceStr() : null;
                    updateRegistration(3, viewModelUserBalanceStr);
                    if (viewModelUserBalanceStr != null) {
                        viewModelUserBalanceStrGet = viewModelUserBalanceStr.get();
                    }
                    viewModelUserBalanceStrNotEmpty = !(viewModelUserBalanceStrGet != null ? viewModelUserBalanceStrGet.isEmpty() : false);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<String> viewModelUnreadOrderMsgStr = viewModel != null ? viewModel.getUnreadOrderMsgStr() : null;
                    updateRegistration(4, viewModelUnreadOrderMsgStr);
                    if (viewModelUnreadOrderMsgStr != null) {
                        viewModelUnreadOrderMsgStrGet = viewModelUnreadOrderMsgStr.get();
                    }
                    viewModelUnreadOrderMsgStrNotEmpty = !(viewModelUnreadOrderMsgStrGet != null ? viewModelUnreadOrderMsgStrGet.isEmpty() : false);
                }
        }
        // The container reacts only to the refreshing bit and the two global bits.
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setVisGone(this.container, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Container order differs from the getters above: first is customer service, second
            // order messages, third system messages and fourth balance, and the labels below
            // follow the same order.
            this.firstContainer.setOnClickListener(viewModelCustomerServiceClick);
            this.secondContainer.setOnClickListener(viewModelOrderMsgClick);
            this.thirdContainer.setOnClickListener(viewModelSystemMsgClick);
            this.fourthContainer.setOnClickListener(viewModelUserBalanceClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Text and visibility flag of each label share one bit, so they are always updated
            // together from the same read.
            TextViewBindingAdapter.setText(this.firstLabel, viewModelUnreadCustomerServiceMsgStrGet);
            BindingAdapters.setVisGone(this.firstLabel, viewModelUnreadCustomerServiceMsgStrNotEmpty);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, viewModelUnreadOrderMsgStrGet);
            BindingAdapters.setVisGone(this.secondLabel, viewModelUnreadOrderMsgStrNotEmpty);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, viewModelUnreadSystemMsgStrGet);
            BindingAdapters.setVisGone(this.thirdLabel, viewModelUnreadSystemMsgStrNotEmpty);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.fourthLabel, viewModelUserBalanceStrGet);
            BindingAdapters.setVisGone(this.fourthLabel, viewModelUserBalanceStrNotEmpty);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getUnreadSystemMsgStr()
        flag 1 (0x2L): viewModel.getUnreadCustomerServiceMsgStr()
        flag 2 (0x4L): viewModel.getRefreshing()
        flag 3 (0x8L): viewModel.getUserBalanceStr()
        flag 4 (0x10L): viewModel.getUnreadOrderMsgStr()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
