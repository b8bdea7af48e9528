/*
 * Creates the EntryProvider for a given EntryKey.
 */
package app.core;

public interface ViewFactory {
    EntryProvider create(EntryKey key);
}
