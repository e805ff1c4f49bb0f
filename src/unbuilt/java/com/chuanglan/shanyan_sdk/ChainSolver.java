/*
 * Adds the constraints for chains of widgets along one axis to a LinearSystem. solveChains picks
 * the horizontal or vertical chain array, with anchor offset 0 or 2, defines every run and passes
 * each selected run to solveChain. solveChain reads the chain's first, last, first visible and
 * last visible widgets and its head from the ChainRun. It walks the chain to constrain each
 * widget's start to its target, adds the end, wrap-content and weight constraints, then centers
 * widgets according to the head's chain style. In listAnchors, index dimension is a widget's start
 * anchor and dimension + 1 its end anchor.
 */
package com.chuanglan.shanyan_sdk;

import androidx.constraintlayout.core.widgets.analyzer.ChainRun;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.e;

import java.util.ArrayList;

public class ChainSolver {

    public static void solveChain(ConstraintWidgetContainer layoutContainer, LinearSystem system, int orientation, int dimension, ChainRun chainRun) {
        ConstraintWidget first = chainRun.first;
        ConstraintWidget last = chainRun.last;
        ConstraintWidget firstVisibleWidget = chainRun.firstVisibleWidget;
        ConstraintWidget lastVisibleWidget = chainRun.lastVisibleWidget;
        ConstraintWidget head = chainRun.head;
        float totalWeights = chainRun.totalWeight;
        // 1 when the container wraps its content on this axis; each widget's start is then tied to
        // the container start and, after the walk, the container end to the last widget's end.
        int parentMax = layoutContainer.listDimensionBehaviors[orientation] == ConstraintWidget.SizeBehavior.WRAP_CONTENT ? 1 : 0;
        boolean spread = true;
        boolean spreadInside = false;
        boolean packed = false;
        // Style 0 keeps spread, 1 selects spread inside and 2 packed; any other nonzero style
        // leaves all three flags false.
        if (orientation == 0) {
            if (head.horizontalChainStyle != 0) {
                spread = false;
            }
            spreadInside = head.horizontalChainStyle == 1;
            packed = head.horizontalChainStyle == 2;
        } else {
            if (head.verticalChainStyle != 0) {
                spread = false;
            }
            spreadInside = head.verticalChainStyle == 1;
            packed = head.verticalChainStyle == 2;
        }
        ConstraintWidget widget = first;
        boolean done = false;
        // Walks forward from first; the loop ends once the next widget is not linked back to the
        // current one.
        while (!done) {
            ConstraintAnchor constraintAnchor = widget.listAnchors[dimension];
            // Base strength is 1 for packed and 4 otherwise; packed widgets after first and the
            // first visible one get 8, and 5 is used for default match-constraint widgets in
            // unpacked chains and for a packed first visible widget in a barrier.
            int strength = packed ? 1 : 4;
            int margin = constraintAnchor.getMargin();
            boolean matchConstraintDefault =
                    widget.listDimensionBehaviors[orientation] == ConstraintWidget.SizeBehavior.MATCH_CONSTRAINT && widget.resolvedMatchConstraintDefault[orientation] == 0;
            // From the second widget on, the margin adds the target anchor's margin, so a start
            // margin of 8 against a previous end margin of 4 gives 12.
            if (constraintAnchor.target != null && widget != first) {
                margin += constraintAnchor.target.getMargin();
            }
            if (packed && widget != first && widget != firstVisibleWidget) {
                strength = 8;
            }
            if (constraintAnchor.target != null) {
                // This link uses 6 for the first visible widget and 8 for the rest, apart from the
                // strength chosen above, which goes to system.e.
                if (widget == firstVisibleWidget) {
                    system.h(constraintAnchor.solverVariable, constraintAnchor.target.solverVariable, margin, 6);
                } else {
                    system.h(constraintAnchor.solverVariable, constraintAnchor.target.solverVariable, margin, 8);
                }
                if (matchConstraintDefault && !packed) {
                    strength = 5;
                }
                if (widget == firstVisibleWidget && packed && widget.isInBarrier(orientation)) {
                    strength = 5;
                }
                system.e(constraintAnchor.solverVariable, constraintAnchor.target.solverVariable, margin, strength);
            }
            if (parentMax != 0) {
                // Only a widget whose visibility is not 8 and whose size is match-constraint gets
                // the strength 5 call between its end and start.
                if (widget.getVisibility() != 8 && widget.listDimensionBehaviors[orientation] == ConstraintWidget.SizeBehavior.MATCH_CONSTRAINT) {
                    system.h(widget.listAnchors[dimension + 1].solverVariable, widget.listAnchors[dimension].solverVariable, 0, 5);
                }
                system.h(widget.listAnchors[dimension].solverVariable, layoutContainer.listAnchors[dimension].solverVariable, 0, 8);
            }
            ConstraintAnchor targetAnchor = widget.listAnchors[dimension + 1].target;
            ConstraintWidget nextTarget;
            // The link must be mutual: the end anchor's target owner counts as next only if its
            // start anchor targets back to this widget.
            if (targetAnchor != null && targetAnchor.owner.listAnchors[dimension].target != null
                    && targetAnchor.owner.listAnchors[dimension].target.owner == widget) {
                nextTarget = targetAnchor.owner;
            } else {
                nextTarget = null;
            }
            if (nextTarget != null) {
                widget = nextTarget;
            } else {
                done = true;
            }
        }
        // End constraints need a last visible widget and a target for the last widget's end;
        // margins are negated because they count back from the end.
        if (lastVisibleWidget != null && last.listAnchors[dimension + 1].target != null) {
            ConstraintAnchor next = lastVisibleWidget.listAnchors[dimension + 1];
            boolean matchConstraintDefault =
                    lastVisibleWidget.listDimensionBehaviors[orientation] == ConstraintWidget.SizeBehavior.MATCH_CONSTRAINT && lastVisibleWidget.resolvedMatchConstraintDefault[orientation] == 0;

            // Strength 5 for a default match-constraint last widget in an unpacked chain and 4 for
            // a packed one, both only when the end target belongs to the container.
            if (matchConstraintDefault && !packed && next.target.owner == layoutContainer) {
                system.e(next.solverVariable, next.target.solverVariable, -next.getMargin(), 5);
            } else if (packed && next.target.owner == layoutContainer) {
                system.e(next.solverVariable, next.target.solverVariable, -next.getMargin(), 4);
            }
            system.j(next.solverVariable, last.listAnchors[dimension + 1].target.solverVariable, -next.getMargin(), 6);
        }
        // With wrap content the container end is tied to the last widget's end, with that anchor's
        // margin and strength 8.
        if (parentMax != 0) {
            system.h(layoutContainer.listAnchors[dimension + 1].solverVariable, last.listAnchors[dimension + 1].solverVariable, last.listAnchors[dimension + 1].getMargin(), 8);
        }
        ArrayList<ConstraintWidget> widgets = chainRun.weightedMatchConstraintsWidgets;
        if (widgets != null) {
            int count = widgets.size();
            // Weights only matter with two or more weighted widgets. The bias is the sum of
            // weights when every weight is defined or weights are complex, and otherwise the count
            // of match-constraint widgets.
            if (count > 1) {
                float totalWeight = 0.0f;
                float bias = (!chainRun.hasUndefinedWeights || chainRun.hasComplexMatchWeights) ? totalWeights : chainRun.widgetsMatchCount;
                ConstraintWidget previous = null;
                for (int i = 0; i < count; i++) {
                    ConstraintWidget widget2 = widgets.get(i);
                    float currentWeight = widget2.weight[orientation];
                    // With complex weights a negative weight only gets a strength 4 call and is
                    // left out of the pairing; otherwise it counts as 1.
                    if (currentWeight < 0) {
                        if (chainRun.hasComplexMatchWeights) {
                            system.e(widget2.listAnchors[dimension + 1].solverVariable, widget2.listAnchors[dimension].solverVariable, 0, 4);
                            continue;
                        } else {
                            currentWeight = 1.0f;
                        }
                    }
                    // A zero weight gets a strength 8 call between its own end and start and does
                    // not become previous, so the next weighted widget pairs with the one before
                    // it.
                    if (currentWeight == 0.0f) {
                        system.e(widget2.listAnchors[dimension + 1].solverVariable, widget2.listAnchors[dimension].solverVariable, 0, 8);
                    } else {
                        // Each weighted widget after the first adds a row built from the previous
                        // weight, the bias and its own weight. For weights 2, 1 and -1 without
                        // complex weights, the last counts as 1, giving rows for 2 against 1 and 1
                        // against 1.
                        if (previous != null) {
                            e a = previous.listAnchors[dimension].solverVariable;
                            e next_a = previous.listAnchors[dimension + 1].solverVariable;
                            e b = widget2.listAnchors[dimension].solverVariable;
                            e next_b = widget2.listAnchors[dimension + 1].solverVariable;
                            ArrayRow row = system.r();
                            row.i(totalWeight, bias, currentWeight, a, next_a, b, next_b);
                            system.d(row);
                        }
                        totalWeight = currentWeight;
                        previous = widget2;
                    }
                }
            }
        }
        // The style branches run when no widget is visible, or when several are visible and the
        // chain is not packed; a packed chain or a single visible widget takes the else branch.
        if (firstVisibleWidget == null
                || !(firstVisibleWidget == lastVisibleWidget || packed)) {
            if (spread && firstVisibleWidget != null) {
                // spread chain: center every visible widget between its visible neighbours
                boolean isWrapContent = (chainRun.widgetsMatchCount > 0 && chainRun.widgetsCount == chainRun.widgetsMatchCount);
                ConstraintWidget previousVisibleWidget = firstVisibleWidget;
                ConstraintWidget nextWidget;
                for (ConstraintWidget currentWidget = previousVisibleWidget; currentWidget != null; currentWidget = nextWidget) {
                    // Skips widgets with visibility 8, leaving nextWidget at the next visible one
                    // or null.
                    for (nextWidget = currentWidget.nextChainWidget[orientation]; nextWidget != null && nextWidget.getVisibility() == 8; nextWidget = nextWidget.nextChainWidget[orientation]) {
                    }
                    // A widget is handled when a visible widget follows it or when it is the last
                    // visible one.
                    if (nextWidget != null || currentWidget == lastVisibleWidget) {
                        ConstraintAnchor startAnchor = currentWidget.listAnchors[dimension];
                        e begin = startAnchor.solverVariable;
                        e firstTarget = startAnchor.target != null ? startAnchor.target.solverVariable : null;
                        // The start is measured from the previous visible widget's end; for the
                        // first visible widget it is the first widget's start target, which
                        // bridges hidden leading widgets.
                        if (previousVisibleWidget != currentWidget) {
                            firstTarget = previousVisibleWidget.listAnchors[dimension + 1].solverVariable;
                        } else if (currentWidget == firstVisibleWidget) {
                            firstTarget = first.listAnchors[dimension].target != null ? first.listAnchors[dimension].target.solverVariable : null;
                        }
                        int marginBegin = startAnchor.getMargin();
                        int marginEnd = currentWidget.listAnchors[dimension + 1].getMargin();
                        ConstraintAnchor endAnchor;
                        e end;
                        // The end reference is the next visible widget's start or, for the last
                        // visible widget, the last widget's end target.
                        if (nextWidget != null) {
                            endAnchor = nextWidget.listAnchors[dimension];
                            end = endAnchor.solverVariable;
                        } else {
                            endAnchor = last.listAnchors[dimension + 1].target;
                            if (endAnchor != null) {
                                end = endAnchor.solverVariable;
                            } else {
                                end = null;
                            }
                        }
                        e beginTarget = currentWidget.listAnchors[dimension + 1].solverVariable;
                        if (endAnchor != null) {
                            marginEnd += endAnchor.getMargin();
                        }
                        marginBegin += previousVisibleWidget.listAnchors[dimension + 1].getMargin();

                        if (begin != null && firstTarget != null && end != null && beginTarget != null) {
                            if (currentWidget == firstVisibleWidget) {
                                // At the first visible widget previousVisibleWidget is the widget
                                // itself, so the margin added above would count its own end
                                // margin; its start margin alone is used instead.
                                marginBegin = firstVisibleWidget.listAnchors[dimension].getMargin();
                            }
                            // The last visible widget uses only its own end margin.
                            int marginType = currentWidget == lastVisibleWidget ? lastVisibleWidget.listAnchors[dimension + 1].getMargin() : marginEnd;
                            int strength = isWrapContent ? 8 : 5;
                            // Bias 0.5 centers the widget; strength is 8 when every widget in the
                            // chain is match-constraint, otherwise 5.
                            system.c(begin, firstTarget, marginBegin, 0.5f, end, beginTarget, marginType, strength);
                        }
                    }
                    // Hidden widgets never become previousVisibleWidget, so the next visible
                    // widget measures from the last visible one.
                    if (currentWidget.getVisibility() != 8) {
                        previousVisibleWidget = currentWidget;
                    }
                }
            } else if (spreadInside && firstVisibleWidget != null) {
                // spread inside chain: the inner widgets are centered, the outer ones stick to the chain ends
                boolean isWrapContent = (chainRun.widgetsMatchCount > 0 && chainRun.widgetsCount == chainRun.widgetsMatchCount);
                ConstraintWidget previousVisibleWidget = firstVisibleWidget;
                ConstraintWidget driver;
                for (ConstraintWidget currentWidget = previousVisibleWidget; currentWidget != null; currentWidget = driver) {
                    for (driver = currentWidget.nextChainWidget[orientation]; driver != null && driver.getVisibility() == 8; driver = driver.nextChainWidget[orientation]) {
                    }
                    // Only widgets strictly between the first and last visible ones are centered
                    // here, and only when a visible widget follows.
                    if (currentWidget != firstVisibleWidget && currentWidget != lastVisibleWidget && driver != null) {
                        // When the next visible widget is the last one, driver becomes null, so
                        // its start anchor is taken through lastVisibleWidget and the end through
                        // the current widget's end.
                        if (driver == lastVisibleWidget) {
                            driver = null;
                        }
                        final ConstraintAnchor startAnchor = currentWidget.listAnchors[dimension];
                        e begin = startAnchor.solverVariable;
                        e firstTarget = startAnchor.target != null ? startAnchor.target.solverVariable : null;
                        e end = previousVisibleWidget.listAnchors[dimension + 1].solverVariable;
                        // The gap before the widget sums the previous visible end margin and its
                        // own start margin.
                        int marginTarget = previousVisibleWidget.listAnchors[dimension + 1].getMargin() + startAnchor.getMargin();

                        ConstraintAnchor nextAnchor;
                        e nextBegin;
                        e nextEnd;
                        int marginEnd = currentWidget.listAnchors[dimension + 1].getMargin();
                        if (driver != null) {
                            nextAnchor = driver.listAnchors[dimension];
                            nextBegin = nextAnchor.solverVariable;
                            nextEnd = nextAnchor.target != null ? nextAnchor.target.solverVariable : null;
                        } else {
                            nextAnchor = lastVisibleWidget.listAnchors[dimension];
                            nextBegin = nextAnchor != null ? nextAnchor.solverVariable : null;
                            nextEnd = currentWidget.listAnchors[dimension + 1].solverVariable;
                        }
                        if (nextAnchor != null) {
                            marginEnd += nextAnchor.getMargin();
                        }
                        // Strength 8 when every widget in the chain is match-constraint, 4
                        // otherwise.
                        int strength = isWrapContent ? 8 : 4;
                        if (begin != null && end != null && nextBegin != null && nextEnd != null) {
                            system.c(begin, end, marginTarget, 0.5f, nextBegin, nextEnd, marginEnd, strength);
                        }
                    }
                    if (currentWidget.getVisibility() != 8) {
                        previousVisibleWidget = currentWidget;
                    }
                }
                // After the loop the outer visible widgets are pinned with strength 5: the first
                // visible start to the first widget's start target and the last visible end to the
                // last widget's end target.
                ConstraintAnchor beginAnchor = firstVisibleWidget.listAnchors[dimension];
                ConstraintAnchor beginTarget = first.listAnchors[dimension].target;
                ConstraintAnchor endAnchor = lastVisibleWidget.listAnchors[dimension + 1];
                ConstraintAnchor endTarget = last.listAnchors[dimension + 1].target;
                if (beginTarget != null) {
                    if (firstVisibleWidget != lastVisibleWidget) {
                        system.e(beginAnchor.solverVariable, beginTarget.solverVariable, beginAnchor.getMargin(), 5);
                    } else if (endTarget != null) {
                        system.c(beginAnchor.solverVariable, beginTarget.solverVariable, beginAnchor.getMargin(), 0.5f, endAnchor.solverVariable, endTarget.solverVariable, endAnchor.getMargin(), 5);
                    }
                }
                if (endTarget != null && firstVisibleWidget != lastVisibleWidget) {
                    system.e(endAnchor.solverVariable, endTarget.solverVariable, -endAnchor.getMargin(), 5);
                }
            }
        } else {
            // packed chain, or a single visible widget: center it using the head's bias
            ConstraintAnchor beginAnchor = first.listAnchors[dimension];
            ConstraintAnchor endAnchor = last.listAnchors[dimension + 1];
            e begin = beginAnchor.target != null ? beginAnchor.target.solverVariable : null;
            e end = endAnchor.target != null ? endAnchor.target.solverVariable : null;
            ConstraintAnchor startAnchor = firstVisibleWidget.listAnchors[dimension];
            ConstraintAnchor lastAnchor = lastVisibleWidget != null ? lastVisibleWidget.listAnchors[dimension + 1] : endAnchor;
            if (begin != null && end != null) {
                // The head's bias percent for this axis places the span between both outer targets
                // with strength 7; nothing is added unless both targets exist, and lastAnchor
                // falls back to the last widget's end when lastVisibleWidget is null.
                float percentParent = orientation == 0 ? head.horizontalBiasPercent : head.verticalBiasPercent;
                system.c(startAnchor.solverVariable, begin, startAnchor.getMargin(), percentParent, end, lastAnchor.solverVariable, lastAnchor.getMargin(), 7);
            }
        }
        // For spread styles with more than one visible widget, the visible span is also centered
        // at 0.5 with strength 5, using the last widget's end target when the last widget is not
        // the last visible one.
        if ((spread || spreadInside) && firstVisibleWidget != null && firstVisibleWidget != lastVisibleWidget) {
            ConstraintAnchor beginAnchor = firstVisibleWidget.listAnchors[dimension];
            if (lastVisibleWidget == null) {
                lastVisibleWidget = firstVisibleWidget;
            }
            ConstraintAnchor endAnchor = lastVisibleWidget.listAnchors[dimension + 1];
            e begin = beginAnchor.target != null ? beginAnchor.target.solverVariable : null;
            e end = endAnchor.target != null ? endAnchor.target.solverVariable : null;
            if (last != lastVisibleWidget) {
                ConstraintAnchor lastTarget = last.listAnchors[dimension + 1].target;
                end = lastTarget != null ? lastTarget.solverVariable : null;
            }
            if (firstVisibleWidget == lastVisibleWidget) {
                endAnchor = firstVisibleWidget.listAnchors[dimension + 1];
            }
            if (begin != null && end != null) {
                int startMargin = beginAnchor.getMargin();
                int endMargin = lastVisibleWidget.listAnchors[dimension + 1].getMargin();
                system.c(beginAnchor.solverVariable, begin, startMargin, 0.5f, end, endAnchor.solverVariable, endMargin, 5);
            }
        }
    }

    /**
     * A null widget list solves every chain; otherwise only chains whose first widget is in the
     * list are solved.
     */
    public static void solveChains(ConstraintWidgetContainer container, LinearSystem system, ArrayList<ConstraintWidget> widgets, int orientation) {
        ChainRun[] runs;
        int offset;
        int chainsSize;
        if (orientation == 0) {
            offset = 0;
            chainsSize = container.horizontalChainsSize;
            runs = container.horizontalChainsArray;
        } else {
            offset = 2;
            chainsSize = container.verticalChainsSize;
            runs = container.verticalChainsArray;
        }
        for (int i = 0; i < chainsSize; i++) {
            ChainRun run = runs[i];
            // define runs for every chain before the filter, so skipped runs are still defined.
            run.define();
            if (widgets != null && !widgets.contains(run.first)) {
                continue;
            }
            solveChain(container, system, orientation, offset, run);
        }
    }
}
