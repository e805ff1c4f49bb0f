/*
 * Declares one callback taking an integer code and a status string.
 */
package com.android.onekeylogin;

public interface IauthSelf
{
    void anthSelf(int code, String recoverstatus);
}
