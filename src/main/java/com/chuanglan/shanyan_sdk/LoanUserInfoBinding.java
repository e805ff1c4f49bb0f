/*
 * Binds one LoanUserInfo to an avatar image and three text views. The setter stores the object,
 * marks a dirty bit and schedules a rebind; executeBindings later reads the object's getters and
 * pushes the values into the views. The setter, invalidateAll and executeBindings share the dirty
 * bits, and each reads or changes them under the instance lock. Bit 0x1 means the user object
 * changed and bit 0x2 means a full refresh; either one rewrites all four views.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.financial.LoanUserInfo;

public class LoanUserInfoBinding extends LoanUserBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final com.norvonor.widget.TagTextView amountText;
    // end views
    // dirty flag
    public  long dirtyFlags = -1;
    // end dirty flag

    public void setUserInfo(@Nullable LoanUserInfo loanUserInfo) {
        this.loanUser = loanUserInfo;
        // Bit 0x1 tells executeBindings to reread the user object; notifyPropertyChanged(12) then
        // informs property listeners and requestRebind schedules the pass.
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public LoanUserInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings gathers the layout's five views into an array by binding order; nothing
        // comes from includes or id lookup, so both tables are null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LoanUserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 holds the avatar image, which the parent class keeps; the 0 is the number of
        // observed local fields, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (com.norvonor.widget.CusImageView) bindings[1]
            );
        // Each mapped view's tag is cleared so the tags used to locate views during mapping are
        // not left on them.
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[3];
        this.phoneText.setTag(null);
        this.amountText = (com.norvonor.widget.TagTextView) bindings[4];
        this.amountText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit 0x2, so the first pass binds every
        // view even before setUserInfo is called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock; a setter running during binding sets
            // fresh bits and requests another pass rather than being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = null;
        java.lang.String name = null;
        java.lang.String amtStr = null;
        java.lang.String phone = null;
        LoanUserInfo loanUser = this.loanUser;

        // Example: after setUserInfo the flags are 0x1, and 0x1 & 0x3 is non-zero, so all four
        // getters run; with a null user the locals stay null and the views are given null values.
        if((dirtyFlags & 0x3L) != 0 && loanUser != null) {
            imageUrl = loanUser.getImage();
            name = loanUser.getUsername();
            amtStr = loanUser.getAmtStr();
            phone = loanUser.getPhone();
        }

        if((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.avatarImage, imageUrl, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            BindingAdapters.setText(this.amountText, amtStr);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full refresh, which
                // already covers it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id leaves state untouched and returns false
        // to report it was not set.
        if(12 == variableId){
            setUserInfo((LoanUserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
