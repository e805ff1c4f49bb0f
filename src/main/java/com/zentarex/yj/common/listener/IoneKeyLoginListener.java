/*
 * Callback reporting a login outcome: PersonalInfo on success, message on failure.
 */
package com.zentarex.yj.common.listener;

import com.zentarex.yj.common.bean.PersonalInfo;

public interface IoneKeyLoginListener {
    public void loginSuccess(PersonalInfo personalInfo);

    public void loginFail(String msg);
}
