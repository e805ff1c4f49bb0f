/*
 * Serializable holder for a user's nickname and avatar, with no behaviour of its own.
 */
package com.zentarex.yj.common.bean.auction;

import java.io.Serializable;

public class AHUserBean implements Serializable {
    public String nickname;
    public String avatar;
}
