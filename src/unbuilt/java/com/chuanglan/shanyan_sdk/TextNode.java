/*
 * Node holding a literal text string with a getter and setter; accept passes the node itself to
 * the visitor's visit method.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Visitor;

/**
 * A text content node in the document.
 */
public class TextNode extends Node2 {

    public String literal;

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public String getLiteral() {
        return literal;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }
}
