/*
 * Static guards that throw at once when a value is null and otherwise return it unchanged.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Objects;

/**
 * Null checks used by generated component code.
 */
public final class Preconditions {

  //检查对应的对象是否已经set  否则exception
  public static <T> void checkSet(T instance, Class<T> cls) {
    // Throws IllegalStateException, not NullPointerException, and names the class in the message.
    if (instance == null) {
      throw new IllegalStateException(cls.getCanonicalName() + " must be set");
    }
  }

  //判断对象不是null  否则exception
  public static <T> T checkNotNull(T instance) {
    // Throws NullPointerException without a message, unlike checkComponent and checkProvides.
    Objects.requireNonNull(instance);
    return instance;
  }

  //component方法的结果不允许为空  否则exception
  public static <T> T checkComponent(T instance) {
    if(instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    return instance;
  }

  //@Provides方法的结果不允许为空  否则exception
  public static <T> T checkProvides(T instance) {
    if (instance == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }
}
