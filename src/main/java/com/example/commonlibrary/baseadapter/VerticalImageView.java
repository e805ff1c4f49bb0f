/*
 * Image view that forces FIT_CENTER scaling whichever constructor builds it, so the picture is
 * scaled to fit inside the view's bounds with its aspect ratio kept and centred.
 */
package com.example.commonlibrary.baseadapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class  VerticalImageView extends AppCompatImageView {

    public VerticalImageView(@NonNull Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public VerticalImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so it overrides any scaleType given through XML attributes.
        setScaleType(ScaleType.FIT_CENTER);
    }

    public VerticalImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
