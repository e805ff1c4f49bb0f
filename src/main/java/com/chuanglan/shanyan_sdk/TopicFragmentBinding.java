/*
 * Binds the topic screen layout to a TopicDetailViewModel passed as variable 28, putting its click
 * listeners, topic fields, follow text and a post-progress value into the views and into two
 * included layouts. Each observed source has a local field id: 0 for the follow model, 1 for the
 * follow state, 2 for the topic LiveData and 3 for the follow LiveData. onFieldChange turns their
 * change callbacks into bits in dirtyFlags, alongside 0x10 for a new view model and 0x40 for
 * invalidateAll. executeBindings takes and clears those bits under the object lock, recomputes
 * only the value groups whose masks they hit, then runs the included bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.SwipeRefreshLayoutCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.R;
import com.zentarex.yj.circle.topic.TopicDetailViewModel;
import com.zentarex.yj.common.bean.TopicBean;
import com.zentarex.yj.common.bean.ugc.CampaignBean;
import com.zentarex.yj.common.bean.ugc.FollowModel;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.common.listener.SyncClicker;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicFragmentBinding extends TopicFragmentBaseBinding {

    /**
     * Describes the layouts included in this one; it is filled once in the static block and passed
     * to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids of views that have no binding expression to slots 14 to 19, so mapBindings still
     * collects them.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Binding of the included inset_publishing layout; it receives the follow-state progress value
     * in executeBindings.
     */
    @Nullable
    public final BaseItemBinding5 insetPublishing;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    /**
     * Binding of the included list_campaign layout; it is fed the topic's activeInfo.
     */
    @Nullable
    public final CampaignItemBinding campaignList;
    @NonNull
    public final FrameLayout campaignContainer;
    @NonNull
    public final View shareButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit set of pending changes. It starts with every bit set and is replaced by 0x40 when the
     * constructor calls invalidateAll; each method here touches it only inside synchronized
     * (this).
     */
    public long dirtyFlags = -1;

    static {
        // 20 slots in total: 0 to 11 for views with expressions, 12 and 13 for the two include
        // bindings, and 14 to 19 for the id-only views listed below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        // Slot 1 hosts inset_publishing, whose binding lands in slot 12; slot 9,
        // campaignContainer, hosts list_campaign in slot 13.
        includedLayouts.setIncludes(1, new String[]{"inset_publishing"}, new int[]{12}, new int[]{R.layout.inset_publishing});
        includedLayouts.setIncludes(9, new String[]{"list_campaign"}, new int[]{13}, new int[]{R.layout.list_campaign});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe, 14);
        viewIds.put(R.id.app_bar, 15);
        viewIds.put(R.id.frame1, 16);
        viewIds.put(R.id.head_frame, 17);
        viewIds.put(R.id.tab, 18);
        viewIds.put(R.id.pager, 19);
    }

    /**
     * Collects the views into a 20-element array through mapBindings and hands it to the array
     * constructor.
     */
    public TopicFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIds));
    }

    /**
     * Slot indices must match the static tables, or the casts below fail or pick the wrong view.
     * The 4 passed to super is the number of local field ids handled in onFieldChange.
     */
    public TopicFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[15]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[16]
                , (FrameLayout) bindings[17]
                , (CusImageView) bindings[4]
                , (ViewPager) bindings[19]
                , (SwipeRefreshLayoutCompat) bindings[14]
                , (MagicIndicator) bindings[18]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[1]
        );
        // Clearing a tag removes the marker that data binding used to find that bound view during
        // mapBindings.
        this.followButton.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.insetPublishing = (BaseItemBinding5) bindings[12];
        // setContainedBinding links the included binding to this one as its container.
        setContainedBinding(this.insetPublishing);
        this.shareButton = (View) bindings[10];
        this.shareButton.setTag(null);
        this.avatarImage = (ImageView) bindings[11];
        this.avatarImage.setTag(null);
        this.closeImage = (ImageView) bindings[2];
        this.closeImage.setTag(null);
        this.bottomBar = (ConstraintLayout) bindings[3];
        this.bottomBar.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[8];
        this.descriptionText.setTag(null);
        this.campaignContainer = (FrameLayout) bindings[9];
        this.campaignContainer.setTag(null);
        this.campaignList = (CampaignItemBinding) bindings[13];
        setContainedBinding(this.campaignList);
        this.topicTitleText.setTag(null);
        this.publishingContainer.setTag(null);
        // setRootTag ties the root view back to this binding; invalidateAll then marks everything
        // dirty and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No observer sets 0x40, and every mask in executeBindings contains it, so a full
            // invalidate recomputes and reapplies every value group.
            dirtyFlags = 0x40L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        insetPublishing.invalidateAll();
        campaignList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding has dirty bits or if either included
            // binding still has pending bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (insetPublishing.hasPendingBindings()) {
            return true;
        }
        if (campaignList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layouts get the same lifecycle owner as this binding.
        insetPublishing.setLifecycleOwner(lifecycleOwner);
        campaignList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 28 is accepted; any other id returns false so the caller knows it was
        // not set here.
        if (28 == variableId) {
            setTopic((TopicDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopic(@Nullable TopicDetailViewModel Topic) {
        this.viewModel = Topic;
        synchronized (this) {
            // Every mask in executeBindings contains 0x10, so after a new view model is set every
            // value is read again from it.
            dirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged reports that variable 28 changed; requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument of the registration calls in executeBindings; a true
        // result means the change dirtied this binding.
        switch (localFieldId) {
            case 0:
                return onModelChanged((FollowModel) object, fieldId);
            case 1:
                return onFieldChanged((ObservableField<PostProgress>) object, fieldId);
            case 2:
                return onTopicChanged((androidx.lifecycle.MutableLiveData<TopicBean>) object, fieldId);
            case 3:
                return onFollowChanged((androidx.lifecycle.MutableLiveData<FollowModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onModelChanged(FollowModel Model, int fieldId) {
        // fieldId 0 (the whole object changed) sets 0x1 and fieldId 22 sets 0x20; both affect only
        // the follow text group (mask 0x79). Any other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFieldChanged(ObservableField<PostProgress> progress, int fieldId) {
        // Sets 0x2, which only the 0x52 group reacts to, so just the inset progress is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTopicChanged(androidx.lifecycle.MutableLiveData<TopicBean> Topic, int fieldId) {
        // Sets 0x4, which only the topic group (mask 0x54) reacts to.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFollowChanged(androidx.lifecycle.MutableLiveData<FollowModel> Follow, int fieldId) {
        // Sets 0x8; inside the 0x79 group this makes the new FollowModel be read and registered
        // again under id 0.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change reported while bindings run
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showCampaignGetValue = false;
        TopicBean topicValue = null;
        int topicValuePn = 0;
        String textViewAndroidTextJavaLangStringValueOfTopicValuePn = null;
        String campaignBeanCoverUrl = null;
        TopicDetailViewModel topicViewModel = viewModel;
        boolean campaignBeanGetStatusZeroTopicIsActive = false;
        View.OnClickListener shareListener = null;
        String campaignBeanStartTime = null;
        CampaignBean topicValueActiveInfo = null;
        String campaignBeanSubTitle = null;
        AuthClickListener authClickListener = null;
        View.OnClickListener activeListener = null;
        LiveData<FollowModel> topicFollowLiveData = null;
        FollowModel followModel = null;
        String followModelString = null;
        View.OnClickListener memberListener = null;
        SyncClicker syncClicker = null;
        LiveData<TopicBean> topicTopicLiveData = null;
        ObservableField<PostProgress> followStateGet = null;
        PostProgress progressGet = null;

        // 0x7f covers every bit in use; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Listeners are read again only for a new view model (0x10) or a full invalidate
            // (0x40).
            if ((dirtyFlags & 0x50L) != 0) {


                if (topicViewModel != null) {
                    // read TopicDetailViewModel.getActiveListener()
                    activeListener = topicViewModel.getActiveListener();
                    // read TopicDetailViewModel.getShareListener()
                    shareListener = topicViewModel.getShareListener();
                    // read TopicDetailViewModel.getAuthClickListener()
                    authClickListener = topicViewModel.getAuthClickListener();
                    // read TopicDetailViewModel.getMemberListener()
                    memberListener = topicViewModel.getMemberListener();
                    // read TopicDetailViewModel.getSyncClicker()
                    syncClicker = topicViewModel.getSyncClicker();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {


                if (topicViewModel != null) {
                    // read TopicDetailViewModel.getFollowState()
                    followStateGet = topicViewModel.getFollowState();
                }
                // Registering on each pass keeps the observer on whichever ObservableField the
                // model returns now; its later changes arrive as local id 1.
                updateRegistration(1, followStateGet);


                if (followStateGet != null) {
                    // read TopicDetailViewModel.getFollowState().get()
                    progressGet = followStateGet.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {


                if (topicViewModel != null) {
                    // read TopicDetailViewModel.getTopicLiveData()
                    topicTopicLiveData = topicViewModel.getTopicLiveData();
                }
                // Registers the topic LiveData as local id 2, so each new value comes back through
                // onTopicChanged.
                updateLiveDataRegistration(2, topicTopicLiveData);


                if (topicTopicLiveData != null) {
                    // read TopicDetailViewModel.getTopicLiveData().getValue()
                    topicValue = topicTopicLiveData.getValue();
                }


                // With no topic value these keep their defaults: pn 0, both flags false, the
                // strings and activeInfo null.
                if (topicValue != null) {
                    // read TopicDetailViewModel.getTopicLiveData().getValue().pn
                    topicValuePn = topicValue.pn;
                    // read TopicDetailViewModel.getTopicLiveData().getValue().isActive()
                    campaignBeanGetStatusZeroTopicIsActive = topicValue.isActive();
                    // read TopicDetailViewModel.getTopicLiveData().getValue().getCoverUrl()
                    campaignBeanCoverUrl = topicValue.getCoverUrl();
                    // read TopicDetailViewModel.getTopicLiveData().getValue().showCampaign()
                    showCampaignGetValue = topicValue.showCampaign();
                    // read TopicDetailViewModel.getTopicLiveData().getValue().getTopicRule()
                    campaignBeanStartTime = topicValue.getTopicRule();
                    // read TopicDetailViewModel.getTopicLiveData().getValue().activeInfo
                    topicValueActiveInfo = topicValue.activeInfo;
                    // read TopicDetailViewModel.getTopicLiveData().getValue().getSharpTopicTitle()
                    campaignBeanSubTitle = topicValue.getSharpTopicTitle();
                }


                // read ("") + (TopicDetailViewModel.getTopicLiveData().getValue().pn)
                textViewAndroidTextJavaLangStringValueOfTopicValuePn = "" + topicValuePn;
            }
            // Runs for a new model or a full invalidate, for a new follow LiveData value (0x8), or
            // for a change inside the FollowModel itself (0x1 or 0x20).
            if ((dirtyFlags & 0x79L) != 0) {


                if (topicViewModel != null) {
                    // read TopicDetailViewModel.getFollowLiveData()
                    topicFollowLiveData = topicViewModel.getFollowLiveData();
                }
                updateLiveDataRegistration(3, topicFollowLiveData);


                if (topicFollowLiveData != null) {
                    // read TopicDetailViewModel.getFollowLiveData().getValue()
                    followModel = topicFollowLiveData.getValue();
                }
                // Registering the FollowModel just read (local id 0) keeps the property observer
                // on the latest emitted object, so its changes reach onModelChanged.
                updateRegistration(0, followModel);


                if (followModel != null) {
                    // read TopicDetailViewModel.getFollowLiveData().getValue().getString()
                    followModelString = followModel.getString();
                }
            }
        }

        // Each apply block uses the same mask as the block that computed its values, so only
        // freshly read values are written. Example: a follow-state change sets only 0x2, which
        // matches 0x52 here and none of 0x50, 0x79 or 0x54.
        if ((dirtyFlags & 0x52L) != 0) {

            this.insetPublishing.setViewModel(progressGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.followButton.setOnClickListener(syncClicker);
            this.shareButton.setOnClickListener(activeListener);
            this.avatarImage.setOnClickListener(authClickListener);
            this.closeImage.setOnClickListener(shareListener);
            this.bottomBar.setOnClickListener(memberListener);
        }
        if ((dirtyFlags & 0x79L) != 0) {

            TextViewBindingAdapter.setText(this.followButton, followModelString);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdapters.setImageUrl(this.coverImage, campaignBeanCoverUrl, null, null, null);
            BindingAdapters.setVisGone(this.avatarImage, campaignBeanGetStatusZeroTopicIsActive);
            TextViewBindingAdapter.setText(this.titleText, textViewAndroidTextJavaLangStringValueOfTopicValuePn);
            TextViewBindingAdapter.setText(this.descriptionText, campaignBeanStartTime);
            BindingAdapters.setVisGone(this.campaignContainer, showCampaignGetValue);
            // activeInfo is passed through as is, which is null when there is no topic value.
            this.campaignList.bindCampaign(topicValueActiveInfo);
            TextViewBindingAdapter.setText(this.topicTitleText, campaignBeanSubTitle);
        }
        // The included bindings run their own pending work on every pass, whatever this binding's
        // flags were.
        ViewDataBinding.executeBindingsOn(insetPublishing);
        ViewDataBinding.executeBindingsOn(campaignList);
    }
}
