/*
 * Public static switch, off by default, and a delay starting at 4.
 */
package com.dranolia.rtas.module;

public class FastPlace {
    public static boolean enabled = false;
    public static int delay = 4;
}
