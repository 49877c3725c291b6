package c.b.b.a.c;

/**
 * The base of com.google.android.material.transformation.i; it adds no members.
 */
public class c_2 {
}
