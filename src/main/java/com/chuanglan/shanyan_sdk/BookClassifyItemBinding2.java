/*
 * Binds a MainBookClassify to a list-item layout. The styled description goes into styledDescText
 * and the category name into emptyText, and a fixed grid divider spec is applied to classifyList.
 * Changes are tracked as bits in mDirtyFlags. setClassify and invalidateAll set the bits and
 * request a rebind, and executeBindings takes and clears them and updates only the views whose
 * bits are set.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.R;
import com.zentarex.yj.mall.bean.MainBookClassify;

public class BookClassifyItemBinding2 extends MainBookClassifyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * bn_more and divider have no binding expressions. They are located by id and placed at
     * indexes 4 and 5 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bn_more, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView styledDescText;

    /**
     * Bit 0x1 means classify changed and bit 0x2 means a full invalidation. The starting value -1
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public BookClassifyItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 6 is the length of the bindings array, covering indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public BookClassifyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (View) bindings[5]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views. Views found by id, such as
        // bn_more and divider, are not cleared here.
        this.rootLayout.setTag(null);
        this.styledDescText = (TextView) bindings[2];
        this.styledDescText.setTag(null);
        this.classifyList.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 makes the first executeBindings also apply the grid divider.
        invalidateAll();
    }

    public void setClassify(@Nullable MainBookClassify classify) {
        this.mClassify = classify;
        // The lock guards the flags against concurrent binding passes, and OR keeps any bits
        // already pending.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 12 is the same id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setClassify arriving during
            // binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classifyDesc = null;
        MainBookClassify classify = this.mClassify;
        java.lang.String classifyCategoryName = null;

        // 0x3 matches either kind of change. A null classify leaves both strings null, which
        // clears both text views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (classify != null) {
                // read classify.categoryName
                classifyCategoryName = classify.getCategoryName();
                // read classify.styledDesc
                classifyDesc = classify.getStyledDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.styledDescText, classifyDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, classifyCategoryName);
        }
        // The divider is set only on full invalidation. After construction the flags are 0x2, and
        // a setClassify makes them 0x3, so both blocks run. A later setClassify alone gives 0x1:
        // the texts update and the divider is not applied again.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setGridDivider(this.classifyList, "4,8,0,12");
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken.
        if (12 == variableId) {
            setClassify((MainBookClassify) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }
}
