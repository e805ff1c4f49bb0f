/*
 * Holds one color's appearance attributes and converts between them and packed ARGB integers under
 * given viewing conditions. fromColorWithConditions takes ARGB through XYZ, a cone-response
 * matrix, per-channel discounting and compression to derive hue, chroma, lightness and the other
 * fields. fromJchWithConditions builds the same fields directly from lightness, chroma and hue,
 * and toIntWithConditions inverts the forward path back to ARGB. solveToIntWithConditions narrows
 * chroma with findByChroma, which in turn binary-searches lightness to hit a target L*. Overloads
 * without conditions use AppearanceConditions.DEFAULT.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColorAppearanceModel {
    /**
     * All fields are final and set only by the constructor. lightnessStar, aStar and bStar are
     * derived from lightness, colorfulness and hue in both factories, and distance compares
     * instances on these three.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float colorfulness;
    public final float saturation;
    public final float lightnessStar;
    public final float aStar;
    public final float bStar;

    public ColorAppearanceModel(float hue, float chroma, float lightness, float brightness, float colorfulness, float saturation, float lightnessStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
        this.lightnessStar = lightnessStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Binary-searches the lightness for a color of the given hue and chroma whose L* is close to {@code lstar}.
     */
    @Nullable
    public static ColorAppearanceModel findByChroma(@FloatRange(from = 0.0D,to = 360.0D) float hue, @FloatRange(from = 0.0D,to = Float.POSITIVE_INFINITY,toInclusive = false) float chroma, @FloatRange(from = 0.0D,to = 100.0D) float lstar) {
        float high = 100.0f;
        float low = 0.0f;
        // Both best values start at 1000, so the early exit below cannot fire until a candidate
        // with an exact L* and zero distance has been accepted.
        float bestLstarDiff = 1000.0f;
        ColorAppearanceModel colorAppearanceModel = null;
        float bestDistance = 1000.0f;
        // Each pass halves the lightness interval. Starting from a width of 100, the width is
        // 0.0122 after 13 passes and 0.0061 after 14, so the loop runs at most 14 times.
        while (Math.abs(low - high) > 0.01f) {
            float mid = ((high - low) / 2.0f) + low;
            int argb = fromJch(mid, chroma, hue).toInt();
            float candidateLstar = ColorSpace2.argbToLightness(argb);
            float lstarDiff = Math.abs(lstar - candidateLstar);
            // A candidate counts only if its L* is within 0.2 of the target. It is then read back
            // from its ARGB and compared with the same lightness and chroma at the requested hue,
            // and it is accepted only if that distance is at most 1. A later acceptance replaces
            // an earlier one without comparing the two.
            if (lstarDiff < 0.2f) {
                ColorAppearanceModel candidate = fromColor(argb);
                float distance = candidate.distance(fromJch(candidate.getLightness(), candidate.getChroma(), hue));
                if (distance <= 1.0f) {
                    colorAppearanceModel = candidate;
                    bestLstarDiff = lstarDiff;
                    bestDistance = distance;
                }
            }
            if (bestLstarDiff == 0.0f && bestDistance == 0.0f) {
                break;
            } else if (candidateLstar < lstar) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return colorAppearanceModel;
    }

    @NonNull
    public static ColorAppearanceModel fromColor(@ColorInt int argb) {
        return fromColorWithConditions(argb, AppearanceConditions.DEFAULT);
    }

    @NonNull
    public static ColorAppearanceModel fromColorWithConditions(@ColorInt int argb, @NonNull AppearanceConditions conditions) {
        // Converts ARGB to XYZ, then forms three cone-like responses l, m and s as rows of a 3x3
        // matrix product.
        float[] xyz = ColorSpace2.argbToXyz(argb);
        float[][] matrix = ColorSpace2.xyzToLmsMatrix;
        float l = (matrix[0][0] * xyz[0]) + (matrix[0][1] * xyz[1]) + (matrix[0][2] * xyz[2]);
        float m = (matrix[1][0] * xyz[0]) + (matrix[1][1] * xyz[1]) + (matrix[1][2] * xyz[2]);
        float s = (xyz[0] * matrix[2][0]) + (xyz[1] * matrix[2][1]) + (xyz[2] * matrix[2][2]);
        float redDiscounted = l * conditions.getRgbD()[0];
        float greenDiscounted = m * conditions.getRgbD()[1];
        float blueDiscounted = s * conditions.getRgbD()[2];
        // Compression works on the magnitude, and the sign is put back afterwards, so negative
        // responses stay negative. The result is sign * 400 * f / (f + 27.13) with f = (Fl * |x| /
        // 100)^0.42, and its magnitude always stays below 400.
        float redFactor = (float) Math.pow(conditions.getFl() * Math.abs(redDiscounted) / 100.0d, 0.42d);
        float greenFactor = (float) Math.pow(conditions.getFl() * Math.abs(greenDiscounted) / 100.0d, 0.42d);
        float blueFactor = (float) Math.pow(conditions.getFl() * Math.abs(blueDiscounted) / 100.0d, 0.42d);
        float redAdapted = Math.signum(redDiscounted) * 400.0f * redFactor / (redFactor + 27.13f);
        float greenAdapted = Math.signum(greenDiscounted) * 400.0f * greenFactor / (greenFactor + 27.13f);
        float blueAdapted = Math.signum(blueDiscounted) * 400.0f * blueFactor / (blueFactor + 27.13f);
        // redGreen and yellowBlue are opponent axes that give hue and chroma. denominator and
        // achromatic are weighted channel sums used for chroma and lightness.
        float redGreen = (float) (redAdapted * 11.0d + greenAdapted * -12.0d + blueAdapted) / 11.0f;
        float yellowBlue = (float) (redAdapted + greenAdapted - blueAdapted * 2.0d) / 9.0f;
        float greenScaled = greenAdapted * 20.0f;
        float denominator = (redAdapted * 20.0f + greenScaled + 21.0f * blueAdapted) / 20.0f;
        float achromatic = (redAdapted * 40.0f + greenScaled + blueAdapted) / 20.0f;
        // atan2 returns -180 to 180 degrees, and the wrap brings hue into [0, 360). For example,
        // -90 becomes 270.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = 3.1415927f * hue / 180.0f;
        // Lightness is 100 * (achromatic * Nbb / Aw)^(c * z), so achromatic equal to Aw / Nbb
        // gives exactly 100.
        float lightness = (float) Math.pow(achromatic * conditions.getNbb() / conditions.getAw(), conditions.getC() * conditions.getZ()) * 100.0f;
        float brightness = conditions.getFlRoot() * (4.0f / conditions.getC() * (float) Math.sqrt(lightness / 100.0f) * (conditions.getAw() + 4.0f));
        // Adding 360 to hues below 20.14 leaves the cosine below unchanged, because that is a full
        // turn once converted to radians.
        float eccentricityHue = hue < 20.14 ? 360.0f + hue : hue;
        float t = (float) (Math.cos(eccentricityHue * 3.141592653589793d / 180.0d + 2.0d) + 3.8d)
                * 0.25f * 3846.1538f * conditions.getNc() * conditions.getNcb() * (float) Math.sqrt(redGreen * redGreen + yellowBlue * yellowBlue) / (denominator + 0.305f);
        float alpha = (float) Math.pow(1.64d - Math.pow(0.29d, conditions.getN()), 0.73d) * (float) Math.pow(t, 0.9d);
        // Chroma scales alpha by the square root of lightness / 100, so zero lightness gives zero
        // chroma for any hue.
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0d);
        float colorfulness = chroma * conditions.getFlRoot();
        float saturation = (float) Math.sqrt(alpha * conditions.getC() / (conditions.getAw() + 4.0f)) * 50.0f;
        // 43.85965 is 1 / 0.0228, so the log-compressed colorfulness is close to colorfulness
        // itself when colorfulness is small. It is then projected on the hue angle to form aStar
        // and bStar.
        float log = (float) Math.log(0.0228f * colorfulness + 1.0f) * 43.85965f;
        return new ColorAppearanceModel(hue, chroma, lightness, brightness, colorfulness, saturation, 1.7f * lightness / (0.007f * lightness + 1.0f), log * (float) Math.cos(hueRadians), log * (float) Math.sin(hueRadians));
    }

    @NonNull
    public static ColorAppearanceModel fromJch(@FloatRange(from = 0.0D,to = 100.0D) float lightness, @FloatRange(from = 0.0D,to = Float.POSITIVE_INFINITY,toInclusive = false) float chroma, @FloatRange(from = 0.0D,to = 360.0D)  float hue) {
        return fromJchWithConditions(lightness, chroma, hue, AppearanceConditions.DEFAULT);
    }

    @NonNull
    public static ColorAppearanceModel fromJchWithConditions(@FloatRange(from = 0.0D,to = 100.0D)  float lightness, @FloatRange(from = 0.0D,to =Float.POSITIVE_INFINITY,toInclusive = false) float chroma, @FloatRange(from = 0.0D,to = 360.0D) float hue, AppearanceConditions conditions) {
        // Builds the fields without going through ARGB, so the result need not match any
        // representable color. At lightness 0, the saturation term divides by zero in float
        // arithmetic and gives infinity or NaN, not an exception.
        double lightnessRatio = lightness / 100.0d;
        float brightness = 4.0f / conditions.getC() * (float) Math.sqrt(lightnessRatio) * (conditions.getAw() + 4.0f) * conditions.getFlRoot();
        float colorfulness = chroma * conditions.getFlRoot();
        float saturation = (float) Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * conditions.getC() / (conditions.getAw() + 4.0f)) * 50.0f;
        float log = (float) Math.log(colorfulness * 0.0228d + 1.0d) * 43.85965f;
        double hueRadians = 3.1415927f * hue / 180.0f;
        return new ColorAppearanceModel(hue, chroma, lightness, brightness, colorfulness, saturation, (1.7f * lightness) / ((0.007f * lightness) + 1.0f), log * (float) Math.cos(hueRadians), log * (float) Math.sin(hueRadians));
    }

    public static int solveToInt(@FloatRange(from = 0.0D,to = 360.0D)  float hue, @FloatRange(from = 0.0D,to =Float.POSITIVE_INFINITY,toInclusive = false) float chroma, @FloatRange(from = 0.0D,to = 100.0D)  float lstar) {
        return solveToIntWithConditions(hue, chroma, lstar, AppearanceConditions.DEFAULT);
    }

    @ColorInt
    public static int solveToIntWithConditions(@FloatRange(from = 0.0D,to = 360.0D)  float hue, @FloatRange(from = 0.0D,to =Float.POSITIVE_INFINITY,toInclusive = false)  float chroma, @FloatRange(from = 0.0D,to = 100.0D)  float lstar, @NonNull AppearanceConditions conditions) {
        // Chroma below 1, or an L* that rounds to 0 or 100, skips the search and returns
        // ColorSpace2.lightnessToArgb(lstar).
        if (chroma < 1.0f || Math.round(lstar) <= 0.0d || Math.round(lstar) >= 100.0d) {
            return ColorSpace2.lightnessToArgb(lstar);
        }
        // Hue is clamped to [0, 360] before the search.
        float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
        float low = 0.0f;
        float current = chroma;
        ColorAppearanceModel colorAppearanceModel = null;
        // first marks the try at the full requested chroma. If that try succeeds, its color is
        // returned at once.
        boolean first = true;
        // Binary-searches the highest chroma that can still be reached at this hue and lightness
        while (Math.abs(low - chroma) >= 0.4f) {
            ColorAppearanceModel candidate = findByChroma(clampedHue, current, lstar);
            if (first) {
                if (candidate != null) {
                    return candidate.toIntWithConditions(conditions);
                } else {
                    current = ((chroma - low) / 2.0f) + low;
                    first = false;
                }
            } else if (candidate == null) {
                chroma = current;
                current = ((chroma - low) / 2.0f) + low;
            } else {
                low = current;
                current = ((chroma - low) / 2.0f) + low;
                colorAppearanceModel = candidate;
            }
        }
        // If no reduced chroma ever matched, returns the same lightness-only color as the early
        // exit.
        return colorAppearanceModel == null ? ColorSpace2.lightnessToArgb(lstar) : colorAppearanceModel.toIntWithConditions(conditions);
    }

    /**
     * Takes the Euclidean distance in (lightnessStar, aStar, bStar) and compresses it as 1.41 *
     * d^0.63. Example: d = 1 gives 1.41, so the distance <= 1 test in findByChroma needs d at or
     * below about 0.58.
     */
    public float distance(@NonNull ColorAppearanceModel colorAppearanceModel) {
        float deltaLightnessStar = getLightnessStar() - colorAppearanceModel.getLightnessStar();
        float deltaAStar = getAStar() - colorAppearanceModel.getAStar();
        float deltaBStar = getBStar() - colorAppearanceModel.getBStar();
        return (float) (1.41d * Math.pow(Math.sqrt((double) ((deltaLightnessStar * deltaLightnessStar) + (deltaAStar * deltaAStar) + (deltaBStar * deltaBStar))), 0.63d));
    }

    @FloatRange(from = Float.NEGATIVE_INFINITY,fromInclusive = false,to = Float.POSITIVE_INFINITY,toInclusive = false)
    public float getAStar() {
        return this.aStar;
    }

    @FloatRange(from = Float.NEGATIVE_INFINITY,fromInclusive = false,to = Float.POSITIVE_INFINITY,toInclusive = false)
    public float getBStar() {
        return this.bStar;
    }

    @FloatRange(from = 0.0D,to = Float.POSITIVE_INFINITY,toInclusive = false)
    public float getChroma() {
        return this.chroma;
    }

    @FloatRange(from = 0.0D,to = 360.0D,toInclusive = false)
    public float getHue() {
        return this.hue;
    }

    @FloatRange(from = 0.0D,to = 100.0D)
    public float getLightness() {
        return this.lightness;
    }

    @FloatRange(from = 0.0D,to = 100.0D)
    public float getLightnessStar() {
        return this.lightnessStar;
    }

    @ColorInt
    public int toIntWithConditions(@NonNull AppearanceConditions conditions) {
        // Recovers t from chroma by dividing by sqrt(lightness / 100) and the n-based factor, then
        // raising to 1 / 0.9. Zero chroma or zero lightness forces alpha to 0 and skips that
        // division.
        float alpha = (float) Math.pow(((getChroma() == 0.0d || getLightness() == 0.0d) ? 0.0f : getChroma() / (float) Math.sqrt(getLightness() / 100.0d)) / Math.pow(1.64d - Math.pow(0.29d, conditions.getN()), 0.73d), 1.1111111111111112d);
        double hueRadians = getHue() * 3.1415927f / 180.0f;
        float eccentricity = (float) (Math.cos(2.0d + hueRadians) + 3.8d) * 0.25f;
        // Inverts the forward lightness formula: achromatic = Aw * (J / 100)^(1 / (c * z)).
        float achromatic = conditions.getAw() * (float) Math.pow(getLightness() / 100.0d, 1.0d / conditions.getC() / conditions.getZ());
        float p1 = eccentricity * 3846.1538f * conditions.getNc() * conditions.getNcb();
        float p2 = achromatic / conditions.getNbb();
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma is the chroma magnitude along the hue direction. When alpha is 0 it is 0, so both
        // opponent values are 0 and the color is neutral.
        float gamma = (0.305f + p2) * 23.0f * alpha / (p1 * 23.0f + 11.0f * alpha * hueCos + alpha * 108.0f * hueSin);
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float p2Scaled = p2 * 460.0f;
        // The three adapted channels are recovered from p2 and the opponent pair by a fixed linear
        // system.
        float redAdapted = (451.0f * redGreen + p2Scaled + 288.0f * yellowBlue) / 1403.0f;
        float greenAdapted = (p2Scaled - 891.0f * redGreen - 261.0f * yellowBlue) / 1403.0f;
        float blueAdapted = (p2Scaled - redGreen * 220.0f - yellowBlue * 6300.0f) / 1403.0f;
        // Inverts the 400 * f / (f + 27.13) compression, using 2.380952... = 1 / 0.42. The max
        // with 0 keeps the base non-negative before the power.
        float redBase = (float) Math.max(0.0d, Math.abs(redAdapted) * 27.13d / (400.0d - Math.abs(redAdapted)));
        float redCone = Math.signum(redAdapted) * (100.0f / conditions.getFl()) * (float) Math.pow(redBase, 2.380952380952381d);
        float greenBase = (float) Math.max(0.0d, Math.abs(greenAdapted) * 27.13d / (400.0d - Math.abs(greenAdapted)));
        float greenCone = Math.signum(greenAdapted) * (100.0f / conditions.getFl()) * (float) Math.pow(greenBase, 2.380952380952381d);
        float blueBase = (float) Math.max(0.0d, Math.abs(blueAdapted) * 27.13d / (400.0d - Math.abs(blueAdapted)));
        float blueCone = Math.signum(blueAdapted) * (100.0f / conditions.getFl()) * (float) Math.pow(blueBase, 2.380952380952381d);
        // Undoes the per-channel discount, then maps back to XYZ with the inverse matrix and on to
        // ARGB.
        float red = redCone / conditions.getRgbD()[0];
        float green = greenCone / conditions.getRgbD()[1];
        float blue = blueCone / conditions.getRgbD()[2];
        float[][] matrix = ColorSpace2.lmsToXyzMatrix;
        float x = (matrix[0][0] * red) + (matrix[0][1] * green) + (matrix[0][2] * blue);
        float y = (matrix[1][0] * red) + (matrix[1][1] * green) + (matrix[1][2] * blue);
        return ColorUtils2.xyzToArgb(x, y, (red * matrix[2][0]) + (green * matrix[2][1]) + (blue * matrix[2][2]));
    }

    @ColorInt
    public int toInt() {
        return toIntWithConditions(AppearanceConditions.DEFAULT);
    }
}
