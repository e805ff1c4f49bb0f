/*
 * Binds one live-stream list item: a LiveBean's user avatar, user name, horizontal cover image and
 * theme text are pushed into five views found by mapBindings. Setters mark bits in mDirtyFlags and
 * request a rebind, and executeBindings later takes a snapshot of those bits under a lock and
 * refreshes the views when a relevant bit is set. The flags are shared between setters and the
 * binding pass, so every read and write of them is synchronized on the instance.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;

public class LiveItemBinding2 extends DataBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 5 of the bindings array is reserved for the view with id ivc, which goes to the
        // superclass constructor rather than to a field here.
        sViewsWithIds.put(R.id.ivc, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CusImageView userAvatar;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final ImageView horCoverImage;
    @NonNull
    public final TextView liveThemeText;
    /**
     * Bit 0x2 marks a changed live bean and 0x4 marks a full invalidation; the constructor's
     * invalidateAll call overwrites the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1;

    public LiveItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views: indices 0 to 4 are the tagged item views and
        // index 5 is the ivc view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LiveItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, so the tags that mapBindings used
        // to find the views do not stay on them.
        this.rootLayout.setTag(null);
        this.userAvatar = (CusImageView) bindings[1];
        this.userAvatar.setTag(null);
        this.userNameText = (TextView) bindings[2];
        this.userNameText.setTag(null);
        this.horCoverImage = (ImageView) bindings[3];
        this.horCoverImage.setTag(null);
        this.liveThemeText = (TextView) bindings[4];
        this.liveThemeText.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction schedules a first binding pass, so the views are
        // filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x2 bit is replaced; 0x4 still
                // falls inside the 0x6 mask, so everything rebinds anyway.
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
        // Variable id 28 goes to setLifecycleOwner and 12 to setLive; any other id returns false,
        // which tells the caller this binding does not accept it.
        if (28 == variableId) {
            setLifecycleOwner((ItemViewModel4) variable);
        }
        else if (12 == variableId) {
            setLive((com.zentarex.yj.common.bean.LiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setLive(@Nullable com.zentarex.yj.common.bean.LiveBean Live) {
            this.live = Live;
            synchronized(this) {
                // For example, flags at 0 become 0x2, and executeBindings sees 0x2 & 0x6 = 0x2,
                // which is non-zero, so the live fields are rebound.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        @Override
        public void setLifecycleOwner(@Nullable ItemViewModel4 LifecycleOwner) {
            // Only the field is stored: no dirty bit is set and no rebind is requested, so
            // changing the view model alone does not refresh the views.
            this.viewModel = LifecycleOwner;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingSetterFieldLiveModelLiveUserImg = null;
        java.lang.String androidDatabindingSetterFieldLiveModelLiveUserName = null;
        com.zentarex.yj.common.bean.LiveBean Live = this.live;
        java.lang.String androidDatabindingSetterFieldLiveModelLiveLiveTheme = null;
        java.lang.String androidDatabindingSetterFieldLiveModelLiveHorCover = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all four strings stay null, and the setters below are still
                // called with null, which clears the previous item's text and images.
                if (Live != null) {
                    // read Live.userImg
                    androidDatabindingSetterFieldLiveModelLiveUserImg = Live.getUserImg();
                    // read Live.userName
                    androidDatabindingSetterFieldLiveModelLiveUserName = Live.getUserName();
                    // read Live.liveTheme
                    androidDatabindingSetterFieldLiveModelLiveLiveTheme = Live.getLiveTheme();
                    // read Live.horCover
                    androidDatabindingSetterFieldLiveModelLiveHorCover = Live.getHorCover();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar and the cover both load through BindingAdapters.setImageUrl, with the
            // last argument false for the avatar and null for the cover.
            BindingAdapters.setImageUrl(this.userAvatar, androidDatabindingSetterFieldLiveModelLiveUserImg, null, null, false);
            TextViewBindingAdapter.setText(this.userNameText, androidDatabindingSetterFieldLiveModelLiveUserName);
            BindingAdapters.setImageUrl(this.horCoverImage, androidDatabindingSetterFieldLiveModelLiveHorCover, null, null, null);
            TextViewBindingAdapter.setText(this.liveThemeText, androidDatabindingSetterFieldLiveModelLiveLiveTheme);
        }
    }

}
