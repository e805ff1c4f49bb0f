/*
 * Connects a login-style layout to a LoginViewModel through Android data binding: the constructors
 * pull views out of a mapped array, and executeBindings copies view-model values into them.
 * Changes come by three routes: invalidateAll, setViewModel, and LiveData callbacks routed through
 * onFieldChange. Each route only sets bits in mDirtyFlags and leads to a rebind. executeBindings
 * then takes and clears those bits, rereads only the sources whose bits are set, re-registers the
 * matching LiveData observers, and writes only the views that depend on them. After construction,
 * every read or write of mDirtyFlags happens under the lock on this object.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.TagTextView;
import com.zentarex.yj.widget.view.CircleImageView;

/**
 * Binding that extends FragmentHongbaoBinding and drives its views from a LoginViewModel. It
 * observes nine LiveData fields, and each one owns one bit of mDirtyFlags.
 */
public class OneKeyLoginBinding extends FragmentHongbaoBinding {
    /**
     * No included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block; each entry tells mapBindings to store the view with that id
     * at the given slot of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Bits 0-7 and 10 mark the observed LiveData fields, bit 8 the view model, bit 9 a full rebind.
    public long mDirtyFlags;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // These ids fill slots 17-25 of the 26-slot array. The constructor casts each slot to a
        // fixed widget type, so a view of another type under one of these ids makes construction
        // throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        OneKeyLoginBinding.sViewsWithIds.put(com.zentarex.yj.R.id.rl_base, 17);
        OneKeyLoginBinding.sViewsWithIds.put(com.zentarex.yj.R.id.center, 18);
        OneKeyLoginBinding.sViewsWithIds.put(com.zentarex.yj.R.id.img_anchor, 19);
        OneKeyLoginBinding.sViewsWithIds.put(com.zentarex.yj.R.id.count_down_small, 20);
        OneKeyLoginBinding.sViewsWithIds.put(com.zentarex.yj.R.id.to_rc, 21);
        OneKeyLoginBinding.sViewsWithIds.put(com.zentarex.yj.R.id.rc_open_record, 22);
        OneKeyLoginBinding.sViewsWithIds.put(com.zentarex.yj.R.id.clear_text, 23);
        OneKeyLoginBinding.sViewsWithIds.put(com.zentarex.yj.R.id.rc_look_other, 24);
        OneKeyLoginBinding.sViewsWithIds.put(com.zentarex.yj.R.id.rc_anchor_look, 25);
    }

    /**
     * Lets mapBindings walk the view tree under root once and collect 26 views, then passes the
     * array to the main constructor.
     */
    public OneKeyLoginBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, OneKeyLoginBinding.sIncludes, OneKeyLoginBinding.sViewsWithIds));
    }

    /**
     * Casts each array slot to its widget type. The superclass keeps slots 0-3, 7, 11, 12 and
     * 17-25, and this class keeps 4-6, 8-10 and 13-16.
     */
    public OneKeyLoginBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 9 is the number of observed LiveData fields, matching local field ids 0-8 in
        // onFieldChange.
        super(bindingComponent, root, 9, (RelativeLayout) bindings[1], (ImageView) bindings[18], (TextView) bindings[23], (TextView) bindings[20], (CircleImageView) bindings[19], (LinearLayout) bindings[12], (TextView) bindings[11], (TagTextView) bindings[7], (TextView) bindings[3], (RecyclerView) bindings[25], (RecyclerView) bindings[24], (RecyclerView) bindings[22], (RelativeLayout) bindings[2], (RelativeLayout) bindings[17], (SwipeRefreshLayout) bindings[0], (TextView) bindings[21]);
        // Set to all ones first, but invalidateAll at the end of this constructor replaces it with
        // the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        // The same tag clear is applied to every view that executeBindings later writes, inherited
        // or declared here, plus secondaryView.
        this.headerLayout.setTag(null);
        this.buttonsLayout.setTag(null);
        this.grabView.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[13];
        this.contentLayout.setTag(null);
        this.subtitleView = (TextView) bindings[14];
        this.subtitleView.setTag(null);
        this.countView = (TextView) bindings[15];
        this.countView.setTag(null);
        this.closeIcon = (ImageView) bindings[16];
        this.closeIcon.setTag(null);
        this.phoneView = (TextView) bindings[4];
        this.phoneView.setTag(null);
        this.loginButton = (Button) bindings[5];
        this.loginButton.setTag(null);
        this.footerLayout = (LinearLayout) bindings[6];
        this.footerLayout.setTag(null);
        this.labelView = (TextView) bindings[8];
        this.labelView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[9];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.amountView.setTag(null);
        this.loadingView.setTag(null);
        this.secondaryView.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view later.
        this.setRootTag(root);
        // Sets only bit 9 and requests a rebind. Bit 9 is part of every mask executeBindings
        // tests, so the first pass fills every bound view.
        this.invalidateAll();
    }

    /**
     * Works in two phases: a read phase that, for each dirty source, fetches values and
     * re-registers LiveData observers, then a write phase that pushes those values to views.
     * Example: a change to openEnabled sets 0x8. That bit passes only the 0x308 tests, so
     * headerLayout is the one view written, and the 0x300 group of listeners and texts is not
     * reread.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits, which stay for a later pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so every step of this pass sees the same view model, even if
        // setViewModel runs meanwhile.
        final LoginViewModel viewModel = this.viewModel;
        // These defaults cover a null view model or null value: null listeners and text, and false
        // flags. They are written as they are whenever their bits are set.
        View.OnClickListener vModelGrabClick = null;
        View.OnClickListener vModelCloseClick = null;
        String vModelHeadline = null;
        String vModelRule = null;
        String vModelButtonText = null;
        String vModelCount = null;
        View.OnClickListener vModelOpenClick = null;
        LiveData vModelReceivedVisible = null;
        boolean receivedVisible = false;
        LiveData vModelOpeningVisible = null;
        boolean openingVisible = false;
        LiveData vModelButtonsVisible = null;
        boolean buttonsVisible = false;
        LiveData vModelContent = null;
        String content = null;
        LiveData vModelCoverVisible = null;
        boolean coverVisible = false;
        LiveData vModelHeaderVisible = null;
        boolean headerVisible = false;
        LiveData vModelTitle = null;
        String title = null;
        LiveData vModelShowExpired = null;
        boolean showExpired = false;
        LiveData vModelActionsVisible = null;
        boolean actionsVisible = false;
        // 0x7FF covers bits 0-10. Each view write below uses a subset of these bits, so when none
        // is set nothing is read or written.
        if ((0x7FFL & dirtyFlags) != 0x0L) {
            // Plain fields and getters have no observers, so they are reread only on a view-model
            // swap (bit 8) or a full rebind (bit 9). With a null view model they all stay null.
            if ((dirtyFlags & 0x300L) != 0x0L && viewModel != null) {
                vModelGrabClick = viewModel.grabClickListener;
                vModelHeadline = viewModel.getPacketTitle();
                vModelRule = viewModel.getRuleText();
                vModelOpenClick = viewModel.openClickListener;
                vModelCloseClick = viewModel.closeClickListener;
                vModelButtonText = viewModel.getActionText();
                vModelCount = viewModel.getAmountSummary();
            }
            // Each LiveData block follows one pattern: fetch the field, register it under its
            // local id so its changes reach onFieldChange, and read its current value. Registering
            // null, as with a null view model, drops any earlier observer for that id.
            if ((dirtyFlags & 0x301L) != 0x0L) {
                vModelOpeningVisible = ((viewModel != null) ? viewModel.opening : null);
                this.updateLiveDataRegistration(0, vModelOpeningVisible);
                // safeUnbox turns a null Boolean into false, so an unset value and a missing view
                // model both give false.
                openingVisible = ViewDataBinding.safeUnbox((vModelOpeningVisible == null) ? null : ((Boolean) vModelOpeningVisible.getValue()));
            }
            if ((dirtyFlags & 0x302L) != 0x0L) {
                vModelButtonsVisible = ((viewModel != null) ? viewModel.canFollow : null);
                this.updateLiveDataRegistration(1, vModelButtonsVisible);
                buttonsVisible = ViewDataBinding.safeUnbox((vModelButtonsVisible == null) ? null : ((Boolean) vModelButtonsVisible.getValue()));
            }
            if ((dirtyFlags & 0x304L) != 0x0L) {
                vModelContent = ((viewModel != null) ? viewModel.messageText : null);
                this.updateLiveDataRegistration(2, vModelContent);
                // A null LiveData leaves content null instead of failing on getValue.
                if (vModelContent != null) {
                    content = (String) vModelContent.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0x0L) {
                vModelCoverVisible = ((viewModel != null) ? viewModel.openEnabled : null);
                this.updateLiveDataRegistration(3, vModelCoverVisible);
                coverVisible = ViewDataBinding.safeUnbox((vModelCoverVisible == null) ? null : ((Boolean) vModelCoverVisible.getValue()));
            }
            if ((dirtyFlags & 0x310L) != 0x0L) {
                vModelHeaderVisible = ((viewModel != null) ? viewModel.showAmount : null);
                this.updateLiveDataRegistration(4, vModelHeaderVisible);
                headerVisible = ViewDataBinding.safeUnbox((vModelHeaderVisible == null) ? null : ((Boolean) vModelHeaderVisible.getValue()));
            }
            if ((dirtyFlags & 0x320L) != 0x0L) {
                vModelTitle = ((viewModel != null) ? viewModel.amountText : null);
                this.updateLiveDataRegistration(5, vModelTitle);
                if (vModelTitle != null) {
                    title = (String) vModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0x0L) {
                vModelShowExpired = ((viewModel != null) ? viewModel.showExpired : null);
                this.updateLiveDataRegistration(6, vModelShowExpired);
                showExpired = ViewDataBinding.safeUnbox((vModelShowExpired == null) ? null : ((Boolean) vModelShowExpired.getValue()));
            }
            if ((dirtyFlags & 0x380L) != 0x0L) {
                vModelActionsVisible = ((viewModel != null) ? viewModel.openFailed : null);
                this.updateLiveDataRegistration(7, vModelActionsVisible);
                actionsVisible = ViewDataBinding.safeUnbox((vModelActionsVisible == null) ? null : ((Boolean) vModelActionsVisible.getValue()));
            }
            // Local id 8 is tied to bit 10 (0x400), not bit 8, hence the 0x700 mask: bits 8 and 9
            // from the shared triggers plus 0x400. Example: receivedVisible changing sets 0x400,
            // which passes only this test and the contentLayout write below.
            if ((dirtyFlags & 0x700L) != 0x0L) {
                vModelReceivedVisible = ((viewModel != null) ? viewModel.receivedVisible : null);
                this.updateLiveDataRegistration(8, vModelReceivedVisible);
                receivedVisible = ViewDataBinding.safeUnbox((vModelReceivedVisible == null) ? null : ((Boolean) vModelReceivedVisible.getValue()));
            }
        }
        // Write phase: each block tests the same mask as the read block that produced its value,
        // so a view is touched only when its source was just reread.
        if ((dirtyFlags & 0x308L) != 0x0L) {
            BindingAdapters.setVisGone(this.headerLayout, coverVisible);
        }
        if ((dirtyFlags & 0x310L) != 0x0L) {
            BindingAdapters.setVisGone(this.buttonsLayout, headerVisible);
        }
        // With a null view model these calls install null click listeners and null text on every
        // view in this group.
        if ((dirtyFlags & 0x300L) != 0x0L) {
            this.grabView.setOnClickListener(vModelGrabClick);
            TextViewBindingAdapter.setText(this.titleView, vModelRule);
            TextViewBindingAdapter.setText(this.subtitleView, vModelRule);
            TextViewBindingAdapter.setText(this.countView, vModelCount);
            this.closeIcon.setOnClickListener(vModelCloseClick);
            TextViewBindingAdapter.setText(this.phoneView, vModelHeadline);
            TextViewBindingAdapter.setText(this.loginButton, vModelButtonText);
            this.loginButton.setOnClickListener(vModelOpenClick);
            TextViewBindingAdapter.setText(this.amountView, vModelRule);
        }
        // One flag drives both views, so after any pass with bit 1, 8 or 9 set, phoneView and
        // loginButton get the same visibility value.
        if ((dirtyFlags & 0x302L) != 0x0L) {
            BindingAdapters.setVisGone(this.phoneView, buttonsVisible);
            BindingAdapters.setVisGone(this.loginButton, buttonsVisible);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            BindingAdapters.setVisGone(this.footerLayout, actionsVisible);
        }
        if ((dirtyFlags & 0x320L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelView, title);
        }
        if ((dirtyFlags & 0x340L) != 0x0L) {
            BindingAdapters.setVisGone(this.rootLayout, showExpired);
        }
        // messageView goes through the project's BindingAdapters.setText, not the
        // TextViewBindingAdapter used for the other texts.
        if ((dirtyFlags & 0x304L) != 0x0L) {
            BindingAdapters.setText(this.messageView, content);
        }
        if ((dirtyFlags & 0x301L) != 0x0L) {
            BindingAdapters.setVisGone(this.loadingView, openingVisible);
        }
        if ((dirtyFlags & 0x700L) != 0x0L) {
            BindingAdapters.setVisGone(this.contentLayout, receivedVisible);
        }
    }

    /**
     * True while any bit is set, including a pending view-model swap or full rebind that has not
     * run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Assigns instead of ORing, so pending per-field bits are replaced by bit 9. No update is
     * lost, because bit 9 makes the next pass reread every source.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }
        // Requested outside the lock, after the new flag is already visible to executeBindings.
        this.requestRebind();
    }

    /**
     * Only variable id 28 is recognised. Any other id returns false and leaves the binding
     * unchanged. A value for id 28 that is not a LoginViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            this.setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final LoginViewModel viewModel) {
        // The field is written outside the lock. Bit 8, set just below, appears in every mask
        // executeBindings tests, so the next pass rereads every view-model source.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        // Announces the change under the same id 28 that setVariable accepts.
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Maps a local field id, the first argument given to updateLiveDataRegistration, to its dirty
     * bit. A true return makes the library schedule a rebind. Unknown ids and a nonzero fieldId
     * return false, so those changes cause no rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelOpeningVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return this.onChangeViewModelButtonsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return this.onChangeViewModelContent((MutableLiveData<String>) object, fieldId);
            case 3:
                return this.onChangeViewModelCoverVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return this.onChangeViewModelHeaderVisible((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return this.onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 6:
                return this.onChangeViewModelShowExpired((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return this.onChangeViewModelActionsVisible((MutableLiveData<Boolean>) object, fieldId);
            // Id 8 does not pass the changed object on, since its handler only needs fieldId.
            case 8:
                return this.onChangeViewModelReceivedVisible(fieldId);
            // Ids above 8 are never registered by executeBindings, so this branch only guards
            // against stray calls.
            default:
                return false;
        }
    }

    /**
     * The same shape repeats in every handler below: only fieldId 0, the value a LiveData observer
     * reports, sets the handler's bit. Other values return false.
     */
    public final boolean onChangeViewModelOpeningVisible(final MutableLiveData<Boolean> viewModelOpeningVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelButtonsVisible(final MutableLiveData<Boolean> viewModelButtonsVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelContent(final MutableLiveData<String> viewModelContent, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCoverVisible(final MutableLiveData<Boolean> viewModelCoverVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHeaderVisible(final MutableLiveData<Boolean> viewModelHeaderVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(final MutableLiveData<String> viewModelTitle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelShowExpired(final MutableLiveData<Boolean> viewModelShowExpired, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelActionsVisible(final MutableLiveData<Boolean> viewModelActionsVisible, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 10 because bit 8 already marks a view-model swap. executeBindings picks this bit up
     * through its 0x700 tests.
     */
    private boolean onChangeViewModelReceivedVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
}
