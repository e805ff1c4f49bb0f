/*
 * Binds an ItemViewModel2 to a detail row layout. It maps the inflated views into fields and
 * watches four string ObservableFields of the view model. On each rebind it copies their values
 * into text views, toggles the footer layout and attaches two click listeners. A change arrives
 * through onFieldChange, which sets that field's bit in mDirtyFlags; requestRebind then leads to
 * executeBindings, which takes and clears the bits under the lock and updates only the views whose
 * mask meets them.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;

public class DetailItemBinding extends DetailItemBindingBase {
    @NonNull
    public final TextView fifthText;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    @NonNull
    public final TextView firstText;
    
    /**
     * Dirty bits are 1 title, 2 subtitle, 4 hint, 8 footer, 16 view model replaced and 32 full
     * invalidation. The constructor's invalidateAll replaces the initial all-ones value with 32,
     * and every access is synchronized on this.
     */
    public long mDirtyFlags = -1L;
    
    @NonNull
    public final TextView fourthText;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView secondText;
    
    @NonNull
    public final TextView thirdText;
    
    static {
        // Views with ids but no binding expressions get slots after the bound ones: frame1 is slot
        // 8 and bottom_frame is slot 9, so mapBindings needs 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame1, 8);
        sViewsWithIds.put(R.id.bottom_frame, 9);
    }
    
    public DetailItemBinding(@Nullable DataBindingComponent param1, @NonNull View param2) {
        this(param1, param2, mapBindings(param1, param2, 10, sIncludes, sViewsWithIds));
    }
    
    /**
     * Slots 0 to 7 hold the views with binding expressions, and each one's tag is cleared once it
     * is mapped. invalidateAll runs last so that the first pass applies every binding.
     */
    public DetailItemBinding(DataBindingComponent param1, View param2, Object[] param3) {
        super(param1, param2, 4, (LinearLayout) param3[9], (LinearLayout) param3[8], (LinearLayout) param3[3], (TextView) param3[7]);
        this.footerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) param3[0];
        this.rootLayout.setTag(null);
        this.firstText = (TextView) param3[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) param3[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) param3[4];
        this.thirdText.setTag(null);
        this.fourthText = (TextView) param3[5];
        this.fourthText.setTag(null);
        this.fifthText = (TextView) param3[6];
        this.fifthText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(param2);
        invalidateAll();
    }
    
    /**
     * Handles registration slot 3, the footer field. Only property id 0, which ObservableField.set
     * reports, marks bit 8 and returns true so that a rebind is scheduled; any other id is
     * ignored.
     */
    public final boolean onFooterChanged(ObservableField<String> param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8
                ;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, the hint field, marking bit 4.
     */
    public final boolean onHintChanged(ObservableField<String> param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4
                ;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles slot 1, the subtitle field, marking bit 2.
     */
    public final boolean onSubtitleChanged(ObservableField<String> param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2
                ;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles slot 0, the title field, marking bit 1.
     */
    public final boolean onTitleChanged(ObservableField<String> param1, int param2) {
        if (param2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1
                ;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Every mask adds 16 and 32 to a field's own bit, so a new view model or invalidateAll
     * refreshes everything. For example, a title change sets bit 1, which matches 49 but not 48,
     * so the footer visibility and fourthText are updated while the click listeners stay as they
     * are.
     */
    @Override
    public void executeBindings() {
        long l5;
        synchronized (this) {
            l5 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemViewModel2 viewModel = this.viewModel;
        String s = null;
        boolean bool1 = false;
        String str1 = null;
        String str2 = null;
        String str3 = null;
        View.OnClickListener onClickListener2 = null;
        View.OnClickListener onClickListener1 = null;
        if ((l5 & 63L) != 0L) {
            if ((l5 & 48L) != 0L) {
                // A null view model leaves both listeners null, which clears them on the views.
                if (viewModel != null) {
                    onClickListener2 = viewModel.fifthClickListener;
                    onClickListener1 = viewModel.titleClickListener;
                }
            }
            if ((l5 & 49L) != 0L) {
                ObservableField<String> observableField1 = null;
                if (viewModel != null) {
                    observableField1 = viewModel.title;
                }
                // Points slot 0 at the current title field, or at nothing when it is null, so that
                // later set calls on that field reach onTitleChanged.
                updateRegistration(0, observableField1);
                if (observableField1 != null) {
                    str1 = observableField1.get();
                }
                // A null title keeps bool1 false, which the negation below turns into true, as it
                // does for any non-empty title; only "" ends as false.
                if (str1 != null) {
                    bool1 = str1.isEmpty();
                }
                // The footer is shown unless the title is an empty string
                bool1 = !bool1;
            }
            if ((l5 & 50L) != 0L) {
                ObservableField<String> observableField3 = null;
                if (viewModel != null) {
                    observableField3 = viewModel.subtitle;
                }
                updateRegistration(1, observableField3);
                if (observableField3 != null) {
                    s = observableField3.get();
                }
            }
            if ((l5 & 52L) != 0L) {
                ObservableField<String> observableField4 = null;
                if (viewModel != null) {
                    observableField4 = viewModel.hint;
                }
                updateRegistration(2, observableField4);
                if (observableField4 != null) {
                    str3 = observableField4.get();
                }
            }
            if ((l5 & 56L) != 0L) {
                ObservableField<String> observableField2 = null;
                if (viewModel != null) {
                    observableField2 = viewModel.footer;
                }
                updateRegistration(3, observableField2);
                if (observableField2 != null) {
                    str2 = observableField2.get();
                }
            }
        }
        // The title drives two views: the footer layout's visibility and fourthText's text.
        if ((l5 & 49L) != 0L) { 
            BindingAdapters.setVisGone(this.footerLayout, bool1);
            TextViewBindingAdapter.setText(this.fourthText, str1);            
        }
        // The footer string goes to firstText, the subtitle to secondText and the hint to
        // thirdText.
        if ((l5 & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.firstText, str2);
        }
        if ((l5 & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, s);
        }
        if ((l5 & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdText, str3);
        }
        if ((l5 & 48L) != 0L) {
            this.fifthText.setOnClickListener(onClickListener2);
            this.titleText.setOnClickListener(onClickListener1);
        }
    }
    
    /**
     * Returns true between a change and the next executeBindings, while any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the bits with 32 rather than adding to them; every mask in executeBindings contains
     * 32, so the next pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32
            ;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int param1, Object param2, int param3) {

        switch (param1) {
            default:
                return false;
            case 3:

                return onFooterChanged((ObservableField<String>) param2, param3);

            case 2:

                return onHintChanged((ObservableField<String>) param2, param3);

            case 1:

                return onSubtitleChanged((ObservableField<String>) param2, param3);

            case 0:

                return onTitleChanged((ObservableField<String>) param2, param3);
        }
    }
    
    /**
     * Only variable id 28 is accepted and routed to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int param1, @Nullable Object param2) {
        boolean bool = true;
        if (28 == param1) {
            setViewModel((ItemViewModel2) param2);
        } else {
            bool = false;
        }
        return bool;
    }
    
    /**
     * The model is stored before bit 16 is marked, so the rebind reads the new model and
     * re-registers all four fields against it.
     */
    public void setViewModel(@Nullable ItemViewModel2 param1) {
        this.viewModel = param1;
        synchronized (this) {
            this.mDirtyFlags |= 16
            ;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
}
