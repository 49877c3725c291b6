package com.google.android.material.transformation;

/**
 * Adds no members; it behaves exactly as com.google.android.material.circularreveal.c_2.
 */
public class i extends com.google.android.material.circularreveal.c_2 {
}
