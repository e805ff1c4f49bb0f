/*
 * Binds one MsgBean to a row: the head image goes to cover, the username to mboundView2 and the
 * typed content to nameView. Setters mark changes in mDirtyFlags under the object's lock and
 * request a rebind, and executeBindings later takes and clears those bits and pushes fresh values
 * into the views. The constructor runs invalidateAll so the first pass fills every view even
 * before a message is set.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.mall.bean.MsgBean;

public class MessageItemBindingImpl extends MsgItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four bound views into an array whose indexes the other
        // constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it is assigned rather than ORed, so any pending
                // bits collapse into one full pass.
                mDirtyFlags = 0x2L;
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
        // Only variable id 12 is handled; any other id returns false so the caller can tell this
        // binding does not hold it, and a value of the wrong type makes the cast throw.
        if (12 == variableId) {
            setMessage((MsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.zentarex.yj.mall.bean.MsgBean Message) {
        this.mMsg = Message;
        synchronized(this) {
            // Bit 0x1 marks the message as changed; OR keeps an invalidate-all bit that is already
            // pending.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter racing this pass sets bits that
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgBean msg = this.mMsg;
        java.lang.String msgUsername = null;
        java.lang.String msgHeadImg = null;
        java.lang.CharSequence msgTypedContent = null;

        // Mask 0x3 covers both the message bit and the invalidate-all bit; for example flags 0x2
        // from the constructor pass this test with msg null, so all three views are set from null
        // values.
        long dirtyFlagsOrVariableIdUnread = dirtyFlags & 0x3L;
        if (dirtyFlagsOrVariableIdUnread != 0) {

                if (msg != null) {
                    // read msg.username
                    msgUsername = msg.getUsername();
                    // read msg.headImg
                    msgHeadImg = msg.getHeadImg();
                    // read msg.typedContent
                    msgTypedContent = msg.getTypedContent();
                }


                // read BindingAdapters.setImageUrl(cover, msgHeadImg, null, null, null)
                BindingAdapters.setImageUrl(this.cover, msgHeadImg, null, null, null);
                // read TextViewBindingAdapter.setText(mboundView2, msgUsername)
                TextViewBindingAdapter.setText(this.mboundView2, msgUsername);
                // read TextViewBindingAdapter.setText(nameView, msgTypedContent)
                TextViewBindingAdapter.setText(this.nameView, msgTypedContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
