/*
 * Binds a UGCDetailVM and an expanded flag onto a UGC detail item. It fills the author head and
 * frame, nickname, descriptions, title, up to three topics, content, tags, valid date and a follow
 * button with its click handlers. Four observed sources feed the change callbacks: the bean (local
 * field 0), the view model's LiveData of the bean (1), its ObservableField of FollowModel (2) and
 * that FollowModel (3). Each callback and setter only ORs a bit into dirtyFlags. executeBindings
 * then takes the bits, reads only the values whose masks match, and writes only the views those
 * masks cover.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.lifecycle.LiveData;

import com.norvonor.widget.DecorHeadView;
import com.norvonor.widget.ShapeText;
import com.google.android.material.appbar.MaterialToolbar;
import com.zentarex.yj.circle.detail.UGCDetailVM;
import com.zentarex.yj.common.bean.ugc.FollowModel;
import com.zentarex.yj.common.bean.ugc.UGCBean;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;
import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.widget.CollapsedFrameView;

@SuppressWarnings("unchecked")
public class UGCDetailItemBinding extends UgcDetailDescBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 21 is the only view looked up by id; it becomes the CollapsedFrameView passed to
        // the superclass and, unlike the other views, its tag is not cleared.
        sViewsWithIds.put(com.zentarex.yj.R.id.text_frame, 21);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ShapeText purchaseTag;
    @NonNull
    public final ShapeText commonTag;
    @NonNull
    public final TextView relativeTimeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final ConstraintLayout topicLayout;
    @NonNull
    public final DecorHeadView headView;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final ImageView followIcon;
    /**
     * Bits: 0x1 bean, 0x2 bean LiveData, 0x4 follow field, 0x8 follow model, 0x10 view model, 0x20
     * expanded, 0x40 and 0x80 FollowModel fields 10 and 22, 0x100 invalidateAll. The all-ones
     * start value is replaced by 0x100 when the constructor calls invalidateAll.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;

    public UGCDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover indexes 0 to 21 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public UGCDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four observed local fields handled in onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (CollapsedFrameView) bindings[21]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (MaterialToolbar) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[10];
        this.dividerView.setTag(null);
        this.footerLayout = (LinearLayout) bindings[11];
        this.footerLayout.setTag(null);
        this.purchaseTag = (ShapeText) bindings[12];
        this.purchaseTag.setTag(null);
        this.commonTag = (ShapeText) bindings[13];
        this.commonTag.setTag(null);
        this.relativeTimeText = (TextView) bindings[14];
        this.relativeTimeText.setTag(null);
        this.contentText = (TextView) bindings[15];
        this.contentText.setTag(null);
        this.topicLayout = (ConstraintLayout) bindings[17];
        this.topicLayout.setTag(null);
        this.headView = (DecorHeadView) bindings[3];
        this.headView.setTag(null);
        this.followLayout = (LinearLayout) bindings[4];
        this.followLayout.setTag(null);
        this.followIcon = (ImageView) bindings[5];
        this.followIcon.setTag(null);
        this.topic1Text.setTag(null);
        this.topic2Text.setTag(null);
        this.topic3Text.setTag(null);
        this.titleText.setTag(null);
        this.followText.setTag(null);
        this.nickNameText.setTag(null);
        this.userDescText.setTag(null);
        this.userUgcTitleText.setTag(null);
        this.validDateText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, and every mask in executeBindings includes it, so a full
                // invalidation rewrites every view.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 28 sets the view model and id 14 the expanded flag; any other id returns false.
            if (28 == variableId) {
                setViewModel((UGCDetailVM) variable);
            }
            else if (14 == variableId) {
                setExpanded((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UGCDetailVM ViewModel) {
        // The view model itself is not registered here; its LiveData and ObservableField are
        // registered on the next executeBindings pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        // Bit 0x20 reaches only the divider and footer visibility, through mask 0x120.
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((UGCBean) object, fieldId);
            case 1 :
                return onChangeListField((androidx.lifecycle.MutableLiveData<UGCBean>) object, fieldId);
            case 2 :
                return onChangeFollowField((ObservableField<FollowModel>) object, fieldId);
            case 3 :
                return onChangeFollowModel((FollowModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(UGCBean Bean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeListField(androidx.lifecycle.MutableLiveData<UGCBean> ListField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFollowField(ObservableField<FollowModel> FollowField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 marks the whole model (0x8). Field 10 sets 0x40, which among the write masks only
     * the notFollowed mask 0x15c includes. Field 22 sets 0x80, which only the followString mask
     * 0x19c includes. Any other field is ignored.
     */
    public final boolean onChangeFollowModel(FollowModel FollowModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means changes that arrive mid-pass schedule another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UGCDetailVM viewModel = this.viewModel;
        Boolean expanded = this.expanded;
        String contentDesc = null;
        String nickName = null;
        String userUgcTitle = null;
        String userDesc = null;
        String relativeTime = null;
        String validDate = null;
        String title = null;
        String topic1 = null;
        String topic2 = null;
        String topic3 = null;
        String headImg = null;
        String headFrame = null;
        String followString = null;
        boolean showPurchaseTag = false;
        boolean showCommonTag = false;
        boolean showValidDate = false;
        boolean showTopic = false;
        boolean hasUserUgcTitle = false;
        boolean hasUserDesc = false;
        boolean hasTopic1 = false;
        boolean hasTopic2 = false;
        boolean hasTopic3 = false;
        boolean hasTitle = false;
        boolean followAble = false;
        boolean notFollowed = false;
        boolean expandedValue = false;
        View.OnClickListener toolbarListener = null;
        SyncClicker followClicker = null;
        View.OnClickListener topicListener = null;

        // 0x1df is every bit but 0x20, so when only expanded changed no model values are read. The
        // locals then keep defaults that no write block uses, because every write mask except
        // 0x120 lies inside 0x1df.
        if ((dirtyFlags & 0x1dfL) != 0) {
            // 0x113 (bean, LiveData, view model, invalidate) refreshes every bean-derived text and
            // flag.
            if ((dirtyFlags & 0x113L) != 0) {
                LiveData beanData = null;
                if (viewModel != null) {
                    beanData = viewModel.getUgcBean();
                }
                // The LiveData is registered again on each such pass, so the one from the current
                // view model is observed; the bean it holds is then registered as field 0.
                updateLiveDataRegistration(1, beanData);
                UGCBean bean = null;
                if (beanData != null) {
                    bean = (UGCBean) beanData.getValue();
                }
                updateRegistration(0, bean);
                ShopLevelInfo shopLevel = null;
                if (bean != null) {
                    contentDesc = bean.contentDesc;
                    nickName = bean.nickName;
                    userUgcTitle = bean.userUgcTitle;
                    showPurchaseTag = bean.showPurchaseTag();
                    userDesc = bean.userDesc;
                    relativeTime = bean.getRelativeTime();
                    showValidDate = bean.showValidDate();
                    topic3 = bean.getTopic3();
                    topic1 = bean.getTopic1();
                    title = bean.title;
                    validDate = bean.getValidDate();
                    showTopic = bean.showTopic();
                    shopLevel = bean.shopLevel;
                    topic2 = bean.getTopic2();
                    headImg = bean.headImg;
                    showCommonTag = bean.showCommonTag();
                }
                // A null text counts as not empty, so its view stays visible.
                boolean userUgcTitleEmpty = userUgcTitle != null ? userUgcTitle.isEmpty() : false;
                boolean userDescEmpty = userDesc != null ? userDesc.isEmpty() : false;
                boolean topic3Empty = topic3 != null ? topic3.isEmpty() : false;
                boolean topic1Empty = topic1 != null ? topic1.isEmpty() : false;
                boolean titleEmpty = title != null ? title.isEmpty() : false;
                // Without a shopLevel the head frame stays null and is still passed to
                // setHeadAndDecor.
                if (shopLevel != null) {
                    headFrame = shopLevel.getFrame();
                }
                boolean topic2Empty = topic2 != null ? topic2.isEmpty() : false;
                hasUserUgcTitle = !userUgcTitleEmpty;
                hasUserDesc = !userDescEmpty;
                hasTopic3 = !topic3Empty;
                hasTopic1 = !topic1Empty;
                hasTitle = !titleEmpty;
                hasTopic2 = !topic2Empty;
            }
            // 0x110 is set only by a new view model or invalidateAll; with a null view model all
            // three listeners are set to null.
            if ((dirtyFlags & 0x110L) != 0 && viewModel != null) {
                toolbarListener = viewModel.getUserClick();
                followClicker = viewModel.getFollowClick();
                topicListener = viewModel.getTopicClick();
            }
            if ((dirtyFlags & 0x1dcL) != 0) {
                ObservableField<FollowModel> followField = null;
                if (viewModel != null) {
                    followField = viewModel.getFollowModel();
                }
                updateRegistration(2, followField);
                FollowModel followModel = null;
                if (followField != null) {
                    followModel = followField.get();
                }
                updateRegistration(3, followModel);
                // A null followModel counts as not followed, so notFollowed becomes true. For
                // example, a FollowModel field 10 change gives 0x40, and 0x40 & 0x15c = 0x40. Only
                // followIcon is rewritten, since 0x40 & 0x11c and 0x40 & 0x19c are both 0.
                notFollowed = (dirtyFlags & 0x15cL) != 0 ? !(followModel != null ? followModel.isFollowed() : false) : false;
                // The ternary applies to the whole && condition, so a null followModel gives
                // false.
                followAble = (dirtyFlags & 0x11cL) != 0 && followModel != null ? followModel.isFollowAble() : false;
                if ((dirtyFlags & 0x19cL) != 0 && followModel != null) {
                    followString = followModel.getString();
                }
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // safeUnbox turns a null expanded into false.
            expandedValue = ViewDataBinding.safeUnbox(expanded);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            BindingAdapters.setVisGone(this.dividerView, expandedValue);
            BindingAdapters.setVisGone(this.footerLayout, expandedValue);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            BindingAdapters.setVisGone(this.purchaseTag, showPurchaseTag);
            BindingAdapters.setVisGone(this.commonTag, showCommonTag);
            TextViewBindingAdapter.setText(this.relativeTimeText, relativeTime);
            TextViewBindingAdapter.setText(this.contentText, contentDesc);
            BindingAdapters.setVisGone(this.topicLayout, showTopic);
            // Head image and frame go through one adapter call, so both are applied together.
            BindingAdapters.setHeadAndDecor(this.headView, headImg, headFrame);
            TextViewBindingAdapter.setText(this.topic1Text, topic1);
            BindingAdapters.setVisGone(this.topic1Text, hasTopic1);
            TextViewBindingAdapter.setText(this.topic2Text, topic2);
            BindingAdapters.setVisGone(this.topic2Text, hasTopic2);
            TextViewBindingAdapter.setText(this.topic3Text, topic3);
            BindingAdapters.setVisGone(this.topic3Text, hasTopic3);
            BindingAdapters.setVisGone(this.titleText, hasTitle);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.nickNameText, nickName);
            BindingAdapters.setVisGone(this.userDescText, hasUserDesc);
            TextViewBindingAdapter.setText(this.userDescText, userDesc);
            BindingAdapters.setVisGone(this.userUgcTitleText, hasUserUgcTitle);
            TextViewBindingAdapter.setText(this.userUgcTitleText, userUgcTitle);
            BindingAdapters.setVisGone(this.validDateText, showValidDate);
            TextViewBindingAdapter.setText(this.validDateText, validDate);
        }
        if ((dirtyFlags & 0x11cL) != 0) {

            BindingAdapters.setVisGone(this.followLayout, followAble);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // One topicListener serves all three topic texts.
            this.followLayout.setOnClickListener(followClicker);
            this.topic1Text.setOnClickListener(topicListener);
            this.topic2Text.setOnClickListener(topicListener);
            this.topic3Text.setOnClickListener(topicListener);
            this.toolbar.setOnClickListener(toolbarListener);
        }
        if ((dirtyFlags & 0x15cL) != 0) {

            BindingAdapters.setVisGone(this.followIcon, notFollowed);
        }
        if ((dirtyFlags & 0x19cL) != 0) {

            TextViewBindingAdapter.setText(this.followText, followString);
        }
    }
}
