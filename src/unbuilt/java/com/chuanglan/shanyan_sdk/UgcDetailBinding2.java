/*
 * Binds a detail layout to a UGCDetailVM view model: it finds the layout's views and three
 * included sub-bindings, keeps click listeners, visibility, selection and count texts in step with
 * the view model, and forwards lifecycle, invalidation and execution to the included bindings.
 * Change tracking runs through the mDirtyFlags bitmask: setViewModel, invalidateAll and the
 * onChange handlers set bits under the object's lock, and executeBindings takes and clears them,
 * recomputes only the values whose masks overlap the taken bits and writes them into the views.
 * executeBindings also re-registers observers on the chat, action and bottom flags, the bean
 * LiveData and the bean itself, so later changes arrive through onFieldChange. The constructor
 * ends with invalidateAll, whose bit every mask contains, so the first pass binds everything.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.circle.detail.UGCDetailVM;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.auction.MeetingInfo;
import com.zentarex.yj.common.bean.ugc.UGCBean;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.common.listener.SyncClicker;

/**
 * Extends UgcDetailVideoBinding, which holds the bottomLayout, desc, video-control views and
 * mViewModel that this class fills and reads.
 */
public class UgcDetailBinding2 extends UgcDetailVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots, one per entry of the bindings array: view 0 (root) hosts the include
        // at index 16, view 3 (flowFrame) the one at 14 and view 6 (spareFrame) the one at 15,
        // which the constructor casts to desc, goodsBinding and meetingBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"ugc_detail_desc_dark"},
            new int[] {16},
            new int[] {com.zentarex.yj.R.layout.ugc_detail_desc_dark});
        sIncludes.setIncludes(3, 
            new String[] {"inset_goods_s"},
            new int[] {14},
            new int[] {com.zentarex.yj.R.layout.inset_goods_s});
        sIncludes.setIncludes(6, 
            new String[] {"inset_meeting_item"},
            new int[] {15},
            new int[] {com.zentarex.yj.R.layout.inset_meeting_item});
        // Maps view ids to indices 17 to 26 for views found by id rather than by tag; each index
        // matches a cast in the array constructor, e.g. video_hor at 17 becomes the PlayerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.video_hor, 17);
        sViewsWithIds.put(com.zentarex.yj.R.id.stretch_view, 18);
        sViewsWithIds.put(com.zentarex.yj.R.id.video_control, 19);
        sViewsWithIds.put(androidx.media3.ui.R.id.exo_play_pause, 20);
        sViewsWithIds.put(com.zentarex.yj.R.id.menu_frame, 21);
        sViewsWithIds.put(com.zentarex.yj.R.id.exe_duration_frame, 22);
        sViewsWithIds.put(com.zentarex.yj.R.id.exo_position, 23);
        sViewsWithIds.put(com.zentarex.yj.R.id.exo_duration, 24);
        sViewsWithIds.put(com.zentarex.yj.R.id.time_bar, 25);
        sViewsWithIds.put(com.zentarex.yj.R.id.cmt_frame, 26);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.FrameLayout chatFrame;
    @NonNull
    public final android.widget.TextView collectText;
    @NonNull
    public final android.widget.TextView commentText;
    @NonNull
    public final android.widget.FrameLayout flowFrame;
    @Nullable
    public final com.chuanglan.shanyan_sdk.AuctionItemBinding14 goodsBinding;
    @Nullable
    public final com.chuanglan.shanyan_sdk.InsetMeetingItemBinding meetingBinding;
    @NonNull
    public final android.widget.FrameLayout spareFrame;
    @NonNull
    public final android.widget.FrameLayout actionFrame;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView moreImage;
    @NonNull
    public final android.widget.TextView shareText;
    @NonNull
    public final com.norvonor.widget.ShapeView shapeBackground;
    @NonNull
    public final android.widget.TextView likeText;

    /**
     * Resolves the layout into a 27-entry array using the include and id tables, then hands it to
     * the array constructor.
     */
    public UgcDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each entry is cast to the type its index was mapped to; the 6 passed up is the number of
     * observed local fields, matching slots 0 to 5 in onFieldChange, and setContainedBinding ties
     * each include to this binding so it is refreshed with it.
     */
    public UgcDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.chuanglan.shanyan_sdk.BaseUgcDetailBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (com.norvonor.widget.StrechView) bindings[18]
            , (com.zentarex.yj.widget.exoplayer.ExoTimeBar) bindings[25]
            , (com.zentarex.yj.widget.exoplayer.ExoControlView) bindings[19]
            , (androidx.media3.ui.PlayerView) bindings[17]
            );
        this.bottomLayout.setTag(null);
        setContainedBinding(this.desc);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomDivider = (android.view.View) bindings[1];
        this.bottomDivider.setTag(null);
        this.chatFrame = (android.widget.FrameLayout) bindings[2];
        this.chatFrame.setTag(null);
        this.collectText = (android.widget.TextView) bindings[10];
        this.collectText.setTag(null);
        this.commentText = (android.widget.TextView) bindings[9];
        this.commentText.setTag(null);
        this.flowFrame = (android.widget.FrameLayout) bindings[3];
        this.flowFrame.setTag(null);
        // Index 14 is the include inside flowFrame and index 15 the one inside spareFrame.
        this.goodsBinding = (com.chuanglan.shanyan_sdk.AuctionItemBinding14) bindings[14];
        setContainedBinding(this.goodsBinding);
        this.meetingBinding = (com.chuanglan.shanyan_sdk.InsetMeetingItemBinding) bindings[15];
        setContainedBinding(this.meetingBinding);
        this.spareFrame = (android.widget.FrameLayout) bindings[6];
        this.spareFrame.setTag(null);
        this.actionFrame = (android.widget.FrameLayout) bindings[5];
        this.actionFrame.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[7];
        this.backImage.setTag(null);
        this.moreImage = (android.widget.ImageView) bindings[4];
        this.moreImage.setTag(null);
        this.shareText = (android.widget.TextView) bindings[11];
        this.shareText.setTag(null);
        this.shapeBackground = (com.norvonor.widget.ShapeView) bindings[13];
        this.shapeBackground.setTag(null);
        this.likeText = (android.widget.TextView) bindings[8];
        this.likeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the 0x1000 bit, which every mask in executeBindings includes, so the
     * next pass recomputes every value; the included bindings are invalidated too before a rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        goodsBinding.invalidateAll();
        meetingBinding.invalidateAll();
        desc.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock, including 0x1 from a desc change, then each include is
     * asked in turn; any one pending is enough.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsBinding.hasPendingBindings()) {
            return true;
        }
        if (meetingBinding.hasPendingBindings()) {
            return true;
        }
        if (desc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 28 is accepted and must be a UGCDetailVM or the cast throws; any other id
     * returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.circle.detail.UGCDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in the listener mask 0x1040 and in the flag, bean and count masks, so every
     * value read from the view model is refreshed on the next pass.
     */
    public void setViewModel(@Nullable com.zentarex.yj.circle.detail.UGCDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings; true means a dirty bit was set, which the base class uses to schedule a
     * rebind, while unknown slots or field ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDescBinding((com.chuanglan.shanyan_sdk.BaseUgcDetailBinding) object, fieldId);
            case 1 :
                return onChangeUgcBean((com.zentarex.yj.common.bean.ugc.UGCBean) object, fieldId);
            case 2 :
                return onChangeChatFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeUgcBeanObservable((com.chuanglan.shanyan_sdk.StateLiveData<com.zentarex.yj.common.bean.ugc.UGCBean>) object, fieldId);
            case 4 :
                return onChangeActionFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBottomFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 on a whole-object change of the description include; no mask in executeBindings
     * tests that bit, so it only keeps hasPendingBindings true until the next pass clears it.
     */
    public final boolean onChangeDescBinding(com.chuanglan.shanyan_sdk.BaseUgcDetailBinding DescBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observed bean property has its own bit: field 16 sets 0x80 (isLiked), 15 sets 0x100
     * (like count), 2 sets 0x200 (comment count), 4 sets 0x400 (isCollected), 3 sets 0x800
     * (collect count), and 0 sets 0x2, which is in all of them. E.g. field 16 makes the next pass
     * call setSelected on likeText but leave its text alone, because 0x80 is not in 0x114a.
     */
    public final boolean onChangeUgcBean(com.zentarex.yj.common.bean.ugc.UGCBean UgcBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only the 0x1044 mask, which re-reads chatFlag and sets chatFrame's visibility.
     */
    public final boolean onChangeChatFlag(androidx.databinding.ObservableField<java.lang.Boolean> ChatFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 means the LiveData's value changed, so the bean and every value derived from it are
     * re-read.
     */
    public final boolean onChangeUgcBeanObservable(com.chuanglan.shanyan_sdk.StateLiveData<com.zentarex.yj.common.bean.ugc.UGCBean> UgcBeanObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives actionFrame's visibility through the 0x1050 mask.
     */
    public final boolean onChangeActionFlag(androidx.databinding.ObservableField<java.lang.Boolean> ActionFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives bottomDivider's visibility through the 0x1060 mask.
     */
    public final boolean onChangeBottomFlag(androidx.databinding.ObservableField<java.lang.Boolean> BottomFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to each include so their LiveData expressions observe the same lifecycle;
     * LiveData registered through updateLiveDataRegistration is observed only once an owner is
     * set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        goodsBinding.setLifecycleOwner(lifecycleOwner);
        meetingBinding.setLifecycleOwner(lifecycleOwner);
        desc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UGCDetailVM viewModel = mViewModel;
        // Every local starts at null or false, so with a null view model or bean the views receive
        // null listeners, null text, false selection and false visibility.
        LiveData<UGCBean> viewModelUgcBeanObservable = null;
        UGCBean viewModelUgcBean = null;
        boolean viewModelUgcBeanShowChat = false;
        AuctionBean viewModelUgcBeanAuctionInfo = null;
        MeetingInfo viewModelUgcBeanMeetingInfo = null;
        boolean viewModelUgcBeanIsCollected = false;
        String collectCountStr = null;
        boolean viewModelUgcBeanIsLiked = false;
        String likeCountStr = null;
        String cmtCountStr = null;
        ObservableField<Boolean> viewModelChatFlag = null;
        boolean viewModelChatFlagGet = false;
        ObservableField<Boolean> viewModelActionFlag = null;
        boolean viewModelActionFlagGet = false;
        ObservableField<Boolean> viewModelBottomFlag = null;
        boolean viewModelBottomFlagGet = false;
        View.OnClickListener viewModelMoreClick = null;
        View.OnClickListener viewModelShareClick = null;
        View.OnClickListener viewModelCmtClick = null;
        View.OnClickListener viewModelAuctionClick = null;
        View.OnClickListener viewModelBottomClick = null;
        AuthClickListener viewModelShapeClick = null;
        View.OnClickListener viewModelMeetingClick = null;
        SyncClicker viewModelCollectClick = null;
        View.OnClickListener viewModelBackClick = null;
        View.OnClickListener viewModelChatClick = null;
        SyncClicker viewModelLikeClick = null;

        // 0x1ffe is every bit except 0x1, so a change only in the description include skips all
        // reads here.
        if ((dirtyFlags & 0x1ffeL) != 0) {

                // Listeners are re-read only when the view model itself changed (0x40) or on full
                // invalidation (0x1000).
                if ((dirtyFlags & 0x1040L) != 0) {
                        if (viewModel != null) {
                            // read the view model's click listeners
                            viewModelMoreClick = viewModel.getMoreClick();
                            viewModelShareClick = viewModel.getShareClick();
                            viewModelCmtClick = viewModel.getCmtClick();
                            viewModelAuctionClick = viewModel.getAuctionClick();
                            viewModelBottomClick = viewModel.getBottomClick();
                            viewModelShapeClick = viewModel.getShapeClick();
                            viewModelMeetingClick = viewModel.getMeetingClick();
                            viewModelCollectClick = viewModel.getCollectClick();
                            viewModelBackClick = viewModel.getBackClick();
                            viewModelChatClick = viewModel.getChatClick();
                            viewModelLikeClick = viewModel.getLikeClick();
                        }
                }
                if ((dirtyFlags & 0x1044L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.chatFlag
                            viewModelChatFlag = viewModel.getChatFlag();
                        }
                        // Re-registering slot 2 moves the change listener onto the chatFlag object
                        // now held by the view model.
                        updateRegistration(2, viewModelChatFlag);

                        // read viewModel.chatFlag.get()
                        viewModelChatFlagGet = ViewDataBinding.safeUnbox(viewModelChatFlag != null ? viewModelChatFlag.get() : null);
                }
                // 0x1fca covers the view model, the LiveData, the bean and each bean property bit,
                // that is anything that can change a bean-derived value.
                if ((dirtyFlags & 0x1fcaL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ugcBeanObservable
                            viewModelUgcBeanObservable = viewModel.getUgcBeanObservable();
                        }
                        // The LiveData is registered before its value is read so later postings
                        // are seen; the bean is then registered in slot 1 so its own property
                        // notifications reach onChangeUgcBean.
                        updateLiveDataRegistration(3, viewModelUgcBeanObservable);

                        if (viewModelUgcBeanObservable != null) {
                            // read viewModel.ugcBeanObservable.getValue()
                            viewModelUgcBean = viewModelUgcBeanObservable.getValue();
                        }
                        updateRegistration(1, viewModelUgcBean);

                    // Each inner mask is 0x104a (bean, LiveData, view model, full) plus the one
                    // property bit its value depends on, e.g. 0x144a adds 0x400 for isCollected
                    // and 0x124a adds 0x200 for the comment count.
                    if ((dirtyFlags & 0x104aL) != 0) {
                        if (viewModelUgcBean != null) {
                            viewModelUgcBeanShowChat = viewModelUgcBean.showChat();
                            viewModelUgcBeanAuctionInfo = viewModelUgcBean.auctionInfo;
                            viewModelUgcBeanMeetingInfo = viewModelUgcBean.meetingInfo;
                        }
                    }
                    if ((dirtyFlags & 0x144aL) != 0) {
                        if (viewModelUgcBean != null) {
                            viewModelUgcBeanIsCollected = viewModelUgcBean.isCollected();
                        }
                    }
                    if ((dirtyFlags & 0x184aL) != 0) {
                        if (viewModelUgcBean != null) {
                            collectCountStr = viewModelUgcBean.getCollectCountStr();
                        }
                    }
                    if ((dirtyFlags & 0x10caL) != 0) {
                        if (viewModelUgcBean != null) {
                            viewModelUgcBeanIsLiked = viewModelUgcBean.isLiked();
                        }
                    }
                    if ((dirtyFlags & 0x114aL) != 0) {
                        if (viewModelUgcBean != null) {
                            likeCountStr = viewModelUgcBean.getLikeCountStr();
                        }
                    }
                    if ((dirtyFlags & 0x124aL) != 0) {
                        if (viewModelUgcBean != null) {
                            cmtCountStr = viewModelUgcBean.getCmtCountStr();
                        }
                    }
                }
                if ((dirtyFlags & 0x1050L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.actionFlag
                            viewModelActionFlag = viewModel.getActionFlag();
                        }
                        updateRegistration(4, viewModelActionFlag);

                        // read viewModel.actionFlag.get()
                        viewModelActionFlagGet = ViewDataBinding.safeUnbox(viewModelActionFlag != null ? viewModelActionFlag.get() : null);
                }
                if ((dirtyFlags & 0x1060L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bottomFlag
                            viewModelBottomFlag = viewModel.getBottomFlag();
                        }
                        updateRegistration(5, viewModelBottomFlag);

                        // read viewModel.bottomFlag.get()
                        viewModelBottomFlagGet = ViewDataBinding.safeUnbox(viewModelBottomFlag != null ? viewModelBottomFlag.get() : null);
                }
        }

        // Chat visibility, the auction bean and the meeting info share mask 0x104a, so they change
        // only when the bean object, the LiveData or the view model changes, or on full
        // invalidation.
        if ((dirtyFlags & 0x104aL) != 0) {
            BindingAdapters.setVisibility(this.bottomLayout, viewModelUgcBeanShowChat);
            this.goodsBinding.setAuctionBean(viewModelUgcBeanAuctionInfo);
            this.meetingBinding.setMeetingInfo(viewModelUgcBeanMeetingInfo);
        }
        // Click listeners and the view model handed to desc are written together whenever the view
        // model changes; the goods and meeting includes get theirs on their root views.
        if ((dirtyFlags & 0x1040L) != 0) {
            this.bottomLayout.setOnClickListener(viewModelChatClick);
            this.desc.setViewModel(viewModel);
            this.bottomDivider.setOnClickListener(viewModelBottomClick);
            this.collectText.setOnClickListener(viewModelCollectClick);
            this.shareText.setOnClickListener(viewModelShareClick);
            this.shapeBackground.setOnClickListener(viewModelShapeClick);
            this.goodsBinding.getRoot().setOnClickListener(viewModelAuctionClick);
            this.moreImage.setOnClickListener(viewModelMoreClick);
            this.meetingBinding.getRoot().setOnClickListener(viewModelMeetingClick);
            this.backImage.setOnClickListener(viewModelBackClick);
            this.likeText.setOnClickListener(viewModelLikeClick);
            this.commentText.setOnClickListener(viewModelCmtClick);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            BindingAdapters.setVisibility(this.bottomDivider, viewModelBottomFlagGet);
        }
        if ((dirtyFlags & 0x144aL) != 0) {
            BindingAdapters.setSelected(this.collectText, viewModelUgcBeanIsCollected);
        }
        if ((dirtyFlags & 0x184aL) != 0) {
            TextViewBindingAdapter.setText(this.collectText, collectCountStr);
        }
        if ((dirtyFlags & 0x1044L) != 0) {
            BindingAdapters.setVisibility(this.chatFrame, viewModelChatFlagGet);
        }
        if ((dirtyFlags & 0x1050L) != 0) {
            BindingAdapters.setVisibility(this.actionFrame, viewModelActionFlagGet);
        }
        if ((dirtyFlags & 0x10caL) != 0) {
            BindingAdapters.setSelected(this.likeText, viewModelUgcBeanIsLiked);
        }
        if ((dirtyFlags & 0x114aL) != 0) {
            TextViewBindingAdapter.setText(this.likeText, likeCountStr);
        }
        if ((dirtyFlags & 0x124aL) != 0) {
            TextViewBindingAdapter.setText(this.commentText, cmtCountStr);
        }
        // Includes run last, after their variables were set above, so they bind against the new
        // auction, meeting and view-model values.
        executeBindingsOn(goodsBinding);
        executeBindingsOn(meetingBinding);
        executeBindingsOn(desc);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
