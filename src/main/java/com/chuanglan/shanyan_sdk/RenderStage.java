package com.chuanglan.shanyan_sdk;

/**
 * The order is significant. ordinal() and compareTo follow the declaration order.
 */
public enum RenderStage {
  BASE,
  SENSOR,
  VIEW,
  OUTPUT
}
