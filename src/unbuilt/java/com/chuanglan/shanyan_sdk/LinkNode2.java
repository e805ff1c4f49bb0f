/*
 * Holds a link destination and title as a Node; accept hands the node to the visitor, and
 * getDetails prints both fields, showing null for any field left unset by the no-argument
 * constructor.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Visitor;

public class LinkNode2 extends Node {
    public String destination;
    public String title;

    public LinkNode2() {
    }

    public LinkNode2(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    @Override
    public String getDetails() {
        return "destination=" + this.destination + ", title=" + this.title;
    }

    public String getDestination() {
        return this.destination;
    }

    public String getTitle() {
        return this.title;
    }
}
