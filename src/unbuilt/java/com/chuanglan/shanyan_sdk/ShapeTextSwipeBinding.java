/*
 * Data binding for a layout with a title, an icon, a list, a refresh layout and a hint area. It
 * fills them from an AuctionQdViewModel item. mDirtyFlags bits mark what changed: 0x1 promptText,
 * 0x2 hintVisible, 0x4 item replaced, 0x8 full refresh. executeBindings updates only the views
 * tied to those bits. The title and the hint visibility are observed fields, while the click
 * listener is read only when the item itself changes.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.R;

public class ShapeTextSwipeBinding extends BindingBase2 {

    // region 视图成员


    // 根布局
    @NonNull
    public final ConstraintLayout rootLayout;

    // 标题
    @NonNull
    public final ShapeText titleText;

    // 标题图标
    @NonNull
    public final ImageView iconView;


    public ShapeTextSwipeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View target) {
        // The array has 6 slots, for indexes 0..5. The refresh layout at index 5 is found by
        // resource id.
        this(bindingComponent, target, ViewDataBinding.mapBindings(bindingComponent, target, 6, sIncludes, sViewsWithIds));
    }

    public ShapeTextSwipeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View target, @NonNull Object[] bindings) {
        // The base class receives the list, the refresh layout and the frame layout from these
        // slots.
        super(bindingComponent, target, 2,
                (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[5], (FrameLayout) bindings[1]
        );
        // 根布局
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 标题
        this.titleText = (ShapeText) bindings[2];
        this.titleText.setTag(null);
        // 标题图标
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);

        // The base-class views also have their binding tags cleared before the root tag is set and
        // the first full bind is scheduled.
        this.recycler.setTag(null);
        this.hintLayout.setTag(null);
        setRootTag(target);
        invalidateAll();
    }

    // endregion


    // region 生成代码 绑定监听 onFieldChange(...)

    // field 索引 title
    private static final int onField_titleText = 0;

    // field 索引 hintVisible
    private static final int onField_hintVisible = 1;

    // endregion


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe, 5);
    }


    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x8.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable id 28 maps to the item. Other ids return false.
        if (28 == variableId) {
            setItem((AuctionQdViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        switch (localFieldId) {
            case onField_titleText:
                // The title slot observes item.promptText, and the hint slot observes
                // item.hintVisible.
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case onField_hintVisible:
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> titleText, int fieldId) {
        // Only whole-observable changes (fieldId 0) mark the title dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnabledChanged(ObservableField<Boolean> hintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    public void setItem(@Nullable AuctionQdViewModel Item) {
        // A new item sets 0x4, so the title, listener and hint visibility are all re-read on the
        // next bind.
        this.item = Item;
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
            // The flags are copied and cleared under the lock, so changes made while binding are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // 临时属性
        String titleTextGet = null;
        View.OnClickListener ItemClickListenerRes = null;
        boolean ItemHintVisibleGet = false;

        // 临时变量
        AuctionQdViewModel item = this.item;


        // region 设置临时属性


        // 针对 title Observable field
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> item_titleText = null;
            if (item != null) {
                // The title text comes from the item's promptText field. A null item or null field
                // leaves the title null.
                item_titleText = item.promptText;
            }
            // This moves the title listener to the current observable, or removes it when there is
            // none.
            updateRegistration(onField_titleText, item_titleText);
            if (item_titleText != null) {
                titleTextGet = item_titleText.get();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The click listener is not observed, so it updates only on a new item or a full
            // refresh.
            if (item != null) {
                // read ItemClickListenerRes
                ItemClickListenerRes = item.clickListener;
            }
        }

        // 针对 hintVisible Observable field
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Boolean> item_hintVisible = null;
            if (item != null) {
                item_hintVisible = item.hintVisible;
            }
            updateRegistration(onField_hintVisible, item_hintVisible);
            Boolean hintVisibleValue = null;
            if (item_hintVisible != null) {
                hintVisibleValue = item_hintVisible.get();
            }
            // A null item or field gives false here.
            ItemHintVisibleGet = ViewDataBinding.safeUnbox(hintVisibleValue);
        }


        // endregion


        // region 设置视图
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, a promptText change alone sets 0x1, and only the title text is
            // rewritten.
            TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // read ItemClickListenerRes
            this.iconView.setOnClickListener(ItemClickListenerRes);
        }

        // endregion

        if ((dirtyFlags & 0x8L) != 0) {

            // The list divider is set only on a full refresh, with fixed arguments.
            BindingAdapters.setLineDivider(this.recycler, "0,8,0", 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The hint area's visibility follows hintVisible, and it is updated on field, item or
            // full-refresh changes.
            BindingAdapters.setVisGone(this.hintLayout, ItemHintVisibleGet);
        }
    }

}
