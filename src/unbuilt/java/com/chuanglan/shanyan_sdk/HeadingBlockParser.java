package com.chuanglan.shanyan_sdk;

import org.commonmark.parser.InlineParser;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

/**
 * Parser for ATX headings and setext headings.
 */
public class HeadingBlockParser extends t2 {

    public final a93 heading = new a93();
    public final String content;

    public HeadingBlockParser(int level, String content) {
        heading.o(level);
        this.content = content;
    }

    /**
     * Return a new ATX heading if the line is one; else return null.
     */
    public static HeadingBlockParser parseHeading(CharSequence line, int index) {
        // Covers ATX only. Setext underlines go through setextLevel.
        return parseAtxHeading(line, index);
    }

    /**
     * Return the heading level (1, 2, ...) if the line is a setext heading underline; else return 0.
     */
    public static int setextLevel(CharSequence line, int index) {
        return setextUnderlineLevel(line, index);
    }

    public static HeadingBlockParser parseAtxHeading(CharSequence line, int index) {
        // Count how many `#`'s we have
        int level = pi5.k('#', line, index, line.length()) - index;

        // Only levels 1 to 6 give a heading. Zero or seven markers return null.
        if (level == 0 || level > 6) {
            return null;
        }
        int start = index + level;
        // Markers that end the line give an empty heading, e.g. "###" becomes level 3 with "".
        if (start >= line.length()) {
            // End of line after markers is an empty heading
            return new HeadingBlockParser(level, "");
        }

        char next = line.charAt(start);
        // The markers must be followed by a space or tab. Otherwise, as in "#foo", the line is not
        // a heading.
        if (next != ' ' && next != '\t') {
            return null;
        }

        int end = pi5.n(line, line.length() - 1, start);
        int endHash = pi5.l('#', line, end, start);
        int endSpace = pi5.n(line, endHash, start);
        if (endSpace != endHash) {
            // A closing `#` sequence preceded by whitespace is left out of the content
            return new HeadingBlockParser(level, line.subSequence(start, endSpace + 1).toString());
        }
        // The content starts at the separator after the markers, so it keeps that leading
        // whitespace.
        return new HeadingBlockParser(level, line.subSequence(start, end + 1).toString());
    }

    public static int setextUnderlineLevel(CharSequence line, int index) {
        char marker = line.charAt(index);
        switch (marker) {
            // There is no break here. An '=' line that fails the '=' check is then tested for '-'
            // from index + 1.
            case '=':
                if (isRestOfLineChar(line, index + 1, '=')) {
                    return 1;
                }
            case '-':
                if (isRestOfLineChar(line, index + 1, '-')) {
                    return 2;
                }
                return 0;
            default:
                return 0;
        }
    }

    /**
     * True only when the index left after both scans reaches the line end.
     */
    public static boolean isRestOfLineChar(CharSequence line, int index, char c) {
        int interestingIndex = pi5.k(c, line, index, line.length());
        int fixedIndex = pi5.m(line, interestingIndex, line.length());
        return fixedIndex >= line.length();
    }

    @Override
    public we0 getBlock() {
        return heading;
    }

    @Override
    public ye0 tryContinue(ParserState state) {
        // In both ATX and Setext headings, once we have the heading there's nothing left for us to do
        return ye0.d();
    }

    @Override
    public void parseInlines(InlineParser inlineParser) {
        inlineParser.parse(content, heading);
    }

    public static class HeadingStartFactory extends u2 {

        @Override
        public ef0 tryStart(ParserState state, MatchedBlockParser matchedBlockParser) {
            if (state.getIndent() >= pi5.a) {
                return ef0.c();
            }

            CharSequence line = state.getLine();
            int nextNonSpace = state.getNextNonSpaceIndex();
            // ATX is tried first. The setext check runs only when the line is not an ATX heading.
            HeadingBlockParser atxHeading = parseHeading(line, nextNonSpace);
            if (atxHeading != null) {
                return ef0.d(atxHeading).b(line.length());
            } else {
                int level = setextLevel(line, nextNonSpace);
                if (level > 0) {
                    CharSequence paragraphContent = matchedBlockParser.getParagraphContent();
                    // An underline becomes a heading only when a paragraph precedes it, and that
                    // paragraph's text becomes the heading text. Otherwise it falls through to
                    // ef0.c().
                    if (paragraphContent != null) {
                        String headingText = paragraphContent.toString();
                        HeadingBlockParser setextHeading = new HeadingBlockParser(level, headingText);
                        return ef0.d(setextHeading).b(line.length()).e();
                    }
                }
            }

            return ef0.c();
        }
    }
}
