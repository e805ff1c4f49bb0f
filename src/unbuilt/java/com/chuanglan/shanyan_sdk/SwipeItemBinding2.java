/*
 * Binds a ChatConversationItem to a swipeable list row. The SwipeMenuLayout root and most of the
 * text views belong to SwipeItemBinding, and this class adds the unread ShapeText and a second
 * TextView. setSwipeItem stores the item, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags and then writes the title, time, last message, unread count and
 * unread visibility. The item is not registered as an observable, so changes inside it show only
 * after it is set again.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class SwipeItemBinding2 extends SwipeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 5 to 9; the tagged views fill slots 0 to 4, which gives the
        // 10 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.anchor, 7);
        sViewsWithIds.put(R.id.iv_right, 8);
        sViewsWithIds.put(R.id.bn_delete, 9);
    }
    @NonNull
    public final com.norvonor.widget.ShapeText actionText2;
    @NonNull
    public final android.widget.TextView titleText2;

    public SwipeItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SwipeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the SwipeItemBinding constructor order; slot 0, the SwipeMenuLayout, is
        // both the root and the base's swipeMenu field. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.norvonor.widget.CusImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.zentarex.yj.widget.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 1 holds the unread-count ShapeText and slot 4 the TextView that receives the time
        // text.
        this.actionText2 = (com.norvonor.widget.ShapeText) bindings[1];
        this.actionText2.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[4];
        this.titleText2.setTag(null);
        this.swipeMenu.setTag(null);
        this.actionText.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and it falls inside the 0x3 mask used by
                // executeBindings.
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
        // Only variable id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setSwipeItem((ChatConversationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSwipeItem(@Nullable ChatConversationItem SwipeItem) {
        // Stores the item in the base class's viewModel field; bit 0x1 then makes the next rebind
        // re-read it.
        this.viewModel = SwipeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter call during the rebind
            // sets a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelTimeText = null;
        boolean viewModelHasUnread = false;
        ChatConversationItem viewModel = this.viewModel;
        java.lang.String viewModelUnreadCountText = null;
        java.lang.String viewModelLastMessageText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // title, timeText and lastMessageText are read directly as fields, while hasUnread
                // and the unread count come from method calls. A null item leaves null strings and
                // false.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.timeText
                    viewModelTimeText = viewModel.timeText;
                    // read viewModel.hasUnread
                    viewModelHasUnread = viewModel.hasUnread();
                    // read viewModel.lastMessageText
                    viewModelLastMessageText = viewModel.lastMessageText;
                    // read viewModel.getUnreadCountText()
                    viewModelUnreadCountText = viewModel.getUnreadCountText();
                }
        }
        // actionText2 gets both the unread count text and its visibility from hasUnread.
        // titleText2 shows the time, actionText the title and deleteText the last message.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText2, viewModelUnreadCountText);
            BindingAdapters.setVisGone(this.actionText2, viewModelHasUnread);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, viewModelTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteText, viewModelLastMessageText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
