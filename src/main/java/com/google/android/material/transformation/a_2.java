package com.google.android.material.transformation;

import android.view.View;
import android.view.ViewTreeObserver;

class a_2 implements ViewTreeObserver.OnPreDrawListener {
    final ExpandableBehavior d;

    final int b;

    final c.b.b.a.d.b_2 c;

    final View a;

    a_2(ExpandableBehavior behavior, View view, int expandedState, c.b.b.a.d.b_2 expandedComponent) {
        this.d = behavior;
        this.a = view;
        this.b = expandedState;
        this.c = expandedComponent;
    }

    @Override
    public boolean onPreDraw() {
        // Removes itself before acting, so the body runs for only one draw pass.
        this.a.getViewTreeObserver().removeOnPreDrawListener(this);
        // Acts only if d.a still equals the state captured at construction.
        if (d.a == b) {
            d.a(((View) c), a, c.a(), false);
        }
        // Returning false cancels the current draw pass.
        return false;
    }
}
