package agency.tango.materialintroscreen.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root of a slide's layout, found by ParallaxFragment's search: its children move sideways
 * with the slide's scroll offset, by a fixed share of the layout's width.
 */
public class ParallaxFrameLayout extends FrameLayout implements Parallaxable {
    /**
     * Children move at half the page's speed.
     */
    private static final float PARALLAX_FACTOR = 0.5f;

    public ParallaxFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            // With offset -0.75 and a width of 400 px, each child moves -150 px (-0.75 × 400 ×
            // 0.5).
            getChildAt(i).setTranslationX(offset * getWidth() * PARALLAX_FACTOR);
        }
    }
}
