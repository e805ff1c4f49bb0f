/*
 * A node in a doubly linked list of delimiter runs for the commonmark delimiter-run interface. It
 * keeps the literal node, the delimiter character and whether the run can open or close emphasis.
 * It also tracks the current and original run lengths, which length() and originalLength() report.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.parser.delimiter.DelimiterRun;

public class DelimiterRunNode implements DelimiterRun {
    /**
     * Both lengths start at 1. length() reports currentLength, which can differ from initialLength
     * once it is changed from outside.
     */
    public int currentLength = 1;
    public int initialLength = 1;
    public final LiteralNode2 node;
    public final char delimiterChar;
    public final boolean opener;
    public final boolean closer;

    /**
     * previous is set by the constructor, but next is left null here and has to be linked by
     * whoever appends the next run.
     */
    public DelimiterRunNode previous;
    public DelimiterRunNode next;

    public DelimiterRunNode(LiteralNode2 node, char delimiterChar, boolean canOpen, boolean canClose, DelimiterRunNode previous) {
        this.node = node;
        this.delimiterChar = delimiterChar;
        this.opener = canOpen;
        this.closer = canClose;
        this.previous = previous;
    }

    @Override
    public boolean canOpen() {
        return opener;
    }

    @Override
    public boolean canClose() {
        return closer;
    }

    @Override
    public int length() {
        return currentLength;
    }

    @Override
    public int originalLength() {
        return initialLength;
    }
}
