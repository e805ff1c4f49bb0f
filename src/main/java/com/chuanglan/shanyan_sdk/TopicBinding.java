/*
 * Fills a topic row: the title, the join and watch counts with fixed text suffixes, and the
 * visibility of two divider views from the topic's official and hot flags. Setters and
 * invalidateAll set dirty bits and request a rebind. executeBindings snapshots those bits and
 * writes every view when either is set.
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

import com.zentarex.yj.common.bean.TopicBean;

public class TopicBinding extends TopicDetailBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sparseViewIds;
    /**
     * Holds bindings[0]; the constructor parameter of the same name is what setRootTag receives.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView joinCountText;
    @NonNull
    public final TextView watchCountText;
    public long pendingFlags = -1L;

    public TopicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped from the root, with no includes or id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sparseViewIds));
    }

    public TopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 3 go to the superclass as topDivider, bottomDivider and titleView; 0, 4 and
        // 5 are kept here.
        super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (TextView) bindings[3]);
        this.topDivider.setTag((Object) null);
        this.bottomDivider.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        this.joinCountText = (TextView) bindings[4];
        this.joinCountText.setTag((Object) null);
        this.watchCountText = (TextView) bindings[5];
        this.watchCountText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit; setTopic adds bit 1, and executeBindings checks both with
            // mask 3.
            this.pendingFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 is cast to TopicBean, so any other non-null type throws ClassCastException; other
        // ids report false.
        if (12 == variableId) {
            this.setTopic((TopicBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTopic(@Nullable TopicBean topic) {
        this.topic = topic;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Read-and-clear under the lock keeps a concurrent setTopic's bit pending rather than
            // losing it.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        TopicBean topic = this.topic;
        String topicWatchCount = null;
        String topicTitle = null;
        String topicJoinCount = null;
        String watchCountLabel = null;
        String joinCountLabel = null;
        boolean topicHot = false;
        boolean topicOfficial = false;
        if ((dirtyFlags & 3L) != 0L) {
            // With no topic, both flags stay false and the title and counts stay null.
            if (topic != null) {
                topicHot = topic.showHot();
                topicOfficial = topic.showOfficial();
                topicWatchCount = topic.getWatchCount();
                topicTitle = topic.getTopicTitle();
                topicJoinCount = topic.getJoinCount();
            }

            // Count strings are concatenated with fixed suffixes, e.g. a watch count of 128 gives
            // 128 followed by the watch suffix.
            watchCountLabel = topicWatchCount + "围观";
            joinCountLabel = topicJoinCount + "讨论";
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The official flag drives the top divider and the hot flag drives the bottom one.
            BindingAdapters.setVisGone(this.topDivider, topicOfficial);
            BindingAdapters.setVisGone(this.bottomDivider, topicHot);
            TextViewBindingAdapter.setText(this.titleView, topicTitle);
            TextViewBindingAdapter.setText(this.joinCountText, joinCountLabel);
            TextViewBindingAdapter.setText(this.watchCountText, watchCountLabel);
        }

    }

    static {
        includes = null;
        sparseViewIds = null;
    }

}
