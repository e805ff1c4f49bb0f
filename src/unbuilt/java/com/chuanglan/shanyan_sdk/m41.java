package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of circle_login_top, the header of the circle feed (CircleRecommendAdapter): the recent
 * topics list, shown only while the view model has topics, and the more button that opens the
 * topic square. Dirty bits: 0x1 hasTopics changed, 0x2 view model replaced, 0x4 full rebind.
 */
public class m41 extends ListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root; 1 is the bound more button; 2 comes from this id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 2);
    }

    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final View mMoreView;

    public m41(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public m41(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mMoreView = (View) bindings[1];
        this.mMoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 28 (the view model) is accepted.
        if (28 == variableId) {
            setViewModel((CircleHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CircleHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.hasTopics; only a whole-value change (field 0) counts.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleHomeViewModel viewModel = this.viewModel;
        ObservableField<Boolean> hasTopics = null;
        View.OnClickListener topicClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                hasTopics = viewModel.getHasTopics();
            }
            updateRegistration(0, hasTopics);
            BindingAdapters.setVisGone(this.mRootLayout,
                    ViewDataBinding.safeUnbox(hasTopics != null ? hasTopics.get() : null));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                topicClick = viewModel.getTopicClickListener();
            }
            this.mMoreView.setOnClickListener(topicClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasTopics
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
