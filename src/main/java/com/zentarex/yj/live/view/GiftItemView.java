package com.zentarex.yj.live.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.LiveBidOffer;

/**
 * The live room's slot for the latest bid: the bidder's name and the offer slide in from the left,
 * stay a moment and fade out. The room releases it when it closes: running animations stop and
 * the shown content goes.
 */
public class GiftItemView extends LinearLayout {
    public static final long SHOW_MS = 300L;
    public static final long KEEP_MS = 2000L;

    public final TextView nameView;
    public final TextView offerView;
    public LiveBidOffer offer;

    public GiftItemView(Context context) {
        this(context, null);
    }

    public GiftItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        offerView = new TextView(context);
        offerView.setTextColor(0xFFFFD54F);
        offerView.setPadding((int) (6 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(nameView);
        addView(offerView);
        setVisibility(View.INVISIBLE);
    }

    public void setOffer(LiveBidOffer offer) {
        this.offer = offer;
        nameView.setText(offer == null ? null : offer.bidderName);
        offerView.setText(offer == null ? null : offer.offerText);
    }

    /** Shows the given bid: slides in, keeps it KEEP_MS, then fades out. */
    public void play(LiveBidOffer offer) {
        if (offer != this.offer) {
            setOffer(offer);
        }
        animate().cancel();
        setVisibility(View.VISIBLE);
        setAlpha(1f);
        float from = -(getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels / 2f);
        setTranslationX(from);
        animate().translationX(0f).setStartDelay(0).setDuration(SHOW_MS).withEndAction(() ->
                animate().alpha(0f).setStartDelay(KEEP_MS).setDuration(SHOW_MS)
                        .withEndAction(() -> setVisibility(View.INVISIBLE)).start()).start();
    }

    public void release() {
        clearAnimation();
        animate().cancel();
        offer = null;
        nameView.setText(null);
        offerView.setText(null);
        setVisibility(View.INVISIBLE);
    }
}
