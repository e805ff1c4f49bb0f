/*
 * Binds a layout with an image, two text views and two switches to the inherited
 * BlacklistViewModel, keeping one bit per observed source in mDirtyFlags. Setters and the
 * field-change callbacks only set bits and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, rereads only the sources whose bits are set and pushes their
 * values into the views. The two InverseBindingListener fields carry data the other way: a toggled
 * switch writes its checked state back into viewModel.c2cBanned or viewModel.liveBanned, which
 * flags that field and rebinds the switch. The constructor must call invalidateAll so the first
 * pass sees bit 0x40, the only bit that attaches these listeners.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class CheckSwitchBinding extends CheckSwitchBindingBase {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by id
     * alone, so every bound view comes from the array built by mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat firstSwitch;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat secondSwitch;
    // Inverse Binding Event Handlers
    public InverseBindingListener firstSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when firstSwitch changes its checked state. If the view model or its c2cBanned
        // field is null, the new state is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.c2cBanned.get()
            boolean checked = firstSwitch.isChecked();
            BlacklistViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelC2cBanned = viewModel.c2cBanned;
                if (viewModelC2cBanned != null) {
                    // A changed value notifies this binding through registration 4, so
                    // onC2cBannedChange sets bit 0x10 and the next pass applies the value to
                    // firstSwitch again.
                    viewModelC2cBanned.set(checked);
                }
            }
        }
    };
    /**
     * Works like the listener above, but for secondSwitch and viewModel.liveBanned, whose change
     * comes back through registration 2 and bit 0x4.
     */
    public InverseBindingListener secondSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.liveBanned.get()
            boolean checked = secondSwitch.isChecked();
            BlacklistViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> viewModelLiveBanned = viewModel.liveBanned;
                if (viewModelLiveBanned != null) {
                    viewModelLiveBanned.set(checked);
                }
            }
        }
    };

    public CheckSwitchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 6 bound views into an array that the other constructor reads at
        // indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CheckSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable fields this binding can register, matching
        // ids 0 to 4 used by updateRegistration and onFieldChange. Indices 1 to 3 go to the base
        // class; 0, 4 and 5 are kept in this class's fields.
        super(bindingComponent, root, 5
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag that was read while the views were collected; each bound view
        // gets the same treatment below.
        this.userImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.firstSwitch.setTag(null);
        this.secondSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[5];
        this.secondSwitch.setTag(null);
        this.usernameText.setTag(null);
        this.rankLabel.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // start value of mDirtyFlags with 0x40, which every mask in executeBindings contains, so
        // the first pass fills every view and attaches the switch listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone already selects every update in
                // executeBindings, so no other bit is needed.
                mDirtyFlags = 0x40L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that no pass has consumed yet; executeBindings clears all of
            // them at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is handled, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable.
        if (28 == variableId) {
            setViewModel((BlacklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BlacklistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so a new view model makes the next pass reread
            // and re-register all five fields and both click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each case
        // sets the dirty bit of the same position; for example, id 2 (liveBanned) sets 0x4.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onUserImgChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onRankTextChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onLiveBannedChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onUsernameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onC2cBannedChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserImgChange(androidx.databinding.ObservableField<java.lang.String> UserImg, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when it is set, marks the field dirty.
        // Returning true makes the base class request a rebind; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveBannedChange(androidx.databinding.ObservableField<java.lang.Boolean> LiveBanned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUsernameChange(androidx.databinding.ObservableField<java.lang.String> Username, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRankTextChange(androidx.databinding.ObservableField<java.lang.CharSequence> RankText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onC2cBannedChange(androidx.databinding.ObservableField<java.lang.Boolean> C2cBanned, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlacklistViewModel viewModel = mViewModel;
        View.OnClickListener viewModelLiveBanClickListener = null;
        View.OnClickListener viewModelC2cBanClickListener = null;
        String viewModelUserImgGet = null;
        CharSequence viewModelRankTextGet = null;
        boolean viewModelLiveBannedValue = false;
        String viewModelUsernameGet = null;
        boolean viewModelC2cBannedValue = false;
        // 0x7f covers bits 0 to 6, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x60 means a new view model (bit 5) or a full refresh (bit 6). The click
                // listeners are plain fields, not observables, so only these bits reread them.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.liveBanClickListener
                            viewModelLiveBanClickListener = viewModel.liveBanClickListener;
                            // read viewModel.c2cBanClickListener
                            viewModelC2cBanClickListener = viewModel.c2cBanClickListener;
                        }
                }
                // Each field block tests its own bit plus 0x60. For example, after only liveBanned
                // changes, dirtyFlags is 0x4: 0x4 & 0x64 is nonzero while 0x61, 0x62, 0x68 and
                // 0x70 give zero, so only secondSwitch is updated.
                if ((dirtyFlags & 0x61L) != 0) {
                        ObservableField<String> viewModelUserImg = null;

                        if (viewModel != null) {
                            // read viewModel.userImg
                            viewModelUserImg = viewModel.userImg;
                        }
                        // Called even when the field is null, so registration 0 always tracks the
                        // current model's userImg. Swapping models moves the listener to the new
                        // field, and null clears it.
                        updateRegistration(0, viewModelUserImg);


                        if (viewModelUserImg != null) {
                            // read viewModel.userImg.get()
                            viewModelUserImgGet = viewModelUserImg.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        ObservableField<CharSequence> viewModelRankText = null;

                        if (viewModel != null) {
                            // read viewModel.rankText
                            viewModelRankText = viewModel.rankText;
                        }
                        updateRegistration(1, viewModelRankText);


                        if (viewModelRankText != null) {
                            // read viewModel.rankText.get()
                            viewModelRankTextGet = viewModelRankText.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        ObservableField<Boolean> viewModelLiveBanned = null;

                        if (viewModel != null) {
                            // read viewModel.liveBanned
                            viewModelLiveBanned = viewModel.liveBanned;
                        }
                        updateRegistration(2, viewModelLiveBanned);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveBanned.get())
                        viewModelLiveBannedValue = ViewDataBinding.safeUnbox(viewModelLiveBanned != null ? viewModelLiveBanned.get() : null);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableField<String> viewModelUsername = null;

                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername = viewModel.username;
                        }
                        updateRegistration(3, viewModelUsername);


                        if (viewModelUsername != null) {
                            // read viewModel.username.get()
                            viewModelUsernameGet = viewModelUsername.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        ObservableField<Boolean> viewModelC2cBanned = null;

                        if (viewModel != null) {
                            // read viewModel.c2cBanned
                            viewModelC2cBanned = viewModel.c2cBanned;
                        }
                        updateRegistration(4, viewModelC2cBanned);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.c2cBanned.get())
                        viewModelC2cBannedValue = ViewDataBinding.safeUnbox(viewModelC2cBanned != null ? viewModelC2cBanned.get() : null);
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setImageUrl(this.userImage, viewModelUserImgGet, null, null, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so a value the inverse listener has just written does not toggle the switch
            // again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstSwitch, viewModelC2cBannedValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With no view model both listeners are null, which removes any listeners set earlier.
            this.firstSwitch.setOnClickListener(viewModelC2cBanClickListener);
            this.secondSwitch.setOnClickListener(viewModelLiveBanClickListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full refresh (bit 0x40), since the inverse listeners are fixed fields
            // that never change. The null OnCheckedChangeListener means no other checked-change
            // listener is chained with them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, firstSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, secondSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondSwitch, viewModelLiveBannedValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankLabel, viewModelRankTextGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userImg
        flag 1 (0x2L): viewModel.rankText
        flag 2 (0x4L): viewModel.liveBanned
        flag 3 (0x8L): viewModel.username
        flag 4 (0x10L): viewModel.c2cBanned
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
