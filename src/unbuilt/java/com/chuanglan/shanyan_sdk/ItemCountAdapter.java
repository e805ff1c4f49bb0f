/*
 * Overrides the default margin to equal UpcEanReader.startEndPattern's length.
 */
package com.chuanglan.shanyan_sdk;

public abstract class ItemCountAdapter extends LinearBarcodeWriter {

  @Override
  public int getDefaultMargin() {
    return UpcEanReader.startEndPattern.length;
  }

}
