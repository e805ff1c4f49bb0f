/*
 * Binds one topic row, feeding a root layout and three text views, taken from the mapped view
 * array, from a topic bean and a view model. The setters record a dirty bit and request a rebind.
 * executeBindings later reads and clears those bits under the instance lock, then recomputes the
 * title, the invalid flag and the watch-count text from the topic, and the click action from the
 * view model. It writes only the views whose inputs changed. Every read and write of mDirtyFlags
 * is guarded by the instance lock.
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

import com.norvonor.recycler.ClickAction;
import com.zentarex.yj.common.bean.TopicBean;

public class TopicItemBindingImpl extends SelectTopicItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView invalidText;
    @NonNull
    public final TextView watchCountText;
    // Dirty bits: 1 = view model, 2 = topic, 4 = invalidate all
    public long mDirtyFlags;

    public TopicItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings is asked for 4 views, matching the four array slots the other constructor
        // reads; both include tables are null, so no included layouts or extra id lookups take
        // part.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public TopicItemBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0);
        // -1 sets every bit, but invalidateAll below replaces it with 4, which still passes both
        // the 7 and 6 masks on the first pass.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) objArr[1];
        this.titleText.setTag(null);
        this.invalidText = (TextView) objArr[2];
        this.invalidText.setTag(null);
        this.watchCountText = (TextView) objArr[3];
        this.watchCountText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Ids 28 and 12 are the only ones this binding answers to, for the view model and the
        // topic; any other id returns false so the caller knows the variable was not set here.
        if (28 == variableId) {
            setViewModel((TopicSelectViewModel) obj);
        } else {
            if (variableId != 12) {
                return false;
            }
            setTopic((TopicBean) obj);
        }
        return true;
    }

    public void setTopic(@Nullable TopicBean topicBean) {
        this.mTopic = topicBean;
        // Only the dirty bit is set under the lock; notifyPropertyChanged then tells observers of
        // id 12 before requestRebind schedules executeBindings.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setViewModel(@Nullable TopicSelectViewModel topicSelectViewModel) {
        this.mViewModel = topicSelectViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String watchText;
        boolean invalid;
        String title;
        boolean topicInvalid;
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // pass sets a fresh bit and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TopicSelectViewModel topicSelectViewModel = this.mViewModel;
        TopicBean topicBean = this.mTopic;
        // Mask 7 covers all three bits, while mask 6 (topic or invalidate-all) drives the text
        // work. A change to the view model alone, bit 1, therefore refreshes only the click
        // listener: flags 1 gives anyDirty 1 and topicDirty false.
        long anyDirty = dirtyFlags & 7;
        ClickAction topicClickAction = null;
        if (anyDirty != 0) {
            if (anyDirty != 0 && topicSelectViewModel != null) {
                topicClickAction = topicSelectViewModel.getTopicClickAction();
            }
            boolean topicDirty = (dirtyFlags & 6) != 0;
            if (topicDirty) {
                // A null topic leaves the title null and the row treated as not invalid.
                if (topicBean != null) {
                    title = topicBean.getSharpTopicTitle();
                    topicInvalid = topicBean.isInvalid();
                    watchText = topicBean.getWatchCount();
                } else {
                    watchText = null;
                    title = null;
                    topicInvalid = false;
                }
                watchText = watchText + "次浏览";
                invalid = topicInvalid;
            } else {
                watchText = null;
                invalid = false;
                title = null;
            }
        } else {
            watchText = null;
            invalid = false;
            title = null;
        }
        if (anyDirty != 0) {
            // The topic bean is passed with the click action so the handler gets this row's bean;
            // with a null view model the action passed is null.
            BindingAdapters.setOnClickItem(this.rootLayout, topicClickAction, topicBean);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            // The two text views get opposite flags, so the invalid label and the watch count are
            // toggled against each other.
            BindingAdapters.setVisGone(this.invalidText, invalid);
            BindingAdapters.setVisGone(this.watchCountText, !invalid);
            TextViewBindingAdapter.setText(this.watchCountText, watchText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 4 from invalidateAll, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 alone is enough because it satisfies both the 7 and 6 masks, so every view
            // is rewritten on the next pass.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
