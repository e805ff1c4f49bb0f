/*
 * Binds a SearchContentUserBean to a user search row. setVariable stores the bean and requests a
 * rebind. executeBindings registers the bean as observed local field 0, loads the avatar, and
 * fills the nickname, the description and the follow label. Any notification from that bean marks
 * the row dirty again, so a follow toggle reaches the label without a new setVariable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.BR;
import com.zentarex.yj.common.bean.SearchContentUserBean;

/**
 * Binding of item_user, a user row of the user search: avatar, nickname, description and the
 * follow button, whose text follows the user's follow state.
 */
public class UserSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView followButton;

    @Nullable
    public SearchContentUserBean item;

    public UserSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private UserSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.avatar = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.descText = (TextView) bindings[3];
        this.followButton = (TextView) bindings[4];
        // Slot 0 is the root; the loop clears the layout tags of all five slots, the root
        // included.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            item = (SearchContentUserBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        // BR.vm is reported as accepted although nothing is stored for it; any other id returns
        // false.
        return BR.vm == variableId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SearchContentUserBean user = item;
        updateRegistration(0, user);
        // Registration comes before the null check, so a null item still drops the listener on the
        // previous bean; the views then keep what they showed.
        if (user == null) return;
        GlideUtils.loadWithPlaceholder(avatar, user.getHeadImg());
        nameText.setText(user.getNickName());
        descText.setText(user.getUserDesc());
        // The label depends only on isNotFollow(): true shows the first text, false the second.
        followButton.setText(user.isNotFollow() ? "关注" : "已关注");
    }

    /**
     * Set to all ones before the constructor body runs; invalidateAll in the constructor then sets
     * it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
