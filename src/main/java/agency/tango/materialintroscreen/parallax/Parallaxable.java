package agency.tango.materialintroscreen.parallax;

/**
 * Views implementing this are found by ParallaxFragment's search and receive every offset given
 * to ParallaxFragment.setOffset.
 */
public interface Parallaxable {
    /**
     * MaterialIntroActivity passes values from -1 to 1, and 0 is the slide at rest.
     */
    void setOffset(float offset);
}
