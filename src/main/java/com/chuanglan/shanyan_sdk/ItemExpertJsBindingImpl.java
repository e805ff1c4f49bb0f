/*
 * Binds one appraisal task row. The constructor splits the sixteen slots from mapBindings into two
 * groups. The ten views the base class keeps are slots 1 to 10, found through the id table; its
 * own six bound views are the root and slots 11 to 15. It then requests a first bind. setItem
 * stores the AuthenticTasksBean, notifies property id 12 and requests a rebind. When 0x1 or 0x2
 * was set, executeBindings clears the flags under the lock, writes the head image, name, goods
 * line, description and reply text, and sets which follow button is shown.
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
import androidx.recyclerview.widget.RecyclerView;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.AuthenticTasksBean;
import com.zentarex.yj.home.AutoPlayerView;

/**
 * Binding of item_expert_js: one appraisal task in the expert list. Shows the appraiser's head
 * and name, the goods name and age, the description and the reply text, and which of the follow
 * buttons applies; ExpertAdapter fills the media and wires the clicks. Bit 0x1 marks a new item,
 * 0x2 a full rebind.
 */
public class ItemExpertJsBindingImpl extends ItemExpertJsBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bn_play, 1);
        sViewsWithIds.put(R.id.iv_badge, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.bn_follow, 4);
        sViewsWithIds.put(R.id.bn_unfollow, 5);
        sViewsWithIds.put(R.id.ic_sound, 6);
        sViewsWithIds.put(R.id.iv_photo, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.reply_frame, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CusImageView headImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView goodsText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView replyText;
    @Nullable
    public AuthenticTasksBean item;
    public long mDirtyFlags = -1L;

    public ItemExpertJsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 16: the root, ten id-table views and five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemExpertJsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 go to the base in id-table order, from the bn_play view at slot 1 to the
        // rv list at slot 10.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (AutoPlayerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (RecyclerView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (CusImageView) bindings[11];
        this.headImage.setTag(null);
        this.nameText = (TextView) bindings[12];
        this.nameText.setTag(null);
        this.goodsText = (TextView) bindings[13];
        this.goodsText.setTag(null);
        this.descriptionText = (TextView) bindings[14];
        this.descriptionText.setTag(null);
        this.replyText = (TextView) bindings[15];
        this.replyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 12 is BR.item, which the row adapter sets.
        if (12 == variableId) {
            // The cast throws ClassCastException if the value is not an AuthenticTasksBean.
            setItem((AuthenticTasksBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable AuthenticTasksBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skips all work when neither bit is set; for example, a pass that runs after a rebind was
        // already handled finds the flags at 0.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        AuthenticTasksBean b = this.item;
        // Every write below also runs for a null item, setting the image and texts to null rather
        // than keeping an earlier task's values.
        BindingAdapters.setImageUrl(this.headImage, b == null ? null : b.getHeadImg(), null, null, null);
        TextViewBindingAdapter.setText(this.nameText, b == null ? null : b.getRealName());
        // The goods line joins name and age with one space; for example, name Vase and age Qing
        // give Vase Qing.
        TextViewBindingAdapter.setText(this.goodsText, b == null ? null : b.getGoodsName() + " " + b.getGoodsAge());
        TextViewBindingAdapter.setText(this.descriptionText, b == null ? null : b.getDescription());
        TextViewBindingAdapter.setText(this.replyText, b == null ? null : b.replyText);
        // The two buttons follow separate getters, so both are hidden for a null item. Whether
        // exactly one of them shows depends on the bean keeping isNotFollow and isFollowed
        // opposite.
        BindingAdapters.setVisGone(this.bnFollow, b != null && b.isNotFollow());
        BindingAdapters.setVisGone(this.bnUnfollow, b != null && b.isFollowed());
    }
}
