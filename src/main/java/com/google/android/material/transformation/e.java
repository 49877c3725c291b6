package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

class e extends AnimatorListenerAdapter {
    final FabTransformationBehavior c;
    final Drawable b;
    final c.b.b.a.c.f a;

    e(FabTransformationBehavior behavior, c.b.b.a.c.f revealView, Drawable overlayDrawable) {
        super();
        this.c = behavior;
        this.a = revealView;
        this.b = overlayDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // onAnimationEnd also runs after a cancel, so the overlay is cleared either way.
        this.a.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // The overlay drawable stays set only between animation start and end.
        this.a.setCircularRevealOverlayDrawable(b);
    }
}
