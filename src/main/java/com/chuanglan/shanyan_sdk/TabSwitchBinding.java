/*
 * Data binding for a layout with a three-option tab bar, a RadioGroup holding those tabs, an
 * action text, a list, a refresh layout and an image. It keeps those views in sync with a
 * RadioViewModel2. Changes are recorded as bits in mDirtyFlags: 0x1 loading changed, 0x2 checkedId
 * changed, 0x4 view model replaced, 0x8 full refresh. executeBindings takes those bits and
 * refreshes only the views that depend on them. The binding is two-way for the radio group:
 * checkedListener writes the user's selection back into the view model's checkedId.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.R;

/**
 * 顶部标签页切换
 */
public class TabSwitchBinding extends ResaleSearchBinding {

    // 根布局
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Holds the tab radio buttons, and its selection is bound both ways to checkedId.
     */
    @NonNull
    public final RadioGroup tabGroup;

    public TabSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View target) {
        // The array has 9 slots, matching indexes 0..8 cast in the next constructor. Indexes 6, 7
        // and 8 are found through sViewsWithIds.
        this(bindingComponent, target, ViewDataBinding.mapBindings(bindingComponent, target, 9, sIncludes, sViewsWithIds));
    }

    public TabSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View target, @NonNull Object[] bindings) {
        // The 2 matches the two observed-field slots declared below.
        super(bindingComponent, target, 2,
                (ImageView) bindings[8],
                (RadioButton) bindings[2],
                (RadioButton) bindings[3],
                (RadioButton) bindings[4],
                (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[6],
                (TextView) bindings[5]);
        // 标签选项
        this.tabFirst.setTag(null);
        // Clearing the tags removes the markers the layout carried for binding, so the views' tags
        // are free for app use.
        this.tabSecond.setTag(null);
        this.tabThird.setTag(null);
        // 根布局
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // 所有标签间可切换
        this.tabGroup = (RadioGroup) bindings[1];
        this.tabGroup.setTag(null);
        this.actionText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(target);
        invalidateAll();
    }


    // region 生成代码 绑定监听 onFieldChange(...)

    // field 索引 loading
    private static final int onField_loading = 0;

    // field 索引 checkedId
    private static final int onField_checkedId = 1;

    // endregion


    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by resource id rather than by binding tag, at the array index
        // given here.
        sViewsWithIds.put(R.id.swipe, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.bn_top, 8);
    }


    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x8.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 28 is accepted. Any other id returns false, so the caller knows it was
        // not handled.
        if (28 == variableId) {
            setViewModel((RadioViewModel2) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but each mask tested in executeBindings includes 0x8, so every
            // section runs.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Unknown slots return false and
        // trigger no rebind.
        switch (localFieldId) {
            case onField_loading:
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case onField_checkedId:
                return onCheckedIdChanged((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onLoadingChanged(ObservableField<Boolean> loading, int fieldId) {
        // A fieldId of 0 means the whole observable changed. Other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCheckedIdChanged(ObservableField<Integer> checkedId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Replacing the view model sets 0x4, so listeners, loading and checkedId are all re-read on
     * the next bind.
     */
    public void setViewModel(@Nullable RadioViewModel2 ViewModel) {
        this.vm = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // 临时属性
        boolean ViewModelLoadingGet = false;
        View.OnClickListener ViewModelOnClickCupLeftRes = null;
        int ViewModelCheckedIdGet = 0;
        View.OnClickListener ViewModelOnClickCupRightRes = null;

        // 临时变量
        RadioViewModel2 ViewModel = this.vm;


        // region 设置临时属性

        if ((dirtyFlags & 0xcL) != 0) {
            if (ViewModel != null) {
                // read ViewModelOnClickCupRightRes
                ViewModelOnClickCupRightRes = ViewModel.getOnClickCupRight();
                // read ViewModelOnClickCupLeftRes
                ViewModelOnClickCupLeftRes = ViewModel.getOnClickCupLeft();
            }
        }

        // 针对 loading Observable field
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Boolean> ViewModel_loading = null;
            if (ViewModel != null) {
                ViewModel_loading = ViewModel.getLoading();
            }
            // This moves the loading listener to the current observable, or removes it when the
            // view model or its field is null.
            updateRegistration(onField_loading, ViewModel_loading);
            Boolean loadingValue = null;
            if (ViewModel_loading != null) {
                loadingValue = ViewModel_loading.get();
            }
            // safeUnbox turns a null Boolean into false. For example, a change in loading alone
            // sets 0x1, so only this block and the setActivated call run.
            ViewModelLoadingGet = ViewDataBinding.safeUnbox(loadingValue);
        }

        // 针对 checkedId Observable field
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Integer> ViewModel_checkedId = null;
            if (ViewModel != null) {
                ViewModel_checkedId = ViewModel.getCheckedId();
            }
            updateRegistration(onField_checkedId, ViewModel_checkedId);
            Integer checkedIdValue = null;
            if (ViewModel_checkedId != null) {
                checkedIdValue = ViewModel_checkedId.get();
            }
            // A null Integer becomes 0.
            ViewModelCheckedIdGet = ViewDataBinding.safeUnbox(checkedIdValue);
        }

        // endregion


        // region 设置视图
        if ((dirtyFlags & 0xcL) != 0) {
            // read ViewModelOnClickCupLeftRes
            this.tabFirst.setOnClickListener(ViewModelOnClickCupLeftRes);
            // All three tabs share the left listener, and the action text gets the right one.
            this.tabSecond.setOnClickListener(ViewModelOnClickCupLeftRes);
            this.tabThird.setOnClickListener(ViewModelOnClickCupLeftRes);
            // read ViewModelOnClickCupRightRes
            this.actionText.setOnClickListener(ViewModelOnClickCupRightRes);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // This runs on checkedId changes as well as on model replacement or a full refresh.
            RadioGroupBindingAdapter.setCheckedButton(this.tabGroup, ViewModelCheckedIdGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener is installed only on a full refresh, so once after construction
            // unless invalidateAll runs again.
            RadioGroupBindingAdapter.setListeners(this.tabGroup, null, checkedListener);
        }
        // endregion

        if ((dirtyFlags & 0xdL) != 0) {

            // The action text's activated state follows loading.
            BindingAdapters.setActivated(this.actionText, ViewModelLoadingGet);
        }
    }

    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This reads the group's current selection after a user change and writes it into
            // checkedId. Setting the field then marks 0x2 and re-applies the same id in the next
            // bind.
            int checkedId = tabGroup.getCheckedRadioButtonId();

            // 逆向绑定到属性值上
            RadioViewModel2 ViewModel = vm;
            {
                boolean ViewModelJavaLangObjectNull = false;
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // If the view model or its checkedId field is null, the selection is not written
                // anywhere.
                if (ViewModelJavaLangObjectNull) {

                    ObservableField<Integer> ViewModelCheckedId = ViewModel.getCheckedId();
                    boolean ViewModelCheckedIdJavaLangObjectNull = false;
                    ViewModelCheckedIdJavaLangObjectNull = (ViewModelCheckedId) != (null);

                    if (ViewModelCheckedIdJavaLangObjectNull) {
                        ViewModelCheckedId.set(checkedId);
                    }
                }
            }
        }
    };

}
