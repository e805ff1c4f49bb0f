/*
 * Base visitor in which every visit method does the same thing: it walks the node's direct
 * children in order and sends each back to this visitor through accept. An unmodified subclass
 * therefore descends the whole tree depth-first. A subclass overrides only the node types it
 * handles, and can call visitChildren itself to keep descending below them.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.node.Visitor;

/**
 * Abstract superclass for Visitors that visit the children of each {@link Node} they are given.
 */
public abstract class ChildrenVisitor implements Visitor {

    /**
     * A parent with no children returns at once. Example: for children A, B, C, B is read before A
     * is visited, so if visiting A unlinks A the loop still moves to B; a node inserted right
     * after A during that visit is skipped.
     */
    public void visitChildren(Node parent) {
        for (Node node = parent.getFirstChild(); node != null; ) {
            // Visiting may change the node's siblings, so the next node is fetched first.
            Node next = node.getNext();
            node.accept(this);
            node = next;
        }
    }

    @Override
    public void visit(AcceptingNode acceptingNode) {
        visitChildren(acceptingNode);
    }

    @Override
    public void visit(DelimiterNode2 delimiterNode) {
        visitChildren(delimiterNode);
    }

    @Override
    public void visit(LiteralNode literalNode) {
        visitChildren(literalNode);
    }

    @Override
    public void visit(InlineTextNode textNode) {
        visitChildren(textNode);
    }

    @Override
    public void visit(EmphasisNode emphasisNode) {
        visitChildren(emphasisNode);
    }

    @Override
    public void visit(StrongEmphasisNode strongEmphasisNode) {
        visitChildren(strongEmphasisNode);
    }

    @Override
    public void visit(StrikethroughNode strikethroughNode) {
        visitChildren(strikethroughNode);
    }

    @Override
    public void visit(VisitableNode visitableNode) {
        visitChildren(visitableNode);
    }

    @Override
    public void visit(TextNode2 textNode) {
        visitChildren(textNode);
    }

    @Override
    public void visit(TextNode textNode) {
        visitChildren(textNode);
    }

    @Override
    public void visit(LinkNode2 linkNode) {
        visitChildren(linkNode);
    }

    @Override
    public void visit(ImageNode imageNode) {
        visitChildren(imageNode);
    }

    @Override
    public void visit(LinkNode linkNode) {
        visitChildren(linkNode);
    }

    @Override
    public void visit(TableCellNode tableCell) {
        visitChildren(tableCell);
    }

    @Override
    public void visit(DelimiterNode delimiterNode) {
        visitChildren(delimiterNode);
    }

    @Override
    public void visit(TableRowNode tableRow) {
        visitChildren(tableRow);
    }

    @Override
    public void visit(DelimitedNode delimitedNode) {
        visitChildren(delimitedNode);
    }

    @Override
    public void visit(TableHeadNode tableHead) {
        visitChildren(tableHead);
    }

    @Override
    public void visit(CustomBlockNode customBlock) {
        visitChildren(customBlock);
    }

    /**
     * BasePageFragment gets no special handling; only its children are walked.
     */
    @Override
    public void visit(BasePageFragment customNode) {
        visitChildren(customNode);
    }
}
