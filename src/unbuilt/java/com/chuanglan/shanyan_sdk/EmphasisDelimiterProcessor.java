/*
 * Implements a CommonMark delimiter processor that opens and closes with the same character.
 * getDelimiterUse decides how many delimiter characters a matched pair uses up, and process moves
 * every node between opener and closer into a new node that it inserts after the opener.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.parser.delimiter.DelimiterProcessor;
import org.commonmark.parser.delimiter.DelimiterRun;

public abstract class EmphasisDelimiterProcessor implements DelimiterProcessor {

  public final char delimiterChar;

  public EmphasisDelimiterProcessor(char delimiterChar) {
      this.delimiterChar = delimiterChar;
  }

  @Override
  public char getOpeningCharacter() {
      return delimiterChar;
  }

  @Override
  public char getClosingCharacter() {
      return delimiterChar;
  }

  @Override
  public int getMinLength() {
      return 1;
  }

  @Override
  public int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
      // "multiple of 3" rule for internal delimiter runs
      if ((opener.canClose() || closer.canOpen()) &&
              closer.originalLength() % 3 != 0 &&
              (opener.originalLength() + closer.originalLength()) % 3 == 0) {
          // An opener run of 2 and a closer run of 1 sum to 3, so they do not pair when the opener
          // can also close or the closer can also open.
          return 0;
      } else if (opener.length() >= 2 && closer.length() >= 2) {
          // Both have 2 or more, use exactly 2
          return 2;
      } else {
          // One of them has 1, use exactly 1
          return 1;
      }
  }

  @Override
  public void process(LiteralNode2 opener, LiteralNode2 closer, int delimiterUse) {
      String delimiterString = String.valueOf(getOpeningCharacter());

      Node emphasis;
      // getDelimiterUse never returns more than 2, so any use other than 1 gets the doubled
      // string.
      if (delimiterUse == 1) {
          emphasis = new EmphasisNode(delimiterString);
      } else {
          emphasis = new DelimitedNode(delimiterString + delimiterString);
      }

      // next is saved before appendChild so the walk keeps following the original sibling chain.
      Node node = opener.getNext();
      while (node != null && node != closer) {
          Node next = node.getNext();
          emphasis.appendChild(node);
          node = next;
      }

      opener.insertAfter(emphasis);
  }

}
