/*
 * Binds a GroupInfo and a PorcelainViewModel to a list item layout through Android data binding.
 * The setters set separate dirty bits, 0x1 for group info and 0x2 for the view model, and
 * invalidateAll sets 0x4 for a full refresh. Each of these requests a rebind, and executeBindings
 * snapshots and clears the bits. Bits 0x1 and 0x4 refresh the image, name, count and time views.
 * The click handler on the root is rebound for any bit, because it needs both the view model's
 * listener and the current group info.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.recycler.ClickAction;
import com.zentarex.yj.R;

public class GroupInfoItemBinding extends GroupInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are found by id. mapBindings fills the remaining slots from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.tv1_title, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.example.commonlibrary.baseadapter.VerticalImageView photoView;
    @NonNull
    public final android.widget.TextView groupNameText;
    @NonNull
    public final android.widget.TextView auctionNumsText;

    public GroupInfoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array for slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GroupInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView = (com.example.commonlibrary.baseadapter.VerticalImageView) bindings[1];
        this.photoView.setTag(null);
        this.groupNameText = (android.widget.TextView) bindings[2];
        this.groupNameText.setTag(null);
        this.auctionNumsText = (android.widget.TextView) bindings[3];
        this.auctionNumsText.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending 0x1 or 0x2 bits. That is harmless here, because 0x4
                // passes both the 0x7 mask and the 0x5 mask (0x4 & 0x5 = 0x4), so every view is
                // written.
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
        // Variable ids 12 and 28 go to the two setters. Any other id returns false and changes
        // nothing.
        if (12 == variableId) {
            setGroupInfo((com.zentarex.yj.common.bean.porcelain.GroupInfo) variable);
        }
        else if (28 == variableId) {
            setAuctionPorcelain((com.zentarex.yj.auction.porcelain.PorcelainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupInfo(@Nullable com.zentarex.yj.common.bean.porcelain.GroupInfo GroupInfo) {
        // groupInfo is an inherited field and is set before its dirty bit.
        this.groupInfo = GroupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setAuctionPorcelain(@Nullable com.zentarex.yj.auction.porcelain.PorcelainViewModel AuctionPorcelain) {
        // viewModel is an inherited field and is set before its dirty bit.
        this.viewModel = AuctionPorcelain;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickAction itemClickListenerItem = null;
        java.lang.String groupInfoGetAuctionTime = null;
        int groupInfoGetAuctionNums = 0;
        java.lang.String groupInfoGetGoodsNumKeyGoodsNu1 = null;
        com.zentarex.yj.common.bean.porcelain.GroupInfo groupInfo = this.groupInfo;
        com.zentarex.yj.auction.porcelain.PorcelainViewModel viewModel = this.viewModel;
        java.lang.String groupInfoImages = null;
        java.lang.String groupInfoGetGroupName = null;
        java.lang.String groupInfoGetGoodsNumKeyGoodsNumLabelKeyGoodsNumText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A change to the view model only (0x2) skips the group-info reads. Those locals
                // stay null, but the views guarded by 0x5 are not written in that case either.
                if ((dirtyFlags & 0x5L) != 0) {
                    // A null groupInfo leaves the count at 0, so the count text still renders with
                    // 0. With auctionNums 15, the text is the total prefix, then 15, then the item
                    // suffix.
                    if (groupInfo != null) {
                        // read groupInfo.AuctionTime
                        groupInfoGetAuctionTime = groupInfo.getAuctionTime();
                        // read groupInfo.Images
                        groupInfoImages = groupInfo.getImages();
                        // read groupInfo.auctionNums
                        groupInfoGetAuctionNums = groupInfo.getAuctionNums();
                        // read groupInfo.GroupName
                        groupInfoGetGroupName = groupInfo.getGroupName();
                    }
                    // read ("总数：") + (groupInfo.auctionNums)
                    groupInfoGetGoodsNumKeyGoodsNu1 = ("总数：") + (groupInfoGetAuctionNums);
                    // read (("总数：") + (groupInfo.auctionNums)) + (("件拍品"))
                    groupInfoGetGoodsNumKeyGoodsNumLabelKeyGoodsNumText = (groupInfoGetGoodsNumKeyGoodsNu1) + (("件拍品"));
                }


                // The listener is read for any dirty bit, because the click binding below runs on
                // all of them.
                if (viewModel != null) {
                    // read viewModel.ItemClickListener
                    itemClickListenerItem = viewModel.getItemClickListener();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The root gets the listener and the current groupInfo as its item, and either may be
            // null.
            BindingAdapters.setOnClickItem(this.mboundView0, itemClickListenerItem, groupInfo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image URL comes from getImages() and is passed with three null extra arguments.
            BindingAdapters.setImageUrl(this.photoView, groupInfoImages, null, null, null);
            TextViewBindingAdapter.setText(this.groupNameText, groupInfoGetGroupName);
            TextViewBindingAdapter.setText(this.auctionNumsText, groupInfoGetGoodsNumKeyGoodsNumLabelKeyGoodsNumText);
            // nameView shows the auction time from getAuctionTime().
            TextViewBindingAdapter.setText(this.nameView, groupInfoGetAuctionTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
