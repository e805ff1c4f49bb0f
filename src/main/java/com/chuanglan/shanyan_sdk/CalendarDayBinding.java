/*
 * Binds a CalendarInfo to a calendar day cell through Android data binding. setCalendarInfo
 * registers the object in observed slot 0, sets dirty bit 0x1 and schedules a rebind. Later
 * notifications from the object come back through onFieldChange: id 0 marks the whole object dirty
 * and id 19 only bit 0x2. executeBindings takes and clears the bits under the binding's lock and
 * writes only the views the set bits affect. Any bit refreshes the day layout's activated state,
 * but the three texts change only for 0x1 or 0x4.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.common.bean.auction.CalendarInfo;

public class CalendarDayBinding extends CalendarDayBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by resource id, so mapBindings finds all five views through their
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1 calendar info, 0x2 its field 19, 0x4 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout dayLayout;
    @NonNull
    public final TextView weekText;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final TextView countText;

    public CalendarDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange when the registered object notifies. Returning true makes the
     * binding schedule a rebind, and any field id other than 0 or 19 is ignored with false.
     */
    public final boolean onChangeCalendarInfo(CalendarInfo CalendarInfo, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * updateRegistration moves the slot 0 listener to the new object, so its changes reach
     * onFieldChange. requestRebind defers executeBindings instead of running it here.
     */
    public void setCalendarInfo(@Nullable CalendarInfo CalendarInfo) {
        updateRegistration(0, CalendarInfo);
        this.calendarInfo = CalendarInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change flagged while views are
        // being written lands in the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalendarInfo calendarInfo = this.calendarInfo;
        String calendarInfoDayOfMonth = null;
        String calendarInfoDayOfWeek = null;
        String calendarInfoCount = null;
        boolean calendarInfoSelected = false;
        // 0x7 covers all three bits. For example, if only field 19 changed, the flags are 0x2:
        // selected is re-read and dayLayout's activated state is set, while the 0x5 test fails and
        // the three texts stay as they were.
        long selectedFlags = dirtyFlags & 0x7L;

        if (selectedFlags != 0L) {

            // The texts depend on a new object (0x1) or invalidate-all (0x4), not on field 19.
            // With a null calendar info they are written as null.
            if ((dirtyFlags & 0x5L) != 0L && calendarInfo != null) {
                // read calendarInfo.dayOfMonth
                calendarInfoDayOfMonth = calendarInfo.dayOfMonth;
                // read calendarInfo.dayOfWeek
                calendarInfoDayOfWeek = calendarInfo.getDayOfWeekStr();
                // read calendarInfo.count
                calendarInfoCount = calendarInfo.getCountStr();
            }
            if (calendarInfo != null) {
                // read calendarInfo.selected
                calendarInfoSelected = calendarInfo.isSelected();
            }
        }
        if (selectedFlags != 0L) {
            BindingAdapters.setActivated(this.dayLayout, calendarInfoSelected);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.weekText, calendarInfoDayOfWeek);
            TextViewBindingAdapter.setText(this.dayText, calendarInfoDayOfMonth);
            TextViewBindingAdapter.setText(this.countText, calendarInfoCount);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the calendar info, is registered, so other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCalendarInfo((CalendarInfo) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 12 is the binding variable id of the calendar info
        if (12 == variableId) {
            setCalendarInfo((CalendarInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * bindings holds the five tagged views in slots 0 to 4, and their tags are cleared after
     * mapping. The 1 given to super reserves the single observed slot. mDirtyFlags starts at -1,
     * every bit set, but invalidateAll replaces it with 0x4 so the first pass fills every view.
     */
    public CalendarDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayLayout = (LinearLayout) bindings[1];
        this.dayLayout.setTag(null);
        this.weekText = (TextView) bindings[2];
        this.weekText.setTag(null);
        this.dayText = (TextView) bindings[3];
        this.dayText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
