/*
 * Stacks a circular, bordered CusImageView head under a full-size decoration ImageView. When
 * selected, it shows the decoration and either shrinks the head or enlarges the decoration.
 * setupChildren fixes the child order, with index 0 the head and index 1 the decoration, and both
 * getters rely on that order.
 */
package com.norvonor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvonor.R;

public class DecorHeadView extends ConstraintLayout {
    private final float headScale = 0.82f;
    private final float decorScale = 1.2f;
    private int borderColor;
    private float borderWidth;
    // true: the decoration is enlarged instead of shrinking the head
    private boolean onLayer1;

    public DecorHeadView(@NonNull Context context) {
        // This constructor reads no attributes, so the head's border gets color 0 and width 0.
        super(context);
        setupChildren();
    }

    public DecorHeadView(@NonNull Context context, @Nullable AttributeSet at) {
        this(context, at, 0);
    }

    public DecorHeadView(@NonNull Context context, @Nullable AttributeSet at, int defStyleAttr) {
        super(context, at, defStyleAttr);
        // Reuses CusImageView's attributes. The border width is doubled in the same way, and an
        // ivMatrix value of 0 selects enlarging the decoration.
        TypedArray array = context.obtainStyledAttributes(at, R.styleable.CusImageView);
        borderColor = array.getColor(R.styleable.CusImageView_ivBorderColor, 0);
        borderWidth = array.getDimension(R.styleable.CusImageView_ivBorderWidth, 3.0f) * 2;
        onLayer1 = array.getInt(R.styleable.CusImageView_ivMatrix, -1) == 0;
        array.recycle();
        setupChildren();
    }

    private void setupChildren() {
        CusImageView head = new CusImageView(getContext());
        head.makeCircle();
        head.setupBorder(borderColor, borderWidth);
        // MATCH_CONSTRAINT tied to all four parent edges makes the head fill this layout.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        addView(head, params);

        // Added second, so it draws above the head; it stays hidden until selected.
        ImageView decor = new ImageView(getContext());
        decor.setScaleType(ImageView.ScaleType.FIT_XY);
        decor.setVisibility(View.INVISIBLE);
        addView(decor, new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
    }

    public void onHeadSelected(boolean checked) {
        getDecView().setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        // In this mode the decoration is set to 1.2 on every call, checked or not, and only its
        // visibility changes; otherwise the head shrinks to 0.82 when checked and returns to 1.
        if (onLayer1) {
            getDecView().setScaleX(decorScale);
            getDecView().setScaleY(decorScale);
        } else {
            float scale = checked ? headScale : 1f;
            getHeadView().setScaleX(scale);
            getHeadView().setScaleY(scale);
        }
    }

    public ImageView getDecView() {
        return (ImageView) getChildAt(1);
    }

    public CusImageView getHeadView() {
        return (CusImageView) getChildAt(0);
    }
}
