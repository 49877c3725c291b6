package com.google.android.material.transformation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import c.b.b.a.d.b_2;

/**
 * Follows the expanded state of a b_2 widget that the child depends on, and hands each change to
 * a(dependency, child, expanded, animated).
 */
public abstract class ExpandableBehavior extends CoordinatorLayout.Behavior<View> {

    /** The state last seen: 0 until one is seen, 1 expanded, -1 collapsed. */
    int a = 0;

    public ExpandableBehavior() {
    }

    public ExpandableBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract boolean a(View dependency, View child, boolean expanded, boolean animated);

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        if (!ViewCompat.isLaidOut(child)) {
            for (View dependency : parent.getDependencies(child)) {
                if (dependency instanceof b_2) {
                    b_2 widget = (b_2) dependency;
                    if (state(widget) != a) {
                        a = state(widget);
                        child.getViewTreeObserver().addOnPreDrawListener(new a_2(this, child, a, widget));
                    }
                    break;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        b_2 widget = (b_2) dependency;
        if (state(widget) != a) {
            a = state(widget);
            return a(dependency, child, widget.a(), true);
        }
        return false;
    }

    private static int state(b_2 widget) {
        return widget.a() ? 1 : -1;
    }
}
