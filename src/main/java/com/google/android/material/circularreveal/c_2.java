package com.google.android.material.circularreveal;

/**
 * The base of com.google.android.material.transformation.i; it adds no members.
 */
public class c_2 {
}
