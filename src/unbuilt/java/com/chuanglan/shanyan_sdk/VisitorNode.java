package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Visitor;

/**
 * node that supports visitor
 *
 * @see MarkdownNode
 */
public class VisitorNode extends MarkdownNode {
    /**
     * Java picks the visit overload from this node's static type at compile time, not from its
     * runtime subclass.
     */
    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
