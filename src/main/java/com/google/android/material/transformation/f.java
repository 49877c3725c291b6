package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class f extends AnimatorListenerAdapter {
    final FabTransformationBehavior b;

    final c.b.b.a.c.f a;

    f(FabTransformationBehavior behavior, c.b.b.a.c.f revealView) {
        super();
        this.b = behavior;
        this.a = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The info is read, changed, then handed back through setRevealInfo, so the change does
        // not depend on getRevealInfo returning a live object.
        c.b.b.a.c.f.d_2 revealInfo = a.getRevealInfo();
        revealInfo.c = Float.MAX_VALUE;
        a.setRevealInfo(revealInfo);
    }
}
