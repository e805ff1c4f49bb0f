/*
 * Draws a horizontal row of level markers inside the inflated RelativeLayout, each an icon with a
 * label beneath it, and highlights the entry whose index equals currentLevel. initView inflates
 * the layout and counts its static children. setLevels then removes only the views past that count
 * and adds two views per level, so repeated calls do not stack markers.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zentarex.yj.R;

import java.util.List;

public class GoodsLevel extends LinearLayout {
    public RelativeLayout levelContainer;
    public Context context;
    public int currentLevel;
    /**
     * Number of children supplied by the layout XML; views at or beyond this index are the ones
     * setLevels added.
     */
    private int baseChildCount;

    public GoodsLevel(Context context) {
        this(context, null);
    }

    public GoodsLevel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsLevel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public int dpToPx(Context context, int value) {
        // Converts dp to pixels using the display density and truncates the float; 130 dp at
        // density 3.0 gives 390.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, context.getResources().getDisplayMetrics());
    }

    //获取屏幕宽带
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.goodslevel, this, true);
        levelContainer = (RelativeLayout) findViewById(R.id.rl);
        baseChildCount = levelContainer.getChildCount();
    }

    /**
     * 设置藏品等级
     *
     * @param levelDatas   需要显示的藏品级别数据
     * @param currentLevel 当前藏品等级
     */
    public void setLevels(List<String> levelDatas, int currentLevel) {
        // A null or empty list, or a level of -1, returns early and leaves any markers from an
        // earlier call on screen.
        if (levelDatas == null || levelDatas.size() <= 0 || currentLevel == -1) {
            return;
        }
        //计算每个级别间隔的距离
        int hSpace = levelDatas.size() > 1
                ? (getScreenWidth(context) - dpToPx(context, 130)) / (levelDatas.size() - 1)
                : 0;
        levelContainer.removeViews(baseChildCount, levelContainer.getChildCount() - baseChildCount);
        // Markers run from 40 dp to the screen width minus 90 dp. On a 1080 px screen at density
        // 3.0 with four levels, hSpace is (1080 - 390) / 3 = 230, which gives left margins of 120,
        // 350, 580 and 810. A single level gets spacing 0, which avoids dividing by zero.
        int margin_left = dpToPx(context, 40);
        for (int i = 0; i < levelDatas.size(); i++) {
            if (i != 0) {
                margin_left += hSpace;//计算每个组件距离左方距离
            }

            //添加图形图像
            ImageView iv = new ImageView(context);

            // currentLevel is a zero-based index into levelDatas; a value outside that range
            // highlights nothing.
            if (i == currentLevel) {
                iv.setImageResource(R.drawable.level);
            } else {
                iv.setImageResource(R.drawable.level1);
            }

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.setMargins(margin_left, 0, 0, 0);
            iv.setLayoutParams(params);

            //添加文字描述
            TextView tv = new TextView(context);
            tv.setText(levelDatas.get(i));
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setTextSize(10);

            RelativeLayout.LayoutParams tv_param = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tv_param.addRule(RelativeLayout.BELOW);
            if (i == currentLevel) {
                tv.setTextColor(Color.parseColor("#CFA153"));
                tv.setTextSize(12);
                // Label offsets are raw pixels, not dp: 50 px left of the icon and 150 px down,
                // which is 5 px higher than the other labels to fit the larger 12 sp text.
                tv_param.setMargins(margin_left - 50, 150, 0, 0);
            } else {
                tv_param.setMargins(margin_left - 50, 155, 0, 0);

            }
            tv.setLayoutParams(tv_param);

            levelContainer.addView(iv);
            levelContainer.addView(tv);
        }
        this.currentLevel = currentLevel;
    }

}
