package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding of act_post_ugc: the add-topic view a, the submit button d, the photo list, the frame of
 * chosen topics, the title and text inputs and the circle view. Variable vm: the
 * CirclePublishViewModel, whose topic picker, submit action, title, text, circle picker and chosen
 * circle (classfyTxt, observed) the page binds.
 */
public class cd extends bd {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_add, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_submit, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_photo, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.tags_frame, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.et_title, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.et_content, 6);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    private android.widget.EditText titleInput;
    @NonNull
    private android.widget.EditText contentInput;
    @NonNull
    private android.widget.TextView circleView;
    @Nullable
    private CirclePublishViewModel mVm;
    // Two-way: the title and text inputs write back into the view model.
    private final InverseBindingListener titleListener = () -> {
        if (mVm != null) mVm.getTitle().set(TextViewBindingAdapter.getTextString(titleInput));
    };
    private final InverseBindingListener contentListener = () -> {
        if (mVm != null) mVm.getContent().set(TextViewBindingAdapter.getTextString(contentInput));
    };

    public cd(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public cd(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.view.View) bindings[1], (android.view.View) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.view.ViewGroup) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.titleInput = (android.widget.EditText) bindings[5];
        this.contentInput = (android.widget.EditText) bindings[6];
        this.circleView = (android.widget.TextView) bindings[7];
        this.circleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (com.zentarex.yj.BR.vm == variableId) {
            this.mVm = (CirclePublishViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is vm.classfyTxt, the chosen circle's name.
        if (localFieldId == 0 && fieldId == com.zentarex.yj.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CirclePublishViewModel vm = mVm;
        if ((dirtyFlags & 0x3L) != 0) {
            a.setOnClickListener(vm == null ? null : vm.getTopicPicker());
            d.setOnClickListener(vm == null ? null : vm.getSubmit());
            circleView.setOnClickListener(vm == null ? null : vm.getClassfyPicker());
            TextViewBindingAdapter.setTextWatcher(titleInput, null, null, null, titleListener);
            TextViewBindingAdapter.setTextWatcher(contentInput, null, null, null, contentListener);
            if (vm != null) {
                TextViewBindingAdapter.setText(titleInput, vm.getTitle().get());
                TextViewBindingAdapter.setText(contentInput, vm.getContent().get());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> classfyTxt = vm == null ? null : vm.getClassfyTxt();
            updateRegistration(0, classfyTxt);
            TextViewBindingAdapter.setText(circleView, classfyTxt == null ? null : classfyTxt.get());
        }
    }
}
