package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

/**
 * Span for an emoji that sizes itself from the font metrics of the paint and the emoji metadata.
 */
@RequiresApi(19)
public abstract class EmojiSpan extends ReplacementSpan {
    @NonNull
    public final TypefaceEmojiRasterizer metadata;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * emojiWidth and emojiHeight stay -1 until the first getSize call.
     */
    public float scale = 1.0f;
    public short emojiWidth = -1;
    public short emojiHeight = -1;

    /**
     * Default constructor.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public EmojiSpan(@NonNull final TypefaceEmojiRasterizer metadata) {
        androidx.core.util.Preconditions.checkNotNull(metadata, "metadata cannot be null");
        this.metadata = metadata;
    }

    /**
     * @return The metadata corresponding to the emoji.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @NonNull
    public final TypefaceEmojiRasterizer getMetadata() {
        return this.metadata;
    }

    /**
     * Returns the cached width of the emoji.
     *
     * @return width of emoji in pixels
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final int getEmojiWidth() {
        return this.emojiWidth;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSize(@NonNull final Paint paint, @SuppressLint("UnknownNullness") final
    CharSequence text,
                       final int start, final int end, @Nullable final Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(this.fontMetrics);
        // For example, ascent -14, descent 4 and getHeight() of 36 give scale 18 / 36 = 0.5, so
        // emojiHeight matches the font's line span.
        scale = (Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent) * 1.0f) / this
                .metadata
                .getHeight();
        // shortValue truncates, so 17.9 becomes 17; with getWidth() of 40 and scale 0.5, emojiWidth is
        // 20.
        emojiHeight = ((Float) (this.metadata.getHeight() * scale)).shortValue();
        emojiWidth = ((Float) (this.metadata.getWidth() * scale)).shortValue();
        // The paint's metrics are copied unchanged, so the emoji does not alter the line height.
        if (fm != null) {
            fm.ascent = this.fontMetrics.ascent;
            fm.descent = this.fontMetrics.descent;
            fm.top = this.fontMetrics.top;
            fm.bottom = this.fontMetrics.bottom;
        }
        return this.emojiWidth;
    }
}
