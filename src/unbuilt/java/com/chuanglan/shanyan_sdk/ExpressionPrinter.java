/*
 * Renders the expression node for a BitRow as text, appending it to a fresh StringBuilder with
 * argument 5.
 */
package com.chuanglan.shanyan_sdk;

public final class ExpressionPrinter extends BaseExpression {

    public ExpressionPrinter(BitRow row) {
        super(row);
    }

    @Override
    public String toText() throws NotFoundException, PreallocatedException {
        StringBuilder buffer = new StringBuilder();
        return getNode().appendTo(buffer, 5);
    }
}
