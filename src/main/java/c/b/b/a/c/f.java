package c.b.b.a.c;

import android.graphics.drawable.Drawable;

/**
 * A view that can be clipped to a circle and drawn with an overlay while it is revealed.
 */
public interface f {

    d_2 getRevealInfo();

    void setRevealInfo(d_2 revealInfo);

    void setCircularRevealOverlayDrawable(Drawable drawable);

    /**
     * The reveal circle: centre (a, b) and radius c; a radius of Float.MAX_VALUE means not clipped.
     */
    class d_2 {
        public float a;
        public float b;
        public float c;

        public d_2(float centerX, float centerY, float radius) {
            this.a = centerX;
            this.b = centerY;
            this.c = radius;
        }
    }
}
