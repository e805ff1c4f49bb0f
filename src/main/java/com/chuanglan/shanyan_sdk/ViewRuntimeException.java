/*
 * Defines a final Android runtime exception whose only input is its message.
 */
package com.chuanglan.shanyan_sdk;

import android.util.AndroidRuntimeException;

public final class ViewRuntimeException extends AndroidRuntimeException
{
    public ViewRuntimeException(final String message)
    {
        super(message);
    }
}
