/*
 * Binds a topic item layout to a TopicBean and a TopicSquareViewModel. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later snapshots and clears the
 * bits, reads the topic's title, rule, cover URL and counts plus the view model's item click
 * action, and pushes them into the views. The bits are 0x1 for the topic, 0x2 for the presenter
 * and 0x4 for a full refresh from invalidateAll. setVariable routes ids 12 and 28 to the two
 * setters.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.circle.topic.TopicSquareViewModel;
import com.zentarex.yj.common.bean.TopicBean;

public class TopicItemBinding extends TopicItemBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.bn, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView watchCountText;

    /**
     * Starts with all bits set, so nothing reads as clean before the constructor's invalidateAll
     * sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public TopicItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, are collected from the root view and handed to the array
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds ));
    }
    public TopicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 6, 1, 2 and 4 go to views held by the base class; indexes 0, 3 and 5 are
        // assigned to this class's fields below.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (CusImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Each mapped view has its tag cleared. setRootTag then associates the root with this
        // binding, and invalidateAll schedules the first full bind.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ruleText = (TextView) bindings[3];
        this.ruleText.setTag(null);
        this.watchCountText = (TextView) bindings[5];
        this.watchCountText.setTag(null);
        this.titleText.setTag(null);
        this.joinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flag: 0x4 alone falls inside both the 0x7 and
                // 0x5 masks, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due, including one set by a setter after the last
            // pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setTopic(@Nullable TopicBean Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the id that setVariable maps to this setter, then schedules
        // executeBindings; setPresenter does the same with id 28.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setPresenter(@Nullable TopicSquareViewModel presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topicTitle = null;
        TopicBean topic = this.mTopic;
        String countText = null;
        String discussText = null;
        ClickAction cliAction = null;
        String rule = null;
        TopicSquareViewModel presenter = this.mPresenter;
        String imageUrl = null;
        String watchCount = null;
        String topicCount = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Topic values are reread only for the topic bit 0x1 or the refresh bit 0x4; a
            // presenter-only change (0x2) leaves the texts and image unchanged.
            if((dirtyFlags & 0x5L) != 0) {
                if (topic != null) {
                    // read topic.sharpTopicTitle
                    topicTitle = topic.getSharpTopicTitle();
                    // read topic.topicRule
                    rule = topic.getTopicRule();
                    // read topic.coverUrl
                    imageUrl = topic.getCoverUrl();
                    // read topic.watchCount
                    watchCount = topic.getWatchCount();
                    // read topic.joinCount
                    topicCount = topic.getJoinCount();
                }
                        // Each count string is the topic's value with a fixed suffix appended.
                        countText = watchCount + "人在围观";
                        discussText = topicCount + "人在讨论";
            }
        }
        // The click action is read on any dirty bit, because the listener bound at the end needs
        // both the presenter's action and the current topic.
        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.itemClickAction
                    cliAction = presenter.getItemClickAction();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.coverImage, imageUrl, null, null, null);
            TextViewBindingAdapter.setText(this.ruleText, rule);
            TextViewBindingAdapter.setText(this.watchCountText, countText);
            TextViewBindingAdapter.setText(this.titleText, topicTitle);
            TextViewBindingAdapter.setText(this.joinText, discussText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The root layout receives the action together with the topic, so the listener is
            // rebuilt when either one changes.
            BindingAdapters.setOnClickItem(this.rootLayout, cliAction, topic);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves both variables untouched. A known id whose value
        // has the wrong type throws ClassCastException from the cast.
        if (12 == variableId) {
            setTopic((TopicBean) variable);
        }
        else if (28 == variableId) {
            setPresenter((TopicSquareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
