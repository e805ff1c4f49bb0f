/*
 * Builds Typeface objects on API 29 and later from font resource entries, from font provider
 * results, or from a single resource font, using the platform Font and FontFamily builders. The
 * two family methods add every font that loads to one family and skip any that fails with
 * IOException. They return null if no font loads or anything else throws. They take the typeface
 * style from findBestFont, which ranks fonts by styleDistance.
 */
package com.chuanglan.shanyan_sdk;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompatBaseImpl;
import androidx.core.provider.FontsContractCompat;

import java.io.IOException;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@RequiresApi(29)
public class FontFamilyCompatImpl extends TypefaceCompatBaseImpl {

    @Override
    @Nullable
    public Typeface createFromFontFamilyFilesResourceEntry(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        // b stays null until the first font builds. The first success creates the builder, and
        // later fonts are added to it.
        FontFamily.Builder b = null;
        try {
            for (FontResourcesParserCompat.FontFileResourceEntry i : entry.getEntries()) {
                try {
                    Font f = new Font.Builder(resources, i.getResourceId())
                            .setWeight(i.getWeight())
                            .setSlant(i.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(i.getTtcIndex())
                            .setFontVariationSettings(i.getVariationSettings())
                            .build();
                    if (b == null) {
                        b = new FontFamily.Builder(f);
                    } else {
                        b.addFont(f);
                    }
                } catch (IOException e) {
                    // Skip the file if font file loading is failed
                }
            }
            if (b == null) {
                return null;
            }
            FontFamily family = b.build();
            // The style argument matters only here. It picks which font's style the typeface uses;
            // it does not choose which fonts are included.
            FontStyle bestMatch = findBestFont(family, style).getStyle();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(bestMatch)
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Create a typeface object given a list of FontInfo objects.
     */
    @Override
    @Nullable
    public Typeface createFromFontInfo(
            Context context,
            @Nullable CancellationSignal cancellationSignal,
            @NonNull FontsContractCompat.FontInfo[] fonts,
            int style) {

        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (FontsContractCompat.FontInfo font : fonts) {
                // Each URI is opened read-only with the caller's cancellation signal.
                // Try-with-resources closes the descriptor when the block ends, and a null
                // descriptor skips that entry.
                try (ParcelFileDescriptor pfd =
                        resolver.openFileDescriptor(font.getUri(), "r", cancellationSignal)) {
                    if (pfd == null) {
                        continue;
                    }
                    Font f = new Font.Builder(pfd).setWeight(font.getWeight())
                            .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.getTtcIndex())
                            .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(f);
                    } else {
                        familyBuilder.addFont(f);
                    }
                } catch (IOException e) {
                    // Continue to next items.
                }
            }

            if (familyBuilder == null) {
                return null;
            }

            FontFamily family = familyBuilder.build();
            FontStyle bestMatch = findBestFont(family, style).getStyle();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(bestMatch)
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    @Nullable
    public Typeface createFromResourcesFontFile(Context context, Resources res, int id,
            String path, int style) {
        try {
            // path and style are ignored. The typeface takes the single font's own style, and any
            // exception returns null.
            Font f = new Font.Builder(res, id).build();
            FontFamily family = new FontFamily.Builder(f).build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(f.getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public FontsContractCompat.FontInfo findBestInfo(
            FontsContractCompat.FontInfo[] fonts, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Returns a value indicating the similarity to the target font style.
     *
     * Lower is better.
     */
    public static int styleDistance(@NonNull FontStyle wanted, @NonNull FontStyle actual) {
        // The weight difference counts one point per full 100 units, using integer division, and a
        // slant mismatch adds 2. Example: 700 upright wanted against 400 italic gives 300/100 + 2
        // = 5. 700 against 750 with the same slant gives 50/100 = 0.
        return Math.abs(wanted.getWeight() - actual.getWeight()) / 100
                + (wanted.getSlant() == actual.getSlant() ? 0 : 2);
    }

    public final Font findBestFont(@NonNull FontFamily family, int style) {
        // The Typeface.BOLD and ITALIC bits map to bold or normal weight and to italic or upright
        // slant. BOLD_ITALIC sets both.
        FontStyle wantedStyle = new FontStyle(((style & Typeface.BOLD) != 0)
                ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                ((style & Typeface.ITALIC) != 0)
                ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        // Index 0 exists because a FontFamily.Builder is only created from a first font. The
        // strict < below keeps the earliest font on a tie, so family order breaks ties.
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(wantedStyle, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); ++i) {
            Font newFont = family.getFont(i);
            int newScore = styleDistance(wantedStyle, newFont.getStyle());
            if (newScore < bestScore) {
                bestFont = newFont;
                bestScore = newScore;
            }
        }
        return bestFont;
    }
}
