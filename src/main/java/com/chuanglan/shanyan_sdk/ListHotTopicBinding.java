/*
 * Shows one topic row: the cover URL goes to the image view through the shared image adapter, and
 * the title, join count and watch count go to three text views. setTopic or setVariable stores the
 * bean, marks dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under
 * the lock and rewrites all four views together whenever either watched bit is set. A null topic
 * leaves every value null, which clears the texts and passes a null URL to the image adapter.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.TopicBean;

/**
 * Binds one hot topic of list_hot_topic (id 12): cover (bn1), #title# (bn2) and the join count (bn3), each of which the
 * circle pages make open the topic, and the watch count.
 */
public class ListHotTopicBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // bn1 to bn3 fill slots 1 to 3 by id. Slot 0 is the root and slot 4 is the watch-count
        // view, both filled from layout tags, so only those two have their tags cleared.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn1, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn2, 2);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn3, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CusImageView bn1;
    @NonNull
    public final TextView bn2;
    @NonNull
    public final TextView bn3;
    @NonNull
    public final TextView watchCountText;
    @Nullable
    public TopicBean topic;
    // flags: 0x1L topic, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListHotTopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListHotTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bn1 = (CusImageView) bindings[1];
        this.bn2 = (TextView) bindings[2];
        this.bn3 = (TextView) bindings[3];
        this.watchCountText = (TextView) bindings[4];
        this.watchCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this row has no such variable. A non-null
        // object of another type fails the cast with ClassCastException.
        if (12 == variableId) {
            setTopic((TopicBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopic(@Nullable TopicBean value) {
        this.topic = value;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit set by invalidateAll until executeBindings clears
            // both.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicBean topic = this.topic;
        String cover = null;
        String title = null;
        String joinCount = null;
        String watchCount = null;
        // For example, setTopic(null) sets 0x1, so the views are written with all four values left
        // null and are cleared rather than keeping the previous row's data.
        if ((dirtyFlags & 0x3L) != 0 && topic != null) {
            cover = topic.getCoverUrl();
            title = topic.getSharpTopicTitle();
            joinCount = topic.getJoinCount();
            watchCount = topic.getWatchCount();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.bn1, cover, null, null, null);
            TextViewBindingAdapter.setText(this.bn2, title);
            TextViewBindingAdapter.setText(this.bn3, joinCount);
            TextViewBindingAdapter.setText(this.watchCountText, watchCount);
        }
    }
}
