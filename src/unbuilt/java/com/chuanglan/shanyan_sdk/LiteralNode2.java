/*
 * Markdown node that holds one literal string. accept passes the node to the commonmark Visitor's
 * visit method, and getDetails reports the literal as "literal=" plus its value. With the
 * no-argument constructor the literal stays null, and getDetails then yields "literal=null".
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Visitor;

public class LiteralNode2 extends MarkdownNode {
    public String literal;

    public LiteralNode2() {
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String getDetails() {
        return "literal=" + literal;
    }

    public String getLiteral() {
        return this.literal;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }

    public LiteralNode2(String literal) {
        this.literal = literal;
    }
}
