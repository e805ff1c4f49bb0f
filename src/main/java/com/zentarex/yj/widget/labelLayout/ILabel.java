/*
 * Contract for a label exposing a string id and a name.
 */
package com.zentarex.yj.widget.labelLayout;

public interface ILabel {
    String getId();
    String getName();
}
