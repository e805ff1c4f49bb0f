/*
 * Fills a course list item from a XueguanBean: an image string, a classify name, a course name and
 * a price string. The bean is a plain variable with no observed fields, so views change only after
 * setXueguanBean or invalidateAll sets a bit in mDirtyFlags and a rebind runs executeBindings.
 * Either bit leads to the same single block, which reads the four getters and sets all four views
 * together.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CourseItemBinding extends XueguanItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView classifyView;

    public CourseItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 bindings, indexes 0 to 4, all found through binding tags because sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CourseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed sources, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.norvonor.widget.TagTextView) bindings[4]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.classifyView = (android.widget.TextView) bindings[3];
        this.classifyView.setTag(null);
        this.title.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass after construction sets every
                // view.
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
        // Only variable id 12 is accepted, cast to XueguanBean; other ids return false.
        if (12 == variableId) {
            setXueguanBean((com.zentarex.yj.common.bean.XueguanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setXueguanBean(@Nullable com.zentarex.yj.common.bean.XueguanBean XueguanBean) {
        this.mBean = XueguanBean;
        synchronized(this) {
            // 0x1 also passes the 0x3 mask; with only two bits, any change redoes the whole item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No source is registered, so edits to the bean's properties after binding are not seen
        // until setXueguanBean or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.common.bean.XueguanBean XueguanBean = mBean;
        java.lang.String beanCourseImg = null;
        java.lang.String beanClassfyName = null;
        java.lang.String beanPriceStr = null;
        java.lang.String beanCourseName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four strings null, so the next block clears the texts and
                // passes a null image string.
                if (XueguanBean != null) {
                    // read XueguanBean.courseImg
                    beanCourseImg = XueguanBean.getCourseImg();
                    // read XueguanBean.classfyName
                    beanClassfyName = XueguanBean.getClassfyName();
                    // read XueguanBean.priceStr
                    beanPriceStr = XueguanBean.getPriceStr();
                    // read XueguanBean.courseName
                    beanCourseName = XueguanBean.getCourseName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string goes to BindingAdapters.setImageUrl with its three further
            // arguments null, and the tag view goes through BindingAdapters.setText rather than
            // the standard TextView adapter.
            BindingAdapters.setImageUrl(this.image, beanCourseImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classifyView, beanClassfyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanCourseName);
            BindingAdapters.setText(this.tag, beanPriceStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
