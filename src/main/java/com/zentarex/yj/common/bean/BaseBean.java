/*
 * Empty base class whose only role is to make every subclass Serializable.
 */
package com.zentarex.yj.common.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

}
