/*
 * Binds a ResaleSectionViewModel to a list page that has a toolbar, a section title and image, a
 * three-button sort RadioGroup and a list. Four observable fields are watched: the descending
 * flag, the section image, the section title and the checked sort button id. Each marks its own
 * dirty bit through onFieldChange, and executeBindings then re-applies only what those bits touch.
 * The radio group is two-way: checkedChangeListener writes the checked id into sortViewId, and
 * sortViewId changes re-check the group.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.AutoToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.utils.SortType;

import java.util.List;

public class ListPageBinding extends ListPageBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    // Writes the checked radio button id back to the view model
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Setting sortViewId fires onSelectedTabChanged. The rebind then passes the same id to
            // setCheckedButton, which leaves the group as it is because that button is already
            // checked.
            int i = ListPageBinding.this.sortGroup.getCheckedRadioButtonId();
            ResaleSectionViewModel viewModel = ListPageBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<Integer> observableField = viewModel.getSortViewId();
                if (observableField != null) {
                    observableField.set(i);
                }
            }
        }
    };    
    
    /**
     * Dirty bits are 1 descending (slot 0), 2 section image (slot 1), 4 section title (slot 2), 8
     * sort view id (slot 3), 16 view model replaced and 32 full invalidation.
     */
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    
    static {
        // Views without binding expressions take slots 7 to 12, after the tagged views 0 to 6, so
        // mapBindings needs 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.bn_share, 8);
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.line_frame, 10);
        sViewsWithIds.put(R.id.swipe, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }
 
    public ListPageBinding(@Nullable DataBindingComponent param1, @NonNull View param2) {
        this(param1, param2, mapBindings(param1, param2, 13, sIncludes, sViewsWithIds));
    }
    
    /**
     * Slot 1 is sectionTitleText, slot 2 is the image and slots 4 to 6 are the sort buttons in
     * order. invalidateAll runs last so that the first pass applies every binding.
     */
    public ListPageBinding(DataBindingComponent param1, View param2, Object[] param3) {
        super(param1, param2, 4, (AppBarLayout) param3[9], (ImageView) param3[8], (RadioButton) param3[4],
                (RadioButton) param3[5], (RadioButton) param3[6], (LinearLayout) param3[10],
                (RadioGroup) param3[3], (RecyclerView) param3[12], (SwipeRefreshLayout) param3[11],
                (AutoToolbar) param3[7], (TextView) param3[1]);
        firstSortButton.setTag(null);
        secondSortButton.setTag(null);
        thirdSortButton.setTag(null);
        rootLayout = (LinearLayout) param3[0];
        rootLayout.setTag(null);
        imageView = (ImageView) param3[2];
        imageView.setTag(null);
        sortGroup.setTag(null);
        sectionTitleText.setTag(null);
        setRootTag(param2);
        invalidateAll();
    }
    
    /**
     * Handles slot 0, which executeBindings registers to getDescending(). Property id 0 marks bit
     * 1 and returns true; other ids return false.
     */
    public final boolean onLoadingChanged(ObservableField<Boolean> param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1
                ;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Handles slot 1, registered to getSectionImg(); marks bit 2.
     */
    public final boolean onRemarkChanged(ObservableField<String> param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2
                ;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, registered to getSortViewId(); marks bit 8.
     */
    public final boolean onSelectedTabChanged(ObservableField<Integer> param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8
                ;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, registered to getSectionTitle(); marks bit 4.
     */
    public final boolean onTabNameChanged(ObservableField<String> param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4
                ;
            }
            return true;
        }
        return false;
    }
        
    /**
     * Each field mask adds 16 and 32 to the field's own bit. Mask 48 covers values read straight
     * off the model without a registration: the click listener and the sort names. Mask 32 alone
     * installs the radio listener. For example, a change to descending sets bit 1, which matches
     * only 49, so only thirdSortButton's activated state is redone.
     */
    @Override
    public void executeBindings() {
        long l6;
        synchronized (this) {
            l6 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        
        ResaleSectionViewModel viewModel = this.viewModel;
        
        String s5 = null;
        String s6 = null;
        String s8 = null;
        View.OnClickListener onClickListener1 = null;
        String s10 = null;
        boolean bool1 = false;
        String s3 = null; 
        
        int i1 = 0;
        
        if ((l6 & 63L) != 0L) {
            if ((l6 & 49L) != 0L) {
                ObservableField<Boolean> observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.getDescending();
                }
                updateRegistration(0, observableField);
                // safeUnbox turns a null field or a null value into false.
                bool1 = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
            }
            if ((l6 & 48L) != 0L) {
                List<SortType> list = null;
                if (viewModel != null) {
                    onClickListener1 = viewModel.getSortClickListener();
                    list = viewModel.getSortTypes();
                }
                SortType sortType = null;
                SortType sortType1 = null;
                SortType sortType2 = null;
                // The list must hold at least three entries, or get throws
                // IndexOutOfBoundsException. A null entry only leaves that button's text null.
                if (list != null) {
                    sortType = list.get(2);
                    sortType1 = list.get(1);
                    sortType2 = list.get(0);
                }
                if (sortType != null) {
                    s3 = sortType.getName();
                }
                if (sortType1 != null) {
                    s10 = sortType1.getName();
                }
                if (sortType2 != null) {
                    s5 = sortType2.getName();
                }
            }
            if ((l6 & 50L) != 0L) {
                ObservableField<String> observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.getSectionImg();
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    s8 = observableField.get();
                }
            }
            if ((l6 & 52L) != 0L) {
                ObservableField<String> observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.getSectionTitle();
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    s6 = observableField.get();
                }
            }
            if ((l6 & 56L) != 0L) {
                ObservableField<Integer> observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.getSortViewId();
                }
                updateRegistration(3, observableField);
                // A null field or a null value unboxes to 0.
                i1 = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
            }
        }
        // All three sort buttons share the one click listener.
        if ((l6 & 48L) != 0L) {
            this.firstSortButton.setOnClickListener(onClickListener1);
            TextViewBindingAdapter.setText(firstSortButton, s5);
            this.secondSortButton.setOnClickListener(onClickListener1);
            TextViewBindingAdapter.setText(secondSortButton, s10);
            this.thirdSortButton.setOnClickListener(onClickListener1);
            TextViewBindingAdapter.setText(thirdSortButton, s3);
        }
        if ((l6 & 49L) != 0L) {
            // Only the third button's activated state follows the descending flag.
            BindingAdapters.setActivated(this.thirdSortButton, bool1);
        }
        if ((l6 & 50L) != 0L) {
            BindingAdapters.setImageUrl(this.imageView, s8, null, null, null);
        }
        if ((l6 & 56L) != 0L) {
            RadioGroupBindingAdapter.setCheckedButton(this.sortGroup, i1);
        }
        // Bit 32 is set only by invalidateAll, so the inverse listener is installed from the
        // constructor and kept when the view model is swapped.
        if ((l6 & 32L) != 0L) {
            RadioGroupBindingAdapter.setListeners(this.sortGroup, null, this.checkedChangeListener);
        }
        if ((l6 & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.sectionTitleText, s6);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32
            ;
        }
        requestRebind();
    }
    
    /**
     * Maps each registration slot to its handler; an unknown slot returns false and schedules no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int param1, final Object param2, int param3) {

        switch (param1) {
            default:
                return false;
            case 3:
                return onSelectedTabChanged((ObservableField<Integer>) param2, param3);
            case 2:
                return onTabNameChanged((ObservableField<String>) param2, param3);
            case 1:
                return onRemarkChanged((ObservableField<String>) param2, param3);
            case 0:
                return onLoadingChanged((ObservableField<Boolean>) param2, param3);
        }
    }
    
    /**
     * Only id 28 is routed to setViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int param1, @Nullable Object param2) {
        boolean bool = true;
        if (28 == param1) {
            setViewModel((ResaleSectionViewModel) param2);
        } else {
            bool = false;
        }
        return bool;
    }
    
    /**
     * Bit 16 is in every mask except the 32-only one, so all model values and listeners are
     * re-read while the radio group listener stays in place.
     */
    public void setViewModel(@Nullable ResaleSectionViewModel param1) {
        this.viewModel = param1;
        synchronized (this) {
            this.mDirtyFlags |= 16
            ;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
