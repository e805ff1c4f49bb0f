/*
 * commonmark node whose opening and closing delimiters are the same stored string. Its method a
 * dispatches the node to the given Visitor.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Delimited;
import org.commonmark.node.Visitor;

public class DelimitedNode extends c25 implements Delimited {

    public String delimiter;

    @Override
    public String getOpeningDelimiter() {
        return delimiter;
    }

    @Override
    public String getClosingDelimiter() {
        return delimiter;
    }

    @Override
    public void a(Visitor visitor) {
        visitor.visit(this);
    }

    public DelimitedNode(String delimiter) {
        this.delimiter = delimiter;
    }

    /**
     * Leaves delimiter null until a value is assigned.
     */
    public DelimitedNode() {

    }
}
