/*
 * Holds a delimiter character and the length of its run as plain fields with accessors, and passes
 * itself to a commonmark Visitor.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Visitor;

/**
 * Inline node holding a delimiter character and the length of its run.
 */
public class DelimiterNode extends CommonNode {

    public int length;
    public char delimiter;

    public DelimiterNode() {

    }

    @Override
    public void accept(Visitor visitor) {
        // The visit overload is chosen from this class's static type.
        visitor.visit(this);
    }

    public char getDelimiter() {
        return delimiter;
    }

    public int getLength() {
        return length;
    }

    public void setDelimiter(char delimiter) {
        this.delimiter = delimiter;
    }

    public void setLength(int length) {
        this.length = length;
    }

}
