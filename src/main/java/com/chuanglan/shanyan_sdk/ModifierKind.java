/*
 * Lists twelve Java modifier keywords as plain constants with no extra data.
 */
package com.chuanglan.shanyan_sdk;

public enum ModifierKind {

  PUBLIC,
  PROTECTED,
  PRIVATE,
  ABSTRACT,
  DEFAULT,
  STATIC,
  FINAL,
  TRANSIENT,
  VOLATILE,
  SYNCHRONIZED,
  NATIVE,
  STRICTFP;
}
