/*
 * Contract for a label exposing an integer id and a name.
 */
package com.zentarex.yj.widget.labelLayout;

public interface ITrendsTopicLabel {
    int getId();
    String getName();
}
