/*
 * Mutable holder of five ints and two strings. copyTo overwrites those seven fields on another
 * instance, and any fields a subclass adds are left untouched.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

public class LayoutState {
  public int first;

  public int second;

  public int third;

  public int fourth;

  public int fifth;


  public String label;
  public String tag;


  public  <C extends LayoutState> void copyTo(@NonNull C other) {
    other.first = first;
    other.second = second;
    other.third = third;
    other.fourth = fourth;
    other.fifth = fifth;
    other.label = label;
    other.tag = tag;
  }

}
