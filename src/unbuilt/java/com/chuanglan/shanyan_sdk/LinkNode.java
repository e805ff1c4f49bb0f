/*
 * Holds a link's destination and title, hands itself to a commonmark Visitor, and reports both
 * fields as text.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Visitor;

public class LinkNode extends Node {

    public String destination;

    public String title;

    public LinkNode() {
    }

    public LinkNode(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Builds a text such as "destination=a, title=b"; a null field prints as "null".
     */
    @Override
    public String getDetails() {
        return "destination=" + destination + ", title=" + title;
    }

    public String getDestination() {
        return destination;
    }

    public String getTitle() {
        return title;
    }
}
