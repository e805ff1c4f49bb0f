/*
 * Wraps one mutable value in a Serializable class; toString prints the value, or "null" when it is
 * unset.
 */
package com.chuanglan.shanyan_sdk;

import java.io.Serializable;

/**
 * 描述：可序列化持有器
 *
 */
public final class SerializableHolder<T> implements Serializable {

  public T value;

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
