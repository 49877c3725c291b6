/*
 * Applies a state that was found during the child's first layout, once, just before the child's
 * first draw.
 */
package com.google.android.material.transformation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;

class ExpandedStatePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ExpandableBehavior behavior;

    final int expandedState;

    final ExpandableWidget expandedComponent;

    final View view;

    ExpandedStatePreDrawListener(ExpandableBehavior behavior, View view, int expandedState,
            ExpandableWidget expandedComponent) {
        this.behavior = behavior;
        this.view = view;
        this.expandedState = expandedState;
        this.expandedComponent = expandedComponent;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so that it fires only once.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Acts only if behavior.currentState still equals the state captured at construction.
        if (behavior.currentState == expandedState) {
            // animated is false, so the state is applied at once; the cast requires the widget to
            // be a View.
            behavior.onExpandedStateChange((View) expandedComponent, view, expandedComponent.isExpanded(), false);
        }
        // Returning false cancels this draw pass, so the next frame is drawn with the child
        // already in its new state.
        return false;
    }
}
