/*
 * Fills one course row from a course object. setCourse records the object, sets a dirty bit and
 * requests a rebind, and executeBindings then copies the image URL, course name, expert name and
 * short description into four views. All pending work lives in one bit mask guarded by the
 * instance lock: setters and invalidateAll set bits, and executeBindings takes and clears them in
 * one step.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.XueguanBean;

public class CourseItemBinding2 extends ShareCourseBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView courseNameText;
    @NonNull
    public final TextView expertText;
    /**
     * Bit 1 marks a new course and bit 4 a full invalidation; the -1 start value is replaced by 4
     * in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        includes = null;
        // Views that carry plain ids instead of binding tags, mapped to their slots 5 to 7 in the
        // eight-slot bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv2, 5);
        viewsWithIds.put(R.id.div, 6);
        viewsWithIds.put(R.id.ivc, 7);
    }

    public CourseItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public CourseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[6]
                , (CusImageView) bindings[1]
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]);
        this.courseImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.courseNameText = (TextView) bindings[2];
        this.courseNameText.setTag(null);
        this.expertText = (TextView) bindings[3];
        this.expertText.setTag(null);
        this.shortDescText.setTag(null);
        this.setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings fills every view, even
        // before any course is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCourse(@Nullable XueguanBean course) {
        this.course = course;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ItemViewModel4 callback) {
        this.callback = callback;
    }

    @Override
    public void executeBindings() {
        String courseCourseName = null;
        long dirtyFlags = 0;
        String stringFormatExpertName = null;
        String courseShortDesc = null;
        String courseCourseSquareImg = null;
        String courseExpertName = null;

        // Copying and zeroing the mask together means a setter that runs during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        XueguanBean course = this.course;

        // Mask 5 covers bits 1 and 4. For example, after setCourse the mask is 1, and 1 & 5 = 1,
        // so all four views are refreshed.
        if ((dirtyFlags & 5L) != 0) {


            if ((dirtyFlags & 5L) != 0) {
                if (course != null) {
                    courseShortDesc = course.getShortDesc();
                    courseExpertName = course.getExpertName();
                    courseCourseName = course.getCourseName();
                    courseCourseSquareImg = course.courseSquareImg;
                }


                // With a null course the expert name stays null, and concatenation yields the
                // fixed label followed by the text null.
                stringFormatExpertName = ("授课专家：") + (courseExpertName);
            }
        }
        if ((dirtyFlags & 5L) != 0) {
            BindingAdapters.setImageUrl(this.courseImage, courseCourseSquareImg, null, null, Boolean.FALSE);
            TextViewBindingAdapter.setText(this.courseNameText, courseCourseName);
            TextViewBindingAdapter.setText(this.expertText, stringFormatExpertName);
            TextViewBindingAdapter.setText(this.shortDescText, courseShortDesc);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setCourse((XueguanBean) variable);
        } else if (28 == variableId) {
            setCallback((ItemViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
