/*
 * Binds the share dialog to a ShareVM: nine click listeners from the view model are set on the
 * share and cancel views, and the view model's observable shareTips string fills a tip text view
 * and drives its visibility. Three dirty bits track the work: 0x1 for a change inside the tips
 * field, 0x2 for a new ShareVM and 0x4 for invalidateAll. setShareVM and onTipsChanged set these
 * bits. executeBindings reads and clears them under the object lock, rereads the view model and
 * updates only the views whose bits are set. The tips field is the one observed local field, and
 * it is registered during each bind so that later changes to it trigger a rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.dialog.ShareVM;
import com.zentarex.yj.common.listener.AuthClickListener;

public class ShareDialogBinding extends ShareBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 11 and 12, the title text and the frames container, are found by id; slots 0 to 10
        // come from binding tags in the layout.
        sViewsWithIds.put(R.id.id_title, 11);
        sViewsWithIds.put(R.id.frames, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.TextView wechatText;

    public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one observable local field, slot 0, for the tips
        // ObservableField. The views are passed in the superclass's parameter order, so the slot
        // numbers jump around.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the tag-mapped views; the two id-mapped views in slots 11 and
        // 12 are left untouched.
        this.ahCardView.setTag(null);
        this.wxCircleView.setTag(null);
        this.douyinView.setTag(null);
        this.expCardView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[10];
        this.cancelText.setTag(null);
        this.wechatText = (android.widget.TextView) bindings[2];
        this.wechatText.setTag(null);
        this.pictureView.setTag(null);
        this.shopCardView.setTag(null);
        this.yjCircleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone still satisfies both masks in executeBindings, 0x6 and 0x7, so
                // a full invalidate reapplies the listeners, the text and the visibility.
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
        // Only variable id 28 is accepted, and it is routed to setShareVM.
        if (28 == variableId) {
            setShareVM((com.zentarex.yj.common.dialog.ShareVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShareVM(@Nullable ShareVM ShareVM) {
        this.shareVM = ShareVM;
        synchronized(this) {
            // Bit 0x2 refreshes both the listeners and the tips, because the new view model may
            // carry a different tips field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id returns false, so the
        // change is ignored.
        switch (localFieldId) {
            case 0 :
                return onTipsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTipsChanged(androidx.databinding.ObservableField<java.lang.String> Tips, int fieldId) {
        // Only a whole-value change notification marks the tips bit; that is field id 0, as sent
        // by ObservableField.set. Returning true lets ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        androidx.databinding.ObservableField<java.lang.String> shareVMTips = null;
        boolean shareVMTipsJava8LangIsEmptyShareVMTipsGoogleCommonBaseOptionalIsPresent = false;
        android.view.View.OnClickListener shareVMCancelCkVal = null;
        android.view.View.OnClickListener shareVMWxCKVal = null;
        com.zentarex.yj.common.dialog.ShareVM shareVM = this.shareVM;
        AuthClickListener shareVMYjCircleCKVal = null;
        android.view.View.OnClickListener shareVMExpCardCKVal = null;
        java.lang.String shareVMTipsGetInstance = null;
        android.view.View.OnClickListener shareVMShopCardCKVal = null;
        android.view.View.OnClickListener shareVMAhCardCKVal = null;
        android.view.View.OnClickListener shareVMWxCircleCKVal = null;
        android.view.View.OnClickListener shareVMPictureCKVal = null;
        AuthClickListener shareVMDouyinCKVal = null;

        // Any of the three bits enters this block. The listener getters run only when the view
        // model itself changed or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (shareVM != null) {
                    // read shareVM.yjCircleCK
                    shareVMYjCircleCKVal = shareVM.getYjCircleCK();
                    // read shareVM.expCardCK
                    shareVMExpCardCKVal = shareVM.getExpCardCK();
                    // read shareVM.shopCardCK
                    shareVMShopCardCKVal = shareVM.getShopCardCK();
                    // read shareVM.ahCardCK
                    shareVMAhCardCKVal = shareVM.getAhCardCK();
                    // read shareVM.wxCircleCK
                    shareVMWxCircleCKVal = shareVM.getWxCircleCK();
                    // read shareVM.douyinCK
                    shareVMDouyinCKVal = shareVM.getDouyinCK();
                    // read shareVM.pictureCK
                    shareVMPictureCKVal = shareVM.getPictureCK();
                    // read shareVM.cancelCk
                    shareVMCancelCkVal = shareVM.getCancelCk();
                    // read shareVM.wxCK
                    shareVMWxCKVal = shareVM.getWxCK();
                }
            }

                if (shareVM != null) {
                    // read shareVM.shareTips
                    shareVMTips = shareVM.getShareTips();
                }


                // Registering on every pass moves the observation from an old tips field to the
                // current one, or drops it when the view model or its field is null.
                updateRegistration(0, shareVMTips);


                if (shareVMTips != null) {
                    // read shareVM.shareTips.get()
                    shareVMTipsGetInstance = shareVMTips.get();
                }


                // tips are shown unless the text is empty
                shareVMTipsJava8LangIsEmptyShareVMTipsGoogleCommonBaseOptionalIsPresent = !(shareVMTipsGetInstance != null ? shareVMTipsGetInstance.isEmpty() : false);
        }

        // A change only in the tips field (dirty flags 0x1) skips this block, so the listeners are
        // not reset when just the text changes.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ahCardView.setOnClickListener(shareVMAhCardCKVal);
            this.wxCircleView.setOnClickListener(shareVMWxCircleCKVal);
            this.douyinView.setOnClickListener(shareVMDouyinCKVal);
            this.expCardView.setOnClickListener(shareVMExpCardCKVal);
            this.cancelText.setOnClickListener(shareVMCancelCkVal);
            this.wechatText.setOnClickListener(shareVMWxCKVal);
            this.pictureView.setOnClickListener(shareVMPictureCKVal);
            this.shopCardView.setOnClickListener(shareVMShopCardCKVal);
            this.yjCircleView.setOnClickListener(shareVMYjCircleCKVal);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked values: tips "" gives an empty text and the flag false. Tips null, or a null
            // view model, gives null text and the flag true. "Hi" gives that text and true.
            TextViewBindingAdapter.setText(this.mboundView1, shareVMTipsGetInstance);
            BindingAdapters.setVisGone(this.mboundView1, shareVMTipsJava8LangIsEmptyShareVMTipsGoogleCommonBaseOptionalIsPresent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareVM.shareTips
        flag 1 (0x2L): shareVM
        flag 2 (0x4L): null
    flag mapping end*/
}
