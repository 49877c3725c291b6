package agency.tango.materialintroscreen;

import agency.tango.materialintroscreen.parallax.ParallaxFragment;

/**
 * A slide of the intro: a fragment that takes scroll offsets and tells the intro how to show it
 * and whether the user may move past it.
 */
public abstract class r extends ParallaxFragment {

    /** The colour resource of the page background while this slide is on screen. */
    public abstract int b();

    /** The colour resource of the buttons while this slide is on screen. */
    public abstract int c();

    /** Whether the user may move past this slide. */
    public abstract boolean d();

    /** The message shown when the user tries to move past this slide and d() is false. */
    public abstract String e();
}
