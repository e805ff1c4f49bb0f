/*
 * Recognises and collects fenced code blocks for a block-level markdown parser. The factory's
 * tryStart checks indentation and calls tryOpen, which counts the fence run and creates a parser
 * holding the fence character, length and indent. For each later line, tryContinue either reports
 * the closing fence or skips up to the fence indent. addLine keeps the first line as info and
 * appends the rest with newlines, and closeBlock writes both to the node.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.internal.util.Escaping;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

public class FencedCodeBlockParser extends BaseBlockParser {
    private final FencedCodeBlockNode block = new FencedCodeBlockNode();

    private StringBuilder content = new StringBuilder();
    private String info;

    private FencedCodeBlockParser(char fenceChar, int fenceLength, int fenceIndent) {
        block.setFenceChar(fenceChar);
        block.setFenceLength(fenceLength);
        block.setFenceIndent(fenceIndent);
    }

    public static class FencedCodeBlockParserFactory extends MarkdownBlockParserFactory {

        @Override
        public ParserBuilder tryStart(ParserState state, MatchedBlockParser matchedBlockParser) {
            int indent = state.getIndent();
            // A line indented by the code-block threshold or more cannot open a fence.
            if (indent >= ParsingUtils.CODE_BLOCK_INDENT) {
                return ParserBuilder.empty();
            }

            int nextNonSpace = state.getNextNonSpaceIndex();
            CharSequence line = state.getLine();
            FencedCodeBlockParser blockParser = tryOpen(line, nextNonSpace, indent);
            if (blockParser != null) {
                return ParserBuilder.of(blockParser)
                        .withMaxDepth(nextNonSpace + FencedCodeBlockParser.getFencedBlock(blockParser).getFenceLength());
            }

            return ParserBuilder.empty();
        }
    }

    private static FencedCodeBlockParser tryOpen(CharSequence line, int index, int indent) {
        int backticks = 0;
        int tildes = 0;
        int length = line.length();
        loop:
        for (int i = index; i < length; i++) {
            char c = line.charAt(i);
            switch (c) {
                case '`':
                    backticks++;
                    break;
                case '~':
                    tildes++;
                    break;
                default:
                    // stop at the first character that is not a fence character
                    break loop;
            }
        }

        FencedCodeBlockParser parser = null;
        int fenceLength;
        // A fence needs three or more of one character and none of the other: ```java opens a
        // block, while ``~ and `` do not.
        if (backticks >= 3 && tildes == 0) {
            // Searches from just past the fence, and any later backtick on the line rejects the
            // opening; tilde fences accept any info.
            int ticksAfterInfo = ParsingUtils.find('`', line, index + backticks);
            if (ticksAfterInfo != -1) { // Info string can't contain ` (backtick) in backtick code fence
                return null;
            }
            fenceLength = backticks;
            parser = new FencedCodeBlockParser('`', fenceLength, indent);
        } else if (tildes >= 3 && backticks == 0) {
            fenceLength = tildes;
            parser = new FencedCodeBlockParser('~', fenceLength, indent);
        }
        return parser;
    }

    static FencedCodeBlockNode getFencedBlock(FencedCodeBlockParser parser) {
        return parser.block;
    }

    @Override
    public MarkdownBlock getBlock() {
        return block;
    }

    @Override
    public ViewSize tryContinue(ParserState state) {
        int nextNonSpace = state.getNextNonSpaceIndex();
        int newIndex = state.getIndex();
        CharSequence line = state.getLine();
        // A closing fence counts only when it is indented less than the code-block threshold.
        if (state.getIndent() < ParsingUtils.CODE_BLOCK_INDENT && isClosingFence(line, nextNonSpace)) {
            return ViewSize.wrapContent();
        }
        // skip optional spaces of fence indent
        int i = block.getFenceIndent();
        int length = line.length();
        // Consumes at most fenceIndent leading spaces: with a fence indent of 2 and a line
        // starting with four spaces, two are removed and two stay in the content.
        while (i > 0 && newIndex < length && line.charAt(newIndex) == ' ') {
            newIndex++;
            i--;
        }
        return ViewSize.ofWidth(newIndex);
    }

    @Override
    public void addLine(CharSequence line) {
        // Every line after the first is appended with a trailing newline, so a non-empty literal
        // always ends in a newline.
        if (info == null) {
            info = line.toString();
        } else {
            content.append(line);
            content.append('\n');
        }
    }

    @Override
    public void closeBlock() {
        // first line of contents becomes info
        block.setInfo(Escaping.g(info.trim()));
        block.setLiteral(content.toString());
    }

    private boolean isClosingFence(CharSequence line, int index) {
        char fenceChar = block.getFenceChar();
        int fenceLength = block.getFenceLength();
        // The fence run is the count of fence characters from index. With an opening length of 3,
        // "````  " gives 4 followed only by whitespace and so closes the block, while "``` x" does
        // not.
        int fence = ParsingUtils.skip(fenceChar, line, index, line.length()) - index;
        if (fence >= fenceLength) {
            int afterFence = ParsingUtils.skipWhitespace(line, index + fence, line.length());
            return afterFence == line.length();
        } else {
            return false;
        }
    }
}
