// Stand-in for the vendor face-check SDK's animated-image view (that SDK generation is not served):
// a plain ImageView that shows the given resource as a still image.
package com.chuanglan.alivedetected.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOriginImageResource(int resId) {
        setImageResource(resId);
    }
}
