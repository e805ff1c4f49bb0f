package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;

/**
 * Binding of ac_shop_announce (ShopAnnouncementsActivity). No implementation of it was found among
 * the restored files, so this one is written from ShopNoticeViewModel, the view model the screen
 * hands it: the notice (written back as it is typed, editable while editing), its count, the
 * publish button's word and click (primaryClickListener), and 编辑 (secondaryClickListener) and
 * 删除 while a notice is shown. The screen itself greys the publish button and wires 删除.
 */
public class AcShopAnnounceBindingImpl extends AcShopAnnounceBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bn_publish, 4);
        sViewsWithIds.put(R.id.bn_delete, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText noticeInput;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView editButton;
    @Nullable
    public ShopNoticeViewModel viewModel;
    public long dirtyFlags = -1L;
    private final InverseBindingListener noticeListener = this::onNoticeTyped;

    public AcShopAnnounceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public AcShopAnnounceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (TextView) bindings[4], (View) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noticeInput = (EditText) bindings[1];
        this.noticeInput.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.editButton = (TextView) bindings[3];
        this.editButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private void onNoticeTyped() {
        if (viewModel != null) {
            viewModel.noticeText.setValue(noticeInput.getText().toString());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setViewModel((ShopNoticeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ShopNoticeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 the notice, 1 its count, 2 the publish word, 3 editing: any change rebinds
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ShopNoticeViewModel vm = viewModel;
        if ((flags & 0x3L) != 0) {
            TextViewBindingAdapter.setTextWatcher(noticeInput, null, null, null, noticeListener);
            a.setOnClickListener(vm == null ? null : vm.primaryClickListener);
            editButton.setOnClickListener(vm == null ? null : vm.secondaryClickListener);
        }
        updateLiveDataRegistration(0, vm == null ? null : vm.noticeText);
        updateLiveDataRegistration(1, vm == null ? null : vm.countText);
        updateLiveDataRegistration(2, vm == null ? null : vm.publishText);
        updateLiveDataRegistration(3, vm == null ? null : vm.isEditing);
        Boolean editing = vm == null ? null : vm.isEditing.getValue();
        TextViewBindingAdapter.setText(noticeInput, vm == null ? null : vm.noticeText.getValue());
        noticeInput.setEnabled(safeUnbox(editing));
        TextViewBindingAdapter.setText(countText, vm == null ? null : vm.countText.getValue());
        TextViewBindingAdapter.setText(a, vm == null ? null : vm.publishText.getValue());
        // 编辑 and 删除 show once a notice is shown, not while it is edited or loading
        BindingAdapters.setVisGone(editButton, Boolean.FALSE.equals(editing));
        BindingAdapters.setVisGone(b, Boolean.FALSE.equals(editing));
    }
}
