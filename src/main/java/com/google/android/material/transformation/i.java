package com.google.android.material.transformation;

/**
 * Adds no members; it behaves exactly as c.b.b.a.c.c_2.
 */
public class i extends c.b.b.a.c.c_2 {
}
