/*
 * A node carrying one mutable text string; accept passes the node to the visitor's visit method.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Visitor;

public class TextNode2 extends Node {

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);

    }

    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
