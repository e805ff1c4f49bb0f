/*
 * Binds one XueguanBean to a course list item: an image, the course and expert names, and three
 * tag labels with visibility flags. Setting the bean or invalidating sets bits in mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, reads the bean's getters once, and pushes the values to the views through
 * BindingAdapters and TextViewBindingAdapter. The constructor must run invalidateAll last so the
 * first pass fills every view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.XueguanBean;

public class ExpertCourseItemBinding extends ExpertCourseItemBindingBase {

    /**
     * Both stay null and are handed to mapBindings, which then has no included layouts or id-keyed
     * views to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    // views
    @NonNull
    public final TextView courseNameView;
    @NonNull
    public final TextView expertNameView;
    @NonNull
    public final ShapeText tag1View;
    @NonNull
    public final ShapeText tag2View;
    @NonNull
    public final ShapeText tag3View;
    /**
     * Bit 0x1 marks a changed bean and bit 0x2 a full invalidation. Starting at -1 sets every bit,
     * so hasPendingBindings is true even before the constructor finishes.
     */
    public long mDirtyFlags = -1L;

    /**
     * Stores the bean first, then sets bit 0x1 under the same lock executeBindings takes. It
     * raises property id 12, the id setVariable accepts, before scheduling the rebind.
     */
    public void setXueguanBean(@Nullable XueguanBean xueguanBean) {
        this.xueguanBean = xueguanBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public ExpertCourseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * bindings must hold seven views in this order: root layout, image (passed to the superclass
     * as imageView), course name, expert name, then the three tags. The 0 tells the superclass
     * that no observable fields are tracked, which matches onFieldChange returning false.
     */
    public ExpertCourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CusImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.courseNameView = (TextView) bindings[2];
        this.courseNameView.setTag(null);
        this.expertNameView = (TextView) bindings[3];
        this.expertNameView.setTag(null);
        this.tag1View = (ShapeText) bindings[4];
        this.tag1View.setTag(null);
        this.tag2View = (ShapeText) bindings[5];
        this.tag2View.setTag(null);
        this.tag3View = (ShapeText) bindings[6];
        this.tag3View.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. Both bits fall inside the 0x3
            // mask that executeBindings checks, so a full pass still runs.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id returns false, telling the caller this binding has
        // no such variable.
        if (12 == variableId) {
            setXueguanBean((XueguanBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. If setXueguanBean lands while the views are being
            // written, it sets 0x1 again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String xueguanBeanTag1 = null;
        String xueguanBeanTag3 = null;
        String xueguanBeanExpertName = null;
        String xueguanBeanCourseName = null;
        String xueguanBeanTag2 = null;
        String xueguanBeanCourseImg = null;
        boolean xueguanBeanTag1IsEmpty = false;
        boolean xueguanBeanTag2IsEmpty = false;
        boolean xueguanBeanTag3IsEmpty = false;
        boolean tag1Visible = false;
        boolean tag2Visible = false;
        boolean tag3Visible = false;
        XueguanBean xueguanBean = this.xueguanBean;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean, every string stays null and is passed to the adapters as null.
            if (xueguanBean != null) {
                // read xueguanBean.tag1
                xueguanBeanTag1 = xueguanBean.getTag1();
                // read xueguanBean.tag2
                xueguanBeanTag2 = xueguanBean.getTag2();
                // read xueguanBean.expertName
                xueguanBeanExpertName = xueguanBean.getExpertName();
                // read xueguanBean.tag3
                xueguanBeanTag3 = xueguanBean.getTag3();
                // read xueguanBean.courseImg
                xueguanBeanCourseImg = xueguanBean.getCourseImg();
                // read xueguanBean.courseName
                xueguanBeanCourseName = xueguanBean.getCourseName();
            }

            // A null tag skips isEmpty and leaves its empty flag false. The visibility flag is
            // therefore false only for a non-null empty string: "" gives false, "Hot" gives true.
            if (xueguanBeanTag1 != null) {
                // read xueguanBean.tag1.empty
                xueguanBeanTag1IsEmpty = xueguanBeanTag1.isEmpty();
            }
            if (xueguanBeanTag2 != null) {
                // read xueguanBean.tag2.empty
                xueguanBeanTag2IsEmpty = xueguanBeanTag2.isEmpty();
            }
            if (xueguanBeanTag3 != null) {
                // read xueguanBean.tag3.empty
                xueguanBeanTag3IsEmpty = xueguanBeanTag3.isEmpty();
            }

            // read !xueguanBean.tag2.empty
            tag2Visible = !xueguanBeanTag2IsEmpty;
            // read !xueguanBean.tag3.empty
            tag3Visible = !xueguanBeanTag3IsEmpty;
            // read !xueguanBean.tag1.empty
            tag1Visible = !xueguanBeanTag1IsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only when bit 0x1 or 0x2 was set; the three trailing nulls fill
            // setImageUrl's remaining parameters.
            BindingAdapters.setImageUrl(this.imageView, xueguanBeanCourseImg, null, null, null);
            TextViewBindingAdapter.setText(this.courseNameView, xueguanBeanCourseName);
            TextViewBindingAdapter.setText(this.expertNameView, xueguanBeanExpertName);
            TextViewBindingAdapter.setText(this.tag1View, xueguanBeanTag1);
            BindingAdapters.setVisGone(this.tag1View, tag1Visible);
            TextViewBindingAdapter.setText(this.tag2View, xueguanBeanTag2);
            BindingAdapters.setVisGone(this.tag2View, tag2Visible);
            TextViewBindingAdapter.setText(this.tag3View, xueguanBeanTag3);
            BindingAdapters.setVisGone(this.tag3View, tag3Visible);
        }
    }

}
