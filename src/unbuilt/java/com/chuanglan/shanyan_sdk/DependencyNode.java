/*
 * Abstract node for one widget that links anchor objects into a dependency graph and then resolves
 * a size and start/end positions. connect and connectWithOffset record each link on both ends.
 * resolveSize computes the size by runType and bounds it with clampSize. positionBetween places
 * startAnchor and endAnchor once both target anchors are resolved. Subclasses supply prepare,
 * applyMeasure, supplyBounds and isSatisfied.
 */
package com.chuanglan.shanyan_sdk;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;

public abstract class DependencyNode implements Dependency {
  public de6 dimension;
  public t32 widgetDimension = new t32(this);
  public cc1 widget;
  /**
   * Selects the branch in resolveSize: 0 to 3; any other value leaves widgetDimension untouched.
   */
  public int runType;
  public int offset = 0;
  public boolean resolved = false;
  // The sizing behaviour of this node in its orientation
  public cc1.b dimensionBehaviour;
  public enum NodeType {
    NONE,
    START,
    END,
    CENTER;

    NodeType() {}
  }
  // start and end anchors of the node
  public yx1 startAnchor = new yx1(this);
  public yx1 endAnchor = new yx1(this);
  public NodeType type = NodeType.NONE;
  public DependencyNode(cc1 widget) {
    this.widget = widget;
  }

  /**
   * Records the link on both anchors and stores the offset on start only.
   */
  public final void connect(yx1 start, yx1 end, int offset) {
    start.l.add(end);
    start.f = offset;
    end.k.add(start);
  }

  /**
   * from is linked to both to and widgetDimension, and node also records from, so from can be
   * updated when either changes.
   */
  public final void connectWithOffset(yx1 from, yx1 to, int offset,
      t32 node) {
   from.l.add(to);
    from.l.add(widgetDimension);
    from.h = offset;
    from.i = node;
    to.k.add(from);
    node.k.add(from);
  }

  @Override
  public void update(Dependency node) {}

  /**
   * Orientation 0 reads widget.z and widget.y, other orientations widget.C and widget.B. A
   * positive first value caps param, otherwise the second is a floor: z 100, param 150 gives 100;
   * z 0, y 20, param 10 gives 20.
   */
  public final int clampSize(int param, int orientation){
    if (orientation == 0){
      if (widget.z > 0) {
         return Math.min(widget.z, param);
      }
      return Math.max(widget.y, param);
    }
    if (widget.C > 0) {
      return Math.min(widget.C, param);
    }
    return Math.max(widget.B, param);
  }

  /**
   * Returns null when the anchor has no target or its type matches no case. LEFT and RIGHT map
   * onto the target widget's e node, TOP and BOTTOM onto its f node, and BASELINE onto f.k.
   */
  public final yx1 getTargetNode(ac1 anchor) {
    ac1 target = anchor.f;
    if (target == null) {
      return null;
    }
    cc1 targetWidget = target.d;
    yx1 returnedNode = null;
    switch (target.e_3) {
      case LEFT:
        {
          returnedNode = targetWidget.e.startAnchor;
          break;
        }
      case RIGHT:
        {
          returnedNode = targetWidget.e.endAnchor;
          break;
        }
      case TOP:
        {
          returnedNode = targetWidget.f.startAnchor;
          break;
        }
      case BOTTOM:
        {
          returnedNode = targetWidget.f.endAnchor;
          break;
        }
      case BASELINE:
        {
          returnedNode = targetWidget.f.k;
          break;
        }
    }
    return returnedNode;
  }

  /**
   * orientation alone picks the node, so TOP and BOTTOM on orientation 0 still return anchors of
   * e; BASELINE has no case here and yields null.
   */
  public final yx1 getTargetNodeForAxis(ac1 anchor, int orientation) {
    ac1 target = anchor.f;
    if (target == null) {
      return null;
    }
    cc1 targetWidget = target.d;
    DependencyNode nodes;
    if (orientation == 0) {
      nodes = targetWidget.e;
    } else {
      nodes = targetWidget.f;
    }
    yx1 returnedNode = null;
    switch (target.e_3) {
      case LEFT:
        {
          returnedNode = nodes.startAnchor;
          break;
        }
      case RIGHT:
        {
          returnedNode = nodes.endAnchor;
          break;
        }
      case TOP:
        {
          returnedNode = nodes.startAnchor;
          break;
        }
      case BOTTOM:
        {
          returnedNode = nodes.endAnchor;
          break;
        }
    }
    return returnedNode;
  }

