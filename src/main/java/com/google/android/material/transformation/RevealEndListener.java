/*
 * Once an expanding reveal finishes, sets the reveal radius to Float.MAX_VALUE, which RevealInfo
 * treats as unclipped, so the fully shown child is no longer clipped.
 */
package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

class RevealEndListener extends AnimatorListenerAdapter {
    final FabTransformationBehavior behavior;

    final CircularRevealWidget revealView;

    RevealEndListener(FabTransformationBehavior behavior, CircularRevealWidget revealView) {
        this.behavior = behavior;
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        // The centre keeps the value from the last animated frame.
        revealInfo.radius = Float.MAX_VALUE;
        revealView.setRevealInfo(revealInfo);
    }
}
