/*
 * Recognises and continues block quotes: a line belongs to a quote when its indent is below the
 * code-block indent and its first non-space character is '>'. The factory starts a new parser on
 * such a line, and tryContinue keeps it open on the lines that follow. Both compute the content
 * column the same way.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

/**
 * Parser for block quotes.
 */
public class BlockQuoteParser extends BaseBlockParser {

    public final AcceptingNode block = new AcceptingNode();

    @Override
    public AcceptingNode getBlock() {
        return block;
    }

    @Override
    public boolean canContain(Node2 childBlock) {
        return true;
    }

    @Override
    public boolean isContainer() {
        return true;
    }

    @Override
    public ViewSize tryContinue(ParserState state) {
        int nextNonSpace = state.getNextNonSpaceIndex();
        if (isBlockQuoteMarker(state, nextNonSpace)) {
            // Content starts just after the marker, plus one more column if a space or tab follows
            // it. For example, at column 0 with indent 2 and line "  > a", the marker is at 2,
            // giving 0+2+1 = 3, and the space at 3 makes it 4.
            int newColumn = state.getColumn() + state.getIndent() + 1;
            // optional following space
            int column = newColumn;
            CharSequence line = state.getLine();
            if (TextParsing.isSpaceOrTab(line, nextNonSpace + 1)) {
                column++;
            }
            return ViewSize.ofHeight(column);
        } else {
            return ViewSize.none();
        }
    }

    public static class BlockQuoteParserFactory extends MarkdownBlockParserFactory {

        @Override
        public ParserBuilder tryStart(ParserState state, MatchedBlockParser matchedBlockParser) {
            int nextNonSpace = state.getNextNonSpaceIndex();
            if (isBlockQuoteStart(state, nextNonSpace)) {
                int newColumn = state.getColumn() + state.getIndent() + 1;
                // optional following space
                int column = newColumn;
                CharSequence line = state.getLine();
                if (TextParsing.isSpaceOrTab(line, nextNonSpace + 1)) {
                    column++;
                }
                return ParserBuilder.of(new BlockQuoteParser()).withIndent(column);
            } else {
                return ParserBuilder.empty();
            }
        }
    }


    public static boolean isBlockQuoteStart(ParserState state, int index) {
        return isBlockQuoteMarker(state, index);
    }

    public static boolean isBlockQuoteMarker(ParserState state, int index) {
        CharSequence line = state.getLine();
        // The length check keeps charAt in range when the line ends at or before index, as on a
        // blank line.
        return state.getIndent() < TextParsing.CODE_BLOCK_INDENT && index < line.length() && line.charAt(index) == '>';
    }
}
