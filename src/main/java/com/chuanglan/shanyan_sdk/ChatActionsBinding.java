/*
 * Binds a row of six button layouts to a ChatViewModel by giving each button one click listener
 * read from the view model. A caller sets the view model through setVariable or setViewModel,
 * which marks a dirty bit and requests a rebind. Later, executeBindings takes and clears the dirty
 * flags under the object lock, reads the six listeners and attaches them. The constructor chain
 * maps the seven views from the root, clears their tags and calls invalidateAll, so the first pass
 * attaches the listeners.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zentarex.yj.im.feature.ChatViewModel;

/**
 * <p>Base class: {@link BaseChatActionsBinding}</p>
 */
public class ChatActionsBinding extends BaseChatActionsBinding {

    /**
     * The included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout btnOne;
    @NonNull
    public final LinearLayout btnTwo;
    @NonNull
    public final LinearLayout btnThree;
    @NonNull
    public final LinearLayout btnFour;
    @NonNull
    public final LinearLayout btnFive;
    @NonNull
    public final LinearLayout btnSix;
    // 0x1: viewModel changed, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public ChatActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects seven views under root into slots 0 to 6, with no included layouts
        // and no id map, and the array goes to the three-argument constructor.
        this(bindingComponent, root, ChatActionsBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root layout and slots 1 to 6 are the buttons in order.
     */
    public ChatActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnOne = (LinearLayout) bindings[1];
        this.btnOne.setTag(null);
        this.btnTwo = (LinearLayout) bindings[2];
        this.btnTwo.setTag(null);
        this.btnThree = (LinearLayout) bindings[3];
        this.btnThree.setTag(null);
        this.btnFour = (LinearLayout) bindings[4];
        this.btnFour.setTag(null);
        this.btnFive = (LinearLayout) bindings[5];
        this.btnFive.setTag(null);
        this.btnSix = (LinearLayout) bindings[6];
        this.btnSix.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind. If no view model has been set by the time
        // the pass runs, all six buttons get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because a full invalidation covers any single bits
            // that were pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (28 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((ChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel viewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 28 are told first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setViewModel call that
            // arrives during the pass sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ChatViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOrderListClickListener = null;
        android.view.View.OnClickListener pendingOrderClickListener = null;
        android.view.View.OnClickListener dialogClickListener = null;
        android.view.View.OnClickListener scrollToEndClickListener = null;
        android.view.View.OnClickListener viewModelProductClickListener = null;
        android.view.View.OnClickListener viewModelDistributeClickListener = null;

        // Mask 0x3 covers both bits: flags of 0x1 after setViewModel or 0x2 after invalidateAll
        // both enter.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model all six locals stay null, so the buttons lose their click
            // handlers.
            if (viewModel != null) {
                // read viewModel.orderListClickListener
                viewModelOrderListClickListener = viewModel.getOrderListClickListener();
                // read viewModel.pendingOrderClickListener
                pendingOrderClickListener = viewModel.getPendingOrderClickListener();
                // read viewModel.dialogClickListener
                dialogClickListener = viewModel.getDialogClickListener();
                // read viewModel.scrollToEndClickListener
                scrollToEndClickListener = viewModel.getScrollToEndClickListener();
                // read viewModel.productClickListener
                viewModelProductClickListener = viewModel.getProductClickListener();
                // read viewModel.distributeClickListener
                viewModelDistributeClickListener = viewModel.getDistributeClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button order does not follow the order of the getters above: buttons one to six
            // get pending order, dialog, distribute, order list, product and scroll-to-end.
            this.btnOne.setOnClickListener(pendingOrderClickListener);
            this.btnTwo.setOnClickListener(dialogClickListener);
            this.btnThree.setOnClickListener(viewModelDistributeClickListener);
            this.btnFour.setOnClickListener(viewModelOrderListClickListener);
            this.btnFive.setOnClickListener(viewModelProductClickListener);
            this.btnSix.setOnClickListener(scrollToEndClickListener);
        }
    }
}
