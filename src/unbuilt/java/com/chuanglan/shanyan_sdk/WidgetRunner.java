/*
 * Computes a length along one axis for a layout run by walking anchor dependencies toward the
 * container's start and end anchors. The constructor fixes the run and orientation and takes a
 * serial from a shared counter. resolveOffset picks a formula according to whether the run's start
 * and end anchors target the container. findMaximum and findMinimum follow the dependent anchors
 * recursively and add up margins along the way.
 */
package com.chuanglan.shanyan_sdk;

import androidx.constraintlayout.core.widgets.WidgetContainer;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;

import java.util.ArrayList;

public class WidgetRunner {
    public LayoutRun target = null;
    public int orientation;
    public int serial;
    public LayoutRun widget = null;
    public ArrayList<LayoutRun> targets = new ArrayList<LayoutRun>();
    /**
     * Shared by all instances. Each constructor takes the current value as its serial and then
     * increments it, so serials follow creation order.
     */
    public static int nextId;
    public boolean resolved = false;
    public int offset = 0;

    public WidgetRunner(LayoutRun widget, int orientation) {
        this.widget = widget;
        this.target = this.widget;
        this.orientation = orientation;
        this.serial = nextId;
        nextId++;
    }

    /**
     * target ends up as the most recently added run; before any call it is the constructor's run.
     */
    public void addTarget(LayoutRun widget) {
        this.targets.add(widget);
        this.target = widget;
    }

    public long resolveOffset(WidgetContainer system, int orientation) {

        // Returns 0 when the run does not match the requested orientation. A ChainLayoutRun is
        // checked by its own orientation field; otherwise 0 needs a HorizontalLayoutRun and any
        // other value needs a VerticalLayoutRun.
        if (widget instanceof ChainLayoutRun) {
            ChainLayoutRun guide = (ChainLayoutRun) widget;
            if (guide.orientation != orientation) {
                return 0;
            }
        } else {
            if (orientation == 0) {
                if (!(widget instanceof HorizontalLayoutRun)) {
                    return 0;
                }
            } else {
                if (!(widget instanceof VerticalLayoutRun)) {
                    return 0;
                }
            }
        }

        AnchorNode lTarget = orientation == 0 ? system.horizontalRun.start : system.verticalRun.start;
        AnchorNode rTarget = orientation == 0 ? system.horizontalRun.end : system.verticalRun.end;

        boolean fromStart = widget.start.targets.contains(lTarget);
        boolean fromEnd = widget.end.targets.contains(rTarget);
        long size = widget.getResolvedValue();

        if (fromStart && fromEnd) {
            long min1 = findMaximum(widget.start, 0);
            long min2 = findMinimum(widget.end, 0);

            long w1 = min1 - size;
            if (w1 >= -widget.end.margin) {
                w1 += widget.end.margin;
            }
            long w2 = -min2 - size - widget.start.margin;
            if (w2 >= widget.start.margin) {
                w2 = w2 - widget.start.margin;
            }

            float bias = widget.constraintWidget.getBias(orientation);
            long x = 0L;

            if (bias > 0) {
                x = (long) ((w2 / bias) + (w1 / (1 - bias)));
            }

            long start = (long) (x * bias + 0.5f) + size + (long) (x * (1 - bias) + 0.5f);
            long measure = (start + widget.start.margin) - widget.end.margin;
            return measure;
        } else if (fromStart) {
            // Linked at the start only, the result is the larger of the farthest reach from the
            // start anchor and margin plus size. For example, margin 8, size 100, end margin 0 and
            // no dependencies give max(108, 108) = 108.
            return Math.max(findMaximum(widget.start, widget.start.margin), widget.start.margin + size);
        } else if (fromEnd) {
            return Math.max(-findMinimum(widget.end, widget.end.margin), -widget.end.margin + size);
        } else {
            // Linked to neither side, the result is start margin plus size minus end margin, for
            // example 8 + 100 - 4 = 104.
            return (widget.start.margin + widget.getResolvedValue()) - widget.end.margin;
        }

    }

    /**
     * Walks the dependents of anchor, adding each one's margin to the running offset and keeping
     * the smallest value reached. Anchors of the same run are skipped, and an anchor whose run is
     * a HelperRun just returns offset.
     */
    public final long findMinimum(AnchorNode anchor, long offset) {
        long min = offset;
        LayoutRun widget = anchor.run;
        if (widget instanceof HelperRun) {
            return offset;
        }

        int count = anchor.dependencies.size();
        for (int i = 0; i < count; i++) {
            Dependency node = anchor.dependencies.get(i);
            if (node instanceof AnchorNode) {
                AnchorNode t = (AnchorNode) node;
                if (t.run == widget) {
                    continue;
                }

                min = Math.min(min, findMinimum(t, t.margin + offset));
            }
        }

        // At a run's end anchor, the walk also crosses back to its start by subtracting the
        // resolved size, so the run's own extent counts toward the minimum.
        if (anchor == widget.end) {
            long dimension = widget.getResolvedValue();
            min = Math.min(Math.min(min, findMinimum(widget.start, offset - dimension)), offset - dimension - widget.start.margin);
        }
        return min;
    }

    /**
     * Mirrors findMinimum toward larger values. From a start anchor it crosses to the end anchor
     * by adding the resolved size.
     */
    public final long findMaximum(AnchorNode anchor, long offset) {
        long max = offset;
        LayoutRun widget = anchor.run;
        if (widget instanceof HelperRun) {
            return offset;
        }

        int count = anchor.dependencies.size();
        for (int i = 0; i < count; i++) {
            Dependency node = anchor.dependencies.get(i);
            if (node instanceof AnchorNode) {
                AnchorNode t = (AnchorNode) node;
                if (t.run == widget) {
                    continue;
                }

                max = Math.max(max, findMaximum(t, t.margin + offset));
            }
        }

        if (anchor == widget.start) {
            long dimension = widget.getResolvedValue();
            max = Math.max(Math.max(max, findMaximum(widget.end, offset + dimension)), offset + dimension - widget.end.margin);
        }
        return max;
    }
}
