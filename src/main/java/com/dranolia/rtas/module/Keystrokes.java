/*
 * A single public static switch, off by default, for other code.
 */
package com.dranolia.rtas.module;

public class Keystrokes {
    public static boolean enabled = false;
}
