/*
 * Abstract fluent builder for commonmark block parsing: of() wraps the given BlockParser instances
 * in ParserBuilderImpl, and subclasses supply build, withMaxDepth and withIndent.
 */
package com.chuanglan.shanyan_sdk;

import org.commonmark.parser.block.BlockParser;

public abstract class ParserBuilder {

    public static ParserBuilder empty() {
        return null;
    }

    public static ParserBuilder of(BlockParser... parsers) {
        return new ParserBuilderImpl(parsers);
    }

    public abstract ParserBuilder build();

    public abstract ParserBuilder withMaxDepth(int maxDepth);

    public abstract ParserBuilder withIndent(int indent);
}
