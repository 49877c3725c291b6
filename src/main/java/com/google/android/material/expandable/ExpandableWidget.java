package com.google.android.material.expandable;

/**
 * A widget that can be expanded and collapsed, such as a button that opens a sheet.
 */
public interface ExpandableWidget {

    /** Whether the widget is expanded. */
    boolean isExpanded();
}
