/*
 * Markdown node holding one literal string with plain get and set, passing itself to a commonmark
 * Visitor.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Visitor;

public class LiteralNode extends MarkdownNode {
    public String literal;

    public String getLiteral() {
        return literal;
    }

    public void setLiteral(String literal) {
        this.literal = literal;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
