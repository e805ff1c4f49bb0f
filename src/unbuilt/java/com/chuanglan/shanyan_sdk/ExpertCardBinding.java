/*
 * Binds a recommended expert card and keeps it in step with the expert object itself. setExpert
 * registers the expert for change notices under local field 0, and onFieldChange turns those
 * notices into dirty bits. Bit 0x1 means the expert was replaced or all of its properties changed,
 * bit 0x2 means property 19 changed, and bit 0x4 means a full refresh. executeBindings refreshes
 * the image and texts only on 0x1 or 0x4, but the selected indicator on any bit.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.auction.RcmdExpert;

public class ExpertCardBinding extends ExpertCardBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, all six slots are located by binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView sloganText;
    @NonNull
    public final View selectedIndicator;

    public ExpertCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ExpertCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local field slots, matching the single slot 0 that
        // setExpert registers.
        super(bindingComponent, root, 1
            , (CusImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.headImage.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.sloganText = (TextView) bindings[4];
        this.sloganText.setTag(null);
        this.selectedIndicator = (View) bindings[5];
        this.selectedIndicator.setTag(null);
        this.nameText.setTag(null);
        this.fieldText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced with 0x4, which both masks in executeBindings
                // include.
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
        if (12 == variableId) {
            setExpert((RcmdExpert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpert(@Nullable RcmdExpert Expert) {
        // Registering moves the observer from the old expert to the new one, so later changes to a
        // replaced expert no longer mark this card dirty.
        updateRegistration(0, Expert);
        this.expert = Expert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the registered expert, is watched; any other id reports no
                // change.
                return updateExpertField((RcmdExpert) object, fieldId);
        }
        return false;
    }

    public final boolean updateExpertField(RcmdExpert Expert, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that every property may have changed, so the full expert bit 0x1
            // is raised.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property 19 affects only the selected state. Returning true tells the runtime that a
            // rebind is needed.
            case 19: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        String expertHeadImg = null;
        RcmdExpert expert = this.expert;
        boolean expertSelected = false;
        String expertRealName = null;
        String expertGoodFiled = null;
        String expertSlogan = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The texts and image are read only when 0x1 or 0x4 is set. On a bare 0x2 they
                // stay null, but they are not applied either.
                if ((dirtyFlags & 0x5L) != 0 && expert != null) {
                    expertHeadImg = expert.headImg;
                    expertRealName = expert.realName;
                    expertGoodFiled = expert.goodFiled;
                    expertSlogan = expert.slogan;
                }
                // isSelected is read on any dirty bit, so flags of 0x2 alone refresh just the
                // indicator.
                if (expert != null) {
                    expertSelected = expert.isSelected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.headImage, expertHeadImg, null, null, null);
            TextViewBindingAdapter.setText(this.sloganText, expertSlogan);
            TextViewBindingAdapter.setText(this.nameText, expertRealName);
            TextViewBindingAdapter.setText(this.fieldText, expertGoodFiled);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null expert leaves the indicator not activated.
            BindingAdapters.setActivated(this.selectedIndicator, expertSelected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
