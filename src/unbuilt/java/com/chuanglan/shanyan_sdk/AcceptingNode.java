package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Visitor;

/**
 * Node implementation that accepts a Visitor.
 */
public class AcceptingNode extends Node2 {

    @Override
    public void accept(Visitor visitor) {
        // The Visitor overload is chosen by this node's compile-time type.
        visitor.visit(this);
    }

}
