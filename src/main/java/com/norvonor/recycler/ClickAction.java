/*
 * Callback for a click on a view that also passes an extra data item of type T.
 */
package com.norvonor.recycler;

import android.view.View;

public interface ClickAction<T> {

    void onClick(View v, T exData);
}
