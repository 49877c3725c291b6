/*
 * Redraws a view on every animation frame, so the child repaints while the icon's alpha changes.
 */
package com.google.android.material.transformation;

import android.animation.ValueAnimator;
import android.view.View;

class InvalidateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FabTransformationBehavior behavior;

    final View view;

    InvalidateUpdateListener(FabTransformationBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.invalidate();
    }
}
