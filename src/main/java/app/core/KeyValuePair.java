/*
 * Mutable holder for a string key and a string value; both start as null.
 */
package app.core;

public final class KeyValuePair {
    public String key;
    public String value;
}
