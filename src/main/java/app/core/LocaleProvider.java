/*
 * Abstracts a locale list: current gives the underlying list object, and get gives one locale by
 * its position.
 */
package app.core;

import java.util.Locale;

/** A platform locale list behind LocaleListHolder: the list object itself and its locales by index. */
public interface LocaleProvider {
    Object current();

    Locale get(int index);
}
