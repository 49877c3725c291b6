package com.google.android.material.circularreveal;

import android.graphics.drawable.Drawable;

/**
 * A view that can be clipped to a circle and drawn with an overlay while it is revealed.
 */
public interface CircularRevealWidget {

    /**
     * RevealEndListener changes the returned info and passes it back through setRevealInfo.
     */
    RevealInfo getRevealInfo();

    /**
     * During a reveal a new RevealInfo arrives on every animation frame.
     */
    void setRevealInfo(RevealInfo revealInfo);

    /**
     * Null removes the overlay, as RevealOverlayListener does at animation end.
     */
    void setCircularRevealOverlayDrawable(Drawable drawable);

    /**
     * The reveal circle: centre (centerX, centerY) and radius; a radius of Float.MAX_VALUE means
     * not clipped.
     */
    class RevealInfo {
        public float centerX;
        public float centerY;
        public float radius;

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }
    }
}
