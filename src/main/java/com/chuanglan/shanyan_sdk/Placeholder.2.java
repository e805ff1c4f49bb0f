package com.chuanglan.shanyan_sdk;

/**
 * Empty final class with no fields or methods, so its instances carry no state.
 */
public final class Placeholder {
  public Placeholder() {
  }
}
