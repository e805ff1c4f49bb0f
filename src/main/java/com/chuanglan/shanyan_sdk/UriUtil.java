package com.chuanglan.shanyan_sdk;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/**
 * Miscellaneous methods for manipulating URLs.
 */
@UnstableApi
public final class UriUtil {

  /**
   * Resolves a URL.
   *
   * <p>If {@code url} has a scheme then it's returned with "." and ".." segments removed from its
   * path. Otherwise it's resolved against {@code baseUrl}.
   *
   * @param baseUrl The base from which the URL is derived.
   * @param url The url to resolve.
   * @return The resolved URL.
   */
  public static String resolveUrl(@Nullable String baseUrl, @Nullable String url) {
    StringBuilder builder = new StringBuilder();
    if (baseUrl == null) {
      baseUrl = "";
    }
    if (url == null) {
      url = "";
    }
    int[] relativeComponents = indexComponents(url);
    // A url with a scheme ignores the base entirely.
    if (relativeComponents[0] != -1) {
      // The url is absolute.
      builder.append(url);
      // Normalize path to remove "." and ".." segments.
      normalizePath(builder, relativeComponents[1], relativeComponents[2]);
      return builder.toString();
    }
    int[] baseComponents = indexComponents(baseUrl);
    // Component 3 is 0 when url is empty or starts with '#', so the base is kept up to its own
    // fragment.
    if (relativeComponents[3] == 0) {
      // The url is empty or only a fragment.
      return builder.append(baseUrl, 0, baseComponents[3]).append(url).toString();
    } else if (relativeComponents[2] == 0) {
      // The url starts with a query.
      return builder.append(baseUrl, 0, baseComponents[2]).append(url).toString();
    } else if (relativeComponents[1] != 0) {
      // The url is host relative.
      int baseLimit = baseComponents[0] + 1; // Include ':'.
      builder.append(baseUrl, 0, baseLimit).append(url);
      // Normalize path to remove "." and ".." segments.
      return normalizePath(builder, relativeComponents[1] + baseLimit, relativeComponents[2] + baseLimit);
    } else if (url.charAt(relativeComponents[1]) == '/') {
      // The url is path absolute.
      builder.append(baseUrl, 0, baseComponents[1]).append(url);
      // Normalize path to remove "." and ".." segments.
      return normalizePath(builder, baseComponents[1], baseComponents[1] + relativeComponents[2]);
    } else if (baseComponents[0] + 2 < baseComponents[1]
        && baseComponents[1] == baseComponents[2]) {
      // The url is relative to an empty path.
      builder.append(baseUrl, 0, baseComponents[1]).append('/').append(url);
      // Normalize path to remove "." and ".." segments.
      return normalizePath(
          builder, baseComponents[1], baseComponents[1] + 1 + relativeComponents[2]);
    } else {
      // Otherwise resolve path relative to the last slash.
      int lastSlashIndex = baseUrl.lastIndexOf('/', baseComponents[2] - 1);
      // When the base path has no '/', the url replaces the whole base path.
      int baseLimit = lastSlashIndex == -1 ? baseComponents[1] : lastSlashIndex + 1;
      builder.append(baseUrl, 0, baseLimit).append(url);
      // Normalize path to remove "." and ".." segments.
      return normalizePath(builder, baseComponents[1], baseLimit + relativeComponents[2]);
    }
  }

  /**
   * Returns a {@link Uri} corresponding to the absolute url resolved from a given {@code baseUrl}
   * and {@code url}. This method is identical to {@link #resolveUrl(String, String)} with the
   * difference that it automatically parses the returned absolute url to {@link Uri}.
   *
   * @param baseUrl The base from which the URL is derived.
   * @param url The url to resolve.
   * @return A {@link Uri} corresponding to the absolute url resolved.
   */
  public static Uri resolveUri(@Nullable String baseUrl, @Nullable String url) {
    return Uri.parse(resolveUrl(baseUrl, url));
  }

