/*
 * Binds four clickable rows of a header layout to click listeners read from a
 * MyAuctionHouseViewModel presenter. The constructor resolves views from the root into an array,
 * passes the banner and two badge views to the parent, and keeps the four row layouts plus the
 * root here. It then calls invalidateAll to schedule the first pass. setPresenter stores the
 * presenter in the inherited viewModel field, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads and clears the dirty word under the object lock and reapplies all four
 * listeners whenever either bit is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.tab4.mvp.my.MyAuctionHouseViewModel;
import com.zentarex.yj.widget.CommonBadgeView;

public class MineBannerBinding extends MyHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 5 to 7 of the bindings array are filled by view ID; the row layouts in slots 0 to
        // 4 are also read from that array below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zentarex.yj.R.id.cb_bill, 5);
        viewsWithIds.put(com.zentarex.yj.R.id.cb_looks, 6);
        viewsWithIds.put(com.zentarex.yj.R.id.banner, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout billLayout;
    @NonNull
    public final LinearLayout looksLayout;
    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final LinearLayout serviceLayout;

    /**
     * Bit 0x1 marks a new presenter and bit 0x2 a full invalidate. The start value of -1 sets
     * every bit, so hasPendingBindings reports true until the first executeBindings clears the
     * word.
     */
    public long dirtyFlags = -1L;

    public MineBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array indexed by slot number, which the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public MineBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false because
        // nothing here is observed.
        super(bindingComponent, root, 0
            , (XBanner) bindings[7]
            , (CommonBadgeView) bindings[5]
            , (CommonBadgeView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on each view once it has been taken from the array.
        this.rootLayout.setTag(null);
        this.billLayout = (LinearLayout) bindings[1];
        this.billLayout.setTag(null);
        this.looksLayout = (LinearLayout) bindings[2];
        this.looksLayout.setTag(null);
        this.rankLayout = (LinearLayout) bindings[3];
        this.rankLayout.setTag(null);
        this.serviceLayout = (LinearLayout) bindings[4];
        this.serviceLayout.setTag(null);
        setRootTag(root);
        // With no presenter yet, the first pass sets all four listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough because executeBindings tests the
                // mask 0x3, which covers both bits.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the setters means a bit set on another thread is seen
            // here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 28 is accepted. Any other id returns false so the caller can tell the
        // variable was not taken.
        if (28 == variableId) {
            setPresenter((MyAuctionHouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable MyAuctionHouseViewModel Presenter) {
        this.viewModel = Presenter;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it. For example,
            // dirtyFlags 0x1 gives 0x1 & 0x3 != 0, and the listeners are reapplied.
            dirtyFlags |= 0x1L;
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
            // Snapshot and clear in one locked step, so a change made during this pass sets a bit
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener presenterShowGetFlowLevelClick = null;
        View.OnClickListener presenterShowGetLookIdClick = null;
        View.OnClickListener presenterShowSubTabClick = null;
        View.OnClickListener presenterShowFlowRankClick = null;
        MyAuctionHouseViewModel presenter = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter every listener stays null, so the rows below lose any
                // listener set earlier.
                if (presenter != null) {
                    presenterShowGetFlowLevelClick = presenter.getBillClick();
                    presenterShowGetLookIdClick = presenter.getBidAccountClick();
                    presenterShowSubTabClick = presenter.getGoodsReportClick();
                    presenterShowFlowRankClick = presenter.getWtpListClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // billLayout gets getBillClick, looksLayout gets getGoodsReportClick, rankLayout gets
            // getBidAccountClick and serviceLayout gets getWtpListClick.
            this.billLayout.setOnClickListener(presenterShowGetFlowLevelClick);
            this.looksLayout.setOnClickListener(presenterShowSubTabClick);
            this.rankLayout.setOnClickListener(presenterShowGetLookIdClick);
            this.serviceLayout.setOnClickListener(presenterShowFlowRankClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
