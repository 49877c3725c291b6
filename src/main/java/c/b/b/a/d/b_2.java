package c.b.b.a.d;

/**
 * A widget that can be expanded and collapsed, such as a button that opens a sheet.
 */
public interface b_2 {

    /** Whether the widget is expanded. */
    boolean a();
}