  /**
   * Normalizes a URL path by removing "." and ".." segments.
   *
   * @param builder   The builder containing the path to normalize.
   * @param offset    The offset of the path in the builder.
   * @param limit     The limit of the path in the builder.
   * @return The content of the builder after normalization.
   */
  public static String normalizePath(StringBuilder builder, int offset, int limit) {
    // Nothing to normalize.
    if (offset >= limit) {
      return builder.toString();
    }
    // Skip a leading '/'.
    if (builder.charAt(offset) == '/') {
      // A leading '/' is stepped over, so ".." can never remove it.
      offset++;
    }
    int cur = offset; // Position being read.
    int segmentStart = cur;
    // The test is <= so that a final segment with no trailing '/' is still checked.
    while (cur <= limit) {
      int segmentEnd;
      if (cur == limit) {
        segmentEnd = cur;
      } else {
        if (builder.charAt(cur) != '/') {
          cur++;
          continue;
        }
        segmentEnd = cur + 1;
      }
      if (cur == segmentStart + 1 && builder.charAt(segmentStart) == '.') {
        // Remove "." segment.
        builder.delete(segmentStart, segmentEnd);
        // limit shrinks by the deleted length and keeps marking the end of the path.
        limit -= segmentEnd - segmentStart;
      } else {
        if (cur == segmentStart + 2
            && builder.charAt(segmentStart) == '.'
            && builder.charAt(segmentStart + 1) == '.') {
          // Remove ".." segment together with the previous segment, but not before offset.
          segmentStart -= 2;
          // Backing up 2 moves past the '/' ending the previous segment, so lastIndexOf finds the
          // '/' that starts it.
          cur = builder.lastIndexOf("/", segmentStart) + 1;
          // Deletion is clamped so nothing before offset is ever removed.
          int removeFrom = cur > offset ? cur : offset;
          builder.delete(removeFrom, segmentEnd);
          limit -= segmentEnd - removeFrom;
        } else {
          cur++;
        }
        segmentStart = cur;
      }
      // Scanning resumes at the start of the next segment.
      cur = segmentStart;
    }
    return builder.toString();
  }

  /**
   * Returns the indices of the scheme's ':', the start of the path, the start of the query and
   * the start of the fragment. The first is -1 when there is no scheme.
   */
  public static int[] indexComponents(String url) {
    int[] componentIndices = new int[4];
    // An empty or null url gives {-1, 0, 0, 0}.
    if (TextUtils.isEmpty(url)) {
      componentIndices[0] = -1;
      return componentIndices;
    }
    int length = url.length();
    int firstHashIndex = url.indexOf('#');
    if (firstHashIndex != -1) {
      // Text after the first '#' is ignored when looking for '?', the path and the scheme.
      length = firstHashIndex;
    }
    int limit = url.indexOf('?');
    if (limit == -1 || limit > length) {
      limit = length;
    }
    int firstSlashIndex = url.indexOf('/');
    int schemeLimit = firstSlashIndex == -1 || firstSlashIndex > limit ? limit : firstSlashIndex;
    int colonIndex = url.indexOf(':');
    if (colonIndex > schemeLimit) {
      // A ':' after the first '/' or '?' does not end a scheme.
      colonIndex = -1;
    }
    // An authority exists when the text after the scheme starts with "//".
    boolean authorityExists = colonIndex + 2 < limit
        && url.charAt(colonIndex + 1) == '/'
        && url.charAt(colonIndex + 2) == '/';
    int pathIndex;
    // With no scheme colonIndex is -1, so a url that starts with "//" also counts as having an
    // authority.
    if (authorityExists) {
      // Authority exists.
      pathIndex = url.indexOf('/', colonIndex + 3);
      if (pathIndex == -1 || pathIndex > limit) {
        // Path component does not exist.
        pathIndex = limit;
      }
    } else {
      // Authority does not exist
      pathIndex = colonIndex + 1;
    }
    componentIndices[0] = colonIndex;
    componentIndices[1] = pathIndex;
    componentIndices[2] = limit;
    componentIndices[3] = length;
    return componentIndices;
  }

  /** Returns whether the given string is non-null and has a URI scheme. */
  public static boolean hasScheme(@Nullable String uriString) {
    return uriString != null && indexComponents(uriString)[0] != -1;
  }
}
