package com.chuanglan.shanyan_sdk;

import org.commonmark.parser.block.BlockParserFactory;

/**
 * 这是一种用于创建块解析器的工厂。
 */
public abstract class MarkdownBlockParserFactory implements BlockParserFactory
{
}
