/*
 * Binds a user-detail view model to an expert profile layout: expert fields, the course card,
 * whether the course card is visible, and click listeners for several buttons. Four observable
 * sources are registered under local ids 0–3: the show-course flag, the expert LiveData, the
 * course field and the expert bean. When one of them changes, a matching handler sets a bit in
 * dirtyFlags. executeBindings then takes and clears those bits, and re-reads and re-applies only
 * the groups of views that depend on the bits that were set. Bit 32 forces every group to run.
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

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpertBean;
import com.zentarex.yj.common.bean.XueguanBean;
import com.zentarex.yj.common.listener.AuthClickListener;
import com.zentarex.yj.widget.CollapsedFrameView;

public class ExpertInfoBinding extends ExpertInfoBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the ids of views that carry no binding expressions to fixed slots 23–33 of the array
     * that mapBindings fills. This lets the constructor fetch them by index, just as it fetches
     * the tagged views in slots 0–22.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    // bit 0: showCourse, 1: expert LiveData, 2: course, 3: expert bean, 4: view model, 5: full rebind
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView businessCardImage;

    @NonNull
    public final TextView labelPriceText;

    @NonNull
    public final TextView authButton;

    @NonNull
    public final ConstraintLayout shopFrame;

    @NonNull
    public final TextView shopButton;

    @NonNull
    public final TextView moreCourseButton;

    @NonNull
    public final View courseClickArea;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TagTextView coursePriceText;

    @NonNull
    public final TextView taskCountText;

    @NonNull
    public final TextView avgTimeText;

    @NonNull
    public final ImageView honorIcon;

    @NonNull
    public final TextView honorText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView goodAtText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView appraisalCountText;

    static {
        viewsWithIds.put(R.id.expert_frame, 23);
        viewsWithIds.put(R.id.goodat_frame, 24);
        viewsWithIds.put(R.id.f4, 25);
        viewsWithIds.put(R.id.f5, 26);
        viewsWithIds.put(R.id.iv_photo, 27);
        viewsWithIds.put(R.id.tv1, 28);
        viewsWithIds.put(R.id.tv2, 29);
        viewsWithIds.put(R.id.iv_photo2, 30);
        viewsWithIds.put(R.id.tv11, 31);
        viewsWithIds.put(R.id.tv22, 32);
        viewsWithIds.put(R.id.tv_course, 33);
    }

    public ExpertInfoBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 34 is the total number of slots: 23 bound views at indices 0–22 plus 11 id-only views at
        // indices 23–33. The filled array is passed to the second constructor, which casts each
        // slot to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 34, includedLayouts, viewsWithIds));
    }

    public ExpertInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 is the number of observable sources this binding tracks, and it matches local ids
        // 0–3 used by updateRegistration and onFieldChange. The other arguments hand the base
        // class the views it owns, mixing id-only slots (23–33) with bound slots such as 5, 14, 17
        // and 18.
        super(dataBindingComponent, view, 4, (LinearLayout) objArr[23], (LinearLayout) objArr[25], (LinearLayout) objArr[26], (ConstraintLayout) objArr[14], (LinearLayout) objArr[24], (CollapsedFrameView) objArr[5], (CusImageView) objArr[27], (CusImageView) objArr[30], (CusImageView) objArr[17], (TextView) objArr[28], (TextView) objArr[31], (TextView) objArr[29], (TextView) objArr[32], (TextView) objArr[33], (TextView) objArr[18]);
        // Each setTag(null) clears the layout tag that mapBindings used to locate the view, so the
        // tag does not stay on the view after binding.
        this.courseFrame.setTag(null);
        this.collapsedFrame.setTag(null);
        this.courseImage.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.businessCardImage = (ImageView) objArr[1];
        this.businessCardImage.setTag(null);
        this.labelPriceText = (TextView) objArr[10];
        this.labelPriceText.setTag(null);
        this.authButton = (TextView) objArr[11];
        this.authButton.setTag(null);
        this.shopFrame = (ConstraintLayout) objArr[12];
        this.shopFrame.setTag(null);
        this.shopButton = (TextView) objArr[13];
        this.shopButton.setTag(null);
        this.moreCourseButton = (TextView) objArr[15];
        this.moreCourseButton.setTag(null);
        this.courseClickArea = (View) objArr[16];
        this.courseClickArea.setTag(null);
        this.categoryText = (TextView) objArr[19];
        this.categoryText.setTag(null);
        this.nameText = (TextView) objArr[2];
        this.nameText.setTag(null);
        this.coursePriceText = (TagTextView) objArr[20];
        this.coursePriceText.setTag(null);
        this.taskCountText = (TextView) objArr[21];
        this.taskCountText.setTag(null);
        this.avgTimeText = (TextView) objArr[22];
        this.avgTimeText.setTag(null);
        this.honorIcon = (ImageView) objArr[3];
        this.honorIcon.setTag(null);
        this.honorText = (TextView) objArr[4];
        this.honorText.setTag(null);
        this.descText = (TextView) objArr[6];
        this.descText.setTag(null);
        this.goodAtText = (TextView) objArr[7];
        this.goodAtText.setTag(null);
        this.durationText = (TextView) objArr[8];
        this.durationText.setTag(null);
        this.appraisalCountText = (TextView) objArr[9];
        this.appraisalCountText.setTag(null);
        this.courseNameText.setTag(null);
        // setRootTag and invalidateAll come last because every view field must already be assigned
        // before the full-rebind bit is set and a rebind is requested; executeBindings writes to
        // all of them.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles change notifications for the course field, local id 2. ObservableField notifies with
     * property id 0 when its value is set, which sets bit 4 so the next executeBindings re-runs
     * the course block. Any other property id returns false and schedules nothing.
     */
    public final boolean onCourseFieldChange(ObservableField<XueguanBean> observableField, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Follows the same pattern for the expert LiveData, local id 1. It sets bit 2 so the expert
     * block re-reads the LiveData's current value.
     */
    public final boolean onExpertLiveDataChange(MutableLiveData<ExpertBean> liveData, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Follows the same pattern for the expert bean itself, local id 3, and sets bit 8. This lets
     * the bean refresh the expert views through its own notifications without the LiveData
     * emitting a new value.
     */
    public final boolean onExpertBeanChange(ExpertBean expertBean, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Follows the same pattern for the show-course flag, local id 0, and sets bit 1. Only the
     * course-frame visibility step depends on that bit.
     */
    public final boolean onShowFlagChange(ObservableField<Boolean> observableField, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Stores the view model and sets bit 16, which every mask in executeBindings includes. A new
     * view model therefore re-reads all sources and moves all four registrations to its fields. 28
     * is the same variable id that setVariable accepts.
     */
    public void setViewModel(@Nullable com.zentarex.yj.usercenter.UserDetailViewModel userDetailViewModel) {
        this.viewModel = userDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and schedules another pass, rather than being wiped
        // out at the end of this one.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zentarex.yj.usercenter.UserDetailViewModel userDetailViewModel = this.viewModel;
        boolean showCourse = false;
        View.OnClickListener collapsedClickListener = null;
        View.OnClickListener moreCourseClickListener = null;
        View.OnClickListener shopClickListener = null;
        View.OnClickListener courseClickListener = null;
        AuthClickListener authClickListener = null;
        String goodFiled = null;
        String joinDuration = null;
        String realName = null;
        String expertBusinessCard = null;
        String theHonor = null;
        boolean showShop = false;
        String shorterDesc = null;
        String labelPrice = null;
        String taskCountStr = null;
        String appraisalCountStr = null;
        String avgTimeStr = null;
        boolean showHonor = false;
        String courseImg = null;
        String courseName = null;
        String classfyName = null;
        String priceStr = null;
        // 63 covers all six bits. Each nested mask is one source's bit plus 16 and 32: 49 =
        // 1|16|32 for the flag, 48 = 16|32 for the listeners, 58 = 2|8|16|32 for the expert, and
        // 52 = 4|16|32 for the course. Example: with flags equal to 8 (only the bean notified),
        // 8&49, 8&48 and 8&52 are all 0 while 8&58 is 8, so only the expert values are read.
        if ((63 & j2) != 0) {
            if ((49 & j2) != 0) {
                ObservableField<Boolean> showCourseField = userDetailViewModel != null ? userDetailViewModel.getHasCourse() : null;
                // updateRegistration observes the current field under local id 0 and replaces any
                // earlier registration for that id. Swapping the view model or the field therefore
                // moves the listener rather than adding a second one.
                updateRegistration(0, showCourseField);
                // safeUnbox turns a null Boolean into false, which covers a missing view model, a
                // missing field and an unset field.
                showCourse = ViewDataBinding.safeUnbox(showCourseField != null ? showCourseField.get() : null);
            }
            // Listeners are read only on a view-model change or a full rebind. With a null view
            // model they stay null, and the later setOnClickListener calls clear the views'
            // listeners.
            if ((48 & j2) != 0 && userDetailViewModel != null) {
                collapsedClickListener = userDetailViewModel.getOnAppraisalsClick();
                moreCourseClickListener = userDetailViewModel.getCourseHomeClickListener();
                shopClickListener = userDetailViewModel.getUserShopClickListener();
                courseClickListener = userDetailViewModel.getCourseClickListener();
                authClickListener = userDetailViewModel.getAppraiseClickListener();
            }
            if ((j2 & 58) != 0) {
                LiveData expertData = userDetailViewModel != null ? userDetailViewModel.getExpert() : null;
                // Registers the LiveData under id 1, so a new value reaches onExpertLiveDataChange
                // and sets bit 2.
                updateLiveDataRegistration(1, expertData);
                ExpertBean value = expertData != null ? (ExpertBean) expertData.getValue() : null;
                // Registers the current bean under id 3. When the LiveData later holds a different
                // bean, this call moves the observer to that bean.
                updateRegistration(3, value);
                int taskCnt = 0;
                int appraisalNumber = 0;
                int avgTime = 0;
                // With no bean yet, the three counts stay 0 and every string stays null. The count
                // views then show "0次" or "0分钟", and the plain text views are cleared.
                if (value != null) {
                    goodFiled = value.getGoodFiled();
                    joinDuration = value.joinDuration;
                    realName = value.getRealName();
                    expertBusinessCard = value.expertBusinessCard;
                    theHonor = value.getTheHonor();
                    showShop = value.showShop();
                    taskCnt = value.getTaskCnt();
                    shorterDesc = value.getShorterDesc();
                    appraisalNumber = value.getAppraisalNumber();
                    labelPrice = value.getLabelPrice();
                    avgTime = value.getAvgTime();
                }
                // Builds the display strings by appending units to the numbers, e.g. taskCnt 12
                // gives "12次" and avgTime 5 gives "5分钟".
                taskCountStr = taskCnt + "次";
                appraisalCountStr = appraisalNumber + "次";
                avgTimeStr = avgTime + "分钟";
                // The honor icon is hidden only when theHonor is a non-null empty string. A null
                // honor leaves showHonor true.
                showHonor = !(theHonor != null ? theHonor.isEmpty() : false);
            }
            if ((j2 & 52) != 0) {
                // Follows the same registration pattern for the course field under id 2. A null
                // field or a null bean leaves all four course strings null.
                ObservableField<XueguanBean> observableField = userDetailViewModel != null ? userDetailViewModel.getCourse() : null;
                updateRegistration(2, observableField);
                XueguanBean xueguanBean = observableField != null ? observableField.get() : null;
                if (xueguanBean != null) {
                    courseImg = xueguanBean.getCourseImg();
                    courseName = xueguanBean.getCourseName();
                    classfyName = xueguanBean.getClassfyName();
                    priceStr = xueguanBean.getPriceStr();
                }
            }
        }
        // The view updates reuse the read masks, so a view is written only when its value was
        // recomputed in this pass. Otherwise the local would still hold its null or false default
        // and would overwrite the view.
        if ((j2 & 49) != 0) {
            BindingAdapters.setVisGone(this.courseFrame, showCourse);
        }
        if ((j2 & 48) != 0) {
            this.collapsedFrame.setOnClickListener(collapsedClickListener);
            this.authButton.setOnClickListener(authClickListener);
            this.shopButton.setOnClickListener(shopClickListener);
            this.moreCourseButton.setOnClickListener(moreCourseClickListener);
            this.courseClickArea.setOnClickListener(courseClickListener);
        }
        if ((j2 & 52) != 0) {
            BindingAdapters.setImageUrl(this.courseImage, courseImg, null, null, null);
            TextViewBindingAdapter.setText(this.categoryText, classfyName);
            BindingAdapters.setText(this.coursePriceText, priceStr);
            TextViewBindingAdapter.setText(this.courseNameText, courseName);
        }
        if ((j2 & 58) != 0) {
            BindingAdapters.setImageUrl(this.businessCardImage, expertBusinessCard, null, null, Boolean.FALSE);
            TextViewBindingAdapter.setText(this.labelPriceText, labelPrice);
            BindingAdapters.setVisGone(this.shopFrame, showShop);
            TextViewBindingAdapter.setText(this.nameText, realName);
            TextViewBindingAdapter.setText(this.taskCountText, taskCountStr);
            TextViewBindingAdapter.setText(this.avgTimeText, avgTimeStr);
            BindingAdapters.setVisGone(this.honorIcon, showHonor);
            TextViewBindingAdapter.setText(this.honorText, theHonor);
            TextViewBindingAdapter.setText(this.descText, shorterDesc);
            TextViewBindingAdapter.setText(this.goodAtText, goodFiled);
            TextViewBindingAdapter.setText(this.durationText, joinDuration);
            TextViewBindingAdapter.setText(this.appraisalCountText, appraisalCountStr);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 == 0) {
            return onShowFlagChange((ObservableField) obj, i3);
        }
        if (i2 == 1) {
            return onExpertLiveDataChange((MutableLiveData) obj, i3);
        }
        if (i2 == 2) {
            return onCourseFieldChange((ObservableField) obj, i3);
        }
        if (i2 != 3) {
            return false;
        }
        return onExpertBeanChange((ExpertBean) obj, i3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, @Nullable Object obj) {
        if (28 != i2) {
            return false;
        }
        setViewModel((com.zentarex.yj.usercenter.UserDetailViewModel) obj);
        return true;
    }
}
