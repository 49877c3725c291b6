/*
 * Tracks an expanded or collapsed state for a CoordinatorLayout child, taken from the first
 * ExpandableWidget the child depends on, in currentState. On the child's first layout, a change is
 * deferred to a pre-draw listener that applies it without animation. Later dependency changes call
 * onExpandedStateChange with animation. Both paths update currentState before they act, so
 * reporting the same state twice does nothing.
 */
package com.google.android.material.transformation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * Follows the expanded state of an ExpandableWidget that the child depends on, and hands each
 * change to onExpandedStateChange(dependency, child, expanded, animated).
 */
public abstract class ExpandableBehavior extends CoordinatorLayout.Behavior<View> {

    /** The state last seen: 0 until one is seen, 1 expanded, -1 collapsed. */
    int currentState = 0;

    public ExpandableBehavior() {
    }

    public ExpandableBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract boolean onExpandedStateChange(View dependency, View child, boolean expanded, boolean animated);

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // This runs only before the child's first layout. For example, a widget that is already
        // expanded when the screen opens moves currentState from 0 to 1 here, and the child is set
        // up before it is drawn.
        if (!ViewCompat.isLaidOut(child)) {
            for (View dependency : parent.getDependencies(child)) {
                if (dependency instanceof ExpandableWidget) {
                    ExpandableWidget widget = (ExpandableWidget) dependency;
                    if (state(widget) != currentState) {
                        currentState = state(widget);
                        child.getViewTreeObserver().addOnPreDrawListener(new ExpandedStatePreDrawListener(this, child, currentState, widget));
                    }
                    // Only the first ExpandableWidget dependency is consulted.
                    break;
                }
            }
        }
        // Returning false lets CoordinatorLayout lay out the child as usual.
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The cast relies on layoutDependsOn admitting only ExpandableWidget dependencies, as
        // FabTransformationBehavior's does.
        ExpandableWidget widget = (ExpandableWidget) dependency;
        if (state(widget) != currentState) {
            currentState = state(widget);
            // Animated; the result tells CoordinatorLayout whether the child changed.
            return onExpandedStateChange(dependency, child, widget.isExpanded(), true);
        }
        return false;
    }

    private static int state(ExpandableWidget widget) {
        return widget.isExpanded() ? 1 : -1;
    }
}
