package agency.tango.materialintroscreen;

import agency.tango.materialintroscreen.parallax.ParallaxFragment;

/**
 * A slide of the intro: a fragment that takes scroll offsets and tells the intro how to show it
 * and whether the user may move past it.
 */
public abstract class SlideFragment extends ParallaxFragment {

    /** The colour resource of the page background while this slide is on screen. */
    public abstract int backgroundColor();

    /** The colour resource of the buttons while this slide is on screen. */
    public abstract int buttonsColor();

    /** Whether the user may move past this slide. */
    public abstract boolean canMoveFurther();

    /**
     * The message shown when the user tries to move past this slide and canMoveFurther() is false.
     */
    public abstract String cantMoveFurtherErrorMessage();
}