  /**
   * Returns 0 until widgetDimension.j is set, so callers cannot tell an unresolved node from a
   * resolved size of 0.
   */
  public long getResolvedValue() {
    if (widgetDimension.j) {
      return widgetDimension.g;
    }
    return 0;
  }

  // Indicates if the node has been resolved
  public boolean isResolved() {
    return resolved;
  }

  public abstract void prepare();

  public void onDependencyResolved(
      Dependency node) {}

  public void onDependencyChanged(Dependency node) {}

  public abstract void applyMeasure();

  public abstract void supplyBounds();

  public abstract boolean isSatisfied();

  // define the actual resolved value of the node
  public final void resolveSize(int orientation, int size) {
    // Each case calls widgetDimension.c only when a value can be computed; cases 2 and 3 may
    // return with the size still unresolved.
    switch (runType) {
      case 0:
        {
          widgetDimension.c(
              clampSize(
                  size,
                  orientation));
          break;
        }
      case 1:
        {
          // Case 1 never exceeds the clamped value of widgetDimension.m: m 80, size 120 gives 80.
          int targetMin =
              clampSize(
                  widgetDimension.m,
                  orientation);
          widgetDimension.c(Math.min(targetMin, size));
          break;
        }
      case 2:
        {
          cc1 parent = widget.I();
          if (parent != null) {
            yx1 targetNode = (orientation == 0 ? parent.e : parent.f).widgetDimension;
            if (targetNode.j) {
              float percent = orientation == 0 ? widget.A : widget.D;
              // Rounds to nearest: parent size 400 with percent 0.25 gives 100; with 0.3 gives
              // (int)120.5, that is 120.
              int relative = (int) (targetNode.g * percent + 0.5f);
              widgetDimension.c(
                  clampSize(
                      relative,
                      orientation));
            }
          }
          break;
        }
      case 3:
        {
          // When both axes are ratio-driven, neither can be derived from the other, so the method
          // returns without resolving.
          if (widget.e.dimensionBehaviour == cc1.b.MATCH_CONSTRAINT
              && widget.e.runType == 3
              && widget.f.dimensionBehaviour == cc1.b.MATCH_CONSTRAINT
              && widget.f.runType == 3) {
                // both dimensions depend on the ratio
            return;
          }
          // The other axis is the source: orientation 0 reads f, orientation 1 reads e.
          DependencyNode node = widget.e;
          if (orientation == 0) {
            node = widget.f;
          }
          if (node.widgetDimension.j) {
            float ratio = widget.t();
            int v;
            // Orientation 1 divides and 0 multiplies: ratio 2 with the other side 100 gives 50 and
            // 200.
            if (orientation == 1) {
              v = (int) (0.5f + node.widgetDimension.g / ratio);
            } else {
              v = (int) (0.5f + ratio * node.widgetDimension.g);
            }
            widgetDimension.c(v);
          }
          break;
        }
    }
  }

  // places the start and end anchors between the resolved targets, using the widget's bias
  public void positionBetween(Dependency dependency, ac1 start, ac1 end, int orientation) {
    yx1 startTarget = getTargetNode(start);
    yx1 endTarget = getTargetNode(end);
    // Nothing happens until both targets are resolved, so the call must be repeated once they are.
    if (startTarget.j && endTarget.j) {
      int startPos = startTarget.g + start.f();
      int endPos = endTarget.g - end.f();
      // Target 0 with margin 10 and target 200 with margin 10 give startPos 10, endPos 190,
      // distance 180.
      int distance = endPos - startPos;
      if (!widgetDimension.j && dimensionBehaviour == cc1.b.MATCH_CONSTRAINT) {
        resolveSize(orientation, distance);
      }
      if (!widgetDimension.j) {
        return;
      }
      // When the size fills the gap exactly, the anchors sit on the margins and bias is not used.
      if (widgetDimension.g == distance) {
        startAnchor.c(startPos);
        endAnchor.c(endPos);
        return;
      }
      float bias = orientation == 0 ? widget.w() : widget.M();
      // Both sides on one target centre the node on that point, ignoring margins and the widget's
      // bias.
      if (startTarget == endTarget) {
        startPos = startTarget.g;
        endPos = endTarget.g;
        bias = 0.5f;
      }
      // Size 80 in distance 180 leaves space 100; bias 0.5 puts start at (int)60.5, which is 60,
      // and end at 140.
      int space = endPos - startPos - widgetDimension.g;
      startAnchor.c((int) (startPos + 0.5f + space * bias));
      endAnchor.c(startAnchor.g + widgetDimension.g);
    }
  }
}
