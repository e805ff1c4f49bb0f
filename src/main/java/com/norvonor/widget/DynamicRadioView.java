/*
 * Shows a grid of strings as radio-style buttons with either single or multiple selection.
 * Selection lives in the BaseAdapter2; each bind sets a button's checked state from the adapter's
 * selected items. The buttons' own toggle is disabled, so the click listener in onBindViewHolder
 * is the only place that changes selection. In single mode it updates the adapter and reports the
 * click to the checked-change listener.
 */
package com.norvonor.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.R;
import com.chuanglan.shanyan_sdk.BaseAdapter2;
import com.chuanglan.shanyan_sdk.GridSpacingItemDecoration;
import com.chuanglan.shanyan_sdk.BindingViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选或多选列表
 * 根据子项动态排列
 */
public class DynamicRadioView extends RecyclerView {
    private CompoundButton.OnCheckedChangeListener checkedListener;
    private BaseAdapter2<String> adp;
    private ColorStateList textColors;
    private Drawable radioBackground;
    private boolean multiChoice;
    private float textSize;
    private int minHeight;

    public DynamicRadioView(@NonNull Context context) {
        super(context);
    }

    public DynamicRadioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);//关闭水纹滚动提示
        TypedArray arrays = context.obtainStyledAttributes(attrs, R.styleable.DynamicRadioView);
        textColors = arrays.getColorStateList(R.styleable.DynamicRadioView_android_textColor);
        radioBackground = arrays.getDrawable(R.styleable.DynamicRadioView_radioBackground);
        multiChoice = arrays.getBoolean(R.styleable.DynamicRadioView_multiChoice, false);
        // Fallbacks are raw pixels: 40 px text and 48 px minimum height.
        textSize = arrays.getDimensionPixelSize(R.styleable.DynamicRadioView_android_textSize, 40);
        minHeight = arrays.getDimensionPixelSize(R.styleable.DynamicRadioView_textMinHeight, 48);
        // The horizontalGap attribute is passed as the second argument of the spacing decoration;
        // the grid has spanCount columns, 3 by default.
        int itemWidth = arrays.getDimensionPixelSize(R.styleable.DynamicRadioView_android_horizontalGap, 0);
        int spanCount = arrays.getInt(R.styleable.DynamicRadioView_spanCount, 3);
        arrays.recycle();

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration spaceItemDecoration = new GridSpacingItemDecoration(0,
                itemWidth, 0, 0);
        addItemDecoration(spaceItemDecoration);

        (adp = new BaseAdapter2<String>(null, 0) {

            @NonNull
            @Override
            public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                          int viewType) {
                // Every holder wraps a fresh button from createItemView, all with view type 0.
                return new BindingViewHolder(createItemView(), 0);
            }

            @Override
            public void bindItem(@NonNull BindingViewHolder holder, int id) {

            }

            @Override
            public int getItemViewType(int id) {
                return 0;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder holder, final int id) {
                RadioButton itemView = (RadioButton) holder.itemView;
                final String item = getItem2(id);
                // A null item returns early, so a recycled button keeps its previous text and
                // checked state.
                if (item == null) {
                    return;
                }
                itemView.setText(item);
                // Checked state is taken from the adapter on each bind, so recycled buttons match
                // the selection.
                itemView.setChecked(getSelectedItems().contains(item));
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // When the view is disabled the click is still tracked, but selection is
                        // unchanged.
                        if (!DynamicRadioView.this.isEnabled()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        RadioButton compoundButton = (RadioButton) view;
                        // Because toggle does nothing, multi mode flips the state by hand. The
                        // checked-change listener is not called in this mode.
                        if (multiChoice) {
                            compoundButton.setChecked(!compoundButton.isChecked());
                            if (compoundButton.isChecked()) {
                                select(item);
                            } else {
                                deselect(item);
                            }
                        } else {
                            // Clicking the item that is already first selected does nothing.
                            // Otherwise the previous button is unchecked if it is on screen; an
                            // off-screen one is corrected when rebound from the adapter's
                            // selection.
                            int lastChecked = getFirstSelectedPosition();
                            if (indexOfItem(item) != lastChecked) {
                                if (lastChecked >= 0) {
                                    RecyclerView.ViewHolder lastHolder = DynamicRadioView.this.findViewHolderForAdapterPosition(lastChecked);
                                    if (lastHolder != null) {
                                        ((RadioButton) lastHolder.itemView).setChecked(false);
                                    }
                                }
                                select(item);
                                compoundButton.setChecked(true);
                                // The listener always receives true, since it runs just after
                                // setChecked(true).
                                if (checkedListener != null) {
                                    checkedListener.onCheckedChanged(compoundButton,
                                            compoundButton.isChecked());
                                }
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }).setSingleMode(multiChoice);
        setAdapter(adp);
    }

    private View createItemView() {
        // Overriding toggle stops a tap from changing the checked state by itself.
        AppCompatRadioButton radioButton = new AppCompatRadioButton(getContext()) {
            @Override
            public void toggle() {
                //不响应点击
            }
        };
        radioButton.setButtonDrawable(null);
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setLayoutParams(generateDefaultLayoutParams());
        radioButton.setTextColor(textColors);
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        radioButton.setMinHeight(minHeight);
        // newDrawable gives each button its own instance, so pressed or checked state on one
        // button does not show on the others.
        radioButton.setBackground(radioBackground.getConstantState().newDrawable());
        return radioButton;
    }

    public BaseAdapter2<String> getAdp() {
        return adp;
    }

    public List<String> getCheckedItems() {
        return adp.getSelectedItems();
    }

    public int getCheckedPosition() {
        return adp.getFirstSelectedPosition();
    }

    /**
     * The list follows the order of the adapter's selected items, not adapter position order.
     */
    public List<Integer> getCheckedPositions() {
        List<Integer> list = new ArrayList<>();
        for (String item : adp.getSelectedItems()) {
            list.add(adp.indexOfItem(item));
        }
        return list;
    }

    public void setCheckedPosition(int position) {
        // A negative position clears the selection. Either way every item is rebound so visible
        // buttons show the new state.
        if (position < 0) {
            adp.getSelectedItems().clear();
        } else {
            adp.selectAt(position);
        }
        adp.notifyDataSetChanged();
    }

    public void setData(List<String> items) {
        // The selection is cleared before the new items are added, then all items are rebound.
        adp.clearSelection();
        adp.addAllItems(items);
        adp.notifyDataSetChanged();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkedListener = listener;
    }
}
