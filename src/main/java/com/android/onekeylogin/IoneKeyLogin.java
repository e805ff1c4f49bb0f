/*
 * Login callbacks: two report a code with a status string, two take the clicked View.
 */
package com.android.onekeylogin;

import android.view.View;

public interface IoneKeyLogin
{
    void oneKeyLoginStatus(int code,String statusReuslt);

    void openLoginAuthStatus(int code,String recoverstatus);

    void wxLogin(View view);

    void phoneLogin(View view);

}
