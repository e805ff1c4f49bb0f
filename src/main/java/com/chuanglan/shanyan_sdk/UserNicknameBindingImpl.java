/*
 * Binding implementation that shows a user's nickname in a TextView. Setting the user marks a
 * dirty bit and requests a rebind. executeBindings later takes and clears the flags under a lock,
 * and copies the nickname into the text view only when the user bit or the full-rebind bit is set.
 * The view model is stored but never marks anything dirty, and no observable local fields are
 * watched.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.AHUserBean;

public class UserNicknameBindingImpl extends UserNicknameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to slots 2 to 6 of the bindings array that mapBindings fills. Slots
        // 0 and 1, the root frame and the nickname text view, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.token1, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.fm, 5);
        sViewsWithIds.put(R.id.ivc, 6);
    }

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // bit 0x2: user changed, bit 0x4: full rebind
    public long mDirtyFlags = -1L;

    public UserNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each index from 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public UserNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings sets the text even before any user is
        // given; with no user the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces any pending bits rather than being ORed in. That is
            // enough, since 0x4 alone passes the 0x6 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, set by setUser or invalidateAll, counts as pending until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 28 maps to the view model and id 12 to the user. Any other id stores nothing and
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        } else if (12 == variableId) {
            setUser((AHUserBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        // Only stores the view model: no dirty bit, notification or rebind follows, so changing it
        // does not refresh the views.
        this.viewModel = ViewModel;
    }

    @Override
    public void setUser(@Nullable AHUserBean User) {
        this.user = User;
        synchronized (this) {
            // Bit 0x2 marks the user as changed. The lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 12, the same id setVariable maps to the user, and then
        // schedules the rebind that reads the new user.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one synchronized block means a setUser during the rest of
            // this method sets a fresh bit, which the next pass binds instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        com.zentarex.yj.common.bean.auction.AHUserBean user = this.user;

        // The 0x6 mask covers both the user bit 0x2 and the full-rebind bit 0x4. For example,
        // flags of 0x2 after setUser give 0x2 & 0x6 = 2, so the nickname is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null user leaves the nickname null, and the text view then receives null text.
                if (user != null) {
                    userNickname = user.nickname;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userNickname);
        }
    }
}
