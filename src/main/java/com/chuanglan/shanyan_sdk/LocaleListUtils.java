/*
 * Merges two locale lists into one, keeping first-seen order and dropping nulls and repeats; for
 * example, [en, fr] and [fr, de] give [en, fr, de].
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RequiresApi;
import androidx.core.os.LocaleListCompat;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 区域列表的工具类
 */
@RequiresApi(24)
public final class LocaleListUtils {
  public static LocaleListCompat mergeLocales(final LocaleListCompat a, final LocaleListCompat b) {
    Set<Locale> locales = new LinkedHashSet<>();
    // One index runs over a and then b, shifting by a.size() for b.
    for (int i = 0; i < a.size() + b.size(); i++) {
      Locale forLocale;
      if (i < a.size()) {
        forLocale = a.get(i);
      } else {
        forLocale = b.get(i - a.size());
      }
      if (forLocale != null) {
        locales.add(forLocale);
      }
    }
    return LocaleListCompat.create(locales.toArray(new Locale[locales.size()]));
  }

  public static LocaleListCompat mergeNullableLocales(final LocaleListCompat a, final LocaleListCompat b) {
    // A null or empty a yields an empty list, whatever b holds.
    if (a != null && !a.isEmpty()) {
      return mergeLocales(a, b);
    }

    return LocaleListCompat.getEmptyLocaleList();
  }
}
