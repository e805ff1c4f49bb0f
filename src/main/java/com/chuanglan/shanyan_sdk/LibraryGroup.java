/*
 * Empty final class whose RestrictTo annotation limits its use to the library group.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class LibraryGroup {
}
