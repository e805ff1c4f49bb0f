/*
 * Inflates a two-TextView layout, a title and a value, into this LinearLayout and styles them from
 * XML attributes read in the constructor. readAttributes must run before initView, because
 * initView applies the stored colors, sizes, left padding and texts. Attributes left at their
 * defaults are skipped, so the layout's own styling stays. The public setters change the text only
 * when it is non-empty.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentarex.yj.R;

/**
 * @Description : 标题+正文内容显示
 */
public class TwoTextHorizontal extends LinearLayout {

    public final Context context;
    public TextView textView1;

    public TextView textView2;
    public int spacePadding;

    public int text1Color;
    public int text2Color;
    public int text1Size;
    public int text2Size;

    public String text1;
    public String text2;

    public TwoTextHorizontal(Context context) {
        this(context, null);
    }

    public TwoTextHorizontal(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoTextHorizontal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(context, attrs);
        initView(context);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.twotexthorizontal);
        // Color.WHITE is 0xFFFFFFFF, which is -1 as an int. Both an omitted color and an explicit
        // white therefore fail the != -1 test in initView and leave the layout color unchanged.
        text1Color = typedArray.getColor(R.styleable.twotexthorizontal_text1Color, Color.WHITE);
        text2Color = typedArray.getColor(R.styleable.twotexthorizontal_text2Color, Color.WHITE);
        // -1 marks an absent size or padding attribute; these values are read as plain integers,
        // not dimensions.
        text1Size = typedArray.getInteger(R.styleable.twotexthorizontal_text1Size, -1);
        text2Size = typedArray.getInteger(R.styleable.twotexthorizontal_text2Size, -1);
        spacePadding = typedArray.getInteger(R.styleable.twotexthorizontal_spacePadding, -1);
        text1 = typedArray.getString(R.styleable.twotexthorizontal_text1);
        text2 = typedArray.getString(R.styleable.twotexthorizontal_text2);
        // The TypedArray is recycled only after every value has been copied into fields.
        typedArray.recycle();
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.twotexthorizontal, this, true);
        textView1 = findViewById(R.id.textview1);
        textView2 = findViewById(R.id.textview2);
        if (text1Color != -1)
            textView1.setTextColor(text1Color);
        if (text2Color != -1)
            textView2.setTextColor(text2Color);

        // setTextSize(float) treats the integer as sp units.
        if (text1Size != -1)
            textView1.setTextSize(text1Size);
        if (text2Size != -1)
            textView2.setTextSize(text2Size);

        // The padding is in raw pixels and applies only to the value's left side, separating it
        // from the title.
        if (spacePadding != -1)
            textView2.setPadding(spacePadding, 0, 0, 0);
        if (!TextUtils.isEmpty(text1))
            textView1.setText(text1);
        if (!TextUtils.isEmpty(text2))
            textView2.setText(text2);
    }

    /**
     * Null or empty text is ignored, so these setters cannot clear a label.
     */
    public void setTextTitle(String text) {
        if (!TextUtils.isEmpty(text))
            textView1.setText(text);
    }

    public void setTextValue(String text) {
        if (!TextUtils.isEmpty(text))
            textView2.setText(text);
    }

    public void setTextValue(CharSequence text) {
        if (!TextUtils.isEmpty(text))
            textView2.setText(text);
    }
}
