/*
 * On each state change, builds an AnimatorSet that grows or shrinks a circular clip on the child,
 * centred on the dependency's centre in the child's coordinates. When the dependency is an
 * ImageView with a drawable, the set also fades that drawable, which is lent to the child as an
 * overlay for the length of the fade. Visibility is set when the set starts if expanding, and when
 * it ends if collapsing. When the change is not animated, the set is started and then ended at
 * once, so every end listener still runs.
 */
package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.expandable.ExpandableWidget;

/**
 * Turns an ExpandableWidget into the child that depends on it: a circular reveal of the child
 * from the widget's centre while the widget's icon fades into the child, and back again.
 */
public class FabTransformationBehavior extends ExpandableBehavior {

    public FabTransformationBehavior() {
    }

    public FabTransformationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Every ExpandableWidget sibling becomes a dependency, which is what the casts in
        // ExpandableBehavior rely on.
        return dependency instanceof ExpandableWidget;
    }

    @Override
    protected boolean onExpandedStateChange(View dependency, final View child, final boolean expanded, boolean animated) {
        if (!(child instanceof CircularRevealWidget)) {
            // Children that cannot be clipped are left alone; false reports that nothing changed.
            return false;
        }
        final CircularRevealWidget revealView = (CircularRevealWidget) child;
        // The centre is measured from the child's left edge. For example, a 56-wide widget at x
        // 300 over a child at x 100 gives 300 + 28 - 100 = 228.
        final float centerX = dependency.getX() + dependency.getWidth() / 2f - child.getX();
        final float centerY = dependency.getY() + dependency.getHeight() / 2f - child.getY();
        // The diagonal is a large enough radius to cover the whole child from any centre within
        // its bounds.
        float diagonal = (float) Math.hypot(child.getWidth(), child.getHeight());

        AnimatorSet set = new AnimatorSet();
        ValueAnimator reveal = expanded ? ValueAnimator.ofFloat(0, diagonal) : ValueAnimator.ofFloat(diagonal, 0);
        reveal.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                revealView.setRevealInfo(new CircularRevealWidget.RevealInfo(centerX, centerY, (float) animation.getAnimatedValue()));
            }
        });
        if (expanded) {
            // Only an expansion lifts the clip afterwards; a collapse ends at radius 0 with the
            // child hidden.
            reveal.addListener(new RevealEndListener(this, revealView));
        }
        AnimatorSet.Builder builder = set.play(reveal);

        Drawable icon = dependency instanceof ImageView ? ((ImageView) dependency).getDrawable() : null;
        if (icon != null) {
            // Alpha goes from 255 to 0 while expanding, so the icon fades out as the child grows;
            // the direction is reversed on collapse.
            ObjectAnimator fade = expanded ? ObjectAnimator.ofInt(icon, "alpha", 255, 0) : ObjectAnimator.ofInt(icon, "alpha", 0, 255);
            // Each fade frame invalidates the child, which draws the icon as its overlay.
            fade.addUpdateListener(new InvalidateUpdateListener(this, child));
            fade.addListener(new RevealOverlayListener(this, revealView, icon));
            builder.with(fade);
        }

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (expanded) {
                    // The child is made visible before the first reveal frame so that the growing
                    // circle can be seen.
                    child.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!expanded) {
                    // The child is hidden only after the circle has shrunk to 0.
                    child.setVisibility(View.INVISIBLE);
                }
            }
        });
        set.start();
        if (!animated) {
            // end() moves every animator to its final value and fires the end listeners, so a
            // change without animation leaves the same state as an animated one.
            set.end();
        }
        // Returning true tells CoordinatorLayout that the child changed.
        return true;
    }
}
