package com.chuanglan.shanyan_sdk;

import org.commonmark.node.ListBlock;

import org.commonmark.parser.block.ParserState;

/**
 * Block parser for one list item. It keeps continuing while lines are indented at least
 * contentIndent.
 */
public class ListItemParser extends BlockParserBase{

    public final ContainerBlock block = new ContainerBlock();
    public int contentIndent;
    public boolean blankLineSeen;

    public ListItemParser(int contentIndent) {
        this.contentIndent = contentIndent;
    }

    @Override
    public Node2 getBlock() {
        return block;
    }

    @Override
    public boolean isContainer() {
        return true;
    }

    @Override
    public boolean canContain(Node2 childBlock) {
        // After a blank line, the last child is marked loose. Every child is still accepted.
        if (blankLineSeen) {
            Node2 lastChild = block.getLastChild();
            if (lastChild instanceof CommonNode) {
                ((CommonNode) lastChild).setLoose(true);
            }
        }
        return true;
    }

    @Override
    public ViewSize tryContinue(ParserState state) {
        if (state.isBlank()) {
            // An item with no content closes at its first blank line.
            if (block.getFirstChild() == null) {
                // Blank line after empty list item
                return ViewSize.none();
            } else {
                Node2 activeBlock = state.getActiveBlockParser().getBlock();
                // remember the blank line only when the active block is a list or a list item
                if( activeBlock instanceof ListBlock  || activeBlock instanceof ContainerBlock ){
                    blankLineSeen = true;
                } else
                    blankLineSeen = false;
                // Continues past the blank line, resuming at the next non-space index.
                return ViewSize.ofWidth(state.getNextNonSpaceIndex());
            }
        } else {
            // For example, with contentIndent 2, a line indented 3 continues at column + 2, while
            // a line indented 1 closes the item.
            if (state.getIndent() >= contentIndent) {
                return ViewSize.ofHeight(state.getColumn() + contentIndent);
            } else {
                // Not blank, not indented enough
                return ViewSize.none();
            }
        }
    }

}
