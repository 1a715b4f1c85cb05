/*
 * Declares access to a key binding's key as a String.
 */
package com.dranolia.rtas.duck;

public interface DuckKeyBinding {
    String getKey();
}
