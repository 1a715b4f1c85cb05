/*
 * Public static switch, off by default, plus an integer mode starting at 0.
 */
package com.dranolia.rtas.module;

public class ItemAttractor {
    public static boolean enabled = false;
    public static int mode = 0;
}
