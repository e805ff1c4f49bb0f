/*
 * Binds a shop header layout from a ShopViewModel with three observable fields. mDirtyFlags keeps
 * one bit per source: 0x1 visible, 0x2 shopLevel, 0x4 live, 0x8 a new model and 0x10 a full
 * invalidate. Setters and field callbacks only OR in their bit and get a rebind scheduled.
 * executeBindings then takes and clears the flags and updates only the views whose mask meets
 * them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class ShopUserHeadBinding extends RecyclerListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views are found by id and take slots 9 to 11. Slots 0 to 8 hold the root and
        // the views whose tags the array constructor clears, twelve slots in all.
        sViewsWithIds.put(R.id.iv_top, 9);
        sViewsWithIds.put(R.id.tv_top, 10);
        sViewsWithIds.put(R.id.swipe, 11);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.norvonor.widget.DecorHeadView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView8;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x10 at once.
     */
    public long mDirtyFlags = -1L;

    public ShopUserHeadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds
        ));
    }

    public ShopUserHeadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0 to 2, which updateRegistration and onFieldChange use
        // for visible, shopLevel and live. The casts follow the parent's parameter order.
        super(bindingComponent, root, 3,
                (android.widget.FrameLayout) bindings[7]
                , (android.view.View) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
        );
        // Only the root and views that receive values in executeBindings get their tags cleared;
        // the id-mapped views keep theirs.
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.norvonor.widget.DecorHeadView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask in executeBindings, so a full invalidate refreshes every view,
            // and it is the only bit that applies the grid divider.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = false;
        // 28 is the id of the view model variable
        if (28 == variableId) {
            setViewModel((ShopViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopViewModel ViewModel) {
        // Storing the model does not move the observers; bit 0x8 makes the next executeBindings
        // read the new model's fields and re-register slots 0 to 2 on them.
        this.item = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeVisibleField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeShopField((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.user.ShopLevelInfo>) object, fieldId);
            case 2:
                return onChangeLiveField((androidx.databinding.ObservableField<com.zentarex.yj.common.bean.LiveBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisibleField(androidx.databinding.ObservableField<java.lang.Boolean> item, int fieldId) {
        // Only a whole-field change sets the bit, and returning true gets a rebind scheduled;
        // other property ids are ignored.
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShopField(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.user.ShopLevelInfo> item, int fieldId) {
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveField(androidx.databinding.ObservableField<com.zentarex.yj.common.bean.LiveBean> item, int fieldId) {
        if (fieldId == com.zentarex.yj.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving while views are
            // set adds fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemshopLevelInfoFrame = null;
        com.zentarex.yj.common.bean.LiveBean liveValue = null;
        android.view.View.OnClickListener itemFooterClickListener = null;
        java.lang.String itemshopLevelInfoName = null;
        java.lang.String liveValueUserImg = null;
        int liveValueRank = 0;
        ShopViewModel item = this.item;
        android.view.View.OnClickListener itemFollowClickListener = null;
        java.lang.String liveValueRankJavaLangStringValueOf = null;
        com.zentarex.yj.common.bean.user.ShopLevelInfo itemshopLevelInfo = null;
        java.lang.String liveValueUserName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemVisible = null;
        androidx.databinding.ObservableField<com.zentarex.yj.common.bean.LiveBean> itemLive = null;
        androidx.databinding.ObservableField<com.zentarex.yj.common.bean.user.ShopLevelInfo> itemShopLevel = null;
        boolean itemVisibleGet = false;
        java.lang.Boolean itemVisibleGetJavaLangObject = null;

        // For example, a live change alone (0x4) passes 0x1e and 0x1c but not 0x19, 0x1a or 0x18,
        // so only the head, user name and rank views update.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners come straight from the model, so they are reread only when the model
            // changes or on a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (item != null) {
                        // read item::footerClickListener
                        itemFooterClickListener = item.footerClickListener;
                        // read item::followClickListener
                        itemFollowClickListener = item.followClickListener;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                        if (item != null) {
                            // read item::visible
                            itemVisible = item.visible;
                        }
                        // Re-registering slot 0 on the current field, or on null with no model,
                        // detaches the observer from any earlier model's field.
                        updateRegistration(0, itemVisible);


                        // With no model, no field or a null value, itemVisibleGet stays false, and
                        // that is what setVisGone receives.
                        if (itemVisible != null) {
                            // read item.visible.get()
                            itemVisibleGetJavaLangObject = itemVisible.get();
                        }


                        // read safeUnbox(item.visible.get())
                        itemVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(itemVisibleGetJavaLangObject);
            }
            // Shop level and live share one mask because the head view needs the live user image
            // and the shop frame together; either value may be null.
            if ((dirtyFlags & 0x1eL) != 0) {


                        if (item != null) {
                            // read item::shopLevel
                            itemShopLevel = item.shopLevel;
                            // read item::live
                            itemLive = item.live;
                        }
                        updateRegistration(1, itemShopLevel);
                        updateRegistration(2, itemLive);


                        if (itemShopLevel != null) {
                            // read item.shopLevel.get()
                            itemshopLevelInfo = itemShopLevel.get();
                        }
                        if (itemLive != null) {
                            // read item.live.get()
                            liveValue = itemLive.get();
                        }


                        if (itemshopLevelInfo != null) {
                            // read item.shopLevel.get().frame
                            itemshopLevelInfoFrame = itemshopLevelInfo.getFrame();
                        }
                        if (liveValue != null) {
                            // read item.live.get().userImg
                            liveValueUserImg = liveValue.getUserImg();
                        }
                        // The shop name is read only for its own bit, a new model or a full
                        // invalidate. A live change alone skips it, and it also skips the setText
                        // below.
                        if ((dirtyFlags & 0x1aL) != 0 && itemshopLevelInfo != null) {
                            // read item.shopLevel.get().name
                            itemshopLevelInfoName = itemshopLevelInfo.getName();
                        }
                        // With no live value, the rank stays 0, so the rank text becomes "0" while
                        // the user name is null.
                        if ((dirtyFlags & 0x1cL) != 0) {


                                    if (liveValue != null) {
                                        // read item.live.get().userName
                                        liveValueUserName = liveValue.getUserName();
                                        // read item.live.get().rank
                                        liveValueRank = liveValue.getRank();
                                    }


                                    // read String.valueOf(item.live.get().rank)
                                    liveValueRankJavaLangStringValueOf = java.lang.String.valueOf(liveValueRank);
                        }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                BindingAdapters.setVisGone(this.container, itemVisibleGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                BindingAdapters.setHeadAndDecor(this.mboundView2, liveValueUserImg, itemshopLevelInfoFrame);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveValueUserName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveValueRankJavaLangStringValueOf);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemshopLevelInfoName);
        }
        // Both listeners are null when there is no model.
        if ((dirtyFlags & 0x18L) != 0) {

                this.mboundView8.setOnClickListener(itemFollowClickListener);
                this.footerLayout.setOnClickListener(itemFooterClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Only a full invalidate, such as the constructor's, sets 0x10, so the divider
                // spec is not reapplied on model or field changes.
                BindingAdapters.setGridDivider(this.recyclerView, "14,11,8,16");
        }
    }

}
