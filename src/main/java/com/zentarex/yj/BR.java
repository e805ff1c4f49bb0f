package com.zentarex.yj;

/**
 * Variable ids of the app's data-bound layouts, as the data-binding compiler generates them: one
 * app-wide numbering, "_all" first, then the variable names in alphabetical order. The ids equal
 * those that DataBinderMapperImpl.BrKeys names and that the binding classes compare against.
 */
public class BR {
  public static final int _all = 0;

  public static final int action = 1;

  public static final int cmtCountStr = 2;

  public static final int collectCountStr = 3;

  public static final int collected = 4;

  public static final int countStr = 5;

  public static final int data = 6;

  public static final int detail = 7;

  public static final int enabled = 8;

  public static final int fidelityUsed = 9;

  public static final int followed = 10;

  public static final int followedBtn = 11;

  public static final int item = 12;

  public static final int item2 = 13;

  public static final int lightMode = 14;

  public static final int likeCountStr = 15;

  public static final int liked = 16;

  public static final int notFollow = 17;

  public static final int progress = 18;

  public static final int selected = 19;

  public static final int seller = 20;

  public static final int shareCountStr = 21;

  public static final int string = 22;

  public static final int string2 = 23;

  public static final int svm = 24;

  public static final int ugcvm = 25;

  public static final int unfollowBtn = 26;

  public static final int user = 27;

  public static final int vm = 28;
}
