/*
 * Shows one waiting user: the avatar URL goes to the image view, and the nickname, role text and
 * wait time go to three text views. setUser or setVariable stores the user, ORs bit 0x1 and
 * requests a rebind. When either bit is set, executeBindings takes and clears the bits under the
 * lock and rewrites all four views, leaving them null when the user is null. The invite button is
 * only held as a reference, and nothing in this binding writes to it.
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
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.SimpleUser;

/**
 * Binds one user of list_link_user (id 12): avatar, nickname, role (seller or audience) and how long the user has
 * waited. The bn_invite button is looked up by id; the link page sets its text and click.
 */
public class ListLinkUserBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 5 is the last of the six slots mapBindings fills. It is reached by id, so unlike
        // slots 0 to 4 its tag is not cleared.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_invite, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CusImageView avatarImage;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView waitTimeText;
    @NonNull
    public final TextView bnInvite;
    @Nullable
    public SimpleUser user;
    // flags: 0x1L user, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListLinkUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ListLinkUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (CusImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.roleText = (TextView) bindings[3];
        this.roleText.setTag(null);
        this.waitTimeText = (TextView) bindings[4];
        this.waitTimeText.setTag(null);
        this.bnInvite = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // During construction this replaces the all-ones initial value, so the first pass sees
            // exactly 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            // Ids other than 12 return false without touching the user. A non-null object that is
            // not a SimpleUser throws ClassCastException at the cast.
            setUser((SimpleUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable SimpleUser value) {
        this.user = value;
        synchronized(this) {
            // The OR keeps 0x2 if invalidateAll ran before the first pass, though either bit alone
            // triggers the same rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleUser user = this.user;
        String avatar = null;
        String nickname = null;
        String role = null;
        String waitTime = null;
        // For example, setUser(null) sets 0x1, the reads are skipped because the user is null, and
        // the four views are then given null, which clears the previous row's values.
        if ((dirtyFlags & 0x3L) != 0 && user != null) {
            avatar = user.getAvatar();
            nickname = user.nickname;
            role = user.getRoleText();
            waitTime = user.getWaitTime();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.avatarImage, avatar, null, null, null);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.roleText, role);
            TextViewBindingAdapter.setText(this.waitTimeText, waitTime);
        }
    }
}
