package com.norvonor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

import androidx.annotation.IdRes;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 参考 radiogroup 移动和调整了要点触状态
 */
public class RadioGridLayout extends GridLayout {

    /**
     * -1 means no button is checked. check(defaultId) clears the selection, and the listener then
     * receives defaultId.
     */
    public final int defaultId = -1;
    /**
     * 保存当前选中单选按钮的ID
     */
    public int checkedId = defaultId;
    /**
     * 监听器
     */
    public OnCheckedChangeListener changeListener;
    /**
     * Every RadioButton added through addView gets this shared listener, which replaces any
     * listener the button already had.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * 监听器初始化
     */
    public final void initChangeListener (){
        // Both constructors call this before any child is added, because addView hands
        // checkedListener to each RadioButton.
        checkedListener = new CheckedListener();
    }
    /**
     * 是否正在点选状态把控
     */
    public boolean updating = false;

    public RadioGridLayout(Context context) {
        super(context);
        initChangeListener();
    }

    public RadioGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the XML constructor marks the group as important for accessibility.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        initChangeListener();
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return RadioGridLayout.class.getName();
    }

    @IdRes
    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public final boolean isVisibleWithText(RadioButton radioButton) {
        return radioButton.getVisibility() == View.VISIBLE &&
                !TextUtils.isEmpty(radioButton.getText());
    }

    public final void setChildChecked(int previousChecked, boolean checked) {
        final View childById = findViewById(previousChecked);
        // An id that matches no view, or matches a view that is not a RadioButton, is ignored.
        // findViewById also searches nested children.
        if (childById != null && childById instanceof RadioButton) {
            ((RadioButton) childById).setChecked(checked);
        }
    }

    /**
     * <p>Ensures that at most one radio button in the group is checked
     * by default and fires the appropriate listeners. The default
     * check is decided by the checkedId field and the value of the
     * "checked" attribute of the radio button.</p>
     *
     * <p>The coherence between the checkedId field and the XML attributes
     * is ensured by the {@link #addView} method. This method is called after
     * inflating the XML DOM.</p>
     *
     * @see #addView(android.view.View, int, android.view.ViewGroup.LayoutParams)
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // When a child was inflated as checked, addView has already set checkedId by this point.
        final int checkedId = this.checkedId;
        if (checkedId != defaultId) {
            // updating stops the listener from reacting to this programmatic setChecked.
            updating = true;
            setChildChecked(checkedId, true);
            updating = false;

            // Reports the inflated selection to changeListener once the whole tree exists.
            setCheckedId(this.checkedId);
        }
    }

    @Override
    public void addView(View child, int index,
                        ViewGroup.LayoutParams params) {
        // Only RadioButtons added directly to this layout are wired. Buttons inside nested layouts
        // get no listener.
        if (child instanceof RadioButton) {
            final RadioButton button = (RadioButton) child;
            button.setOnCheckedChangeListener(checkedListener);
            // A checked button unchecks the one recorded before it. If several children inflate as
            // checked, the last one added wins.
            if (button.isChecked()) {
                updating = true;
                if (checkedId != defaultId) {
                    setChildChecked(checkedId, false);
                }
                updating = false;
                setCheckedId(button.getId());
            }
        }
        super.addView(child, index, params);
    }

    public class CheckedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // While the group itself unchecks a child, this only records the click and leaves
            // checkedId alone. Otherwise the old button's uncheck event would overwrite the
            // selection.
            if (updating) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
            // The newly checked button's event lands here. The previous button is unchecked
            // quietly, then the new id is recorded.
            updating = true;
            if (checkedId != -1) {
                setChildChecked(checkedId, false);
            }
            updating = false;
            final int id = buttonView.getId();
            setCheckedId(id);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
    }

    private void setCheckedId(@IdRes int id) {
        checkedId = id;
        if (changeListener != null) {
            changeListener.onCheckedChanged(this, checkedId);
        }
    }

    /**
     * 改变要点击的状态
     * */
    public void check(@IdRes int id) {
        // don't even bother
        if (id != defaultId && (id == checkedId)) {
            return;
        }
        // The current button is always unchecked first. With id equal to defaultId nothing is
        // checked afterwards.
        updating = true;
        if (checkedId != defaultId) {
            setChildChecked(checkedId, false);
        }
        if (id != defaultId) {
            setChildChecked(id, true);
        }
        updating = false;
        setCheckedId(id);
    }

    /**
     * 设置监听器
     * */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        changeListener = listener;
    }

    private int getVisibleChildWithTextCount () {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // Only visible RadioButtons with non-empty text count as collection items.
            if (getChildAt(i) instanceof RadioButton && isVisibleWithText((RadioButton) getChildAt(i))) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);

        final int count = getVisibleChildWithTextCount();

        // CollectionInfo.obtain takes rows, then columns. A horizontal grid is reported as one row
        // of count items, otherwise as count rows of one column, with single selection.
        if (getOrientation() == HORIZONTAL) {
            AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
                    1, count, false,
                    AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_SINGLE);
            info.setCollectionInfo(collectionInfo);
        } else {
            AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
                    count, 1, false,
                    AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_SINGLE);
            info.setCollectionInfo(collectionInfo);
        }
    }

    /**
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked radio button has changed. When the
         * selection is cleared, checkedId is defaultId.
         *
         * @param group the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        void onCheckedChanged(RadioGridLayout group, @IdRes int checkedId);
    }

}
