/*
 * Block parser whose ContainerBlock accepts any child node. tryContinue always returns
 * ViewSize.ofWidth of the parser state's current index, and addLine ignores every line it is
 * given.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.parser.block.ParserState;

public class ContainerBlockParser extends BaseBlockParser {

    public final ContainerBlock block = new ContainerBlock();

    @Override
    public boolean isContainer() {
        return true;
    }

    @Override
    public boolean canContain(Node2 node) {
        return true;
    }

    @Override
    public ContainerBlock getBlock() {
        return block;
    }

    @Override
    public ViewSize tryContinue(ParserState state) {
        return ViewSize.ofWidth(state.getIndex());
    }

    @Override
    public void addLine(CharSequence line) {
    }

}
