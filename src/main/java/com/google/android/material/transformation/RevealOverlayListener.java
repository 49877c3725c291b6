/*
 * Lends the fading icon to the reveal view as its overlay for exactly the length of the fade
 * animation: it is set when the fade starts and cleared with null when the fade ends.
 */
package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;

class RevealOverlayListener extends AnimatorListenerAdapter {
    final FabTransformationBehavior behavior;
    final Drawable overlayDrawable;
    final CircularRevealWidget revealView;

    RevealOverlayListener(FabTransformationBehavior behavior, CircularRevealWidget revealView,
            Drawable overlayDrawable) {
        this.behavior = behavior;
        this.revealView = revealView;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // AnimatorSet.end() also fires this, so no overlay is left behind after a change without
        // animation either.
        this.revealView.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable(overlayDrawable);
    }
}
