/*
 * Data binding for a date group row: it maps 13 view slots from the layout, then on each rebind
 * copies DateGroupBean fields into text, image and visibility. mDirtyFlags, guarded by
 * synchronized(this), records what changed: bit 0x1 when setDateGroup runs, bit 0x2 on
 * invalidateAll. executeBindings takes and clears the flags, rereading all bean fields when either
 * bit is set and the theme icon only for 0x2. Callers set the bean through setDateGroup or through
 * setVariable with id 12.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.commonlibrary.baseadapter.VerticalImageView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.DateGroupBean;

public class DateGroupItemBinding extends DateGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have ids but no binding expressions get fixed slots 11 and 12 in the bindings
        // array built by mapBindings.
        sViewsWithIds.put(R.id.status_frame, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final com.norvonor.widget.ShapeText overStatusView;
    @NonNull
    public final com.norvonor.widget.ShapeText statusView;
    @NonNull
    public final LinearLayout liveLayout;
    @NonNull
    public final VerticalImageView viewImage;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView zoneText;
    @NonNull
    public final TextView attrText;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public DateGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array, indices 0 to 12, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public DateGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing each tag removes the marker mapBindings used to locate that bound view.
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewImage = (VerticalImageView) bindings[1];
        this.viewImage.setTag(null);
        this.startTimeText = (TextView) bindings[2];
        this.startTimeText.setTag(null);
        this.zoneText = (TextView) bindings[5];
        this.zoneText.setTag(null);
        this.attrText = (TextView) bindings[6];
        this.attrText.setTag(null);
        this.overStatusView = (com.norvonor.widget.ShapeText) bindings[7];
        this.overStatusView.setTag(null);
        this.statusView = (com.norvonor.widget.ShapeText) bindings[8];
        this.statusView.setTag(null);
        this.liveLayout = (LinearLayout) bindings[9];
        this.liveLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view, including the theme icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x2 lies inside the 0x3 mask, so a full pass still
            // covers a pending bean change.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 12 is the only one this binding accepts; any other id returns false and
        // leaves state unchanged.
        if (12 == variableId) {
            setDateGroup((DateGroupBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDateGroup(@Nullable DateGroupBean dateGroup) {
        this.dateGroup = dateGroup;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 12, then schedules executeBindings, which will see bit 0x1.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setDateGroup arriving mid-binding
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusStr = null;
        int dateGroupLiveId = 0;
        boolean statusStrIsEmpty = false;
        java.lang.String overStr = null;
        int iconViewSourceImageR = 0;
        boolean dateGroupOverStrEmpty = false;
        DateGroupBean dateGroup = this.dateGroup;
        java.lang.String dateGroupZone = null;
        java.lang.String dateGroupPostStartTime = null;
        java.lang.String dateGroupAttrStr = null;
        boolean dateGroupLiveIdGt0 = false;
        java.lang.String dateGroupViewImg = null;
        java.lang.String dateGroupUsername = null;
        java.lang.String dateGroupGroupName = null;

        // Example: flags 0x1 and 0x2 both pass this 0x3 test, so bean fields are reread after
        // setDateGroup and after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every string stays null and liveId stays 0, so texts are cleared
            // and dateGroupLiveIdGt0 is false.
            if (dateGroup != null) {
                // read dateGroup.statusStr
                statusStr = dateGroup.getStatusStr();
                // read dateGroup.zone
                dateGroupZone = dateGroup.getZone();
                // read dateGroup.postStartTime
                dateGroupPostStartTime = dateGroup.getPostStartTime();
                // read dateGroup.overStr
                overStr = dateGroup.getOverStr();
                // read dateGroup.attrStr
                dateGroupAttrStr = dateGroup.getAttrStr();
                // read dateGroup.liveId
                dateGroupLiveId = dateGroup.getLiveId();
                // read dateGroup.viewImg
                dateGroupViewImg = dateGroup.getViewImg();
                // read dateGroup.groupName
                dateGroupGroupName = dateGroup.getGroupName();
                // read dateGroup.username
                dateGroupUsername = dateGroup.getUsername();
            }


            // read dateGroup.statusStr.isEmpty()
            statusStrIsEmpty = (statusStr) != null ? statusStr.isEmpty() : false;

            // read dateGroup.overStr.isEmpty()
            dateGroupOverStrEmpty = (overStr) != null ? overStr.isEmpty() : false;

            // read dateGroup.liveId > 0
            dateGroupLiveIdGt0 = dateGroupLiveId > 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // The theme icon resource is read only on a full invalidation (bit 0x2), not on
            // setDateGroup alone.
            iconViewSourceImageR = ThemeResources.INSTANCE.getIconRes();
        }

        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setImageResource(this.iconView, iconViewSourceImageR);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.viewImage, dateGroupViewImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, dateGroupPostStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneText, dateGroupZone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attrText, dateGroupAttrStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overStatusView, overStr);
            // A null overStr or statusStr gives an isEmpty flag of false, so these calls receive
            // true just as for non-empty text; only an empty string passes false.
            BindingAdapters.setVisGone(this.overStatusView, !dateGroupOverStrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusStr);
            BindingAdapters.setVisGone(this.statusView, !statusStrIsEmpty);
            // Unlike the status views, liveLayout gets liveId > 0 directly: liveId 0 passes false,
            // liveId 5 passes true.
            BindingAdapters.setVisGone(liveLayout, dateGroupLiveIdGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dateGroupUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dateGroupGroupName);
        }
    }
}
