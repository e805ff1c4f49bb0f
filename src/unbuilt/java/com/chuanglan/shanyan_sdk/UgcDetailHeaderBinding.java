/*
 * Binds the header of a UGC detail screen to a UGCDetailVM: a purchase tag, a type tag, a row of
 * three topic labels with one shared click listener, and a comment count. The view model exposes a
 * LiveData whose UGCBean value is watched as well; both are re-registered in observer slots 1 and
 * 0 on every executeBindings pass, so a replaced LiveData or bean is followed. Each change source
 * sets its own dirty bit, and three masks in executeBindings decide which groups of views are
 * rewritten. The bits are copied and cleared under the object lock before any reads.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.R;

public class UgcDetailHeaderBinding extends UgcDetailBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound values take slots 8 to 11 of the 12-slot array filled by
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.rv_article, 10);
        sViewsWithIds.put(R.id.tv_all_cmt, 11);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.norvonor.widget.ShapeText purchaseTag;
    @NonNull
    public final com.norvonor.widget.ShapeText typeTag;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topicRow;
    @NonNull
    public final android.widget.TextView commentCountView;
    /**
     * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows them to 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UgcDetailHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public UgcDetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 sizes the observer slots used for the bean (0) and the
        // LiveData (1).
        super(bindingComponent, root, 2
                 , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                 , (android.widget.TextView) bindings[4]
                 , (android.widget.TextView) bindings[5]
                 , (android.widget.TextView) bindings[6]
                 , (android.widget.LinearLayout) bindings[11]
                 , (android.widget.TextView) bindings[9]
                 , (android.widget.TextView) bindings[8]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.purchaseTag = (com.norvonor.widget.ShapeText) bindings[1];
        this.purchaseTag.setTag(null);
        this.typeTag = (com.norvonor.widget.ShapeText) bindings[2];
        this.typeTag.setTag(null);
        this.topicRow = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.topicRow.setTag(null);
        this.commentCountView = (android.widget.TextView) bindings[7];
        this.commentCountView.setTag(null);
        this.topic1View.setTag(null);
        this.topic2View.setTag(null);
        this.topic3View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks used in executeBindings (0x1f, 0x17, 0x14), so a full
                // refresh rewrites every view and reattaches the click listeners.
                mDirtyFlags = 0x10L;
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
        // Only variable id 28 is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.circle.detail.UGCDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.circle.detail.UGCDetailVM ViewModel) {
        // The view model itself gets no observer registration; bit 0x4 marks it, and the LiveData
        // it exposes is only registered during the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 events come from the bean and slot 1 events from the LiveData, matching the
        // registrations in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((com.zentarex.yj.common.bean.ugc.UGCBean) object, fieldId);
            case 1 :
                return onChangeViewModel((LiveField<com.zentarex.yj.common.bean.ugc.UGCBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBean(com.zentarex.yj.common.bean.ugc.UGCBean ViewModelBean, int fieldId) {
        // Field id 0 marks the whole bean (0x1), which rewrites tags, topics and the count; field
        // id 2 marks only 0x8, which reaches just the comment-count text. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(LiveField<com.zentarex.yj.common.bean.ugc.UGCBean> ViewModel, int fieldId) {
        // A LiveData value change arrives as field id 0 and sets 0x2, which passes both the 0x1f
        // and the 0x17 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBeanShowCommonTag = false;
        java.lang.String viewModelBeanTopic2 = null;
        boolean viewModelBeanWShowPurchaseTag = false;
        com.zentarex.yj.common.bean.ugc.UGCBean viewModelBean = null;
        boolean viewModelBeanShowTopic3 = false;
        java.lang.String viewModelBeanTypeName = null;
        boolean viewModelBeanShowTopic1 = false;
        LiveData viewModelBeanData = null;
        java.lang.String viewModelBeanTopic3 = null;
        boolean viewModelBeanShowTopic2 = false;
        com.zentarex.yj.circle.detail.UGCDetailVM viewModel = mViewModel;
        java.lang.String viewModelBeanCmtCountStr = null;
        java.lang.String viewModelBeanTopic1 = null;
        boolean viewModelBeanShowTopic = false;
        boolean viewModelBeanTopic3Empty = false;
        boolean viewModelBeanTopic2Empty = false;
        boolean viewModelBeanTopic1Empty = false;
        android.view.View.OnClickListener viewModelTopicClickListener = null;

        // Any of the five bits re-reads the chain from the view model to its LiveData to the
        // current bean; a null at any step makes every later value null.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read viewModel.beanData
                viewModelBeanData = viewModel != null ? viewModel.getBeanData() : null;
                // Re-registering on every pass moves slot 1 onto whichever LiveData the view model
                // now returns.
                updateLiveDataRegistration(1, viewModelBeanData);

                // read viewModel.beanData.value
                viewModelBean = viewModelBeanData != null ? (com.zentarex.yj.common.bean.ugc.UGCBean) viewModelBeanData.getValue() : null;
                // Registering the current value in slot 0 routes its property notifications to
                // onChangeViewModelBean.
                updateRegistration(0, viewModelBean);

            // Mask 0x17 leaves out 0x8. Example: a property-2 notification gives a snapshot of
            // 0x8, and 0x8 & 0x17 is 0, so tags and topics are skipped, while 0x8 & 0x1f is
            // non-zero, so the comment count is still refreshed.
            if ((dirtyFlags & 0x17L) != 0) {

                // With no bean the tag flags and the topic-row flag stay false and the strings
                // stay null.
                if (viewModelBean != null) {
                    // read viewModel.bean.typeName
                    viewModelBeanTypeName = viewModelBean.getTypeName();
                    // read viewModel.bean.showPurchaseTag
                    viewModelBeanWShowPurchaseTag = viewModelBean.showPurchaseTag();
                    // read viewModel.bean.showTopic
                    viewModelBeanShowTopic = viewModelBean.showTopic();
                    // read viewModel.bean.topic3
                    viewModelBeanTopic3 = viewModelBean.getTopic3();
                    // read viewModel.bean.topic2
                    viewModelBeanTopic2 = viewModelBean.getTopic2();
                    // read viewModel.bean.topic1
                    viewModelBeanTopic1 = viewModelBean.getTopic1();
                    // read viewModel.bean.showCommonTag
                    viewModelBeanShowCommonTag = viewModelBean.showCommonTag();
                }


                    // read viewModel.bean.topic3.empty()
                    viewModelBeanTopic3Empty = (viewModelBeanTopic3) != null ? viewModelBeanTopic3.isEmpty() : false;
                    // read !bean.topic3.empty()
                    viewModelBeanShowTopic3 = !viewModelBeanTopic3Empty;
                    // read viewModel.bean.topic2.empty()
                    viewModelBeanTopic2Empty = (viewModelBeanTopic2) != null ? viewModelBeanTopic2.isEmpty() : false;
                    // read !bean.topic2.empty()
                    viewModelBeanShowTopic2 = !viewModelBeanTopic2Empty;
                    // read viewModel.bean.topic1.empty()
                    viewModelBeanTopic1Empty = (viewModelBeanTopic1) != null ? viewModelBeanTopic1.isEmpty() : false;
                    // read !bean.topic1.empty()
                    viewModelBeanShowTopic1 = !viewModelBeanTopic1Empty;
            }
            // read viewModel.bean.cmtCountStr
            viewModelBeanCmtCountStr = (viewModelBean) != null ? viewModelBean.getCmtCountStr() : null;
            // Mask 0x14 covers only a view-model change and a full refresh, so bean updates keep
            // the listener already set on the topic labels.
            if ((dirtyFlags & 0x14L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topicClickListener
                    viewModelTopicClickListener = viewModel.getTopicClickListener();
                }
            }
        }
        // Visibility flags go through setVisGone and texts through TextViewBindingAdapter, the
        // topic labels getting both a text and a flag each.
        if ((dirtyFlags & 0x17L) != 0) {

            BindingAdapters.setVisGone(this.purchaseTag, viewModelBeanWShowPurchaseTag);
            BindingAdapters.setVisGone(this.typeTag, viewModelBeanShowCommonTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTag, viewModelBeanTypeName);
            BindingAdapters.setVisGone(this.topicRow, viewModelBeanShowTopic);
            // A null topic counts as non-empty, so its show flag is true with null text; only an
            // empty string gives false. Example: with no bean, all three topic flags are true
            // while the row flag is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topic1View, viewModelBeanTopic1);
            BindingAdapters.setVisGone(this.topic1View, viewModelBeanShowTopic1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topic2View, viewModelBeanTopic2);
            BindingAdapters.setVisGone(this.topic2View, viewModelBeanShowTopic2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topic3View, viewModelBeanTopic3);
            BindingAdapters.setVisGone(this.topic3View, viewModelBeanShowTopic3);
        }
        // This uses the full mask, so the count text is rewritten on any change, including the
        // property-2 bit that no other group reacts to.
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountView, viewModelBeanCmtCountStr);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // All three topic labels share one listener; with a null view model each gets a null
            // listener.
            this.topic1View.setOnClickListener(viewModelTopicClickListener);
            this.topic2View.setOnClickListener(viewModelTopicClickListener);
            this.topic3View.setOnClickListener(viewModelTopicClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bean
        flag 1 (0x2L): viewModel.beanData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.bean, property 2
        flag 4 (0x10L): null
    flag mapping end*/
}
