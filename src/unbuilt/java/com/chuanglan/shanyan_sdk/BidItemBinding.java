/*
 * Data binding for a bid-list row: it maps eight views from the layout, keeps six in its own
 * fields and hands the price and status views to BaseBidBinding. setBidList stores the bean, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the object's lock, and if either bit is set it reads the bean and pushes
 * avatar, nickname, rank text and visibility to the views. Flag reads and writes all happen inside
 * synchronized (this), so setters on one thread and binding on another see a consistent value.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.BidListBean;

public class BidItemBinding extends BaseBidBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray includedViewIds = new SparseIntArray();

    static {
        // The values are slots in the mapped bindings array; these two views reach the base class
        // as bindings[6] and bindings[7].
        includedViewIds.put(com.zentarex.yj.R.id.tv_price, 6);
        includedViewIds.put(com.zentarex.yj.R.id.tv_status, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CusImageView avatarView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final FrameLayout rankFrame;
    @NonNull
    public final TextView rankView;
    @NonNull
    public final ImageView realExpertIcon;

    /**
     * Bit 0x1 marks a new bid list and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    public long dirtyFlags = -1L;

    public BidItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 matches slots 0 to 7 of the bindings array used by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, includedViewIds));
    }

    public BidItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[7]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        avatarView = (CusImageView) bindings[1];
        avatarView.setTag(null);
        nicknameView = (TextView) bindings[2];
        nicknameView.setTag(null);
        rankFrame = (FrameLayout) bindings[3];
        rankFrame.setTag(null);
        rankView = (TextView) bindings[4];
        rankView.setTag(null);
        realExpertIcon = (ImageView) bindings[5];
        realExpertIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setBidList(@Nullable BidListBean bidList) {
        this.mBidList = bidList;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 12 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing in one locked step means a setBidList arriving during binding
        // sets fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bidListHeadImg = null;
        int bidListBuyerRank = 0;
        java.lang.String bidListBuyerRankJavaLangString = null;
        boolean bidListRealExpert = false;
        java.lang.String bidListNickname = null;
        boolean bidListNotRealExpert = false;
        BidListBean bidList = this.mBidList;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no bean the locals keep their defaults, so the views get null texts, rank "0"
            // and a real-expert flag of false.
            if (bidList != null) {
                // 读到数据
                bidListHeadImg = bidList.getHeadImg();
                bidListBuyerRank = bidList.getBuyerRank();
                bidListRealExpert = bidList.isRealExpert();
                bidListNickname = bidList.getNickname();
            }
            // String concatenation turns the int rank into its text, e.g. rank 3 becomes "3".
            bidListBuyerRankJavaLangString = "" + bidListBuyerRank;
            bidListNotRealExpert = !bidListRealExpert;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setImageUrl(avatarView, bidListHeadImg, null, null, null);
            TextViewBindingAdapter.setText(nicknameView, bidListNickname);
            // The rank frame and rank text get the negated real-expert flag while the icon below
            // gets the flag itself, so the two groups are driven by opposite values.
            ViewBindingAdapters.setVisGone(rankFrame, bidListNotRealExpert);
            ViewBindingAdapters.setVisGone(rankView, bidListNotRealExpert);
            TextViewBindingAdapter.setText(rankView, bidListBuyerRankJavaLangString);
            ViewBindingAdapters.setVisGone(realExpertIcon, bidListRealExpert);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigning 0x2 rather than OR-ing it drops any pending 0x1 bit, which is harmless because
     * both bits trigger the same binding block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 12 is accepted; any other id returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        if (12 == variableId) {
            setBidList((BidListBean) variable);
        } else {
            result = false;
        }
        return result;
    }
}
