package com.google.android.material.transformation;

import android.animation.ValueAnimator;
import android.view.View;

class d_2 implements ValueAnimator.AnimatorUpdateListener {
    final FabTransformationBehavior b;

    final View a;

    d_2(FabTransformationBehavior behavior, View view) {
        this.b = behavior;
        this.a = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Redraws the view on every animation frame so each new animated value becomes visible.
        this.a.invalidate();
    }
}
