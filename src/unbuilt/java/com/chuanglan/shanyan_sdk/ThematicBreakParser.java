/*
 * Detects a thematic break line, meaning a run of a single marker character (asterisk, dash or
 * underscore), and builds a block parser for it. The starter rejects lines indented four or more,
 * then scans from the first non-space character. The parser it creates holds one node and never
 * continues onto a later line.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

public class ThematicBreakParser extends BaseBlockParser {

    public final VisitableNode block = new VisitableNode();

    @Override
    public Node2 getBlock() {
        return block;
    }

    @Override
    public ViewSize tryContinue(ParserState state) {
        // A horizontal rule can never contain more than one line, so fail to match.
        return ViewSize.none();
    }

    public static class ThematicBreakStarter extends MarkdownBlockParserFactory {
        @Override
        public ParserBuilder tryStart(ParserState state, MatchedBlockParser matchedBlockParser) {
            if (state.getIndent() >= 4) {
                return ParserBuilder.empty();
            }
            int nextNonSpace = state.getNextNonSpaceIndex();
            CharSequence line = state.getLine();
            if (isThematicBreakAt(line, nextNonSpace)) {
                return ParserBuilder.of(new ThematicBreakParser()).withMaxDepth(line.length());
            } else {
                return ParserBuilder.empty();
            }
        }
    }

    public static boolean isThematicBreakAt(CharSequence line, int index) {
        return checkThematicBreak(line, index);
    }

    /**
     * Any character other than the three markers, space or tab ends the scan with false; otherwise
     * the result needs three or more of one marker and none of the others. For example, "- - -"
     * counts three dashes and passes, "**-" mixes markers and fails, and "--" has only two.
     */
    public static boolean checkThematicBreak(CharSequence line, int index) {
        int length = line.length();
        int asterisks = 0, dashes = 0, underscores = 0;
        for (int i = index; i < length; i++) {
            char c = line.charAt(i);
            switch (c) {
                case '*':
                    asterisks++;
                    break;
                case '-':
                    dashes++;
                    break;
                case '_':
                    underscores++;
                    break;
                case ' ':
                case '\t':
                    break;
                default:
                    return false;
            }
        }
        return (asterisks >= 3 && dashes == 0 && underscores == 0)
                || (dashes >= 3 && asterisks == 0 && underscores == 0)
                || (underscores >= 3 && asterisks == 0 && dashes == 0);
    }

}
