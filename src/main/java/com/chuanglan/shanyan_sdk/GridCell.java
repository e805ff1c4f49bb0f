/*
 * Holds fixed left, right, top and bottom bounds plus a mutable index that starts at -1, meaning
 * none. The index is set directly or derived from bottom and top.
 */
package com.chuanglan.shanyan_sdk;

public final class GridCell {

  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  public int currentIndex = -1;

  public GridCell(int left, int right, int top, int bottom) {
    this.left = left;
    this.right = right;
    this.top = top;
    this.bottom = bottom;
  }

  public int getTop() {
    return top;
  }

  public int getRight() {
    return right;
  }

  public int getCurrentIndex() {
    return currentIndex;
  }

  public int getLeft() {
    return left;
  }

  public int getBottom() {
    return bottom;
  }

  public int getWidth() {
    return right - left;
  }

  public boolean isSelectionValid() {
    return isValidAt(currentIndex);
  }

  public boolean isValidAt(int index) {
    // Example: index 8 gives 8 % 3 = 2, so it is valid only when top is 6; -1 is never valid.
    return (index != -1) && top == 3 * (index % 3);
  }

  public void setCurrentIndex(int currentIndex) {
    this.currentIndex = currentIndex;
  }

  public void computeCurrentIndex() {
    // Integer division: bottom 65 and top 6 give 3 * 2 + 2 = 8.
    this.currentIndex = 3 * (bottom / 30) + (top / 3);
  }

  @Override
  public String toString() {
    return currentIndex + "|" + bottom;
  }
}
