/*
 * Binds one auction list entry to its row views. Setting the item or calling invalidateAll raises
 * bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the object lock and pushes only the affected values into the views. Bit 0x1 marks a new
 * item and bit 0x2 a full refresh. Item-driven views update on either bit, while the live icon is
 * set only on a full refresh. The views come from a slot array filled by mapBindings; some are
 * kept here and the rest go to the superclass constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuctionInfoListBean;

public class AuctionItemBinding3 extends FallAuctionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 8 is located through its view id rather than a binding tag, and mapBindings uses
        // this table to place it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame1, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView picImage;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView infoText;

    public AuctionItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, are collected, and the three-argument constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AuctionItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 4, 1 and 6 go to the superclass constructor; imageView, titleView and descView,
        // used below, are not declared here and come from that superclass.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picImage = (ImageView) bindings[2];
        this.picImage.setTag(null);
        this.statusLayout = (LinearLayout) bindings[3];
        this.statusLayout.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.infoText = (TextView) bindings[7];
        this.infoText.setTag(null);
        this.titleView.setTag(null);
        this.descView.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x2. Nothing is
                // lost, because every block in executeBindings tests a mask that includes 0x2.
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
        // 12 is the only variable id accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (12 == variableId) {
            setAuctionInfo((AuctionInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuctionInfo(@Nullable AuctionInfoListBean AuctionInfo) {
        // The item is stored before the dirty bit is raised, so a rebind that runs afterwards
        // reads the new value.
        this.mItem = AuctionInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Flags are copied and zeroed together under the lock. A change that arrives during
            // binding raises fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionInfoListBean auctionInfo = this.mItem;
        String auctionInfoStatusStr = null;
        String auctionInfoAuctionStartTimeStr = null;
        String auctionInfoViewImg = null;
        String auctionInfoGroupName = null;
        boolean auctionInfoLiveIdIsZero = false;
        boolean auctionInfoLiveIdPositive = false;
        boolean auctionInfoStatusNot2 = false;
        String countAndNumberText = null;
        int livingIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            String auctionInfoNumRange = null;
            String auctionInfoGoodsCnt = null;
            int auctionInfoLiveId = 0;
            int auctionInfoStatus = 0;

            // With a null item every value keeps its default: liveId 0 hides statusLayout and
            // shows statusText, and status 0 makes statusText activated.
            if (auctionInfo != null) {
                auctionInfoStatusStr = auctionInfo.getStatusStr();
                auctionInfoNumRange = auctionInfo.getNumRange();
                auctionInfoGoodsCnt = auctionInfo.getGoodsCnt();
                auctionInfoAuctionStartTimeStr = auctionInfo.getAuctionStartTimeStr();
                auctionInfoLiveId = auctionInfo.liveId;
                auctionInfoViewImg = auctionInfo.getViewImg();
                auctionInfoGroupName = auctionInfo.getGroupName();
                auctionInfoStatus = auctionInfo.getStatus();
            }

            // liveId picks which status view shows. A liveId of 5 shows statusLayout and hides
            // statusText, 0 does the reverse, and a negative id hides both.
            auctionInfoLiveIdIsZero = auctionInfoLiveId == 0;
            auctionInfoLiveIdPositive = auctionInfoLiveId > 0;
            // Only status 2 leaves statusText not activated; any other status, including the
            // default 0, activates it.
            auctionInfoStatusNot2 = auctionInfoStatus != 2;
            // Joins a fixed label, the goods count, spacing, a second label and the number range
            // into one line for infoText.
            countAndNumberText = "\u603b\u6570\uff1a" + auctionInfoGoodsCnt + "     \u7f16\u53f7\uff1a" + auctionInfoNumRange;
        }

        if ((dirtyFlags & 0x2L) != 0) {
                // The live icon does not depend on the item, so it is fetched only on a full
                // refresh.
                livingIcon = SizeUtils.INSTANCE.getLivingIcon();
        }

        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setImageResource(this.imageView, livingIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null for the holder flag makes setImageUrl treat it as true.
            BindingAdapters.setImageUrl(this.picImage, auctionInfoViewImg, null, null, null);
            BindingAdapters.setVisGone(this.statusLayout, auctionInfoLiveIdPositive);
            BindingAdapters.setVisGone(this.statusText, auctionInfoLiveIdIsZero);
            TextViewBindingAdapter.setText(this.statusText, auctionInfoStatusStr);
            BindingAdapters.setActivated(this.statusText, auctionInfoStatusNot2);
            TextViewBindingAdapter.setText(this.infoText, countAndNumberText);
            TextViewBindingAdapter.setText(this.titleView, auctionInfoGroupName);
            TextViewBindingAdapter.setText(this.descView, auctionInfoAuctionStartTimeStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
