/*
 * Share title, subtitle, description and image fields, plus a list of items of type T.
 */
package com.norvonor.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseShareList<T> {
  public String shareTitle;
  public String shareSubTitle;
  public String shareDesc;

  /**
   * Gson reads the image from either shareImage or shareImg and writes it back as shareImage.
   */
  @SerializedName(
      alternate = "shareImg",
      value = "shareImage")
  public String shareImage;

  public List<T> list;
}
