package agency.tango.materialintroscreen.parallax;

/**
 * Views implementing this are found by a_2's search and receive every offset given to
 * a_2.setOffset.
 */
public interface b_2 {
    void setOffset(float offset);
}
