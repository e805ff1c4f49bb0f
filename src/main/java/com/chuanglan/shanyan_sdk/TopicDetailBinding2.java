/*
 * Binds a TopicBean and a TopicMemberViewModel to a topic layout. Topic data fills three TextViews
 * and a cover image, and the view model supplies the click listener for tvTopicRule. Neither input
 * is observed field by field, so changes arrive only through setTopic, setHandler or
 * invalidateAll. Each of these sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears the flags and writes only the views tied to the set bits.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.CusImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.TopicBean;

public class TopicDetailBinding2 extends TopicListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four views with no binding expressions get slots 6 to 9, so mapBindings allocates 10
        // slots, numbered 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 6);
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTopicRule;
    @NonNull
    public final TextView tvParticipants;

    public TopicDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public TopicDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[4]
                , (CusImageView) bindings[2]
                , (RecyclerView) bindings[9]
                , (SwipeRefreshLayout) bindings[6]
                , (TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTopicRule = (TextView) bindings[1];
        this.tvTopicRule.setTag(null);
        this.tvParticipants = (TextView) bindings[5];
        this.tvParticipants.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // This runs after field initializers, replacing the all-ones initial mDirtyFlags with the
        // full-refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 28 sets the handler and id 7 sets the topic. Any other id returns false with no
        // change.
        if (28 == variableId) {
            setHandler((TopicMemberViewModel) variable);
        } else if (7 == variableId) {
            setTopic((TopicBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopic(@Nullable TopicBean Topic) {
        this.mTopic = Topic;
        synchronized (this) {
            // Bit 0x2 selects the topic reads and the four topic-driven view writes, but not the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setHandler(@Nullable TopicMemberViewModel handler) {
        this.mViewModel = handler;
        synchronized (this) {
            // Bit 0x1 refreshes only the tvTopicRule click listener.
            mDirtyFlags |= 0x1L;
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
        // Flags are copied and cleared together under the lock, so a setter called during the
        // writes schedules a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topicSharpTopicTitle = null;
        String topicCoverUrl = null;
        TopicMemberViewModel handler = mViewModel;
        View.OnClickListener handlerTipClickListener = null;
        String participantsText = null;
        TopicBean topic = mTopic;
        String topicTopicRule = null;
        int pn = 0;

        // Mask 0x6 means topic changed or full refresh. With a null topic, pn stays 0 and
        // participantsText becomes 0 followed by the suffix, while the title, rule and cover URL
        // stay null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (topic != null) {
                    // read topic.pn
                    pn = topic.pn;
                    // read topic.sharpTopicTitle
                    topicSharpTopicTitle = topic.getSharpTopicTitle();
                    // read topic.topicRule
                    topicTopicRule = topic.getTopicRule();
                    // read topic.coverUrl
                    topicCoverUrl = topic.getCoverUrl();
                }

                // read pn + "人参与"
                participantsText = pn + "人参与";
        }
        // Mask 0x5 means handler changed or full refresh. A null handler leaves the listener null,
        // which clears click handling on tvTopicRule.
        if ((dirtyFlags & 0x5L) != 0) {
                if (handler != null) {
                    // read handler.tipClickListener
                    handlerTipClickListener = handler.getTipClickListener();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvTopicRule.setOnClickListener(handlerTipClickListener);
        }
        // The participant count text goes to titleText, the rule to tvParticipants and
        // sharpTopicTitle to footerText. The cover URL is passed to BindingAdapters.setImageUrl
        // with its remaining three arguments null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, participantsText);
            BindingAdapters.setImageUrl(this.coverImage, topicCoverUrl, null, null, null);
            TextViewBindingAdapter.setText(this.tvParticipants, topicTopicRule);
            TextViewBindingAdapter.setText(this.footerText, topicSharpTopicTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): topic
        flag 2 (0x4L): null
    flag mapping end*/
}
