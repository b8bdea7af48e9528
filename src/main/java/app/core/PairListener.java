/*
 * One-method callback handing over two strings together.
 */
package app.core;

/** Receives a pair of strings. */
public interface PairListener {
    void addPair(String first, String second);
}
