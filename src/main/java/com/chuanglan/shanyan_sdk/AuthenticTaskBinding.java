/*
 * Binds one task row: it copies an AuthenticTasksBean's image URL, age text, name and isSelected
 * value into the bound views, and wires the row click to the view model's item click action with
 * the bean as its argument. setBean, setViewModel and observed bean changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * just the view groups whose masks they hit. The bits are 0x1 for the bean replaced or fully
 * changed, 0x2 for the view model, 0x4 for bean field 19 and 0x8 for invalidateAll.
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

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AuthenticTasksBean;

import me.grantland.widget.AutofitTextView;

public class AuthenticTaskBinding extends AuthenticTasksBinding3  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AuthenticTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array with the views at indices 0 to 4,
        // which the next constructor casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AuthenticTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CusImageView) bindings[1]
                , (AutofitTextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clearing each view's tag removes the marker that mapBindings used to find it; setRootTag
        // then attaches this binding to the root.
        this.cusImageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        this.autofitTextView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call narrows it to 0x8 and requests the first pass,
        // which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x8 falls inside every mask that executeBindings
            // tests, so all three view groups refresh.
            mDirtyFlags = 8;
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
        // Ids other than 12 and 28 return false, so the caller knows the variable does not belong
        // to this layout; a wrong object type for a known id fails at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setBean((AuthenticTasksBean) variable);
        }
        else if (28 == variableId) {
            setViewModel((AuthTaskDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable AuthenticTasksBean Bean) {
        // Registers the bean under local field id 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.authenticTasks = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AuthTaskDialog ViewModel) {
        this.state = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((AuthenticTasksBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole bean changed and reuses bit 0x1. Field id 19 sets only 0x4. Any
     * other id returns false and causes no rebind.
     */
    public final boolean onBeanChanged(AuthenticTasksBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // marks its bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthenticTasksBean bean = this.authenticTasks;
        String stringBeanGetGoodsAge = null;
        String beanGetGoodsAge = null;
        AuthTaskDialog viewModel = this.state;
        String beanReplyGoodsName = null;
        String beanGetViewImg = null;
        boolean beanSelected = false;
        ClickAction viewModelItemClickAction = null;

        // Example: after only a field-19 change, dirtyFlags is 0x4. That matches 0xd but not 0x9
        // or 0xb, so only isSelected is re-read and applied to mboundView2.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0x9L) != 0) {
                    if(bean != null) {
                        // read bean.getGoodsAge()
                        beanGetGoodsAge = bean.getGoodsAge();
                        // read bean.getViewImg()
                        beanGetViewImg = bean.getViewImg();
                        // read bean.replyGoodsName
                        beanReplyGoodsName = bean.replyGoodsName;
                    }


                        // read ("断代：") + (bean.getGoodsAge())
                        stringBeanGetGoodsAge = ("断代：") + (beanGetGoodsAge);


                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if(bean != null) {
                            // read bean.isSelected()
                            beanSelected = bean.isSelected();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getItemClickAction()
                    viewModelItemClickAction = viewModel.getItemClickAction();
                }
        }
        // Image, age text and name change together under mask 0x9, which is set by a new bean, a
        // full bean change or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setImageUrl(this.cusImageView, beanGetViewImg, null, null, null);
            TextViewBindingAdapter.setText(this.textView, stringBeanGetGoodsAge);
            TextViewBindingAdapter.setText(this.autofitTextView, beanReplyGoodsName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs when either the bean or the view model changes, because the click adapter
            // receives both the action and the current bean.
            BindingAdapters.setOnClickItem(this.mboundView0, viewModelItemClickAction, bean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setActivated(this.mboundView2, beanSelected);
        }
    }
}
