/*
 * Tree node whose children form a doubly linked list through prev and next, with the parent
 * holding the first and last child. Each insertion first unlinks the node being moved, so a node
 * sits in one place at a time, then patches the neighbours' links and the parent's end pointers.
 * Subclasses supply accept for visitors and may override getDetails, which toString wraps.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Visitor;

public abstract class Node {

    public Node parent = null;
    public Node firstChild = null;
    public Node lastChild = null;
    public Node prev = null;
    public Node next = null;

    /**
     * Appends at the tail; when the parent has no children yet, the child becomes both first and
     * last.
     */
    public void appendChild(Node child) {
        child.unlink();
        child.setParent(this);
        if (this.lastChild != null) {
            this.lastChild.next = child;
            child.prev = this.lastChild;
            this.lastChild = child;
        } else {
            this.firstChild = child;
            this.lastChild = child;
        }
    }

    public abstract void accept(Visitor visitor);

    public Node getFirstChild() {
        return firstChild;
    }
    public Node getLastChild() {
        return lastChild;
    }

    public Node getNext() {
        return next;
    }

    public Node getParent() {
        return parent;
    }

    public Node getPrevious() {
        return prev;
    }

    public void insertAfter(Node sibling) {
        sibling.unlink();
        sibling.next = this.next;
        if (sibling.next != null) {
            sibling.next.prev = sibling;
        }
        sibling.prev = this;
        this.next = sibling;
        sibling.parent = this.parent;
        // Relies on this node having a parent when the sibling ends up last, because that parent's
        // lastChild is updated.
        if (sibling.next == null) {
            sibling.parent.lastChild = sibling;
        }
    }

    public void insertBefore(Node sibling) {
        sibling.unlink();
        sibling.prev = this.prev;
        if (sibling.prev != null) {
            sibling.prev.next = sibling;
        }
        sibling.next = this;
        this.prev = sibling;
        sibling.parent = this.parent;
        if (sibling.prev == null) {
            sibling.parent.firstChild = sibling;
        }
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public String getDetails() {
        return "";
    }

    /**
     * Detaches while closing the gap: removing A from children A, B, C leaves the parent's
     * firstChild at B and B.prev null.
     */
    public void unlink() {
        if (this.prev != null) {
            this.prev.next = this.next;
        } else if (this.parent != null) {
            this.parent.firstChild = this.next;
        }
        if (this.next != null) {
            this.next.prev = this.prev;
        } else if (this.parent != null) {
            this.parent.lastChild = this.prev;
        }

        this.parent = null;
        this.next = null;
        this.prev = null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getDetails() + "}";
    }
}
