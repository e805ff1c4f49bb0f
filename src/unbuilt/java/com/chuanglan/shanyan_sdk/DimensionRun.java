/*
 * Models a resolvable size node whose orientation follows its start node: horizontal when start is
 * a HorizontalWidget, and vertical otherwise.
 */
package com.chuanglan.shanyan_sdk;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;

public class DimensionRun extends LayoutAnchor {
    public int sizeHint = 0;

    public DimensionRun(DependencyNode start) {
        super(start);
        if (start instanceof HorizontalWidget) {
            orientation = Type.HORIZONTAL_DIMENSION;
        } else {
            orientation = Type.VERTICAL_DIMENSION;
        }
    }

    /**
     * Only the first call takes effect. It marks the node resolved, stores the value and calls
     * update on each dependent, passing the dependent itself; later calls return at once.
     */
    @Override
    public void resolve(int value) {
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (Dependency node : dependents) {
            node.update(node);
        }
    }
}
