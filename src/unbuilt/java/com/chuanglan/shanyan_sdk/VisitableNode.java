/*
 * Node that passes itself to a commonmark Visitor's visit method.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Visitor;

public class VisitableNode extends Node2 {

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
}
