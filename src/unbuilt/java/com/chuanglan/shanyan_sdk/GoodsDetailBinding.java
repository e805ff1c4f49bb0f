/*
 * Data-binding class for a goods detail layout. It holds the views found in an inflated root and
 * copies texts and click listeners from a PorcelainGoodsDetailViewModel onto them. Pending changes
 * are bits in mDirtyFlags: 1 for the view model's detail LiveData, 2 for a new view model, 4 for
 * full invalidation. setViewModel and onChangeGoodsInfo set bits. executeBindings then takes and
 * clears the flags, reads the view model and writes only the views whose mask matches. Each
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.TagTextView;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.porcelain.PorcelainGoodsDetailViewModel;
import com.zentarex.yj.common.bean.porcelain.GoodsDetailInfo;

public class GoodsDetailBinding extends ViewDataBindingBase3 {

    @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsMap;
    static {
        includedLayouts = null;
        // Views with these IDs land at indexes 9 and 10 of the bindings array, which the
        // three-argument constructor passes to the base as the XBanner and RecyclerView.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.banner, 9);
        viewIdsMap.put(R.id.rv, 10);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 4 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView auctionTimeText;
    @NonNull
    public final TextView companyNameText;
    @NonNull
    public final TextView groupNameText;
    @NonNull
    public final TextView meetingNameText;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TagTextView priceText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView favoriteImage;

    public GoodsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 11 views into an array indexed 0 to 10. The other constructor reads
        // fixed indexes from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdsMap));
    }

    /**
     * Reached through onFieldChange when the detail LiveData registered in slot 0 changes.
     * localFieldId 0 marks bit 1 and returns true to report a change that needs a rebind. Any
     * other ID returns false and marks nothing.
     */
    public final boolean onChangeGoodsInfo(androidx.lifecycle.MutableLiveData<GoodsDetailInfo> liveData, int fieldId) {
        switch (fieldId){
            case 0 : {
                synchronized (this){
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            default :{
                return false;
            }
        }
    }

    public void setViewModel(@Nullable PorcelainGoodsDetailViewModel model){
        this.viewModel = model;
        // Bit 2 covers everything that depends on the view model itself: the listeners and the
        // detail LiveData registration.
        synchronized (this){
            mDirtyFlags |= 2L;
        }
        // 28 is the variable ID that setVariable also matches for this view model.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    // Update rebinds & executes bindings.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PorcelainGoodsDetailViewModel viewModel = this.viewModel;
        String auctionTime = null;
        // Mask 7 means any of bits 1, 2 and 4. For example, a detail-only change (1) gives 1 & 7 =
        // 1, so the texts refresh, but 1 & 6 = 0, so the listeners are left as they were.
        long detailDirtyFlags = dirtyFlags & 7L;
        View.OnClickListener viewModelGroupClickListener;
        String meetingName;
        View.OnClickListener viewModelHomeClickListener;
        View.OnClickListener viewModelShareClickListener;
        String goodsName;
        String groupName;
        String companyName;
        String priceStr;
        View.OnClickListener viewModelMeetingClickListener;


        if (detailDirtyFlags != 0) {
            // Listeners depend only on the view model, so they are read when bit 2 or 4 is set.
            // With a null view model they become null and are cleared from the views.
            if ((dirtyFlags & 6L) != 0 && viewModel != null) {
                viewModelHomeClickListener = viewModel.getHomeClickListener();
                viewModelShareClickListener = viewModel.getShareClickListener();
                viewModelMeetingClickListener = viewModel.getMeetingClickListener();
                viewModelGroupClickListener = viewModel.getGroupClickListener();
            } else {
                viewModelHomeClickListener = null;
                viewModelShareClickListener = null;
                viewModelMeetingClickListener = null;
                viewModelGroupClickListener = null;
            }

            LiveData<GoodsDetailInfo> viewModelDetail = viewModel != null ? viewModel.getDetail() : null;
            // Registering slot 0 makes the binding observe this LiveData, so later value changes
            // reach onChangeGoodsInfo. A null LiveData drops the previous registration.
            updateLiveDataRegistration(0, viewModelDetail);

            GoodsDetailInfo viewModelDetailValue = viewModelDetail != null ? (GoodsDetailInfo) viewModelDetail.getValue() : null;
            // With no detail value every text becomes null. auctionTime needs no assignment here
            // because it was initialised to null above.
            if(viewModelDetailValue != null){
                priceStr = viewModelDetailValue.getPriceStr();
                meetingName = viewModelDetailValue.getMeetingName();
                auctionTime = viewModelDetailValue.getAuctionTime();
                companyName = viewModelDetailValue.getCompanyName();
                goodsName = viewModelDetailValue.getGoodsName();
                groupName = viewModelDetailValue.getGroupName();
            } else {
                companyName = null;
                groupName = null;
                goodsName = null;
                meetingName = null;
                priceStr = null;
            }
        } else {
            companyName = null;
            groupName = null;
            goodsName = null;
            priceStr = null;
            viewModelGroupClickListener = null;
            meetingName = null;
            viewModelMeetingClickListener = null;
            viewModelHomeClickListener = null;
            viewModelShareClickListener = null;
        }
        if (detailDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.auctionTimeText, auctionTime);
            TextViewBindingAdapter.setText(this.companyNameText, companyName);
            TextViewBindingAdapter.setText(this.groupNameText, groupName);
            TextViewBindingAdapter.setText(this.meetingNameText, meetingName);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            BindingAdapters.setTagText(this.priceText, priceStr);
        }
        // Listeners are reassigned only for a new view model or a full invalidation, never for a
        // detail-only change.
        if ((dirtyFlags & 6L) != 0) {
            this.groupNameText.setOnClickListener(viewModelGroupClickListener);
            this.meetingNameText.setOnClickListener(viewModelMeetingClickListener);
            this.backImage.setOnClickListener(viewModelHomeClickListener);
            this.favoriteImage.setOnClickListener(viewModelShareClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            // Any remaining bit means executeBindings still has work to do.
            if (this.mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll(){
        synchronized (this){
            // The value 4 passes both gates in executeBindings, since 4 & 7 and 4 & 6 are nonzero,
            // so every text and listener is rewritten.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int fieldId,Object object,int localFieldId){
        // Slot 0, the detail LiveData, is the only registration. Changes reported for any other
        // slot are ignored.
        switch (fieldId){
            case 0 :
                return onChangeGoodsInfo((androidx.lifecycle.MutableLiveData<GoodsDetailInfo>) object, localFieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int index,@Nullable Object vari){
        boolean variableSet = true;
        // Only variable ID 28 is accepted. Any other ID returns false so the caller knows nothing
        // was set.
        if(28 == index){
            setViewModel((PorcelainGoodsDetailViewModel) vari);
        }else{
            variableSet = false;
        }
        return variableSet;
    }

    public GoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observable slots, which matches the single
        // LiveData registration. Indexes 9 and 10 go to the base, and indexes 0 to 8 are kept
        // here.
        super(bindingComponent, root, 1, (XBanner) bindings[9], (RecyclerView) bindings[10]);
        this.containerLayout = (FrameLayout) bindings[0];
        // Each view's tag is cleared after lookup, because mapBindings used those tags only to
        // locate the views.
        this.containerLayout.setTag(null);
        this.auctionTimeText = (TextView) bindings[1];
        this.auctionTimeText.setTag(null);
        this.companyNameText = (TextView) bindings[2];
        this.companyNameText.setTag(null);
        this.groupNameText = (TextView) bindings[3];
        this.groupNameText.setTag(null);
        this.meetingNameText = (TextView) bindings[4];
        this.meetingNameText.setTag(null);
        this.goodsNameText = (TextView) bindings[5];
        this.goodsNameText.setTag(null);
        this.priceText = (TagTextView) bindings[6];
        this.priceText.setTag(null);
        this.backImage = (ImageView) bindings[7];
        this.backImage.setTag(null);
        this.favoriteImage = (ImageView) bindings[8];
        this.favoriteImage.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and requests the first bind.
        invalidateAll();
    }
}
