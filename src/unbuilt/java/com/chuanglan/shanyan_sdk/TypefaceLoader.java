/*
 * Chooses a TypefaceCompatBaseImpl once, when the class loads, based on the SDK level, and routes
 * font creation through it. Successful results built from resources are stored in a shared bounded
 * cache. The key is built from the package, path, cookie, id and style, and getCachedTypeface
 * looks up the same key. For provider font entries, a named system family is tried first. If none
 * is found, the font is requested through FontsContractCompat, and ResultCallbackAdapter forwards
 * the result to the caller's callback. Font-file entries go to the chosen implementation, and the
 * outcome is reported to the optional callback.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompatBaseImpl;
import androidx.core.provider.FontsContractCompat;

public class TypefaceLoader {

    // baseimpl
    public static TypefaceCompatBaseImpl implementation;

    static {
        // Checks run from the highest level down, so SDK 27 gets TypefaceCompatApi26. On 24 and
        // 25, TypefaceCompatApi24 is used only if isUsable() says so; otherwise the default
        // implementation is used.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            implementation = new FontFamilyCompatImpl();
        } else if (sdk >= 28) {
            implementation = new TypefaceCompatApi28();
        } else if (sdk >= 26) {
            implementation = new TypefaceCompatApi26();
        } else if (sdk >= 24) {
            if (TypefaceCompatApi24.isUsable()){
                implementation = new TypefaceCompatApi24();
            }else{
                implementation = new TypefaceCompatDefault();
            }
        } else {
            implementation = new TypefaceCompatDefault();
        }
    }


    @NonNull
    public static Typeface createWithContext(@NonNull Context context, @Nullable Typeface baseTypeface,
                                             int weight) {
        // The context is only null-checked; the result depends only on baseTypeface and weight,
        // which is passed as the second argument of Typeface.create.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return Typeface.create(baseTypeface, weight);
    }



    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Typeface createFromFontInfo(
            @NonNull Context context,
            @Nullable CancellationSignal cancellationSignal,
            @NonNull FontsContractCompat.FontInfo[] entries, int style) {
        // Passes straight to the chosen implementation; the result is not cached.
        return implementation.createFromFontInfo(context, cancellationSignal, entries, style);
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Typeface createFromResourcesFamily(@NonNull Context context,
                                                     @NonNull FontResourcesParserCompat.FamilyResourceEntry familyResource, @NonNull Resources resources, int id,
                                                     @Nullable String path, int cookie, int style,
                                                     @Nullable ResourcesCompat.FontCallback fontCallback, @Nullable Handler handler,
                                                     boolean isRequestFetch) {
        Typeface typeface;
        if (familyResource instanceof FontResourcesParserCompat.ProviderResourceEntry) {
            final FontResourcesParserCompat.ProviderResourceEntry providerResourceEntry =
                    (FontResourcesParserCompat.ProviderResourceEntry) familyResource;
            // If a named system family is found, it is returned at once and the callback is told
            // asynchronously. This path returns before the cache step, so it is never cached.
            final Typeface fallbackTypeface = createFromFamilyName(providerResourceEntry.getSystemFontFamilyName());
            if (fallbackTypeface != null) {
                if (fontCallback != null) {
                    fontCallback.callbackSuccessAsync(fallbackTypeface, handler);
                }
                return fallbackTypeface;
            }

            // For fetch requests, blocking depends on whether a() returns 0, and the timeout comes
            // from d(). Otherwise the call blocks only when there is no callback, and the timeout
            // is -1.
            final boolean isBlocking = isRequestFetch ? providerResourceEntry.a() == 0
                    : fontCallback == null;
            final int timeout = isRequestFetch ? providerResourceEntry.d()
                    : -1;
            final Handler newHandler = ResourcesCompat.FontCallback.getHandler(handler);
            final ResultCallbackAdapter resultCallback = new ResultCallbackAdapter(fontCallback);
            typeface = FontsContractCompat.requestFont(context,
                    providerResourceEntry.getRequest(), style, isBlocking, timeout,
                    newHandler, resultCallback);
        } else {
            typeface = implementation.createFromFontFamilyFilesResourceEntry(context,
                    (FontResourcesParserCompat.FontFamilyFilesResourceEntry) familyResource, resources, style);
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.callbackSuccessAsync(typeface, handler);
                } else {
                    // A null result from the file-based path reports FONT_LOAD_ERROR (-3) to the
                    // callback.
                    fontCallback.callbackFailAsync(FONT_LOAD_ERROR, handler);
                }
            }
        }
        // Only non-null results are cached, so a failed load is retried on the next call.
        if (typeface != null) {
            final String key = createCacheKey(resources, id, path, cookie, style);
            typefaceCache.put(key, typeface);
        }
        return typeface;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Typeface createFromResources(
            @NonNull Context context, @NonNull Resources resources,  int id,  String path,  int cookie,  int style) {
        // Caches under the same key that getCachedTypeface builds, so a later lookup with the same
        // five values finds this typeface.
        Typeface typeface = implementation.createFromResourcesFontFile(context, resources, id, path, style);
        if (typeface != null) {
            final String key = createCacheKey(resources, id, path, cookie, style);
            typefaceCache.put(key, typeface);
        }
        return typeface;
    }

    public static String createCacheKey(Resources resources, int id, String path, int cookie,
                                        int style) {
        // For example, package "app", path "f.ttf", cookie 1, id 42 and style 0 give
        // "app-f.ttf-1-42-0"; a null path shows up as "null" in the key.
        return resources.getResourcePackageName(id) + "-" + path + "-" + cookie + "-" + id + "-"
                + style;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Typeface getCachedTypeface(@NonNull Resources resources, int id, @Nullable String path,
                                             int cookie, int style) {
        final String key = createCacheKey(resources, id, path, cookie, style);
        return typefaceCache.get(key);
    }

    public static Typeface createFromFamilyName(@Nullable String name) {
        // A null or empty name gives null without calling Typeface.create.
        if (name == null || name.isEmpty()) {
            return null;
        }
        Typeface candidate = Typeface.create(name, Typeface.NORMAL);
        Typeface defaultCandidate = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        // A result equal to the default normal typeface is taken to mean the name was not found,
        // and null is returned.
        if (candidate != null && !candidate.equals(defaultCandidate)) {
            return candidate;
        } else {
            return null;
        }
    }


    // maxcache

    public static final BoundedCache<String, Typeface> typefaceCache = new BoundedCache<>(16);

    // fail
    protected static final int FONT_LOAD_ERROR = -3;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static class ResultCallbackAdapter extends FontsContractCompat.FontRequestCallback {
        @Nullable
        public ResourcesCompat.FontCallback callback;

        public ResultCallbackAdapter(@Nullable ResourcesCompat.FontCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onTypefaceRetrieved(@NonNull Typeface typeface) {
            if (callback != null) {
                callback.onFontRetrieved(typeface);
            }
        }

        @Override
        public void onTypefaceRequestFailed(int reason) {
            if (callback != null) {
                callback.onFontRetrievalFailed(reason);
            }
        }
    }
}
